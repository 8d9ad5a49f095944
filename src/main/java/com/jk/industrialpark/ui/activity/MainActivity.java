/*
 * Hosts the app's tabbed home screen, where a RadioGroup picks which of four fragments fills the
 * single FrameLayout container. Each fragment is created the first time its tab is picked and
 * reused on later picks while this activity lives. onCreate first runs the ScreenAspect around
 * advice with a join point whose static part is built once per class, then the base onCreate.
 * initView has MainActivityPermissionsDispatcher check a permission set and shows the index tab.
 * Pressing Back twice within two seconds exits, and a park id and name are kept here with plain
 * getters and setters.
 */
package com.jk.industrialpark.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.application.MyApplication;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.fragment.IndexFragment;
import com.jk.industrialpark.ui.fragment.MessageFragment;
import com.jk.industrialpark.ui.fragment.MineFragment;
import com.jk.industrialpark.ui.fragment.ServiceListFragment;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import permissions.dispatcher.PermissionRequest;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Shared by every instance and filled once by the static block, so each onCreate only has to
     * build the per-call join point from it.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    @BindView(R.id.activity_main_fragment)
    FrameLayout activityMainFragment;
    @BindView(R.id.activity_main_radio_button_index)
    RadioButton activityMainRadioButtonIndex;
    @BindView(R.id.activity_main_radio_button_service)
    RadioButton activityMainRadioButtonService;
    @BindView(R.id.activity_main_radio_button_mine)
    RadioButton activityMainRadioButtonMine;
    @BindView(R.id.activity_main_btn)
    RadioGroup activityMainBtn;

    //首页
    private IndexFragment indexFragment;
    //消息
    private MessageFragment messageFragment;
    //服务管家
    private ServiceListFragment serviceFragment;
    //我的
    private MineFragment mineFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Time in milliseconds of the last Back press that showed the exit toast. It starts at 0, so
     * the first press is always far more than two seconds after it.
     */
    private long mExitTime;
    private static final int INSTALL_PERMISS_CODE = 10011;
    //记录园区ID
    private int parkId = -100;

    private String parkName;

    static {
        initJoinPoints();
    }

    // AspectJ join point for onCreate, advised by ScreenAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.MainActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 61);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point names this instance as both this and target, and the bundle as its
            // only argument. super.onCreate runs after the advice returns.
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping, since onCreate
            // cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void initView() {
        // If all four permissions are already held, showPicSeleDialog runs at once. Otherwise the
        // system request is shown and the answer arrives later through onRequestPermissionsResult.
        // The default fragment is set either way, without waiting.
        MainActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(MainActivity.this);
        setDefaultFragment();
    }

    /**
     * 设置默认的fragment为首页
     */
    private void setDefaultFragment() {
        if (indexFragment == null) {
            indexFragment = new IndexFragment();
        }
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        //存入别名
        JPushInterface.setAlias(getApplicationContext(),
                102, SPUtil.getAlias());

        // replace removes whatever fragment is in the container. commitAllowingStateLoss lets the
        // commit go through even after state is saved, but the change may then be lost when the
        // activity is restored.
        transaction.replace(R.id.activity_main_fragment, indexFragment);
        transaction.commitAllowingStateLoss();
        // The index button is checked before the listener is registered, so this initial check
        // does not call onCheckedChanged and replace the index fragment a second time.
        activityMainBtn.check(R.id.activity_main_radio_button_index);
        activityMainBtn.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A committed transaction cannot be reused, so each tab change begins a new one and
        // overwrites the field.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.activity_main_radio_button_index:
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                }
                transaction.replace(R.id.activity_main_fragment, indexFragment);
                break;
            case R.id.activity_main_radio_button_service:
                if (serviceFragment == null) {
                    serviceFragment = new ServiceListFragment();
                }
                transaction.replace(R.id.activity_main_fragment, serviceFragment);
                break;
            // The message button is matched by id only; this class has no field bound to it.
            case R.id.activity_main_radio_button_message:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                transaction.replace(R.id.activity_main_fragment, messageFragment);
                break;
            case R.id.activity_main_radio_button_mine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                transaction.replace(R.id.activity_main_fragment, mineFragment);
                break;
            // For an unknown id an empty transaction is still committed, and the container is left
            // as it was.
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }


    protected void showPicSeleDialog() {
    }

    /**
     * Continues the given request at once, without showing anything to the user first.
     */
    void showDialog(PermissionRequest request) {
        request.proceed();
    }

    public void permissionsFail() {

    }

    public void neverAsk() {
        // Opens the system app-details screen for this package, built from a "package:<name>" URI,
        // where the user can change permissions by hand.
        String packageName = getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches requestCode against its four codes and calls the matching method
        // only when every result is granted.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    /**
     * 两秒内连续点击两次Back键退出应用程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: with mExitTime 0, a press at 10000 gives 10000 > 2000, so the toast shows
            // and mExitTime becomes 10000. A press at 11500 gives 1500 and exits. A press at 12500
            // instead gives 2500, which toasts again and resets the time. A gap of exactly 2000
            // exits.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.toast(this, "再次点击退出APP");
                mExitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitActivity();
                finish();
            }
            // The Back key is consumed in both branches, so default Back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The cast to T is unchecked and erased, so the original object is thrown as is. Declaring a
     * RuntimeException return lets callers write throw sneakyThrow(...), so the calling method
     * still type-checks as ending in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
