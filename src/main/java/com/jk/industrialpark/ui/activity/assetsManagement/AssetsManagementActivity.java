/*
 * Hosts asset management as a two-page ViewPager with a tab strip, where page 0 is the asset
 * inquiry fragment and page 1 is the scan fragment. initView first asks the permissions dispatcher
 * for the camera, phone and storage permissions, then builds the pager. A page listener turns
 * scanning on only while page 1 is showing. onCreate runs ScreenAspect's around advice on an
 * AspectJ join point before the base onCreate. Permission results come back through
 * onRequestPermissionsResult and are handed to the dispatcher.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.fragment.AssetsInquireFragment;
import com.jk.industrialpark.ui.fragment.ScanFragment;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import permissions.dispatcher.PermissionRequest;

public class AssetsManagementActivity extends BaseActivity {
    /**
     * Static description of the onCreate execution join point, built once by the static
     * initializer and reused on every onCreate.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.psts_indicator)
    PagerSlidingTabStrips pstsIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.psts_indicatorline)
    View pstsIndicatorline;
    /**
     * Tab titles, in the same order as the fragment list built in initView.
     */
    private String[] mTitle = {"资产查询", "资产扫描"};
    private AssetsInquireFragment assetsInquireFragment;
    private ScanFragment scanFragment;
    private FragmentManager manager;
    private MyFragmentPagerAdapter adapter;

    static {
        ajc$preClinit();
    }

    /**
     * Records onCreate's class, name, parameter and return type so that ScreenAspect receives a
     * join point describing this method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AssetsManagementActivity.java", AssetsManagementActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                        "com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 50);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // screen adaptation advice runs before the activity is created
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            // The base onCreate runs only after the advice returns; any throwable from either call
            // is rethrown unchecked through sneakyThrow.
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        // The base back handling runs first, then the activity closes itself.
        finish();
    }

    @Override
    protected void initView() {
        // If every permission is already granted, showPicSeleDialog runs at once. Otherwise the
        // system prompt appears and the outcome arrives in onRequestPermissionsResult.
        AssetsManagementActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(this);
        setTitle("资产管理");
        showBackwardViewIco(R.drawable.back_image);
        assetsInquireFragment = new AssetsInquireFragment();
        scanFragment = new ScanFragment();
        // List order sets the page index: the inquiry fragment is page 0 and the scan fragment is
        // page 1, which the page listener depends on.
        List<Fragment> list = new ArrayList<>();
        list.add(assetsInquireFragment);
        list.add(scanFragment);

        manager = getSupportFragmentManager();
        adapter = new MyFragmentPagerAdapter(manager);
        adapter.addFragment(list);
        adapter.addTitle(Arrays.asList(mTitle));
        vpContent.setAdapter(adapter);

        pstsIndicator.setTextColor(getResources().getColor(R.color.color_505050));
        pstsIndicator.setSelectedTextColor(getResources().getColor(R.color.baseblue));
        pstsIndicator.setViewPager(vpContent);
        pstsIndicator.setShouldExpand(true);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 calls setScan(true), and returning to page 0 calls
                // setScan(false), so the scanner is active only on its own tab.
                scanFragment.setScan(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void hindTitleLine() {
        super.hindTitleLine();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_assets_management;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Continues the request right away, with no explanation shown to the user first.
     */
    void showDialog(PermissionRequest request){
        request.proceed();
    }

    protected void showPicSeleDialog(){

    }

    public void permissionsFail(){

    }

    /**
     * Opens the system settings screen for this app's package, where the user can grant
     * permissions by hand.
     */
    public void neverAsk(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher matches the request code to the method waiting on it; without this
        // forwarding, granted permissions would never trigger that method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        AssetsManagementActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @OnClick(R.id.search)
    public void onViewClicked() {
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, is rethrown without a
     * throws clause. The return type lets callers write throw sneakyThrow(...), though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
