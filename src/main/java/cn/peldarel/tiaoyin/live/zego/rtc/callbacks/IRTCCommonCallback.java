package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

/** Result of an asynchronous RTC step: 0 on success, else the SDK's error code. */
public interface IRTCCommonCallback {
    void onRTCCallback(int errorCode);
}
