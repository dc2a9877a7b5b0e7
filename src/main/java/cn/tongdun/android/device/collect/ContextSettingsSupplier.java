/*
 * Holds the Context given at creation, and on each get call hands it to
 * DeviceReader.readContextSettings. Whatever that settings reader produces is returned unchanged
 * as an Object.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextSettingsSupplier implements ValueSupplier {
    private final Context context;

    static ContextSettingsSupplier create(Context context) {
        return new ContextSettingsSupplier(context);
    }

    private ContextSettingsSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceReader.readContextSettings(this.context);
    }
}
