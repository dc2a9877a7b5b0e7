// Stand-in for the OPPO (HeyTap) push SDK's
// com.heytap.msp.push.service.CompatibleDataMessageCallbackService (the older message service).
// The stand-in push service sends no messages, so nothing calls processMessage.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
