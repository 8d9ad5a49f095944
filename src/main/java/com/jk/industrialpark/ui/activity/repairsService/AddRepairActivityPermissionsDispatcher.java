/*
 * Runs a method of AddRepairActivity only once camera and storage read/write permissions are all
 * held. Each *WithPermissionCheck call runs the method at once if they are granted; otherwise it
 * asks the system with a request code that identifies the method. The activity forwards the
 * system's answer to onRequestPermissionsResult, which runs the matching method only if every
 * permission was granted and does nothing on any denial. The showDialog path also keeps the
 * caller's PermissionRequest in a static pending slot until the answer arrives.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddRepairActivityPermissionsDispatcher {
  /**
   * Request codes tell onRequestPermissionsResult which waiting method a result belongs to; each
   * code is paired with the permission array of the same name.
   */
  private static final int REQUEST_NEVERASK = 0;

  private static final int REQUEST_PERMISSIONSFAIL = 1;

  private static final int REQUEST_SHOWDIALOG = 2;

  private static final int REQUEST_SHOWPICSELEDIALOG = 3;

  private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds at most one pending showDialog request; a new call replaces it, and each result for
   * REQUEST_SHOWDIALOG clears it.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  private AddRepairActivityPermissionsDispatcher() {
  }

  static void showDialogWithPermissionCheck(AddRepairActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else {
      PENDING_SHOWDIALOG = new ShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(AddRepairActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(AddRepairActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void showPicSeleDialogWithPermissionCheck(AddRepairActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  /**
   * Unknown request codes are ignored. A denied request runs nothing, so the user sees no
   * reaction.
   */
  static void onRequestPermissionsResult(AddRepairActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEVERASK:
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
        if (PENDING_SHOWDIALOG != null) {
          PENDING_SHOWDIALOG.grant();
        }
      }
      // Cleared whether or not access was granted, so a later result cannot replay an old request.
      PENDING_SHOWDIALOG = null;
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
   * Keeps only a weak reference to the activity, so the static pending slot does not keep a closed
   * screen alive; if the screen is gone, proceed and grant do nothing.
   */
  private static final class ShowDialogPermissionRequest implements GrantableRequest {
    private final WeakReference<AddRepairActivity> weakTarget;

    private final PermissionRequest request;

    private ShowDialogPermissionRequest(AddRepairActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      AddRepairActivity target = weakTarget.get();
      if (target == null) return;
      // Asks again for the same permissions with the same code, so the answer is handled by the
      // REQUEST_SHOWDIALOG branch.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void grant() {
      AddRepairActivity target = weakTarget.get();
      if (target == null) return;
      // Passes the stored request back to the activity's showDialog after access was granted.
      target.showDialog(request);
    }

    @Override
    public void cancel() {

    }
  }
}
