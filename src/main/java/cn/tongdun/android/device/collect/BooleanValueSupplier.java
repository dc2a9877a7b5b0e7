/*
 * Adapts the collector's boolean reading to the ValueSupplier interface through one shared
 * instance.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class BooleanValueSupplier implements ValueSupplier{

    private static BooleanValueSupplier INSTANCE = new BooleanValueSupplier();

    static BooleanValueSupplier getInstance() {
        return INSTANCE;
    }

    /**
     * Typed form of the reading; get returns this same Boolean as an Object.
     */
    public Boolean compute() {
        return DeviceInfoCollector.getBooleanValue();
    }

    @Override
    public Object get() throws Throwable {
        return compute();
    }
}
