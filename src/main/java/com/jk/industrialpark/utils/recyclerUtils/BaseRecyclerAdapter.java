/*
 * Base adapter holding one list of items and one item layout. Every row is inflated from layoutRes
 * into a BaseRecyclerHolder and filled by the subclass's convert. Each data change replaces or
 * appends to items and then calls notifyDataSetChanged, so every visible row is rebound.
 */
package com.jk.industrialpark.utils.recyclerUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：子类只需实现 convert。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context context;
    protected int layoutRes;
    /**
     * Public and mutable: code that changes this list directly must notify the adapter itself.
     */
    public List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /** secondLayoutRes 由子类自行保存并在 onCreateViewHolder 中使用 */
    public BaseRecyclerAdapter(Context context, int layoutRes, int secondLayoutRes) {
        this(context, layoutRes);
    }

    public abstract void convert(BaseRecyclerHolder holder, int position);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // position is the adapter position; subclasses read the row's data through
        // getItem(position).
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** 替换全部数据，null 视为空 */
    public void setData(List<T> data) {
        // A new list is built, so the caller's list is copied and later changes to it do not reach
        // the adapter.
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        // ArrayList accepts null, so a null item is counted as a row and handed to convert.
        items.add(data);
        notifyDataSetChanged();
    }

    /** 追加数据，null 忽略 */
    public void addDataAll(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** 当前数据列表本身（非拷贝） */
    public List<T> getDataAll() {
        return items;
    }
}
