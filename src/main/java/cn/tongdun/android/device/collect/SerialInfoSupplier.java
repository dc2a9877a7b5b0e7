/*
 * Binds a Context at creation so the serial read can run later through the ValueSupplier
 * interface.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SerialInfoSupplier implements ValueSupplier {

    private final Context context;

    private SerialInfoSupplier(Context context) {
        this.context = context;
    }

    static SerialInfoSupplier create(Context context) {
        return new SerialInfoSupplier(context);
    }

    @Override
    public Object get() {
        // The Context given to create is passed unchanged to the collector.
        return DeviceInfoCollector.readSerial(context);
    }

}
