// Stand-in for the vivo push SDK's com.vivo.push.PushClient. Push is supported on vivo/iQOO
// devices, as with the real service; turning push on succeeds (state 0) once initialized with the
// privacy statement agreed, and the reg id is drawn at random once and kept in this install's
// SharedPreferences. Callbacks run on the main looper.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private static final int STATE_NOT_INITIALIZED = 101;
    private static PushClient instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private boolean turnedOn;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("the privacy statement has not been agreed");
        }
        initialized = true;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "iqoo".equalsIgnoreCase(Build.BRAND)
                || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void turnOnPush(final IPushActionListener listener) {
        final int state = initialized ? 0 : STATE_NOT_INITIALIZED;
        turnedOn = state == 0;
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStateChanged(state);
                }
            });
        }
    }

    public void getRegId(final IPushQueryActionListener listener) {
        if (listener == null) {
            return;
        }
        if (!turnedOn) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail(STATE_NOT_INITIALIZED);
                }
            });
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("vivo_push_stand_in", Context.MODE_PRIVATE);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "").substring(0, 23);
            prefs.edit().putString("regId", regId).apply();
        }
        final String id = regId;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(id);
            }
        });
    }
}
