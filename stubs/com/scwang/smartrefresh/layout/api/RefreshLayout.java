package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's layout interface
 * (com.scwang.smartrefresh.layout.api.RefreshLayout): what a refresh or load-more listener may
 * call back on the layout that fired it.
 */
public interface RefreshLayout {
    void setEnableRefresh(boolean enable);

    void finishRefresh();

    void finishLoadmore();
}
