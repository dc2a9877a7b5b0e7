// Stand-in for the entry class of the TongDun device-fingerprint SDK (FMAgent, here in the
// package the tree's copy of that SDK uses; the rest of it is in cn.tongdun). Nothing is
// collected natively or sent: init succeeds, and onEvent returns a black box built from this
// install's id (drawn once, kept in SharedPreferences), the device model and OS level, the time
// and a random nonce, Base64-encoded.
package cn.tongdun.android.shell;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

public class FMAgent {
    public static final String ENV_PRODUCTION = "production";
    public static final String OPTION_SENSOR_ENABLE = "sensorEnable";

    public static final int STATUS_UNINIT = 0;
    public static final int STATUS_SUCCESSFUL = 1;
    public static final int STATUS_FAILED = 2;

    public static volatile int mStatus = STATUS_UNINIT;

    private static Context appContext;
    private static String environment;

    public interface InitCallback {
        void onEvent(String blackBox);
    }

    private FMAgent() {
    }

    public static void init(Context context, String env) {
        if (context == null || env == null) {
            mStatus = STATUS_FAILED;
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        environment = env;
        mStatus = STATUS_SUCCESSFUL;
    }

    public static void initWithCallback(Context context, String env, Map<String, Object> options,
                                        final InitCallback callback) {
        init(context, env);
        if (callback == null || mStatus != STATUS_SUCCESSFUL) {
            return;
        }
        final String blackBox = onEvent(appContext);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(blackBox);
            }
        });
    }

    public static String onEvent(Context context) {
        if (mStatus != STATUS_SUCCESSFUL || appContext == null) {
            return "";
        }
        SharedPreferences prefs = appContext.getSharedPreferences("fmagent_stand_in", Context.MODE_PRIVATE);
        String installId = prefs.getString("installId", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("installId", installId).apply();
        }
        JSONObject box = new JSONObject();
        try {
            box.put("env", environment);
            box.put("id", installId);
            box.put("model", Build.MODEL);
            box.put("os", Build.VERSION.SDK_INT);
            box.put("ts", System.currentTimeMillis());
            box.put("nonce", Long.toHexString(new SecureRandom().nextLong()));
        } catch (JSONException e) {
            return "";
        }
        return Base64.encodeToString(box.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
