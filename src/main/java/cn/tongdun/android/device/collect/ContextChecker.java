/*
 * Exposes the context check as a ValueSupplier, so callers can run it either through get or
 * directly through check.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextChecker implements ValueSupplier {

    private final Context context;

    private ContextChecker(Context context) {
        this.context = context;
    }

    static ContextChecker create(Context context) {
        return new ContextChecker(context);
    }

    @Override
    public Object get() throws Throwable {
        // get adds nothing beyond check, and both return the same Boolean result.
        return check();
    }

    public Boolean check() {
        return DeviceInfoCollector.checkContext(context);
    }
}
