/*
 * Runs BillingActivity's storage permission check. initInputWithPermissionCheck calls initInput at
 * once if both permissions are held; otherwise it requests them, first going through the
 * activity's rationale hook when the system asks for one. The activity must forward
 * onRequestPermissionsResult here. A result with this request code either runs initInput or
 * chooses between permissionsFail and neverAsk.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class BillingActivityPermissionsDispatcher {
    /**
     * Request code that ties a permission result back to this check; results with any other code
     * are ignored.
     */
    private static final int REQUEST_INITINPUT = 12;

    private static final String[] PERMISSION_INITINPUT = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private BillingActivityPermissionsDispatcher() {
    }

    static void initInputWithPermissionCheck(@NonNull BillingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITINPUT)) {
            target.initInput();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITINPUT)) {
                target.showDialog(new BillingActivityInitInputPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_INITINPUT, REQUEST_INITINPUT);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull BillingActivity target, int requestCode,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITINPUT:
            // Every entry of grantResults must be granted; a single denial counts as failure.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.initInput();
            } else {
                // If no rationale is allowed after a denial, further prompts are treated as turned
                // off, so the settings path is taken.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITINPUT)) {
                    target.neverAsk();
                } else {
                    target.permissionsFail();
                }
            }
            break;
        default:
            break;
        }
    }

    private static final class BillingActivityInitInputPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending request does not keep a destroyed activity alive; proceed
         * and cancel do nothing once the activity has been collected.
         */
        private final WeakReference<BillingActivity> weakTarget;

        private BillingActivityInitInputPermissionRequest(BillingActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BillingActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_INITINPUT, REQUEST_INITINPUT);
        }

        @Override
        public void cancel() {
            BillingActivity target = weakTarget.get();
            if (target == null) return;
            target.permissionsFail();
        }
    }
}
