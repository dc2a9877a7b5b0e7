/*
 * Stateless singleton ValueSupplier that returns DeviceInfoHelper.getRuntimeInfo on each get,
 * needing no Context to do so.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class RuntimeInfoSupplier  implements ValueSupplier {

    private static RuntimeInfoSupplier INSTANCE = new RuntimeInfoSupplier();

    static RuntimeInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getRuntimeInfo();
    }
}
