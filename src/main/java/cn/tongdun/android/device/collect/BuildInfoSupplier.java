package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Unlike the other stateless suppliers, getInstance() builds a new object on every call.
 */
final class BuildInfoSupplier implements ValueSupplier {

    static BuildInfoSupplier getInstance() {
        return new BuildInfoSupplier();
    }

    private BuildInfoSupplier() {

    }

    @Override
    public Object get() {
        return DeviceInfoCollector.supplyBuildInfo();
    }
}
