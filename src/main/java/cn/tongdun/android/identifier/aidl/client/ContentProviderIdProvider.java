/*
 * Reads identifiers from another process's content provider by calling named provider methods. The
 * provider URI, every method name and every bundle key are stored encoded and turned back into
 * text by decode. isSupported must run first: it stores the flag query's result in supported, and
 * the three id getters return null without any provider call until that flag is true. Each query
 * acquires a client, makes one call, lets go of the client in a finally block, and accepts the
 * reply only when its status int is 0. start hands this object to ReportDispatcher.
 */
package cn.tongdun.android.identifier.aidl.client;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.tongdun.android.identity.provider.BaseReporter;
import cn.tongdun.android.identity.provider.BinderListener;

/**
 * 通过ContentProvider跨进程读取设备标识
 */
public class ContentProviderIdProvider extends BaseReporter {

    /**
     * Reads the input as lowercase hex pairs into bytes. The first byte is XORed with a fixed
     * constant, and each later byte is XORed with the preceding byte as it was before decoding and
     * with b ^ 0xe. The result is read as UTF-8. An empty input throws at bytes[0], so the trace
     * is printed and an empty string is returned.
     */
    public static String decode(String str, int b) {
        try {
            char[] hex = str.toCharArray();
            byte[] bytes = new byte[str.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) ((("0123456789abcdef".indexOf(hex[i * 2])) << 4) | ("0123456789abcdef".indexOf(hex[i * 2 + 1])));
            byte B = (byte) (b ^ 0xe);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x72);
            byte L = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                byte L0 = bytes[i];
                bytes[i] = (byte) (L ^ bytes[i] ^ B);
                L = L0;
            }
        return new String(bytes,"utf-8");
         } catch (Exception E) {
             E.printStackTrace();
             return "";
         }
    }

    private static final Uri CONTENT_URI = Uri.parse(decode("111e6204730f69417c41304c700c6b1b60132f542255294f345239047f097e02641f7912", 28));

    /**
     * Written only by isSupported and false by default, so the getters return null until
     * isSupported has run.
     */
    private boolean supported;

    public ContentProviderIdProvider(Context context, BinderListener listener) {
        super(context, listener);
    }

    @Override
    public void start() {
        ReportDispatcher.dispatch(this);
    }

    /**
     * 尝试通过ContentProvider跨进程获取是否支持设备号读取
     */
    private boolean queryBooleanFlag() {
        String method = decode("1b4f49694c69537455", 91);
        String key = decode("1b2669206c20733d75", 50);
        try {
            int sdk = Build.VERSION.SDK_INT;
            // An unstable client means a crash of the provider's process surfaces as an exception
            // from call, which the catch below turns into false, rather than ending this app.
            ContentProviderClient provider = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
            Bundle bundle = null;
            if (provider != null) {
                try {
                    bundle = provider.call(method, null, null);
                } finally {
                    // close is used from API 24 on, and release on older releases.
                    if (sdk >= Build.VERSION_CODES.N) {
                        provider.close();
                    } else {
                        provider.release();
                    }
                }
            }

            int code = -1;
            if (bundle != null) {
                code = bundle.getInt(decode("113b683a", 57), -1);
            }
            // A reply with status 0 but no flag counts as supported, since the flag defaults to
            // true. With no bundle, code stays -1 and the short-circuit skips getBoolean on null.
            return code == 0 && bundle.getBoolean(key, true);
        } catch (Exception e) {
            logError(e);
            return false;
        }
    }

    /**
     * 尝试通过ContentProvider跨进程获取设备ID
     *
     * @param method 调用的方法名
     * @param key    返回结果bundle中，设备ID键值对的key
     * @param arg    请求参数
     */
    private String queryString(String method, String key, String arg) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            ContentProviderClient provider = context.getContentResolver().acquireUnstableContentProviderClient(CONTENT_URI);
            Bundle bundle = null;
            if (provider != null) {
                try {
                    bundle = provider.call(method, arg, null);
                } finally {
                    if (sdk >= Build.VERSION_CODES.N) {
                        provider.close();
                    } else {
                        provider.release();
                    }
                }
            }

            int code = -1;
            if (bundle != null) {
                code = bundle.getInt(decode("11036802", 1), -1);
            }
            // A missing bundle or a non-zero status gives null. A status of 0 with the key absent
            // also gives null.
            return code == 0 ? bundle.getString(key) : null;
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * 获取当前应用的包名，作为跨进程IPC的请求参数
     */
    private String resolvePackageName() {
        // Falls back to getPackageName when application info is missing or has an empty package
        // name.
        ApplicationInfo app = context.getApplicationInfo();
        if (app == null || TextUtils.isEmpty(app.packageName)) {
            return context.getPackageName();
        } else {
            return app.packageName;
        }
    }

    @Override
    public boolean isSupported() {
        supported = queryBooleanFlag();
        return supported;
    }

    @Nullable
    @Override
    public String getAppInstanceId() {
        return supported ? queryString(decode("15657647614f6c", 105), decode("1b46", 69), resolvePackageName()) : null;
    }

    @Nullable
    @Override
    public String getAppId() {
        return supported ? queryString(decode("15437676767e7b", 79), decode("1b65", 102), resolvePackageName()) : null;
    }

    @Nullable
    @Override
    public String getDeviceId() {
        // Unlike the two app-scoped getters, this call sends no package name as its argument.
        return supported ? queryString(decode("15137628782075", 31), decode("1b0d", 14), null) : null;
    }

    @Override
    public String getName() {
        return decode("3c0f590451", 26);
    }
}
