/*
 * Holds the view weakly so a presenter cannot keep a finished screen in memory.
 */
package com.jk.industrialpark.base;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：持有视图的弱引用，detach 后 getView() 返回 null
 */
public class BasePresenter<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Null before attachView, after detachView, or once the view has been collected, so callers
     * must check.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
