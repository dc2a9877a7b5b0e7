package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ServiceBinder;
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
    protected void onServiceConnected(ComponentName name, IBinder service) {
        // Stored before register, so anything the registry triggers on this object already sees
        // the service set.
        this.service = ImageLoader2.asInterface(service);
        serviceRegistry.register(this);
    }
}
