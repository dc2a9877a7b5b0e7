/*
 * Runnable that performs one collection pass: DeviceCollector's prepare step, then its collect
 * step, both given this task's context and the holder's options.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

class CollectTask implements Runnable {
    final DeviceCollector holder;
    final Context context;

    @Override
    public void run() {
        // An exception in prepare also skips collect, and no exception from either step reaches
        // the thread running this task.
        try {
            DeviceCollector.prepareCollect(this.context,holder.collectOptions);
            DeviceCollector.startCollect(this.context,holder.collectOptions);
        } catch (Exception e) {
            // failures are ignored
        }
    }

    CollectTask(DeviceCollector holder, Context context) {
        this.holder=holder;
        this.context=context;
    }
}
