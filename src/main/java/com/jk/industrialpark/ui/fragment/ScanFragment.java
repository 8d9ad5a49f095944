/*
 * Runs a QR scanner view and opens the asset detail screen for any non-empty decoded text. The
 * camera follows the fragment lifecycle: it opens and shows its frame in onStart, starts spotting
 * in onResume, stops in onStop and is released in onDestroy. setUserVisibleHint stops spotting
 * while the page is hidden, and setScan lets the host start or stop scanning. Each decode vibrates
 * and beeps before the text is acted on.
 */
package com.jk.industrialpark.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsDetailActivity;
import com.jk.industrialpark.utils.MediaPlayerUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;

/**
 * 扫一扫
 */

public class ScanFragment extends BaseFragment {

    @BindView(R.id.zxingview)
    ZXingView zxingview;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden case touches the scanner, and it checks for null because the hint can
        // arrive before the views are bound.
        if (isVisibleToUser) {
            isUIVisible = true;
            startScan();

        } else
        {
            MyLog.i("不可见,取消加载数据");
            if (zxingview!=null) {
                zxingview.stopSpot();
            }
            isUIVisible = false;
        }
    }
    /**
     * true installs the scan delegate and starts spotting; false only stops spotting and leaves
     * the camera open. Both need zxingview to be bound.
     */
    public void setScan(boolean setStartScan){
        if (setStartScan){
            Scan();
        }else{
            zxingview.stopSpot();
            MyLog.i("关闭");

        }

    }

    private void Scan() {
        MyLog.i("开始扫描");
        zxingview.changeToScanQRCodeStyle();
        zxingview.startSpot();
        // A new delegate is set on each call and replaces the previous one.
        zxingview.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                MyLog.i("result:" + result);
                vibrateAndsound();
                // An empty decode shows a toast and restarts spotting; non-empty text is passed
                // unchanged to AssetsDetailActivity.
                if (!TextUtils.isEmpty(result)) {
                    AssetsDetailActivity.startAcivity(getActivity(), result);
                }else{
                    ToastUtil.toast(getContext(),"未扫描到有效参数");
                    zxingview.startSpot();
                }

            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                Toast.makeText(getContext(), "打开相机错误！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean isViewCreated;
    private boolean isUIVisible;
    public void startScan(){
        // Runs only once the view exists and the page is visible, and clears both flags, so each
        // visible period after view creation logs at most once.
        if (isViewCreated && isUIVisible) {
            isViewCreated = false;
            isUIVisible = false;
            MyLog.i("可见,加载数据");

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true; // 标识已经初始化完成


    }

    @Override
    public void onStart() {
        super.onStart();
        // Opening here and closing in onStop keeps the camera held only while the fragment is
        // started.
        zxingview.startCamera();
        zxingview.showScanRect();
    }
    @Override
    public void onResume() {
        super.onResume();
        zxingview.startSpot();
    }

    @Override
    public void onStop() {
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The scanner is released before the base class tears the fragment down.
        zxingview.onDestroy();
        super.onDestroy();
    }

    private void vibrateAndsound() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibration lasts 200 milliseconds.
        vibrator.vibrate(200);

        MediaPlayerUtil.addresource(getContext(), R.raw.beep);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

}
