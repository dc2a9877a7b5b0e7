// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure. Nothing is collected or
// sent; init keeps the channel, and getOaid answers with an id drawn once for this install.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void preInit(Context context, String appkey, String channel) {
        keep(context, channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        keep(context, channel);
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (context == null || listener == null) {
            return;
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences(UMUtils.PREFS, Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        final String id = oaid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid(id);
            }
        });
    }

    private static void keep(Context context, String channel) {
        if (context == null) {
            return;
        }
        UMSLEnvelopeBuild.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!TextUtils.isEmpty(channel)) {
            UMUtils.setChannel(context, channel);
        }
    }
}
