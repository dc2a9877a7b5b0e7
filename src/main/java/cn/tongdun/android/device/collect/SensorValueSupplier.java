/*
 * Supplies the collector's sensor value as a ValueSupplier; getInstance builds a new instance each
 * call, and with no fields every instance behaves alike.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class SensorValueSupplier implements ValueSupplier {

    private SensorValueSupplier() {
    }

    static SensorValueSupplier getInstance() {
        return new SensorValueSupplier();
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getSensorValue();
    }
}
