/*
 * Frame layout that switches between its own content children, an empty-state text and a centred
 * progress bar. The state views are added after the XML children are recorded, so they stay out of
 * the content list and draw above it. setStatus only changes visibilities.
 */
package com.jk.industrialpark.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹内容的状态布局：0 显示内容，1 显示空页面，4 显示加载中。
 * 空页面和加载页面在代码里创建，内容为 XML 中声明的子 View。
 */
public class LoadingLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int LOADING = 4;

    private final List<View> contentViews = new ArrayList<>();
    private TextView emptyView;
    private ProgressBar loadingView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initStateViews();
    }

    /** 记下内容子 View，再加上空页面和加载页面 */
    private void initStateViews() {
        // Only children present at this moment count as content; views added later are not hidden
        // by setStatus.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        emptyView = new TextView(getContext());
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setTextSize(15);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        // match_parent makes the centred text sit in the middle of the whole layout.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(getContext());
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStatus(int status) {
        if (emptyView == null) {
            // 代码创建、未经 XML 填充时，现有子 View 即内容
            initStateViews();
        }
        // For LOADING (4), the content and the empty text are both gone and only the progress bar
        // shows.
        for (View v : contentViews) {
            v.setVisibility(status == SUCCESS ? VISIBLE : GONE);
        }
        // Any value other than SUCCESS or LOADING shows the empty page; for example, 2 and 3 both
        // act like EMPTY.
        emptyView.setVisibility(status != SUCCESS && status != LOADING ? VISIBLE : GONE);
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
    }
}
