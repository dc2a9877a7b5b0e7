/*
 * Wraps a Context so a ValueSupplier caller can obtain ValueCollector.collectValueE's result
 * later; each get call delegates with the stored context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SupplierE implements ValueSupplier {

    /**
     * Private, so instances come only from create.
     */
    private SupplierE(Context context) {
        this.context = context;
    }

    public final static SupplierE create(Context context) {
        return new SupplierE(context);
    }

    @Override
    public final Object get() {
        return ValueCollector.collectValueE(context);
    }

    private Context context;
}
