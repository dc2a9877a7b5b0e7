/*
 * Wraps a CollectorManager as a ValueSupplier, so each get call reads it through
 * DeviceInfoReader.readCollector at call time, not when the adapter is built.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.identity.CollectorManager;
import cn.tongdun.android.device.collect.network.ValueSupplier;

final class ProviderAdapter implements ValueSupplier {
    private CollectorManager collector;

    private ProviderAdapter(CollectorManager collector) {
        this.collector = collector;
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static ProviderAdapter create(CollectorManager collector) {
        return new ProviderAdapter(collector);
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoReader.readCollector(collector);
    }
}
