/*
 * Follows the same connection flow as IdProviderVm, but for a different identifier service. The
 * decoded package and explicit intent feed ServiceBinder, onServiceConnected stores the AIDL
 * interface and registers this object, and the getters query that interface. Here the interface is
 * an instance field, support means only that a connection exists, and failed remote calls are
 * reported through logError with a decoded message rather than silently dropped.
 */
package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ServiceBinder;
import idservice.Shareable;
import idservice.ImageLoader2;

/**
 * 服务连接
 */
public class IdProviderWm extends ServiceBinder {

    /**
     * Per-instance, unlike IdProviderVm's static field; null until the binder arrives.
     */
    private Shareable service;

    public IdProviderWm(Context context, BinderListener serviceRegistry) {
        super(context, serviceRegistry);
    }


    @Override
    public String getServicePackage() {
        return decode("16645f7a596150", 1);
    }


    /**
     * 获取vaid
     */
    @Override
    @Nullable
    public String getVaid() {
        if (service != null) {
            String packageName = appContext.getPackageName();
            String vaid = null;
            try {
                vaid = service.getVaid(packageName);
            } catch (Throwable e) {
                // The caught Throwable is not passed on; only the decoded message is logged, and
                // vaid stays null.
                logError(decode("031c4e194718034c18035f014e551842104f540940144259114f064b19411f", 76));
            }
            return vaid;
        }
        return null;
    }

    /**
     * 获取aaid
     */
    @Override
    @Nullable
    public String getAaid() {
        if (service != null) {
            String aaid = null;
            try {
                aaid = service.getAaid();
            } catch (Throwable e) {
                // Each getter logs its own decoded message, encoded with a different key.
                logError(decode("03194e1c471d034918065f044e50015e09534d1559085b4508531f57005d06", 73));
            }
            return aaid;
        }
        return null;
    }

    /**
     * 获取oaid
     */
    @Nullable
    @Override
    public String getOaid() {
        if (service != null) {
            String packageName = appContext.getPackageName();
            String oaid = null;
            try {
                oaid = service.getOaid(packageName);
            } catch (Throwable e) {
                logError(decode("033f4e3a473b036f18205f224e760f76077b433d5720556d067b117f0e7508", 111));
            }
            return oaid;
        }
        return null;
    }

    /**
     * 判断是否支持
     */
    @Override
    public boolean isSupported() {
        // Makes no remote query, so it is true as soon as an interface is stored, even if later
        // calls fail.
        return service != null;
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        // No try block surrounds this, unlike IdProviderVm.createIntent; the names are decoded
        // with keys 85 and 93.
        intent.setClassName(decode("262e616d3c7f3061367a3f33703c7a2a672c6a6620673378397e3573226535612a6b2c", 85), decode("262661653c77306936723f3b70347a2267246a6e206f33703976357b226d35692a632c28460955165f10733d440b530f4c054a", 93));
        return intent;
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        // Assigned before register so that getters called during registration see the connected
        // interface.
        this.service = ImageLoader2.asInterface(service);
        serviceRegistry.register(this);
    }

    /**
     * Uses the same hex-pair and XOR-chain steps as IdProviderVm.decode, but the key is k ^ 119
     * and the first byte is XORed with 69. Inputs encoded for one class therefore do not decode in
     * the other.
     */
    public static String decode(String input, int k) {
        String rs = "";
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (0xff & (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte key = (byte) (k ^ 119);
            b[0] = (byte) (b[0] ^ 69);
            byte lastTemp = b[0];
            for (int i = 1; i < len; i++) {
                byte temp = b[i];
                b[i] = (byte) (lastTemp ^ b[i] ^ key);
                lastTemp = temp;
            }

            rs = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }
}
