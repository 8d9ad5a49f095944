/*
 * Calls must come in order, setDelegate then startCamera then startSpot, before onDecoded delivers
 * anything. After onDestroy the delegate is gone, so nothing is delivered.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView).
 * The real view drives the camera (a device) and decodes frames. This one has no camera: it keeps
 * the state the app sets (camera open, spotting on) and decodes nothing itself.
 * A decoded text reaches the delegate only through onDecoded(String), called by whoever stands in
 * for the camera (a test, say), and only while the camera is open and spotting is on; like a real
 * hit it then stops spotting until startSpot() is called again. showScanRect draws nothing.
 */
public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void showScanRect() {
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * 替代相机识别：交给 delegate 一个识别结果。返回是否已交付。
     */
    public boolean onDecoded(String result) {
        if (!cameraOpen || !spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
