/*
 * Wraps a context so that each get call runs DeviceIdProvider.fetchThird; nothing is fetched at
 * creation, only when get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ThirdIdSupplier implements ValueSupplier {
    private Context context;

    private ThirdIdSupplier(Context context) {
        this.context = context;
    }

    public static ThirdIdSupplier create(Context context) {
        return new ThirdIdSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchThird(context);
    }
}
