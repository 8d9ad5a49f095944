/*
 * Gates four MainActivity methods behind the same four runtime permissions: phone calls, camera,
 * and external storage read and write. Each WithPermissionCheck method calls its target directly
 * when all four are held; otherwise it requests them under its own request code.
 * onRequestPermissionsResult maps that code back and calls the method only if every result is
 * granted, so a denial does nothing. For showDialog, the caller's request is parked in a static
 * field between the system request and its result, and it reaches the activity only through a weak
 * reference.
 */
package com.jk.industrialpark.ui.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  /**
   * All four arrays hold the same permissions; each method gets its own distinct request code so
   * results can be routed back to it.
   */
  private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  private static final int REQUEST_NEVERASK = 18;

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  private static final int REQUEST_PERMISSIONSFAIL = 19;

  private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  private static final int REQUEST_SHOWDIALOG = 20;

  /**
   * Static, so it is shared across activity instances. It is set only when showDialog has to ask
   * first, and cleared after a REQUEST_SHOWDIALOG result unless the early return below is taken.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CALL_PHONE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
  private static final int REQUEST_SHOWPICSELEDIALOG = 21;

  /**
   * Holds static methods only, so it is never instantiated.
   */
  private MainActivityPermissionsDispatcher() {
  }

  static void showDialogWithPermissionCheck(@NonNull MainActivity target, PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else {
      // Stored before requesting, so the result handler can find it.
      PENDING_SHOWDIALOG = new MainActivityShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(@NonNull MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(@NonNull MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void showPicSeleDialogWithPermissionCheck(@NonNull MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEVERASK:
      // On denial nothing is called, so neither neverAsk nor permissionsFail runs because of a
      // denial here.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.neverAsk();
      }
      break;
      case REQUEST_PERMISSIONSFAIL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.permissionsFail();
      }
      break;
      case REQUEST_SHOWDIALOG:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // This returns early when permissions were granted but nothing is pending, which skips the
        // clearing line; the field is already null in that case.
        if (PENDING_SHOWDIALOG == null) return;
        PENDING_SHOWDIALOG.grant();
      }
      // Runs after a grant or a denial, so a pending request is used at most once.
      PENDING_SHOWDIALOG = null;
      break;
      case REQUEST_SHOWPICSELEDIALOG:
      // This branch completes the check started from MainActivity.initView.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showPicSeleDialog();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Pairs the caller's PermissionRequest with a weak reference to the activity, so the static
   * pending field does not keep a finished activity alive. Each method returns quietly if the
   * activity has been collected.
   */
  private static final class MainActivityShowDialogPermissionRequest implements GrantableRequest {
    private final PermissionRequest request;

    private final WeakReference<MainActivity> weakTarget;


    private MainActivityShowDialogPermissionRequest(@NonNull MainActivity target, PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      // Asks the system again for the same permissions under the same code, so the answer comes
      // back to the REQUEST_SHOWDIALOG branch.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      // Hands the original request, not this wrapper, to showDialog.
      target.showDialog(request);
    }
  }
}
