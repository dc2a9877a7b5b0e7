/*
 * Exposes the collector's first value as a ValueSupplier; getInstance returns one instance created
 * at class load, and each get call asks the collector again.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class FirstValueSupplier implements ValueSupplier {
    private static FirstValueSupplier INSTANCE = new FirstValueSupplier();

    static FirstValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getFirstValue();
    }
}
