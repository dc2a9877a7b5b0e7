/*
 * ValueSupplier that passes get() to CollectBridge's serial loader. Its public getInstance()
 * builds a new object on each call instead of sharing one.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SerialSupplier implements ValueSupplier {

    private SerialSupplier() {
    }

    public static SerialSupplier getInstance() {
        return new SerialSupplier();
    }

    @Override
    public Object get() {
        return CollectBridge.loadSerial();
    }
}
