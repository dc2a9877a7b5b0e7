// Stand-in for the Honor push SDK's com.hihonor.push.sdk.HonorMessageService. As the SDK does, a
// data message started at the service (ACTION_MESSAGING_EVENT, the payload in EXTRA_DATA) is handed
// to onMessageReceived; the stand-in push service sends none of its own.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.hihonor.push.action.MESSAGING_EVENT";
    public static final String EXTRA_DATA = "msg_data";
    public static final String EXTRA_MSG_ID = "msg_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new HonorPushDataMsg(intent.getLongExtra(EXTRA_MSG_ID, 0), 0,
                    intent.getStringExtra(EXTRA_DATA)));
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
