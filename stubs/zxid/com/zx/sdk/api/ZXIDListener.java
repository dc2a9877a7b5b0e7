// Stand-in for the ZXID device-id SDK's com.zx.sdk.api.ZXIDListener.
package com.zx.sdk.api;

public interface ZXIDListener {
    void onSuccess(ZXID zxid);

    void onFailed(int code, String msg);
}
