// Stand-in for the Umeng common SDK's com.umeng.commonsdk.stateless.UMSLEnvelopeBuild: only the
// application context it keeps once UMConfigure has been given one.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
