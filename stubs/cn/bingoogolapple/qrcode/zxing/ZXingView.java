package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode.zxing.ZXingView), the view
 * the layouts hold. See QRCodeView: no camera, state only. changeToScanQRCodeStyle records that
 * the view looks for QR codes (the only style the app uses).
 */
public class ZXingView extends QRCodeView {
    private boolean qrCodeStyle;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeToScanQRCodeStyle() {
        qrCodeStyle = true;
    }

    public boolean isQRCodeStyle() {
        return qrCodeStyle;
    }
}
