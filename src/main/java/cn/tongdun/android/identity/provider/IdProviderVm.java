/*
 * Binds to an external identifier service through the ServiceBinder base and reads vaid, aaid,
 * oaid and support status from its AIDL interface. The base class gets the package, the action and
 * an explicit intent, all built here from hex strings passed through decode. When the connection
 * arrives, onServiceConnected stores the interface in a static field and registers this object
 * with the listener. Until then, and whenever a remote call throws, every getter returns null or
 * false.
 */
package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.tongdun.android.core.util.StringUtil;
import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ServiceBinder;
import idprovider.Shareable;
import idprovider.ImageLoader2;

public class IdProviderVm extends ServiceBinder {
    /**
     * Static, so every instance shares one connected interface; it stays null until
     * onServiceConnected runs.
     */
    private static Shareable service;

    public IdProviderVm(Context context, BinderListener serviceRegistry) {
        super(context, serviceRegistry);
    }


    @Override
    public String getServicePackage() {
        return decode("440d470c5e15", 111);
    }


    // Service action built from the decoded name
    private String getServiceName() {
        // The decoded text is passed through StringUtil.transform before it becomes the action
        // returned by getServiceAction.
        return StringUtil.transform(decode("7a4733053a0e3b172256604c66123e012900330632", 49));
    }

    /**
     * 获取vaid
     */
    @Override
    public String getVaid() {
        if (service == null) {
            return null;
        }
        String vaid = null;
        try {
            // The caller's own package name goes to the remote service, and any Throwable, such as
            // a dead binder, leaves vaid null.
            vaid = service.getVaid(appContext.getPackageName());
        } catch (Throwable e) {
            //@result = null
        }
        return vaid;
    }

    /**
     * 获取aaid
     */
    @Override
    public String getAaid() {
        if (service == null) {
            return null;
        }
        String aaid = null;
        try {
            // Unlike vaid and oaid, this remote call takes no package name.
            aaid = service.getAaid();
        } catch (Throwable e) {
            //@result = null
        }
        return aaid;
    }

    /**
     * 获取oaid
     */
    @Override
    public String getOaid() {
        if (service == null) {
            return null;
        }
        String oaid = null;
        try {
            oaid = service.getOaid(appContext.getPackageName());
        } catch (Throwable e) {
            //@result = null
        }
        return oaid;
    }

    /**
     * 判断是否支持
     */
    @Override
    public boolean isSupported() {
        if (service == null) {
            return false;
        }
        boolean supported = false;
        try {
            // A throwing remote call reports false, the same as having no connection.
            supported = service.isSupported();
        } catch (Throwable e) {
            //@result = false
        }
        return supported;
    }

    @Override
    protected Intent createIntent() {
        Intent intent = null;
        try {
            intent = new Intent();
            // The package and class names are decoded with keys 16 and 10; if building the intent
            // throws, the base class receives null.
            intent.setClassName(decode("6b776134353b297c637d70627a647669617f767b69716f", 16), decode("6b6d612e35212966636770787a7e767361657661696b6f200501161e1c181015272330272f2d29", 10));
        } catch (Exception e) {
            intent = null;
        }
        return intent;
    }

    @Override
    @Nullable
    public String getServiceAction() {
        return getServiceName();
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        // The field is set before register is called, so any getter reached from that call already
        // finds the interface.
        IdProviderVm.service = ImageLoader2.asInterface(service);
        serviceRegistry.register(this);
    }

    /**
     * Turns each pair of lowercase hex digits into one byte, XORs the first byte with 8, and XORs
     * every later byte with the preceding input byte and a key derived from k. The result is read
     * as UTF-8. An odd trailing character is ignored. Input shorter than two characters leaves the
     * array empty, so the first-element access throws and the caught exception returns the initial
     * empty result.
     */
    public static String decode(String input, int k) {
        String rs = "";
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                // Example: the pair "4f" gives (4 << 4) | 15 = 0x4f; an uppercase or non-hex digit
                // makes indexOf return -1 and corrupts that byte.
                b[i] = (byte) (0xff & (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte key = (byte) (k ^ 107);
            b[0] = (byte) (b[0] ^ 8);
            // The first chaining value is the already-adjusted first byte, but each later one is
            // the raw byte saved in temp before it is overwritten.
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
