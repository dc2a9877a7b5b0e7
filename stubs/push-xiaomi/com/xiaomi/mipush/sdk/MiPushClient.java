// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.MiPushClient. registerPush answers,
// as MiPush does, with a register command result broadcast to the app's PushMessageReceiver; the
// reg id is drawn at random once and kept in this install's SharedPreferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Collections;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, null, ErrorCode.ERROR_INVALID_PAYLOAD,
                    "app id and app key are required");
        } else {
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId(app)),
                    ErrorCode.SUCCESS, null);
        }
        final Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, result.toBundle());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(intent);
            }
        });
    }

    private static String regId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            regId = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
            prefs.edit().putString("regId", regId).apply();
        }
        return regId;
    }
}
