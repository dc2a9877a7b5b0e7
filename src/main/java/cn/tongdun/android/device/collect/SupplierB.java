/*
 * A single shared ValueSupplier with no state; each get call delegates to
 * ValueCollector.collectValueB.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SupplierB implements ValueSupplier {

    static SupplierB getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return ValueCollector.collectValueB();
    }

    /**
     * Created at class initialization and returned by every getInstance call.
     */
    private static SupplierB INSTANCE = new SupplierB();

}
