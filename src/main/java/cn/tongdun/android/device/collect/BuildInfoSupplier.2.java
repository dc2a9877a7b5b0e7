package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Holds no state, so one eagerly created instance is shared; get() passes on whatever the build
 * lookup throws.
 */
final class BuildInfoSupplier implements ValueSupplier {

    private static BuildInfoSupplier INSTANCE = new BuildInfoSupplier();

    static BuildInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoHelper.getBuildInfo();
    }
}
