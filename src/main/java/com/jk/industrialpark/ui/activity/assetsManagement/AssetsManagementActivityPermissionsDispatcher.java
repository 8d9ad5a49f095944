/*
 * Wraps four AssetsManagementActivity methods so that each runs only while the camera, phone and
 * storage permissions are all granted. A WithPermissionCheck entry point calls its method at once
 * when all permissions are held, and otherwise starts a system request under its own request code.
 * onRequestPermissionsResult maps the code back and calls that method only if every permission was
 * granted. The showDialog path alone keeps shared static state: a pending request that waits
 * across the asynchronous prompt.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AssetsManagementActivityPermissionsDispatcher {
  /**
   * Request codes 4 to 7 are distinct, which lets onRequestPermissionsResult tell the four flows
   * apart.
   */
  private static final int REQUEST_SHOWDIALOG = 6;

  /**
   * Only one showDialog request can be pending; a second check before the result arrives replaces
   * the first.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  /**
   * All four flows ask for the same four permissions.
   */
  private static final String[] PERMISSION_SHOWDIALOG = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private static final int REQUEST_PERMISSIONSFAIL = 5;

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private static final int REQUEST_NEVERASK = 4;

  private static final String[] PERMISSION_NEVERASK = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private static final int REQUEST_SHOWPICSELEDIALOG = 7;

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private AssetsManagementActivityPermissionsDispatcher() {
  }

  static void showDialogWithPermissionCheck(@NonNull AssetsManagementActivity target, @NonNull PermissionRequest request) {
    // hasSelfPermissions is true only when every listed permission is already granted; one missing
    // permission sends the flow down the request branch.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else {
      // The pending request is stored before the prompt is shown, because the result arrives later
      // through onRequestPermissionsResult.
      PENDING_SHOWDIALOG = new AssetsManagementActivityShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(@NonNull AssetsManagementActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(@NonNull AssetsManagementActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void showPicSeleDialogWithPermissionCheck(@NonNull AssetsManagementActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  static void onRequestPermissionsResult(@NonNull AssetsManagementActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWDIALOG:
      // verifyPermissions requires every entry to be granted, so a partial grant counts as a
      // denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SHOWDIALOG != null) {
          PENDING_SHOWDIALOG.grant();
          }
        }
        // Cleared whether or not access was granted, so a stale request is never granted by a
        // later result.
        PENDING_SHOWDIALOG = null;
        break;
      case REQUEST_PERMISSIONSFAIL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          // On denial nothing is called, so permissionsFail runs only after a full grant.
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
        // Request codes that belong to no flow here are ignored.
        break;
    }
  }

  /**
   * Holds the activity through a WeakReference, so the static pending field does not keep a
   * destroyed activity alive; each method returns early once the activity is gone.
   */
  private static final class AssetsManagementActivityShowDialogPermissionRequest implements GrantableRequest {
    private final WeakReference<AssetsManagementActivity> weakTarget;

    private final PermissionRequest request;

    private AssetsManagementActivityShowDialogPermissionRequest(@NonNull AssetsManagementActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      AssetsManagementActivity target = weakTarget.get();
      if (target == null) return;
      // proceed shows the same permission prompt again under the showDialog request code.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      AssetsManagementActivity target = weakTarget.get();
      if (target == null) return;
      // grant runs showDialog with the request that was originally passed in.
      target.showDialog(request);
    }
  }
}
