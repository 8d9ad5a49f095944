/*
 * Shows one shop's detail. initView builds a request from the "id" intent extra and the stored
 * park id, and the presenter answers through getDataNext or getDataError. getDataNext fills in the
 * name, address, cover image and rich-text body, and keeps the shop and its phone number for later
 * taps. Taps on the location views open a geo link in a map app. A tap on the call icon goes
 * through PartyBuildDetailActivityPermissionsDispatcher, which invokes call only once CALL_PHONE
 * is granted and sends the other permission outcomes back to the annotated methods here.
 */
package com.jk.industrialpark.ui.activity.partyBuilding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpShopDetailBean;
import com.jk.industrialpark.constract.ShopDetailConstract;
import com.jk.industrialpark.presenter.ShopDetailPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

/**
 * 配套设施详情
 */
public class PartyBuildDetailActivity extends BaseActivity<ShopDetailConstract.View
        , ShopDetailPresenter> implements ShopDetailConstract.View {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.locationimg)
    ImageView locationimg;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.richText)
    TextView richText;

    /**
     * Null until getDataNext runs; the location click handler reads its coordinates and address.
     */
    private ShopBean shopBean;
    /**
     * Starts empty, so a call tap before the detail arrives only shows the empty-number toast;
     * getDataNext replaces it with the contact number, which may be null and is caught by the same
     * TextUtils.isEmpty check.
     */
    private String phone="";

    //保留此方法以便屏幕适配切面织入
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ShopDetailPresenter initPresenter() {
        return new ShopDetailPresenter(this);
    }

    @Override
    protected void initView() {
        this.setTitle("店铺详情");
        showBackwardViewIco(R.drawable.back_image);
        // The request is sent before the loading dialog is shown; getDataNext and getDataError
        // both cancel that dialog.
        HttpShopDetailBean bean=new HttpShopDetailBean();
        bean.setBusinessId(getIntent().getStringExtra("id"));
        bean.setParkId(SPUtil.getParkId());
        presenter.getData(bean);
        LoadingDialogUtil.showLoadingProgressDialog(PartyBuildDetailActivity.this,getResources().getString(R.string.loading));
    }

    /**
     * Callers must pass the business id, because initView reads it back from the "id" extra.
     */
    public static void startActivity(Activity activity, String id){
        Intent intent=new Intent(activity,PartyBuildDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    public void getDataNext(ShopBean shopBean) {
        this.shopBean=shopBean;
        this.phone=shopBean.getContactNumber();
        LoadingDialogUtil.cancelProgressDialog();
        name.setText(shopBean.getBusinessName());
        location.setText(shopBean.getAddress());
        // A failed or missing cover picture shows R.drawable.empty instead.
        Glide.with(this).load(shopBean.getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img);
        // With empty or null content, the richText view keeps whatever the layout gives it.
        if(!TextUtils.isEmpty(shopBean.getContent())){
            // The cache directory is set before each render, and bind(this) ties the render to
            // this activity so RichText.clear(this) in onDestroy can release it.
            RichText.initCacheDir(this);
            RichText.from(shopBean.getContent()).bind(this)
                    .showBorder(false)
                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                    .into(richText);
        }
    }


    @Override
    public void getDataError(String errorMsg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this,errorMsg);
    }

    /**
     * Reached only through the dispatcher after CALL_PHONE is held, so ACTION_CALL dials straight
     * away instead of opening the dialer.
     */
    @NeedsPermission(value = Manifest.permission.CALL_PHONE)
    public void call(String phone){
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone)));
    }

    @OnShowRationale(value = {Manifest.permission.CALL_PHONE})
    void showDialog(PermissionRequest request) {
        // No rationale is shown to the user; the request goes straight on to the system permission
        // prompt.
        request.proceed();
    }

    @OnPermissionDenied(value = {Manifest.permission.CALL_PHONE})
    public void permissionsFail(){

    }

    /**
     * Runs when the permission is denied and the system will no longer prompt, so the user is sent
     * to this app's details page in system settings to grant it there.
     */
    @OnNeverAskAgain(value = {Manifest.permission.CALL_PHONE})
    public void neverAsk(){
        Intent intent=new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",getPackageName(),null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher either complete or drop the pending call.
        PartyBuildDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.locationimg,R.id.location,R.id.call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locationimg:
            case R.id.location:
                // Nothing to show until the detail has arrived.
                if (shopBean == null) break;
                if (!TextUtils.isEmpty(shopBean.getLatitude())&&!TextUtils.isEmpty(shopBean.getLongitude())){
                    if (!TextUtils.isEmpty(shopBean.getAddress())){
                    }
                }

                StringBuffer stringBuffer  = new StringBuffer();
                // Each tap lists every installed package, joins their names with commas and checks
                // the joined string for any of four map package names; if "com.tencent.map" is
                // installed, for example, the geo intent starts, and if none match only the toast
                // appears.
                List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
                for(int i = 0;i < packages.size();i++) {
                    PackageInfo packageInfo = packages.get(i);
                    String packageName = packageInfo.packageName;
                    Log.i("aaa", "包名有"+packageName+"\r\n");
                    stringBuffer.append(packageName+",");
                }
                if(stringBuffer.toString().contains("com.baidu.BaiduMap")
                        ||stringBuffer.toString().contains("com.autonavi.minimap")
                        ||stringBuffer.toString().contains("com.sougou.map.anroid.maps")
                        ||stringBuffer.toString().contains("com.tencent.map")
                ){
                    // For latitude "31.2", longitude "121.5" and address "A", this builds
                    // "geo:31.2,121.5?q=A", which any app that handles geo links may open.
                    Uri mUri = Uri.parse("geo:"+shopBean.getLatitude()+","+shopBean.getLongitude()+"?q="+shopBean.getAddress());
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                }else{
                    Toast.makeText(this,"请安装地图软件,否则无法使用该功能",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.call:
                // An empty or null number shows a toast; otherwise the dispatcher either calls at
                // once or asks for CALL_PHONE first.
                if(TextUtils.isEmpty(phone))  ToastUtil.toast(this,"联系电话为空！");
                else  PartyBuildDetailActivityPermissionsDispatcher.callWithPermissionCheck(this,phone);


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText bound to this activity in getDataNext.
        RichText.clear(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_party_build_detail;
    }
}
