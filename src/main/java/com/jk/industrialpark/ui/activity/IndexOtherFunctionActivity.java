/*
 * Detail screen for one informational item. It reads an id and a title from its Intent, asks
 * OtherFunctionPresenter for the item, and shows the title, update time, author, cover image and
 * rich-text body. initView sets the layout to its loading state and also shows a progress dialog.
 * The presenter answers through getDataNext or getDataError, and each of them dismisses the dialog
 * and sets the layout to SUCCESS or EMPTY. Callers should open the screen through startActivity so
 * the extras carry the keys initView reads.
 */
package com.jk.industrialpark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.bumptech.glide.Glide;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.OtherFunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOtherFunctionBean;
import com.jk.industrialpark.constract.OtherFunctionConstract;
import com.jk.industrialpark.presenter.OtherFunctionPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IndexOtherFunctionActivity extends BaseActivity<OtherFunctionConstract.View, OtherFunctionPresenter>
        implements OtherFunctionConstract.View {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IndexOtherFunctionActivity.java", IndexOtherFunctionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.IndexOtherFunctionActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 47);
    }

    // Screen adaptation aspect runs around onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public OtherFunctionPresenter initPresenter() {
        return new OtherFunctionPresenter(this);
    }

    /**
     * The item id travels under the key "bean" and is read back with getIntExtra, so it must stay
     * an int on both sides.
     */
    public static void startActivity(Activity activity, int id,String title) {
        Intent intent = new Intent(activity, IndexOtherFunctionActivity.class);
        intent.putExtra("bean", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        showBackwardViewIco(R.drawable.back_image);

        loadLayout.setStatus(LoadingLayout.LOADING);
        HttpOtherFunctionBean bean = new HttpOtherFunctionBean();
        // Falls back to 0 when the Intent lacks the extra, for example when the screen is launched
        // without this class's startActivity.
        bean.setInfoId(getIntent().getIntExtra("bean", 0));
        bean.setParkId(SPUtil.getParkId());
        // The progress dialog shown on the next line is dismissed only in getDataNext or
        // getDataError.
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        // Closes the screen after the base class has handled the back view.
        finish();
    }

    private void initData(OtherFunctionBean bean) {


        datumhint.setText(bean.getTitle());
        time.setText(bean.getUpdateTime());
        promulgator.setText(bean.getCreateUserName());
        // Glide loads the cover image asynchronously, and the load is tied to this activity.
        Glide.with(this).load(bean.getCoverPicture()).into(img);
        // Null or empty content leaves the body view as it is in the layout.
        if (!TextUtils.isEmpty(bean.getContent())){
            // The cache directory is set before the RichText is built. bind(this) groups the
            // instance under this activity, so RichText.clear in onDestroy releases it.
            RichText.initCacheDir(this);
            RichText.from(bean.getContent())
                    .bind(this)
                    .showBorder(false)
                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                    .into(richText);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    @Override
    public void getDataNext(OtherFunctionBean bean) {
        MyLog.i("进来了");
        LoadingDialogUtil.cancelProgressDialog();
        // A null result means there is nothing to show. The layout goes to EMPTY instead of
        // SUCCESS, and the text fields keep their layout contents.
        if (bean != null) {
            initData(bean);
            loadLayout.setStatus(LoadingLayout.SUCCESS);
        } else {
            loadLayout.setStatus(LoadingLayout.EMPTY);
        }

    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        // An error ends in the same EMPTY state as a null result, with a toast showing the message
        // added.
        ToastUtil.toast(this, msg);
        loadLayout.setStatus(LoadingLayout.EMPTY);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_policy_detail;
    }

    /**
     * Lets a checked Throwable escape onCreate without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
