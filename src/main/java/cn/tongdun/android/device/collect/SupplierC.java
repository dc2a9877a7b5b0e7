/*
 * Wraps a Context so a ValueSupplier caller can obtain ValueCollector.collectValueC's result
 * later; each get call delegates with the stored context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SupplierC implements ValueSupplier {

    private SupplierC(Context c) {
        this.context = c;
    }

    static SupplierC create(Context c) {
        return new SupplierC(c);
    }

    @Override
    public Object get() {
        Context ctx = this.context;
        return ValueCollector.collectValueC(ctx);
    }

    /**
     * Final, so the context cannot change after create.
     */
    private final Context context;
}
