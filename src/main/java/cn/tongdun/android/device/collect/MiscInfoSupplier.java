/*
 * Shared singleton ValueSupplier whose get returns DeviceInfoHelper.getMiscInfo; it holds no
 * state, so one instance serves all callers.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class MiscInfoSupplier implements ValueSupplier {
    private static MiscInfoSupplier INSTANCE = new MiscInfoSupplier();

    static MiscInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getMiscInfo();
    }
}
