/*
 * ValueSupplier that passes get() to CollectBridge's settings loader. Its package-private
 * getInstance() builds a new object on each call instead of sharing one.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SettingsSupplier implements ValueSupplier {

    private SettingsSupplier() {
    }

    static SettingsSupplier getInstance() {
        return new SettingsSupplier();
    }

    @Override
    public Object get() {
        return CollectBridge.loadSettings();
    }
}
