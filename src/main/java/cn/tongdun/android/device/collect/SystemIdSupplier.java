/*
 * Wraps a context so that each get call runs DeviceIdProvider.fetchSystem; nothing is fetched at
 * creation, only when get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SystemIdSupplier implements ValueSupplier {
    private final Context context;

    private SystemIdSupplier(Context context) {
        this.context = context;
    }

    static SystemIdSupplier create(Context context) {
        return new SystemIdSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchSystem(context);
    }
}
