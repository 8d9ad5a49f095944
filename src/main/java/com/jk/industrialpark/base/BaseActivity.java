/*
 * Gives every screen one shell layout with a title bar and inflates the subclass layout into its
 * content area. It then binds views, creates the presenter and attaches this activity as its view
 * before calling initView. onDestroy undoes this in turn: it detaches the presenter, releases the
 * bindings and removes the activity from the application list. Title bar parts appear only when
 * the protected helpers are called. Back and forward clicks go to overridable hooks that do
 * nothing by default.
 */
package com.jk.industrialpark.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jk.industrialpark.R;
import com.jk.industrialpark.application.MyApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：标题栏 + 内容布局，ButterKnife 绑定，Presenter 创建与绑定
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * Null when initPresenter returns null, and both uses here check for that.
     */
    protected P presenter;
    protected int pageNum = 1;
    protected int pageSize = 10;

    private View titleBar;
    private TextView titleView;
    private ImageView backwardView;
    private TextView forwardView;
    private ImageView forwardIcoView;
    private View titleLine;
    private Unbinder unbinder;

    protected abstract int getContentViewId();

    protected abstract void initView();

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.base_title_bar);
        titleView = findViewById(R.id.base_title);
        backwardView = findViewById(R.id.base_backward);
        forwardView = findViewById(R.id.base_forward);
        forwardIcoView = findViewById(R.id.base_forward_ico);
        titleLine = findViewById(R.id.base_title_line);
        // Both forward views share the one onForward hook, so a subclass tells them apart only by
        // the view argument.
        backwardView.setOnClickListener(this::onBackward);
        forwardView.setOnClickListener(this::onForward);
        forwardIcoView.setOnClickListener(this::onForward);
        // The content must be inflated into base_content before ButterKnife.bind, because binding
        // looks views up by id and would miss views added afterwards.
        getLayoutInflater().inflate(getContentViewId(), (ViewGroup) findViewById(R.id.base_content), true);
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must itself implement V, or a ClassCastException
            // appears later when the presenter uses the view.
            presenter.attachView((V) this);
        }
        // Runs last, so subclasses can already use bound views and the presenter here.
        initView();
    }

    public void setTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    protected void showBackwardViewIco(int drawableRes) {
        titleBar.setVisibility(View.VISIBLE);
        backwardView.setImageResource(drawableRes);
        backwardView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setTitle and showBackwardViewIco, neither this nor showForwardView makes the title
     * bar visible, so call one of those too when the bar is hidden.
     */
    protected void showForwardViewIco(int drawableRes) {
        forwardIcoView.setImageResource(drawableRes);
        forwardIcoView.setVisibility(View.VISIBLE);
    }

    protected void showForwardView(int textRes, int colorRes, boolean show) {
        forwardView.setText(textRes);
        forwardView.setTextColor(ContextCompat.getColor(this, colorRes));
        forwardView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void hindTitleLine() {
        titleLine.setVisibility(View.GONE);
    }

    protected void onBackward(View backwardView) {
    }

    protected void onForward(View forwardView) {
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
