/*
 * Exposes the collector's build value as a ValueSupplier; getInstance hands out one instance
 * created at class load, and each get asks the collector again.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class BuildValueSupplier implements ValueSupplier {

    private static BuildValueSupplier INSTANCE = new BuildValueSupplier();

    static BuildValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getBuildValue();
    }
}
