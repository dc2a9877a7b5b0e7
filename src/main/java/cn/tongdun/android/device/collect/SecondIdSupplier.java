/*
 * Wraps a context so that each get call runs DeviceIdProvider.fetchSecond; nothing is fetched at
 * creation, only when get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SecondIdSupplier implements ValueSupplier {
    private final Context context;

    private SecondIdSupplier(Context context) {
        this.context = context;
    }

    static SecondIdSupplier create(Context context) {
        return new SecondIdSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchSecond(context);
    }
}
