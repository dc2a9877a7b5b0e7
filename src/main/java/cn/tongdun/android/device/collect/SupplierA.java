/*
 * Wraps a Context so a ValueSupplier caller can obtain ValueCollector.collectValueA's result
 * later; each get call delegates with the stored context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SupplierA implements ValueSupplier {
    @Override
    public final Object get() {
        return ValueCollector.collectValueA(context);
    }

    /**
     * Private, so instances come only from create.
     */
    private SupplierA(Context context) {
        this.context = context;
    }

    public final static SupplierA create(Context c) {
        return new SupplierA(c);
    }

    private Context context;
}
