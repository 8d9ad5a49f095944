package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's pull-up listener
 * (com.scwang.smartrefresh.layout.listener.OnLoadmoreListener, lower-case "more" as in 1.0.x).
 */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
