/*
 * Exposes the collector's second value as a ValueSupplier; getInstance returns one instance
 * created at class load, and each get call asks the collector again.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class SecondValueSupplier implements ValueSupplier {
    private static SecondValueSupplier INSTANCE = new SecondValueSupplier();

    static SecondValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getSecondValue();
    }
}
