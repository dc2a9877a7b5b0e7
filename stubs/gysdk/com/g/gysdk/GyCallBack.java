// Stand-in for the GeYan (Getui) one-key login SDK's com.g.gysdk.GyCallBack.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
