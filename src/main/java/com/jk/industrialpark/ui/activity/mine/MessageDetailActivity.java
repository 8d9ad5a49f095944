/*
 * Shows one park message. The id arrives as the "bean" int extra, which either startActivity
 * overload sets. initView sends that id with the current park id to the presenter, puts the
 * loading layout in its loading state and opens a progress dialog. The presenter answers through
 * getDataNext, which fills the title, time, publisher and rich-text body, or through getDataError.
 * Both close the dialog and set the layout to success or empty. onCreate first hands a join point
 * for itself to ScreenAspect, and onDestroy releases RichText's hold on the activity.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMessageDetailBean;
import com.jk.industrialpark.constract.MessageDetailConstract;
import com.jk.industrialpark.presenter.MessageDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.LoadingLayout;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageDetailActivity extends BaseActivity<MessageDetailConstract.View, MessageDetailPresenter> implements MessageDetailConstract.View {

    private static JoinPoint.StaticPart onCreateJoinPoint;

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
        // Built once per class; every onCreate call pairs it with the current instance and Bundle.
        Factory factory = new Factory("MessageDetailActivity.java", MessageDetailActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.mine.MessageDetailActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 46);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation advice runs before the regular creation
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Any Throwable from the advice or from super.onCreate propagates unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    public MessageDetailPresenter initPresenter() {
        return new MessageDetailPresenter(this);
    }


    /**
     * The message id is stored under the "bean" extra that initView reads.
     */
    public static void startActivity(Activity mActivity, int messageId) {
        Intent intent = new Intent(mActivity, MessageDetailActivity.class);
        intent.putExtra("bean", messageId);
        mActivity.startActivity(intent);
    }

    /**
     * Takes any Context, for example the Application, and stores the id under the same "bean" key
     * as the Activity overload.
     */
    public static void startActivity(Context mContext, int messageId) {
        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //注意，用Application启动Activity一定要加这句
        intent.putExtra("bean", messageId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("消息详情");
        showBackwardViewIco(R.drawable.back_image);
        loadLayout.setStatus(LoadingLayout.LOADING);
        HttpMessageDetailBean bean=new HttpMessageDetailBean();
        // A missing extra yields message id 0, which is still sent to the presenter.
        bean.setMessageId(getIntent().getIntExtra("bean",0));
        bean.setParkId(SPUtil.getParkId());
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }


    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * Only called with non-null data. The image view is always hidden, and the body is rendered
     * only when the content is non-empty; otherwise richText keeps whatever its layout set.
     */
    private void initData(MessageBean mData) {
        datumhint.setText(mData.getTitle());
        time.setText(mData.getUpdateTime());
        promulgator.setText(mData.getCreateUserName());
        img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mData.getContent())) {
            // The cache directory is set before each render from this screen.
            RichText.initCacheDir(this);
            // bind(this) ties the render to this activity, which is why onDestroy calls
            // RichText.clear with the same object. Images are sized to the view's width and keep
            // their natural height.
            RichText.from(mData.getContent()).bind(this).showBorder(false).size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT).into(richText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //与RichText一同使用, 记得调用它的clear()
        RichText.clear(this);
    }

    @Override
    public void getDataNext(MessageBean data) {
        LoadingDialogUtil.cancelProgressDialog();
        // A null result counts as nothing found and shows the empty state, not an error.
        if (data!=null){
            initData(data);
            loadLayout.setStatus(LoadingLayout.SUCCESS);
        }else {
            loadLayout.setStatus(LoadingLayout.EMPTY);
        }
    }

    @Override
    public void getDataError(String errorMessage) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, errorMessage);
        // A failure also ends in the empty state, after the toast has shown the message.
        loadLayout.setStatus(LoadingLayout.EMPTY);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
