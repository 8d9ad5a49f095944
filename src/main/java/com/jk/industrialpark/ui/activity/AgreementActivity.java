/*
 * Shows a static agreement screen with a title and a back icon. It needs no presenter, so
 * initPresenter returns null. Pressing back finishes the activity after the base class has handled
 * the event.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;

/**
 * 用户协议：协议正文由布局中的 @string/agreement 显示
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle("用户协议");
        showBackwardViewIco(R.drawable.back_image);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }
}
