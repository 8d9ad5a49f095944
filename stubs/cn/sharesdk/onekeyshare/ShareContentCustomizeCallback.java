package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's OnekeyShare hook (cn.sharesdk.onekeyshare.ShareContentCustomizeCallback):
 * fills the share params for the platform the user picked.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
