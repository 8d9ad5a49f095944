/*
 * Shows the detail of one enterprise-service item. startActivity passes an id and a title;
 * initView uses the title for the header and requests the detail by that id and the park id while
 * a loading dialog is shown. getDataNext dismisses the dialog and fills the text views, loads the
 * cover picture with Glide and renders the HTML-like content with RichText into the richText view.
 * onDestroy clears the RichText work bound to this activity.
 */
package com.jk.industrialpark.ui.activity.enterpriseService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.constract.EnterServiceDetailConstract;
import com.jk.industrialpark.presenter.EnterServiceDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public class EnterpriseServiceDetailActivity extends BaseActivity<EnterServiceDetailConstract.View, EnterServiceDetailPresenter> implements EnterServiceDetailConstract.View {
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
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.location)
    TextView location;

    // ScreenAspect is woven around this method at build time
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EnterServiceDetailPresenter initPresenter() {
        return new EnterServiceDetailPresenter(this);
    }

    /**
     * The keys "id" and "title" must match the ones initView reads.
     */
    public static void startActivity(Activity activity, String id, String title) {
        Intent intent = new Intent(activity, EnterpriseServiceDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The header title comes from the caller, not from the fetched data.
        setTitle(getIntent().getStringExtra("title"));
        showBackwardViewIco(R.drawable.back_image);
        HttpPolicyDetailBean httpPolicyDetailBean = new HttpPolicyDetailBean();
        // The Intent id is sent as the news id of the request.
        httpPolicyDetailBean.setNewsId(getIntent().getStringExtra("id"));
        httpPolicyDetailBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpPolicyDetailBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * A null result returns early and leaves every view as laid out.
     */
    private void initData(EnterpriseServiceBean enterpriseServiceBean) {
        if (enterpriseServiceBean == null) {
            return;
        }
        datumhint.setText(enterpriseServiceBean.getTitle());
        time.setText(enterpriseServiceBean.getUpdateTime());
        promulgator.setText(enterpriseServiceBean.getCreateUserName());
        subtitle.setText(enterpriseServiceBean.getSubtitle());
        phone.setText(enterpriseServiceBean.getContactNumber());
        location.setText(enterpriseServiceBean.getAddress());
        // The empty drawable is shown if the cover picture fails to load.
        Glide.with(this).load(enterpriseServiceBean.getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img);
        // Sets up the RichText cache directory before any content is rendered.
        RichText.initCacheDir(this);
        // Null or empty content skips rendering, so richText keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(enterpriseServiceBean.getContent())) {
            // bind(this) ties the render to this activity, which lets RichText.clear(this) in
            // onDestroy release it; images take the full width and their own height.
            RichText.from(enterpriseServiceBean.getContent())
                    .bind(this)
                    .showBorder(false)
                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                    .into(richText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText work bound in initData.
        RichText.clear(this);
    }

    @Override
    public void getDataNext(EnterpriseServiceBean enterpriseServiceBean) {
        LoadingDialogUtil.cancelProgressDialog();
        initData(enterpriseServiceBean);
    }

    @Override
    public void getDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_service_detail;
    }
}
