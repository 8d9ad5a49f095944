/*
 * Decides how to run TestPermissionsActivity.OpenCamera depending on whether CALL_PHONE is
 * granted, and finishes that decision when the permission result comes back. A request object
 * holding the activity weakly lets showDialog resume or cancel the request later.
 */
package com.jk.industrialpark.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TestPermissionsActivityPermissionsDispatcher {
    /**
     * Any value works as long as request and result use the same code; the result handler ignores
     * other codes.
     */
    private static final int REQUEST_OPENCAMERA = 31;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.CALL_PHONE"};

    private TestPermissionsActivityPermissionsDispatcher() {
    }

    static void OpenCameraWithPermissionCheck(TestPermissionsActivity target) {
        // Already granted runs the action at once; a needed rationale goes to showDialog;
        // otherwise the system prompt is shown directly.
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.OpenCamera();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            target.showDialog(new TestPermissionsActivityPermissionsDispatcher.TestPermissionsActivityOpenCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

    }

    static void onRequestPermissionsResult(TestPermissionsActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_OPENCAMERA:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.OpenCamera();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.neverAsk();
                } else {
                    target.permissionsFail();
                }
            default:
        }
    }

    private static final class TestPermissionsActivityOpenCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a lingering request does not keep the activity in memory; proceed and
         * cancel do nothing once it is gone.
         */
        private final WeakReference<TestPermissionsActivity> weakTarget;

        private TestPermissionsActivityOpenCameraPermissionRequest(TestPermissionsActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            TestPermissionsActivity target = this.weakTarget.get();
            if(target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }

        }

        @Override
        public void cancel() {
            TestPermissionsActivity target = this.weakTarget.get();
            if(target != null) {
                target.permissionsFail();
            }

        }
    }
}
