/*
 * Holds a Context and exposes DeviceInfoHelper.getSystemInfo for it through the ValueSupplier
 * interface, computing the value anew on each get.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SystemInfoSupplier implements ValueSupplier { //系统信息

    private final Context context;
    private SystemInfoSupplier(Context context) {
        this.context = context;
    }

    /**
     * Only way to construct one, as the constructor is private.
     */
    static SystemInfoSupplier of(Context context) {
        return new SystemInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getSystemInfo(context);
    }
}
