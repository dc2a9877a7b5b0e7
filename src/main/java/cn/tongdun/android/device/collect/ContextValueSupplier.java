package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.value.ValueSupplier;

/**
 * Keeps the given Context for its lifetime, and every get() reads the value again through it.
 */
final class ContextValueSupplier implements ValueSupplier {

    private final Context context;

    private ContextValueSupplier(Context context) {
        this.context = context;
    }

    static ContextValueSupplier create(Context context) {
        return new ContextValueSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getContextValue(context);
    }
}
