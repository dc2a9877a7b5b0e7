/*
 * Holds one shared instance created at class load, and get asks DeviceInfoCollector for OS info on
 * every call.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class OsInfoSupplier implements ValueSupplier {
    private static OsInfoSupplier INSTANCE = new OsInfoSupplier();

    static OsInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.supplyOsInfo();
    }
}
