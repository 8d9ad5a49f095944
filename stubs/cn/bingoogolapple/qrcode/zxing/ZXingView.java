/*
 * Passes layout inflation to QRCodeView. The style switch does nothing.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode.zxing.ZXingView), the view
 * the layouts hold. See QRCodeView: no camera, state only. The app only ever scans QR codes, so
 * changeToScanQRCodeStyle has nothing to change.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeToScanQRCodeStyle() {
    }
}
