/*
 * Binds a Context and ActivityManager to the collector's process-list lookup, so code holding only
 * the ValueSupplier can run that lookup later through get.
 */
package cn.tongdun.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

import cn.tongdun.android.device.collect.value.ValueSupplier;

final class ProcessListSupplier implements ValueSupplier {

    private final Context context;

    private final ActivityManager manager;

    private ProcessListSupplier(Context context, ActivityManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Builds a new supplier on every call, unlike the suppliers that hand out one shared instance.
     */
    static ProcessListSupplier create(Context context, ActivityManager manager) {
        return new ProcessListSupplier(context, manager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getProcessList(context, manager);
    }
}
