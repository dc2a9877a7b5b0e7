/*
 * Context-free shared supplier; each get call returns the result of
 * DeviceReader.readDefaultSettings.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class StaticSettingsSupplier implements ValueSupplier {

    static StaticSettingsSupplier getInstance() {
        return INSTANCE;
    }

    /**
     * Created once at class initialisation; getInstance always hands back this single object.
     */
    private static StaticSettingsSupplier INSTANCE = new StaticSettingsSupplier();

    @Override
    public Object get() {
        return DeviceReader.readDefaultSettings();
    }
}
