// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.PushMessageReceiver: the app's
// receiver (declared in its manifest for the RECEIVE_MESSAGE action) gets command results, such
// as the register answer, from MiPushClient. The stand-in push service sends no messages of its own;
// as the SDK does, a message bundle (EXTRA_MESSAGE: messageId, messageType, content, notifyType) is
// handed on as pass-through (EXTRA_MESSAGE_KIND "passThrough"), arrived ("arrived") or clicked ("clicked").
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "key_command";
    public static final String EXTRA_MESSAGE = "key_message";
    public static final String EXTRA_MESSAGE_KIND = "key_message_kind";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        Bundle command = intent.getBundleExtra(EXTRA_COMMAND);
        if (command != null) {
            MiPushCommandMessage message = MiPushCommandMessage.fromBundle(command);
            if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
        }
        Bundle bundle = intent.getBundleExtra(EXTRA_MESSAGE);
        if (bundle != null) {
            MiPushMessage message = MiPushMessage.fromBundle(bundle);
            String kind = intent.getStringExtra(EXTRA_MESSAGE_KIND);
            if ("clicked".equals(kind)) {
                onNotificationMessageClicked(context, message);
            } else if ("arrived".equals(kind)) {
                onNotificationMessageArrived(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
