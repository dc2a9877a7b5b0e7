// Stand-in for the Pangle ads SDK's ad loader: no ad network is reached, so every load is
// answered on the main looper with the SDK's "no fill" error; no ad is shown and no reward paid.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class NoFillAdNative implements TTAdNative {
    static final int ERROR_NO_FILL = 20001;

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                    listener.onError(40006, "ad slot code id missing");
                } else {
                    listener.onError(ERROR_NO_FILL, "no fill");
                }
            }
        });
    }
}
