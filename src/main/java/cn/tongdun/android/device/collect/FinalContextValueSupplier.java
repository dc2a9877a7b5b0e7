/*
 * Wraps a context fixed at creation, so that each supply call passes it to
 * DeviceInfoCollector.collectFinalContextValue and returns whatever that produces.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class FinalContextValueSupplier implements ValueSupplier {

    private final Context context;

    private FinalContextValueSupplier(Context context) {
        this.context = context;
    }

    /**
     * Builds a new instance on every call; instances are not shared.
     */
    static FinalContextValueSupplier create(Context context) {
        return new FinalContextValueSupplier(context);
    }

    @Override
    public Object supply() {
        return DeviceInfoCollector.collectFinalContextValue(context);
    }
}
