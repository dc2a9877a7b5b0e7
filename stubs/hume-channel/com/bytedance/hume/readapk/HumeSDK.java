// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk.HumeSDK), which reads
// an ad channel that the ad platform writes into the APK's signing block. Builds here get no such
// block, so there is no Hume channel: getChannel answers "" and callers use their own channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
