/*
 * Declares what a provider exposes after start: a version, an enabled flag, and nullable device
 * info, session id, token, report and error strings.
 */
package cn.tongdun.android.identity.provider;

import androidx.annotation.Nullable;

/***
 * 上报报告证明的抽象接口
 */
public interface ReportProvider {

    /**
     * Begins the provider's work; ServiceBinder implements this by binding to an external service.
     */
    void start();

    /***
     * fp版本号
     */
    String getVersion();

    /***
     * 是否开启fp功能
     */
    boolean isEnabled();

    /***
     * 设备信息
     */
    @Nullable
    String getDeviceInfo();

    /***
     * sessionId
     */
    @Nullable
    String getSessionId();

    /***
     * tk内容
     */
    @Nullable
    String getToken();

    /***
     * 获取上报信息
     */
    @Nullable
    String getReport();

    /***
     * 获得错误信息
     */
    @Nullable
    String getError();

}
