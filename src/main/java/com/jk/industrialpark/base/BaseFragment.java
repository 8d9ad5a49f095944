/*
 * Fragment version of BaseActivity without the title bar. onCreateView inflates the layout, binds
 * views, creates and attaches the presenter, then calls initView with the new view. onDestroyView
 * detaches and unbinds, so the presenter and bindings last as long as the view, not the fragment.
 */
package com.jk.industrialpark.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife 绑定、Presenter 创建与绑定
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected P presenter;
    protected LayoutInflater layoutInflater;
    protected int pageNum = 1;
    protected int pageSize = 10;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        // Runs on every view creation, including a return from the back stack, so the setup here
        // must allow repeats.
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
