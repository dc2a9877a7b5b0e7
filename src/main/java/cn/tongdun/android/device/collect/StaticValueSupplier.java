package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Stateless shared instance; any error from collection reaches the caller of supply.
 */
final class StaticValueSupplier implements ValueSupplier {

    private static StaticValueSupplier instance = new StaticValueSupplier();

    static StaticValueSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return supply();
    }

    public Object supply() throws Throwable {
        return DeviceInfoCollector.collectStaticValue();
    }
}
