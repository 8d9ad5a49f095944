/*
 * ViewHolder that caches child views by id, so repeated binds of a recycled row avoid walking the
 * view tree with findViewById.
 */
package com.jk.industrialpark.utils.recyclerUtils;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder，缓存 findViewById 结果。
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A missing id stores null, which SparseArray.get cannot tell apart from an absent key, so
        // the lookup repeats on later calls.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getParentView() {
        return itemView;
    }
}
