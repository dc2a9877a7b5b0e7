package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class StaticValueSupplier implements ValueSupplier {

    static StaticValueSupplier getInstance() {
        return INSTANCE;
    }

    /**
     * Set during class initialization, so getInstance never returns null despite the declaration
     * order.
     */
    private static StaticValueSupplier INSTANCE = new StaticValueSupplier();

    @Override
    public Object get() {
        return DeviceReader.readDefaultValue();
    }
}
