// Stand-in for the Huawei HMS push SDK's com.huawei.hms.push.HmsMessaging.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static volatile boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
