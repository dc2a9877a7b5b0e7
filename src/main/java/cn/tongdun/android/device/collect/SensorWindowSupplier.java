/*
 * Bundles a Context with a SensorManager and a WindowManager, so one ValueSupplier can later read
 * sensor and window data together. Each get call hands all three stored objects to
 * DeviceReader.readSensorWindow and returns its result. The caller obtains the two managers and
 * passes them to create.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SensorWindowSupplier implements ValueSupplier {
    private final Context context;
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    static SensorWindowSupplier create(Context context, SensorManager sensorManager, WindowManager windowManager) {
        return new SensorWindowSupplier(context, sensorManager, windowManager);
    }

    private SensorWindowSupplier(Context context, SensorManager sensorManager, WindowManager windowManager) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    @Override
    public Object get() {
        // Arguments go in the same order as the create and constructor parameters: context,
        // sensors, window.
        return DeviceReader.readSensorWindow(this.context, this.sensorManager, this.windowManager);
    }
}
