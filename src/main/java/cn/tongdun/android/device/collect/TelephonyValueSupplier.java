/*
 * Supplies the collector's telephony value as a ValueSupplier; its public getInstance builds a
 * new, fieldless instance on every call.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class TelephonyValueSupplier implements ValueSupplier {

    private TelephonyValueSupplier() {}

    public static TelephonyValueSupplier getInstance() {
        return new TelephonyValueSupplier();
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getTelephonyValue();
    }
}
