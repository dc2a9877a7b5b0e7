package cn.tongdun.android.shell.payload;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.tongdun.android.PrivacyPolicy.CryptoUtils.PreferenceStore;
import cn.tongdun.android.settings.keys.ConfigKeys;

public class SettingsReader {

    private static int cachedFlag;

    public static String getAppKey(Context context) {
        return readSetting(context, ConfigKeys.KEY_APP_KEY);
    }

    public static boolean isDebuggable(Context context) {
        if (context.getApplicationInfo() == null) {
            return false;
        } else {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    private static String readSetting(Context context, String key) {
        String s = (String) PreferenceStore.get(context, key, "");
        if (s.equals(""))
            return null;
        else
            return s;
    }

    private static String readDeviceKey(Context context) {
        return readSetting(context, ConfigKeys.KEY_DEVICE);
    }

    public static String getDeviceKey(Context context) {
        if (null == context) {
            return null;
        }
        return readDeviceKey(context);
    }

    public static String getSignature(Context context) {
        return readSetting(context, ConfigKeys.KEY_SIGNATURE);
    }
}
