// Stand-in for the OPPO (HeyTap) push SDK's
// com.heytap.msp.push.service.CompatibleDataMessageCallbackService (the older message service).
// As the SDK does, a data message started at the service (ACTION_RECEIVE_DATA, its title, content
// and notifyID as extras) is handed to processMessage; the stand-in push service sends none of its own.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    public static final String ACTION_RECEIVE_DATA = "com.heytap.mcs.action.RECEIVE_MCS_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE_DATA.equals(intent.getAction())) {
            processMessage(this, DataMessage.fromIntent(intent));
        }
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
