/*
 * Shares one instance created at class load, whose get passes every device info request on to
 * DeviceInfoCollector.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class DeviceInfoSupplier implements ValueSupplier {
    private static DeviceInfoSupplier INSTANCE = new DeviceInfoSupplier();

    static DeviceInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.supplyDeviceInfo();
    }
}
