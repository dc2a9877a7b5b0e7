/*
 * Wraps a context so that each get call runs DeviceIdProvider.fetchFourth; nothing is fetched at
 * creation, only when get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class FourthIdSupplier implements ValueSupplier {
    private Context context;

    private FourthIdSupplier(Context context) {
        this.context = context;
    }

    public static FourthIdSupplier create(Context context) {
        return new FourthIdSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchFourth(context);
    }
}
