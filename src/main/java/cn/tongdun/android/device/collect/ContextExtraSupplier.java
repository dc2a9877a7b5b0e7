/*
 * Binds a Context to a ValueSupplier whose get passes it to DeviceReader.readContextExtra on
 * demand. The private constructor means instances come only from the public create factory.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextExtraSupplier implements ValueSupplier {
    private Context context;

    private ContextExtraSupplier(Context context) {
        this.context = context;
    }

    public static ContextExtraSupplier create(Context context) {
        return new ContextExtraSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceReader.readContextExtra(this.context);
    }
}
