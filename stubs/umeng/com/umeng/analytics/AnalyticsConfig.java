// Stand-in for the Umeng analytics SDK's com.umeng.analytics.AnalyticsConfig: the channel given
// to UMConfigure/UMUtils, else the manifest's UMENG_CHANNEL meta-data, else "".
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.utils.UMUtils;

public class AnalyticsConfig {
    public static String getChannel(Context context) {
        String channel = UMUtils.getChannel(context);
        if (channel != null) {
            return channel;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
