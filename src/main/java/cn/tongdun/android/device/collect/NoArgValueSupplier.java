/*
 * A single shared supplier that calls DeviceInfoCollector.collectNoArgValue without arguments and
 * passes through its result or any throwable it raises.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class NoArgValueSupplier implements ValueSupplier {

    private static NoArgValueSupplier instance = new NoArgValueSupplier();

    static NoArgValueSupplier getInstance() {
        return instance;
    }

    @Override
    public Object supply() throws Throwable {
        return DeviceInfoCollector.collectNoArgValue();
    }
}
