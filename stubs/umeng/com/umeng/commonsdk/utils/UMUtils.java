// Stand-in for the Umeng common SDK's com.umeng.commonsdk.utils.UMUtils: keeps the channel in
// this install's SharedPreferences, where AnalyticsConfig reads it back. Nothing is sent.
package com.umeng.commonsdk.utils;

import android.content.Context;

public class UMUtils {
    public static final String PREFS = "umeng_stand_in";

    public static void setChannel(Context context, String channel) {
        if (context == null || channel == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("channel", channel).apply();
    }

    public static String getChannel(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("channel", null);
    }
}
