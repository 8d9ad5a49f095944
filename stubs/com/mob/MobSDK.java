package com.mob;

/**
 * Stand-in for the MobTech SDK entry point (com.mob.MobSDK).
 * Records whether the user granted the privacy policy; the share stand-in
 * (cn.sharesdk.onekeyshare.OnekeyShare) shares only once it was granted.
 */
public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
