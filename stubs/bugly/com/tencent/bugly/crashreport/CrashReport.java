// Stand-in for the Bugly crash-report SDK's com.tencent.bugly.crashreport.CrashReport: user data
// is kept in memory and reported exceptions go to logcat; nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();
    private static volatile boolean initialized;

    public static void initCrashReport(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void putUserData(Context context, String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            USER_DATA.remove(key);
        } else {
            USER_DATA.put(key, value);
        }
    }

    public static String getUserData(Context context, String key) {
        return key == null ? null : USER_DATA.get(key);
    }

    public static void postException(int category, String errorType, String errorMsg, String stack,
                                      Map<String, String> extraInfo) {
        Log.e(TAG, "exception (" + category + ") " + errorType + ": " + errorMsg + "\n" + stack
                + (USER_DATA.isEmpty() ? "" : "\nuser data: " + USER_DATA)
                + (extraInfo == null || extraInfo.isEmpty() ? "" : "\nextra: " + extraInfo));
    }
}
