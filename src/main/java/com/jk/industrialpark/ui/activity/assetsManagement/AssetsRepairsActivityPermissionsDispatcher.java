/*
 * Wraps calls on AssetsRepairsActivity so each one runs only while camera, write-storage and
 * read-storage permissions are held. Each WithPermissionCheck method calls the activity at once if
 * all of them are granted; otherwise it asks the system under its own request code. The activity
 * forwards the system's answer to onRequestPermissionsResult, which uses that code to find and run
 * the call that was waiting. The showDialog path keeps its PermissionRequest in a static pending
 * slot until the answer arrives.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AssetsRepairsActivityPermissionsDispatcher {
  /**
   * The four request codes are distinct, so a result can be traced back to the call that asked for
   * it.
   */
  private static final int REQUEST_NEVERASK = 8;

  private static final int REQUEST_PERMISSIONSFAIL = 9;

  private static final int REQUEST_SHOWDIALOG = 10;

  private static final int REQUEST_SHOWPICSELEDIALOG = 11;

  /**
   * All four arrays hold the same three permissions.
   */
  private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds the showDialog request between asking and receiving the answer; it is static, so it
   * lasts beyond a single call.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  private AssetsRepairsActivityPermissionsDispatcher() {
  }

  /**
   * The activity calls this when the add-photo slot is tapped and fewer than six photos are
   * present.
   */
  static void showPicSeleDialogWithPermissionCheck(@NonNull AssetsRepairsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  static void showDialogWithPermissionCheck(@NonNull AssetsRepairsActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else {
      // The request is wrapped in a weak reference holder so this static slot does not keep the
      // activity alive.
      PENDING_SHOWDIALOG = new AssetsRepairsActivityShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(@NonNull AssetsRepairsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(@NonNull AssetsRepairsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void onRequestPermissionsResult(@NonNull AssetsRepairsActivity target, int requestCode,
      int[] grantResults) {
    // verifyPermissions needs every result to be a grant; on any denial, or an unknown code,
    // nothing is called.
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
      // Cleared whether or not permission was granted, so a stale request is never granted later.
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
   * Holds the activity weakly, so proceed and grant do nothing once the activity has been
   * collected.
   */
  private static final class AssetsRepairsActivityShowDialogPermissionRequest implements GrantableRequest {
    private final WeakReference<AssetsRepairsActivity> weakTarget;

    private final PermissionRequest request;

    private AssetsRepairsActivityShowDialogPermissionRequest(AssetsRepairsActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<AssetsRepairsActivity>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      AssetsRepairsActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void grant() {
      AssetsRepairsActivity target = weakTarget.get();
      if (target == null) return;
      target.showDialog(request);
    }

    @Override
    public void cancel() {
    }
  }
}
