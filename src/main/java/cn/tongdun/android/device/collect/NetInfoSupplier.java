/*
 * Holds a single shared instance created at class load, and get hands each network info request to
 * DeviceInfoCollector.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class NetInfoSupplier implements ValueSupplier {
    private static NetInfoSupplier INSTANCE = new NetInfoSupplier();

    static NetInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.supplyNetInfo();
    }
}
