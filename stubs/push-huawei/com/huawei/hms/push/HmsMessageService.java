// Stand-in for the Huawei HMS push SDK's com.huawei.hms.push.HmsMessageService. As the SDK does, a
// data message started at the service (ACTION_MESSAGING_EVENT, the payload in EXTRA_DATA) is handed
// to onMessageReceived; the stand-in push service sends none of its own.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_DATA = "message_data";
    public static final String EXTRA_MESSAGE_ID = "message_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getStringExtra(EXTRA_DATA), null, getPackageName(), null,
                    intent.getStringExtra(EXTRA_MESSAGE_ID), System.currentTimeMillis(), "data", 86400, null));
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
