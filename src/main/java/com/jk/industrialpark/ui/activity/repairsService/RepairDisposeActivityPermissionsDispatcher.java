/*
 * Gates four actions of RepairDisposeActivity behind the camera, external-storage write and
 * external-storage read permissions. Each ...WithPermissionCheck method runs the target method at
 * once when all three permissions are already held, and otherwise asks the system for them under
 * its own request code. onRequestPermissionsResult maps the returned code back to the same action
 * and runs it only when the grant results verify. The dialog action also parks its
 * PermissionRequest argument in a static pending slot, wrapped with a weak reference to the
 * activity, until the matching result arrives.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RepairDisposeActivityPermissionsDispatcher {

  /**
   * Request codes that tie a system permission result back to the action that asked for it. All
   * four must differ so the switch in onRequestPermissionsResult can tell them apart.
   */
  private static final int REQUEST_NEVERASK = 27;

  private static final int REQUEST_PERMISSIONSFAIL = 28;

  private static final int REQUEST_SHOWDIALOG = 29;

  private static final int REQUEST_SHOWPICSELEDIALOG = 30;

  /**
   * All four permission arrays list the same three permissions, so the check and the request are
   * the same whichever action starts them.
   */
  private static final String[] PERMISSION_NEVERASK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PERMISSIONSFAIL = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPICSELEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private RepairDisposeActivityPermissionsDispatcher() {
  }

  /**
   * The request argument cannot travel through the system prompt, so it is parked in
   * PENDING_SHOWDIALOG before asking. A second call before the result arrives replaces the parked
   * one.
   */
  static void showDialogWithPermissionCheck(RepairDisposeActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDIALOG)) {
      target.showDialog(request);
    } else {
      PENDING_SHOWDIALOG = new RepairDisposeActivityShowDialogPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }
  }

  static void permissionsFailWithPermissionCheck(RepairDisposeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PERMISSIONSFAIL)) {
      target.permissionsFail();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PERMISSIONSFAIL, REQUEST_PERMISSIONSFAIL);
    }
  }

  static void neverAskWithPermissionCheck(RepairDisposeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEVERASK)) {
      target.neverAsk();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEVERASK, REQUEST_NEVERASK);
    }
  }

  static void showPicSeleDialogWithPermissionCheck(RepairDisposeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICSELEDIALOG)) {
      target.showPicSeleDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPICSELEDIALOG, REQUEST_SHOWPICSELEDIALOG);
    }
  }

  /**
   * A code that matches no case falls to default and does nothing. A denied result also runs
   * nothing and sends no callback to the activity, for every one of the four codes.
   */
  static void onRequestPermissionsResult(RepairDisposeActivity target, int requestCode,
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
          GrantableRequest request = PENDING_SHOWDIALOG;
          if (request != null) {
              request.grant();
          }
      }
      // Cleared whether or not the grant succeeded, so a stale request never fires on a later
      // result and the static field stops holding the wrapper.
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
   * Static, so it outlives any single activity instance. The wrapper holds the activity only
   * through a WeakReference, so this field does not keep a destroyed screen reachable.
   */
  private static GrantableRequest PENDING_SHOWDIALOG;

  /**
   * Defers target.showDialog(request) until permission is granted. Each callback first checks that
   * the activity has not been collected, and does nothing if it has.
   */
  private static final class RepairDisposeActivityShowDialogPermissionRequest implements GrantableRequest {
    private final WeakReference<RepairDisposeActivity> weakTarget;

    private final PermissionRequest request;

    private RepairDisposeActivityShowDialogPermissionRequest(RepairDisposeActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      RepairDisposeActivity target = weakTarget.get();
      if (target == null) return;
      // Asks again under the same code, so the outcome comes back through the REQUEST_SHOWDIALOG
      // branch and is matched to this pending request.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDIALOG, REQUEST_SHOWDIALOG);
    }

    @Override
    public void grant() {
      RepairDisposeActivity target = weakTarget.get();
      if (target == null) return;
      target.showDialog(request);
    }

    /**
     * Has no body, so cancelling changes nothing here. The pending slot is cleared only when a
     * REQUEST_SHOWDIALOG result arrives.
     */
    @Override
    public void cancel() {
    }
  }
}
