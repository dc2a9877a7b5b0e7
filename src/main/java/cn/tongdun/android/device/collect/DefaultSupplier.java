/*
 * Stateless ValueSupplier that forwards every get() to ReflectHost.loadDefault; instances come
 * only from the create() factory.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class DefaultSupplier implements ValueSupplier {

    private DefaultSupplier() {

    }

    static DefaultSupplier create() {
        return new DefaultSupplier();
    }

    @Override
    public Object get() {
        return ReflectHost.loadDefault();
    }
}
