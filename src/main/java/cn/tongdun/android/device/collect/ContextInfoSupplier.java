/*
 * Wraps a Context as a ValueSupplier that asks DeviceInfoHelper.getContextInfo for that context
 * each time get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextInfoSupplier implements ValueSupplier {
    private final Context context;
    /**
     * Private, so instances come only through the of factory.
     */
    private ContextInfoSupplier(Context context) {
        this.context = context;
    }

    static ContextInfoSupplier of(Context context) {
        return new ContextInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getContextInfo(context);
    }
}
