/*
 * Gates four ComplaintActivity actions behind the camera and external storage read and write
 * permissions. Each ...WithPermissionCheck method runs its action at once when all three
 * permissions are held, and otherwise asks the system with that action's own request code. The
 * activity must forward its permission result to onRequestPermissionsResult, which maps the code
 * back to the action and runs it only if every permission was granted. The showDialog path also
 * carries a PermissionRequest argument, so it parks the call in a static pending request that the
 * result handler grants and then clears.
 */
package com.jk.industrialpark.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ComplaintActivityPermissionsDispatcher {
    /**
     * Holds the showDialog call that is waiting for a result. It is static, so it is shared by
     * every instance, and it is set only while a REQUEST_SHOWDIALOG prompt is outstanding. A
     * second call made before the result arrives replaces the first.
     */
    private static GrantableRequest PENDING_SHOWDIALOG;

    /**
     * All four permission arrays list the same three permissions, so a grant obtained through one
     * action also satisfies the hasSelfPermissions checks of the others.
     */
    private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * The request codes must stay distinct, because onRequestPermissionsResult tells the actions
     * apart only by this number.
     */
    private static final int REQUEST_SHOWDIALOG = 15;

    private static final int REQUEST_PERMISSIONSFAIL = 14;

    private static final int REQUEST_NEVERASK = 13;

    private static final int REQUEST_SHOWPICSELEDIALOG = 16;

    private ComplaintActivityPermissionsDispatcher() {
    }

    static void showDialogWithPermissionCheck(ComplaintActivity target,
                                                       PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
            target.showDialog(request);
        } else {
            // The argument is stored before the prompt is shown, so the result handler can replay
            // the call after the asynchronous answer arrives.
            PENDING_SHOWDIALOG = new ComplaintActivityShowDialogPermissionRequest(target, request);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
        }
    }

    static void permissionsFailWithPermissionCheck(ComplaintActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
            target.permissionsFail();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
        }
    }

    static void neverAskWithPermissionCheck(ComplaintActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
            target.neverAsk();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
        }
    }

    static void showPicSeleDialogWithPermissionCheck(ComplaintActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
            target.showPicSeleDialog();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
        }
    }

    static void onRequestPermissionsResult(ComplaintActivity target, int requestCode,
                                                   int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWDIALOG:
                // verifyPermissions needs every entry of grantResults to be granted, so a single
                // denied permission skips the action.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWDIALOG != null) {
                        PENDING_SHOWDIALOG.grant();
                    }
                }
                // Cleared whether or not the permissions were granted, so a later result with this
                // code cannot replay a stale request.
                PENDING_SHOWDIALOG = null;
                break;
            case REQUEST_PERMISSIONSFAIL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // For these three codes a denied result is simply dropped, and nothing else is
                    // called.
                    target.permissionsFail();
                }
                break;
            case REQUEST_NEVERASK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.neverAsk();
                }
                break;
            case REQUEST_SHOWPICSELEDIALOG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showPicSeleDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Defers a showDialog call until permission is granted. It holds the activity weakly, so a
     * pending request does not keep a destroyed activity alive. If the activity has already been
     * collected, proceed and grant do nothing.
     */
    private static final class ComplaintActivityShowDialogPermissionRequest implements GrantableRequest {
        private final WeakReference<ComplaintActivity> weakTarget;

        private final PermissionRequest request;

        private ComplaintActivityShowDialogPermissionRequest(ComplaintActivity target,
                                                             PermissionRequest request) {
            this.weakTarget = new WeakReference<>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            ComplaintActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the result lands in the REQUEST_SHOWDIALOG branch
            // once more.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            ComplaintActivity target = weakTarget.get();
            if (target == null) return;
            // Replays the original call with the PermissionRequest that was stored at
            // construction.
            target.showDialog(request);
        }
    }
}
