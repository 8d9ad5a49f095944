/*
 * Runs call on the activity only when CALL_PHONE is held. callWithPermissionCheck either calls at
 * once or stores a pending request and asks the system, going through showDialog first when a
 * rationale is due. onRequestPermissionsResult, fed by the activity, then grants the pending call
 * or sends the denial to neverAsk or permissionsFail. One pending request is kept in a static
 * field and cleared after each result.
 */
package com.jk.industrialpark.ui.activity.partyBuilding;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PartyBuildDetailActivityPermissionsDispatcher {
  /**
   * Matches the requestPermissions calls to the result handled in onRequestPermissionsResult;
   * results with other codes are ignored.
   */
  private static final int REQUEST_CALL = 26;

  private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};

  /**
   * Holds at most one request, so a second call tap before the result replaces the first.
   */
  private static GrantableRequest PENDING_CALL;

  private PartyBuildDetailActivityPermissionsDispatcher() {
  }

  static void callWithPermissionCheck(@NonNull PartyBuildDetailActivity target, String phone) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call(phone);
    } else {
      PENDING_CALL = new PartyBuildDetailActivityCallPermissionRequest(target, phone);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
        target.showDialog(PENDING_CALL);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull PartyBuildDetailActivity target,
      int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_CALL != null) {
            PENDING_CALL.grant();
          }
        } else {
          // A denial with no rationale due means the user chose not to be asked again, so neverAsk
          // opens settings.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            target.neverAsk();
          } else {
            target.permissionsFail();
          }
        }
        // Cleared on both outcomes so a later result cannot replay an old call.
        PENDING_CALL = null;
        break;
      default:
        break;
    }
  }

  private static final class PartyBuildDetailActivityCallPermissionRequest implements GrantableRequest {
    /**
     * Weak so that a pending request does not hold on to the activity; once the activity is
     * collected, proceed, cancel and grant do nothing.
     */
    private final WeakReference<PartyBuildDetailActivity> weakTarget;

    private final String phone;

    private PartyBuildDetailActivityCallPermissionRequest(@NonNull PartyBuildDetailActivity target, String phone) {
      this.weakTarget = new WeakReference<>(target);
      this.phone = phone;
    }

    @Override
    public void proceed() {
      PartyBuildDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      PartyBuildDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.permissionsFail();
    }

    @Override
    public void grant() {
      PartyBuildDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.call(phone);
    }
  }
}
