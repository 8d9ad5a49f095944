/*
 * Shows the detail of one housing listing and lets the user phone its contact or leave a purchase
 * or tenancy message. A HouseResourceBean arrives as a sticky EventBus event once initView
 * registers the activity. setData keeps it and asks HouseDetailPresenter for the full record, and
 * getDataNext then replaces the kept bean and fills the views. The kept bean supplies the number
 * for the call dialog and the id and type for the message form, whose submit goes back through the
 * presenter to submitNext or submitError. Calling goes through
 * HouseResourceDetailActivityPermissionsDispatcher, which calls back call, showDialog,
 * permissionsFail or neverAsk.
 */
package com.jk.industrialpark.ui.activity.housingResource;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;
import com.jk.industrialpark.constract.HouseDetailConstract;
import com.jk.industrialpark.presenter.HouseDetailPresenter;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.utils.DialogUtil;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class HouseResourceDetailActivity extends BaseActivity<HouseDetailConstract.View, HouseDetailPresenter> implements HouseDetailConstract.View {

    /**
     * Static description of onCreate's execution. The static initializer fills it in, and onCreate
     * uses it to build the join point it hands to ScreenAspect.
     */
    private static JoinPoint.StaticPart onCreatePart;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.housename)
    TextView housename;
    @BindView(R.id.areahint)
    TextView areahint;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.priceunit)
    TextView priceunit;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.pricehint)
    TextView pricehint;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.introduce)
    TextView introduce;

    /**
     * Listing currently shown: first the bean from the event, then the one loaded by getDataNext.
     * The contact dialog and the submit form both read it, so they depend on setData having run
     * first.
     */
    private HouseResourceBean houseResourceBean;

    static {
        // Runs once at class load, so onCreatePart is set before any onCreate call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HouseResourceDetailActivity.java", HouseResourceDetailActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                        "com.jk.industrialpark.ui.activity.housingResource.HouseResourceDetailActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 88);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The ScreenAspect advice runs before the regular creation
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows whatever the advice or super.onCreate throws, checked or not,
            // unchanged and without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public HouseDetailPresenter initPresenter() {
        return new HouseDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_resource_detail;
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    protected void initView() {
        setTitle("房源详情");
        showBackwardViewIco(R.drawable.back_image);
        // Registering delivers any sticky HouseResourceBean that was already posted straight to
        // setData on the main thread; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, a bean posted before this activity registered still
     * arrives. Each delivery issues a new detail request and shows the loading dialog, which
     * getDataNext or getDataError later cancels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setData(HouseResourceBean houseResourceBean) {
        this.houseResourceBean = houseResourceBean;
        HttpHouseDetailBean httpHouseDetailBean = new HttpHouseDetailBean();
        httpHouseDetailBean.setHousesSaleId(this.houseResourceBean.getHousesSaleId());
        // The request pairs the listing's housesSaleId with the park id held by SPUtil.
        httpHouseDetailBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpHouseDetailBean);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @OnClick({R.id.contact, R.id.purchase, R.id.img})
    public void onViewClicked(View view) {
        // contact opens the call dialog and purchase opens the message form.
        switch (view.getId()) {
            case R.id.contact:
                showContactDialog();
                break;
            case R.id.purchase:
                showInputDialog();
                break;
            case R.id.img:
                break;
        }
    }

    /**
     * Builds a bottom dialog whose text is the callHint string followed by the kept bean's contact
     * number.
     */
    private void showContactDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_contact, null);
        TextView text_call = dialogView.findViewById(R.id.text_call);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView ok = dialogView.findViewById(R.id.call);
        text_call.setText(getResources().getString(R.string.callHint) + houseResourceBean.getContactNumber() );
        DialogUtil.customViewShowBottom(this, dialogView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.dismissDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.dismissDialog();
                // The dialog is dismissed first. The dispatcher then calls call at once if
                // CALL_PHONE is held, or asks for the permission and later calls this same number.
                HouseResourceDetailActivityPermissionsDispatcher.callWithPermissionCheck(HouseResourceDetailActivity.this,houseResourceBean.getContactNumber());
            }
        });
    }

    /**
     * Bottom form for a purchase or tenancy message about the kept listing. The fields are looked
     * up before the listeners that read them are attached.
     */
    private void showInputDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_input, null);
        DialogUtil.customViewShowBottom(this, dialogView);
        EditText companyName = dialogView.findViewById(R.id.companyName);
        EditText note = dialogView.findViewById(R.id.note);
        EditText phone = dialogView.findViewById(R.id.phone);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView ok = dialogView.findViewById(R.id.submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLog.i("取消");
                DialogUtil.dismissDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: no logged-in user opens LoginActivity, then an empty
                // company name shows a toast, then an empty phone shows a toast. Every early
                // return leaves the form open, and the note may be empty.
                if (SPUtil.getUserInfo()==null){
                    LoginActivity.startActivity(HouseResourceDetailActivity.this,true);
                    return;
                }
                if (TextUtils.isEmpty(companyName.getText().toString().trim())){
                    ToastUtil.toast(HouseResourceDetailActivity.this,getResources().getString(R.string.companyHint));
                    return;
                }

                if (TextUtils.isEmpty(phone.getText().toString().trim())){
                    ToastUtil.toast(HouseResourceDetailActivity.this,getResources().getString(R.string.phoneHint));
                    return;
                }
                // The loading dialog is shown before the request and is cancelled by submitNext or
                // submitError.
                LoadingDialogUtil.showLoadingProgressDialog(HouseResourceDetailActivity.this, getResources().getString(R.string.loading));
                HttpHouseSubmitBean httpHouseSubmitBean = new HttpHouseSubmitBean();
                httpHouseSubmitBean.setContactNumber(phone.getText().toString().trim());
                httpHouseSubmitBean.setCustomerName(companyName.getText().toString().trim());
                // Appending an empty string turns the id into the String that the submit bean
                // takes.
                httpHouseSubmitBean.setHousesSaleId(houseResourceBean.getHousesSaleId()+"");
                httpHouseSubmitBean.setType(houseResourceBean.getType());
                httpHouseSubmitBean.setRemark(note.getText().toString().trim());
                presenter.submit(httpHouseSubmitBean);
                DialogUtil.dismissDialog();
            }
        });
    }

    /**
     * ACTION_CALL dials straight away instead of opening the dialer, which is why the dispatcher
     * must see CALL_PHONE granted before this runs.
     */
    public void call(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number));
        startActivity(intent);
    }

    /**
     * The dispatcher calls this when a rationale should be shown. No rationale UI appears here;
     * the system prompt is requested immediately.
     */
    void showDialog(PermissionRequest request) {
        request.proceed();//再次执行请求
    }

    public void permissionsFail(){

    }

    /**
     * Called when CALL_PHONE is denied and the system will no longer show its prompt. It opens
     * this app's system settings page, identified by its package name, so the permission can be
     * granted there.
     */
    public void neverAsk(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the base class has handled the result; the dispatcher acts only on its own
        // request code.
        HouseResourceDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @Override
    public void getDataNext(HouseResourceBean houseResourceBean) {
        // A null result leaves both the views and the kept bean unchanged.
        if (houseResourceBean!=null){
            this.houseResourceBean = houseResourceBean;
            LoadingDialogUtil.cancelProgressDialog();
            housename.setText(houseResourceBean.getTitle());

            // For example, a construction area of 200 shows as "  200m²", with two leading spaces.
            area.setText("  "+houseResourceBean.getConstructionArea() + "m²");
            // Type 1 shows the total price, so 120 becomes "120万" with unit "起". Any other type
            // shows the unit price, so 35 becomes "35元/" with unit "月".
            price.setText(houseResourceBean.getType() == 1 ? houseResourceBean.getTotalPrice() + "万" : houseResourceBean.getUnitPrice() + "元/");
            priceunit.setText(houseResourceBean.getType() == 1 ? "起" : "月");
            housename.setText(houseResourceBean.getTitle());
            // Type 2 labels the button "入驻申请" and every other type "购买留言"; both open the same
            // form.
            purchase.setText(houseResourceBean.getType() == 2 ? "入驻申请" : "购买留言");

            // The cover image falls back to the empty drawable if loading fails.
            Glide.with(this).load(houseResourceBean.getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img);
            if (!TextUtils.isEmpty(houseResourceBean.getContent())) {
                // The cache directory is set before rendering. Content is rendered as rich text
                // only when non-empty, with images at full width and their own height.
                RichText.initCacheDir(this);
                RichText.from(houseResourceBean.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                        .into(introduce);
            }

        }
        // Applied whether or not a bean arrived, so the rich-text view does not take focus.
        introduce.setFocusable(false);
        introduce.setFocusableInTouchMode(false);
    }

    @Override
    public void getDataError(String errorMsg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this,errorMsg);
    }

    @Override
    public void submitNext() {
        ToastUtil.toast(this,"提交成功");
        LoadingDialogUtil.cancelProgressDialog();
    }

    @Override
    public void submitError(String errorMsg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this,errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and removing every sticky event keeps the consumed bean from reaching a
        // later subscriber. RichText.clear releases what bind(this) tied to this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        RichText.clear(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
