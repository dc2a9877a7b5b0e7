/*
 * Shared ValueSupplier that passes get() to CollectBridge's provider loader. Only this supplier's
 * get() declares Throwable, so its callers must handle any error.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ProviderSingleton implements ValueSupplier {
    private static ProviderSingleton INSTANCE = new ProviderSingleton();

    static ProviderSingleton getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return CollectBridge.loadProvider();
    }
}
