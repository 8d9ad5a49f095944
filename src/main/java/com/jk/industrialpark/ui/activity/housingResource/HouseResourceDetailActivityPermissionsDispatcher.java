/*
 * Guards the CALL_PHONE permission before HouseResourceDetailActivity places a call.
 * callWithPermissionCheck calls at once when the permission is held. Otherwise it stores a pending
 * request holding the number and either lets the activity handle a rationale or asks the system
 * directly. onRequestPermissionsResult then grants that pending request, or passes a denial to
 * neverAsk or permissionsFail, and clears it. Only one request is pending at a time, kept in a
 * static field.
 */
package com.jk.industrialpark.ui.activity.housingResource;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class HouseResourceDetailActivityPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches; results with any other code are
     * ignored.
     */
    private static final int REQUEST_CALL = 17;


    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

    private HouseResourceDetailActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(HouseResourceDetailActivity target, String number) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(number);
        } else {
            // Replaces any earlier pending request, so the most recent number is the one called on
            // grant.
            PENDING_CALL = new HouseResourceDetailActivityCallPermissionRequest(target,number);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                target.showDialog(PENDING_CALL);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
            }

        }
    }

    /**
     * Shared across all instances. It is set before a system request and cleared once that
     * request's result is handled.
     */
    private static GrantableRequest PENDING_CALL;

    private static final class HouseResourceDetailActivityCallPermissionRequest implements GrantableRequest {
        /**
         * Weak, so a pending request does not keep a finished activity alive; each callback does
         * nothing once the activity is gone.
         */
        private final WeakReference<HouseResourceDetailActivity> weakTarget;
        private final String phone;

        private HouseResourceDetailActivityCallPermissionRequest(HouseResourceDetailActivity target,String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        public void proceed() {
            HouseResourceDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        public void cancel() {
            HouseResourceDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.permissionsFail();
        }

        public void grant(){
            HouseResourceDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.call(phone);
        }
    }

    static void onRequestPermissionsResult(HouseResourceDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL:

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALL != null){
                        PENDING_CALL.grant();
                    }
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // the settings page is opened instead.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)){
                        target.neverAsk();
                    }else {
                        target.permissionsFail();
                    }
                }
                PENDING_CALL = null;
                break;
            default:
                break;
        }
    }
}
