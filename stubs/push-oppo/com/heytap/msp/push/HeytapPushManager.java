// Stand-in for the OPPO (HeyTap) push SDK's com.heytap.msp.push.HeytapPushManager. Push is
// supported on OPPO, OnePlus and realme devices, as with the real service; register answers with
// a register id drawn at random once and kept in this install's SharedPreferences. Callbacks run
// on the main looper.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static Context appContext;

    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        for (String brand : new String[] {"OPPO", "OnePlus", "realme"}) {
            if (brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (appContext == null || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(-2, appContext == null ? "init was not called" : "app key and secret are required");
                }
            });
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("heytap_push_stand_in", Context.MODE_PRIVATE);
        String registerId = prefs.getString("registerId", null);
        if (registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registerId", registerId).apply();
        }
        final String id = registerId;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(0, id);
            }
        });
    }

    public static void requestNotificationPermission() {
    }
}
