/*
 * Captures a Context through create so the settings read is deferred behind the ValueSupplier
 * interface until get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SettingsInfoSupplier implements ValueSupplier {
    private Context context;

    private SettingsInfoSupplier(Context context) {
        this.context = context;
    }

    public static SettingsInfoSupplier create(Context context) {
        return new SettingsInfoSupplier(context);
    }

    @Override
    public Object get() {
        // Each Context gets its own instance, and nothing is cached between calls.
        return DeviceInfoCollector.readSettings(context);
    }
}
