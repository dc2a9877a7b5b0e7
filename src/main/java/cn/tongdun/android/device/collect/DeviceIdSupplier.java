/*
 * Shared ValueSupplier whose get() passes each call straight to CollectBridge's device ID loader
 * and returns its result, holding no value of its own.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class DeviceIdSupplier implements ValueSupplier {
    private static DeviceIdSupplier INSTANCE = new DeviceIdSupplier();

    static DeviceIdSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return CollectBridge.loadDeviceId();
    }
}
