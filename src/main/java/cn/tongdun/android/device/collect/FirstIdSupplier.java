/*
 * Wraps a context so that each get call runs DeviceIdProvider.fetchFirst; nothing is fetched at
 * creation, only when get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class FirstIdSupplier implements ValueSupplier {
    private final Context context;

    private FirstIdSupplier(Context context) {
        this.context = context;
    }

    static FirstIdSupplier create(Context context) {
        return new FirstIdSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchFirst(context);
    }
}
