// Stand-in for the Xiaomi MiPush SDK's com.xiaomi.mipush.sdk.ErrorCode.
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID_PAYLOAD = 70000001;
}
