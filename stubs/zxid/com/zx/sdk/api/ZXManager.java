// Stand-in for the ZXID device-id SDK's com.zx.sdk.api.ZXManager. No service is asked: the id
// (and the app's aid) are drawn at random once and kept in this install's SharedPreferences, so
// they stay the same until the app's data is cleared. The listener is called on the main looper.
package com.zx.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class ZXManager {
    private static final String VERSION = "stand-in";
    private static Context context;

    private ZXManager() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void allowPermissionDialog(boolean allow) {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void getZXID(final ZXIDListener listener) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(-1, "ZXManager.init was not called");
                }
            });
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("zxid_stand_in", Context.MODE_PRIVATE);
        String id = stored(prefs, "zxid");
        JSONObject aids = new JSONObject();
        try {
            aids.put("appAid", stored(prefs, "appAid"));
        } catch (JSONException ignored) {
        }
        final ZXID zxid = new ZXID(id, aids);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(zxid);
            }
        });
    }

    private static String stored(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}
