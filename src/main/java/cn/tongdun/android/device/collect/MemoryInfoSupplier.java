/*
 * Binds a Context and ActivityManager to the collector's memory-info lookup, so code holding only
 * the ValueSupplier can run that lookup later through get.
 */
package cn.tongdun.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class MemoryInfoSupplier implements ValueSupplier {

    private final Context context;

    private final ActivityManager manager;

    private MemoryInfoSupplier(Context context, ActivityManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Builds a new supplier on every call, unlike the suppliers that hand out one shared instance.
     */
    static MemoryInfoSupplier create(Context context, ActivityManager manager) {
        return new MemoryInfoSupplier(context, manager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getMemoryInfo(context, manager);
    }
}
