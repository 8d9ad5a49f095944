/*
 * Guards OpinionActivity's permission-dependent methods behind the camera and both storage
 * permissions. Each WithPermissionCheck method calls its target at once when all three are held;
 * otherwise it requests them under its own code. onRequestPermissionsResult, fed from the
 * activity, runs the matching method only when every permission was granted. The showDialog flow
 * also parks its PermissionRequest in a static pending object until the result arrives, and that
 * object holds the activity only weakly.
 */
package com.jk.industrialpark.ui.activity.mine;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OpinionActivityPermissionsDispatcher {
  /**
   * Only one showDialog request can wait at a time; a new one replaces any earlier pending one.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  /**
   * Codes 22 to 25 tell onRequestPermissionsResult which deferred method a result belongs to.
   */
  private static final int REQUEST_NEVERASK = 22;

  private static final int REQUEST_PERMISSIONSFAIL = 23;

  private static final int REQUEST_SHOWDIALOG = 24;

  private static final int REQUEST_SHOWPICSELEDIALOG = 25;

  /**
   * All four permission arrays list the same three permissions.
   */
  private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private OpinionActivityPermissionsDispatcher() {
  }

  static void showDialogWithPermissionCheck(@NonNull OpinionActivity target,
      PermissionRequest request) {
    // When everything is already granted, no prompt is shown and the request goes straight to the
    // activity.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else  {
      PENDING_SHOWDIALOG = new OpinionActivityShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(@NonNull OpinionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else  {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(@NonNull OpinionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else  {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void showPicSeleDialogWithPermissionCheck(@NonNull OpinionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else  {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  static void onRequestPermissionsResult(@NonNull OpinionActivity target, int requestCode,
      @NonNull int[] grantResults) {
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
      // Cleared whether the result was granted or denied, so a later result cannot replay a stale
      // request.
      PENDING_SHOWDIALOG = null;
      break;
      case REQUEST_SHOWPICSELEDIALOG:
      // After a denial the picker stays closed; nothing else is called.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showPicSeleDialog();
      }
      break;
      default:
      break;
    }
  }

  /**
   * The weak reference keeps the static pending field from holding on to a destroyed activity.
   * Each method does nothing once the activity has been collected.
   */
  private static final class OpinionActivityShowDialogPermissionRequest implements GrantableRequest {
    private final WeakReference<OpinionActivity> weakTarget;

    private final PermissionRequest request;

    private OpinionActivityShowDialogPermissionRequest(@NonNull OpinionActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<OpinionActivity>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      OpinionActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void grant() {
      OpinionActivity target = weakTarget.get();
      if (target == null) return;
      target.showDialog(request);
    }

    @Override
    public void cancel() {
    }
  }
}
