/*
 * Shared ValueSupplier whose get() passes each call to CollectBridge's network loader and returns
 * its result, holding no value of its own.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class NetworkSupplier implements ValueSupplier {
    private static NetworkSupplier INSTANCE = new NetworkSupplier();

    static NetworkSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return CollectBridge.loadNetwork();
    }
}
