package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Collects afresh on each call to supply; nothing is cached between calls.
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
    public Object supply() {
        return DeviceInfoCollector.collectContextValue(context);
    }
}
