/*
 * Needs no Context: one shared instance returns DeviceReader.readStaticInfo from each get call.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class StaticInfoSupplier implements ValueSupplier {

    static StaticInfoSupplier getInstance() {
        return INSTANCE;
    }

    /**
     * Set when the class is initialised, so every getInstance call returns this same object.
     */
    private static StaticInfoSupplier INSTANCE = new StaticInfoSupplier();

    @Override
    public Object get() {
        return DeviceReader.readStaticInfo();
    }
}
