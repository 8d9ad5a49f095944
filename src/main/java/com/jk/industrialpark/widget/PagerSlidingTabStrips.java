/*
 * Horizontal tab strip bound to a ViewPager. setViewPager builds one TextView per adapter page
 * inside a single LinearLayout and registers a page listener. Page scrolls store the position and
 * fraction that onDraw uses to slide the underline between tabs. Page selection recolours the tabs
 * and scrolls the chosen one toward the middle. Colours and the expand mode can be changed at any
 * time and apply to the existing tabs.
 */
package com.jk.industrialpark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的标签栏：显示各页标题，点击切页，跟随翻页，选中标签变色并画下划线。
 */
public class PagerSlidingTabStrips extends HorizontalScrollView {
    /**
     * Only TextViews created by setViewPager are added here, because updateTabs casts every child
     * to TextView.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager pager;
    private int textColor = Color.parseColor("#505050");
    private int selectedTextColor = Color.BLUE;
    private boolean shouldExpand;
    /**
     * currentPosition and currentOffset are written by onPageScrolled and read by onDraw.
     * ViewPager gives the offset in the range [0, 1) toward the next page.
     */
    private int currentPosition;
    private float currentOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabs(position);
        }
    };

    public PagerSlidingTabStrips(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport lets the container stretch to the strip's width, which the expanded mode
        // needs in order to share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Makes onDraw run for this view, which is where the indicator is drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        tabPadding = dp(12);
    }

    public void setTextColor(int color) {
        textColor = color;
        // This also scrolls to the current tab again, because updateTabs both recolours and
        // scrolls.
        updateTabs(currentPosition);
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabs(currentPosition);
    }

    /** true 时各标签平分宽度，false 时按文字宽度排列、可横向滚动 */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Existing tabs get fresh layout params, so the mode switch applies without rebuilding
            // them.
            tabsContainer.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            // The old pager's listener is removed first so that pager no longer moves this strip.
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager field is read at click time; only the tab index is captured.
                    PagerSlidingTabStrips.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, tabParams());
        }
        // The underline starts under the pager's current page with no offset.
        currentPosition = pager.getCurrentItem();
        currentOffset = 0;
        updateTabs(currentPosition);
    }

    private LinearLayout.LayoutParams tabParams() {
        return shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? selectedTextColor : textColor);
        }
        View tab = tabsContainer.getChildAt(selected);
        if (tab != null) {
            // This target centres the tab: with a strip width of 400, tab left 300 and tab width
            // 100, it scrolls to 300 − 150 = 150.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Between pages both edges interpolate: tab 0..100, next tab 100..220 and offset 0.5 give
        // 50..160.
        if (next != null && currentOffset > 0f) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        indicatorPaint.setColor(selectedTextColor);
        // A bar indicatorHeight tall runs along the bottom edge, in the selected text colour.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
