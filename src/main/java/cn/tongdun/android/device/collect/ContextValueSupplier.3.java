package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Reads context info afresh on every get() call; this wrapper caches no result between calls.
 */
final class ContextValueSupplier implements ValueSupplier {
    private Context context;

    private ContextValueSupplier(Context context) {
        this.context = context;
    }

    public static ContextValueSupplier create(Context context) {
        return new ContextValueSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceReader.readContextInfo(this.context);
    }
}
