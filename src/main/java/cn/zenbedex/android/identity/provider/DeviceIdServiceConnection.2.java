package cn.zenbedex.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identity.provider.BinderListener;
import cn.zenbedex.android.identity.provider.ServiceBinder;
import deviceid.Shareable;
import deviceid.ImageLoader2;

/**
 * DeviceID服务
 */
public class DeviceIdServiceConnection extends ServiceBinder {

    public DeviceIdServiceConnection(Context context, BinderListener serviceRegistry) {
        super(context, serviceRegistry);
    }

    /**
     * Per instance, so each connection only answers with the service it bound itself.
     */
    private Shareable service;

    @Override
    public String getServicePackage() {
        return decode("68434745", 47);
    }


    /**
     * 获取vaid
     *
     * @return vaid
     */
    @Nullable
    @Override
    public String getVaid() {
        if (service != null) {
            try {
                // Any Throwable from the remote call falls through to null.
                return service.getVaid();
            } catch (Throwable ignored) {
                //ignored
            }
        }
        return null;
    }

    /**
     * 获取aaid
     *
     * @return aaid
     */
    @Nullable
    @Override
    public String getAaid() {
        if (service != null) {
            try {
                return service.getAaid();
            } catch (Throwable ignored) {
                //ignored
            }
        }
        return null;
    }

    /**
     * 获取oaid
     *
     * @return oaid
     */
    @Override
    @Nullable
    public String getOaid() {
        if (service != null) {
            try {
                return service.getOaid();
            } catch (Throwable ignored) {
                //ignored
            }
        }
        return null;
    }

    /**
     * 判断是否支持
     */
    @Override
    public boolean isSupported() {
        if (service != null) {
            try {
                return service.isSupported();
            } catch (Throwable ignored) {
                //ignored
            }
        }
        return false;
    }

    @Override
    protected Intent createIntent() {
        // Sets both an action and an explicit component, so only that one service can match.
        Intent intent = new Intent(decode("4a7e613d2e2f2829756a6b78243726203b263a665564556243624f794274", 12));
        intent.setComponent(new ComponentName(decode("4a3761742e66286075236b31244c024902550b5d035619430a4837453a", 69), decode("4a68612b2e39283f757c6b6e24130216020a0b020309191c0a17371a3a70475642565e5f56575d4d485e43634e6e59584e5c515657", 26)));
        return intent;
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        // Stored before register, so anything the registry triggers on this object already sees
        // the service set.
        this.service = ImageLoader2.asInterface(service);
        serviceRegistry.register(this);
    }

    /**
     * Same scheme as the other classes, but with constants 41 and 126. Strings encoded for another
     * class decode wrongly here.
     */
    public static String decode(String input, int k) {
        // Stays "" if anything fails, such as input under two characters.
        String rs = "";
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (0xff & (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            // With k = 47, key = 47 ^ 126 = 81.
            byte key = (byte) (k ^ 126);
            b[0] = (byte) (b[0] ^ 41);
            // b[0] is already decoded, so byte 1 chains off it. Later bytes chain off the
            // still-encoded previous byte kept in temp.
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
