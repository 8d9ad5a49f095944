/*
 * Grid layout manager that only adds a (context, spanCount) constructor; all layout behaviour is
 * GridLayoutManager's.
 */
package com.jk.industrialpark.utils.recyclerUtils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动视图里的网格：RecyclerView 为 wrap_content 时自动测量（默认开启）会摆出全部条目，高度即全部内容。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
