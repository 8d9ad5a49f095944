package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
 * A FrameLayout around its content (the first child). A vertical drag takes over the touch:
 * pulling down while nothing in the content can scroll up fires onRefresh (when refresh is
 * enabled), pulling up while nothing can scroll further down fires onLoadmore (when a listener
 * is set), once the finger lifts after at least 60dp. The content follows the finger at half the
 * distance and goes back on release. A refresh or load-more in progress does not fire again
 * until finishRefresh / finishLoadmore. No header or footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private boolean enableRefresh = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    /** 1 下拉刷新，-1 上拉加载，0 未拖动 */
    private int dragDirection;

    /**
     * Only the XML-inflation constructor exists in this stub. SmartRefreshLayout also has a
     * Context-only constructor for building the layout in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = directionOf(ev);
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = directionOf(ev);
                }
                if (dragDirection != 0) {
                    setContentOffset(dragDirection > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int direction = dragDirection;
                // The content springs back before the listener runs. SmartRefreshLayout instead
                // keeps its header or footer open until finishRefresh or finishLoadmore, which
                // here only clear the busy flags.
                endGesture();
                if (direction > 0 && dy >= triggerDistance) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction < 0 && -dy >= triggerDistance) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragDirection = 0;
    }

    private void endGesture() {
        dragDirection = 0;
        setContentOffset(0);
    }

    private int directionOf(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx) || getChildCount() == 0) {
            return 0;
        }
        View content = getChildAt(0);
        if (dy > 0 && enableRefresh && refreshListener != null && !refreshing && !canScroll(content, -1)) {
            return 1;
        }
        if (dy < 0 && loadmoreListener != null && !loading && !canScroll(content, 1)) {
            return -1;
        }
        return 0;
    }

    /**
     * 内容或其中任一可见子 View 能否朝 direction（-1 向上，1 向下）滚动。
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setContentOffset(float offset) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offset);
        }
    }
}
