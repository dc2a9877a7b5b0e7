/*
 * Supplies DeviceInfoReader.readDefault() on each get call from one shared object, created when
 * the class initialises; getInstance and instance return that same object.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.network.ValueSupplier;

final class SharedProvider implements ValueSupplier {
    private static SharedProvider INSTANCE = new SharedProvider();

    static SharedProvider getInstance() {
        return instance();
    }

    static SharedProvider instance() {
        return INSTANCE;
    }

    @Override public Object get() {
        return DeviceInfoReader.readDefault();
    }
}
