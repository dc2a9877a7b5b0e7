/*
 * A single shared ValueSupplier whose supply call delegates, with no arguments, to
 * DeviceInfoCollector.collectDefaultValue and returns its result unchanged.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class DefaultValueSupplier implements ValueSupplier {

    private static DefaultValueSupplier instance = new DefaultValueSupplier();

    static DefaultValueSupplier getInstance() {
        return instance;
    }

    @Override
    public Object supply() {
        return DeviceInfoCollector.collectDefaultValue();
    }
}
