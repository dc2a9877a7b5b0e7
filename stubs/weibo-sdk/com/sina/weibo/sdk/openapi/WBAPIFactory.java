// Stand-in for the Weibo SDK's com.sina.weibo.sdk.openapi.WBAPIFactory.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

public class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new WBApiImpl(context);
    }
}
