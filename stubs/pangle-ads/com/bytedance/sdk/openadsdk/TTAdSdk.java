// Stand-in for the Pangle ads SDK's com.bytedance.sdk.openadsdk.TTAdSdk. init and start succeed
// (given an app id); the ad manager serves no ads (see TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdManager manager;
    private static boolean initSuccess;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        if (context == null || config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            return false;
        }
        if (manager == null) {
            manager = new TTAdManager();
        }
        initSuccess = true;
        return true;
    }

    public static void start(final Callback callback) {
        final boolean ok = initSuccess;
        ready = ok;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "init was not called");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
