/*
 * Adds nothing to JCommonService; the SDK's common service runs under this app class.
 */
package com.jk.industrialpark.Jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
