/*
 * Keeps the Context given to create, and postpones DeviceReader.readContextDetail until get is
 * called. Each call to get passes that stored Context to the reader again.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextDetailSupplier implements ValueSupplier {
    private final Context context;

    static ContextDetailSupplier create(Context context) {
        return new ContextDetailSupplier(context);
    }

    private ContextDetailSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceReader.readContextDetail(this.context);
    }
}
