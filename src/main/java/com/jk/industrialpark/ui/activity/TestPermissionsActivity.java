/*
 * Checks for the phone-call permission when the text view is tapped and, once it is granted,
 * starts a call to a fixed number. The tap goes through
 * TestPermissionsActivityPermissionsDispatcher, which calls OpenCamera, showDialog, neverAsk or
 * permissionsFail depending on the permission state. onRequestPermissionsResult must pass results
 * on to the dispatcher, or the flow stops after the system prompt.
 */
package com.jk.industrialpark.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import permissions.dispatcher.PermissionRequest;

/**
 * 权限测试
 */
public class TestPermissionsActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.text)
    TextView text;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TestPermissionsActivity.java", TestPermissionsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.TestPermissionsActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 34);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation aspect runs before the activity is created
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_permissions;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * Despite its name this starts an ACTION_CALL to a fixed tel: number, which needs CALL_PHONE;
     * call it through the dispatcher so the permission is held.
     */
    public void OpenCamera(){
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "123450"));
        startActivity(intent);
    }

    void showDialog(PermissionRequest request){
        // Skips any explanation and asks for the permission again at once through the request
        // object.
        request.proceed();
    }

    public void permissionsFail(){

    }

    /**
     * Reached when the system will no longer prompt; opens this app's details settings page so the
     * user can grant the permission by hand.
     */
    public void neverAsk(){
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }


    @OnClick(R.id.text)
    public void onViewClicked() {
        TestPermissionsActivityPermissionsDispatcher.OpenCameraWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which matches it against the request code it used.
        TestPermissionsActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
