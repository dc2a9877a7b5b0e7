// Stand-in for the Honor push SDK's com.hihonor.push.sdk.HonorPushClient. Push is supported on
// HONOR-branded devices, as with the real service; the token is drawn at random once and kept in
// this install's SharedPreferences. Callbacks run on the main looper. No messages are ever sent.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.BRAND) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void init(Context context, boolean autoInitEnabled) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void getPushToken(final HonorPushCallback<String> callback) {
        if (callback == null) {
            return;
        }
        final Context ctx = context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ctx == null) {
                    callback.onFailure(8002, "init was not called");
                    return;
                }
                SharedPreferences prefs = ctx.getSharedPreferences("honor_push_stand_in", Context.MODE_PRIVATE);
                String token = prefs.getString("token", null);
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("token", token).apply();
                }
                callback.onSuccess(token);
            }
        });
    }
}
