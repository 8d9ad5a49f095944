/*
 * Shows one policy item in detail. startActivity passes its newsId and title, initView requests
 * that item for the stored park id, and the presenter answers through getDataNext or getDataError.
 * A non-null result fills the title, update time, author name, cover image and rich-text body,
 * then switches the loading layout to content; a null result or an error shows the empty view. The
 * progress dialog opened with the request is closed in both callbacks, and the rich-text state
 * bound to this activity is cleared in onDestroy.
 */
package com.jk.industrialpark.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.PolicyDetailConstract;
import com.jk.industrialpark.presenter.PolicyDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

/**
 * @Desc 政策详情
 */
public class PolicyDetailActivity extends BaseActivity<PolicyDetailConstract.View,PolicyDetailPresenter> implements PolicyDetailConstract.View {

    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.promulgator)
    TextView promulgator;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.richText)
    TextView richText;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;

    @Override
    public PolicyDetailPresenter initPresenter() {
        return new PolicyDetailPresenter(this);
    }

    /**
     * The extra keys "newsId" and "title" must match the ones initView reads, and the title is
     * used as the screen title as given.
     */
    public static void startActivity(Activity activity,String newId,String title){
        Intent intent=new Intent(activity,PolicyDetailActivity.class);
        intent.putExtra("newsId",newId);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        showBackwardViewIco(R.drawable.back_image);

        // 4: loading
        loadLayout.setStatus(LoadingLayout.LOADING);
        // The request carries only the news id and the park id; the dialog shown after it is
        // closed by either callback.
        HttpPolicyDetailBean httpPolicyDetailBean = new HttpPolicyDetailBean();
        httpPolicyDetailBean.setNewsId(getIntent().getStringExtra("newsId"));
        httpPolicyDetailBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpPolicyDetailBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    private void initData(PolicyBean data) {
        datumhint.setText(data.getTitle());
        time.setText(data.getUpdateTime());
        promulgator.setText(data.getCreateUserName());
            // If the cover image fails to load, the empty drawable is shown in its place.
            Glide.with(this)
                    .load(data.getCoverPicture())
                    .apply(new RequestOptions()
                            .error(R.drawable.empty))
                    .into(img);

        // Null or empty content skips rich-text rendering and leaves the body view as the layout
        // defines it; otherwise the cache directory is set up before rendering starts.
        if (!TextUtils.isEmpty(data.getContent())) {
            RichText.initCacheDir(this);
            // images: full width, height wraps content
            RichText.from(data.getContent()).bind(this).showBorder(false).size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT).into(richText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText.bind(this) tied to this activity.
        RichText.clear(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    public void getDataNext(PolicyBean data) {
        LoadingDialogUtil.cancelProgressDialog();
        // Only a non-null item fills the views; a null one switches straight to the empty view.
        if (data!=null){
            initData(data);
            // 0: content
            loadLayout.setStatus(LoadingLayout.SUCCESS);
        }else {
            // 1: empty
            loadLayout.setStatus(LoadingLayout.EMPTY);
        }
    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this,msg);
        // An error toasts its message and ends on the empty view.
        loadLayout.setStatus(LoadingLayout.EMPTY);
    }

}
