package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the JPush SDK's service base class (cn.jpush.android.service.JCommonService).
 * The real one hosts the push connection; without a push server this service does nothing and
 * cannot be bound.
 */
public class JCommonService extends Service {

    public JCommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
