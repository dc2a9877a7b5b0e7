/*
 * Wraps a Context so a ValueSupplier caller can obtain ValueCollector.collectValueD's result
 * later; each get call delegates with the stored context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SupplierD implements ValueSupplier {

    /**
     * Private, so instances come only from create.
     */
    private SupplierD(Context context) {
        this.context = context;
    }

    public final static SupplierD create(Context context) {
        return new SupplierD(context);
    }

    @Override
    public final Object get() {
        return ValueCollector.collectValueD(context);
    }

    private Context context;
}
