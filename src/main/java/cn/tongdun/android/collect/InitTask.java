package cn.tongdun.android.collect;

import cn.tongdun.android.bridge.Collector;

import java.util.concurrent.CountDownLatch;

/**
 * 交给 provider 处理后释放 latch
 */
class InitTask implements Runnable {
    final Collector collector;
    final CountDownLatch latch;
    final CoreEngine core;

    @Override
    public void run() {
        // provider must be non-null here. countDown is not in a finally, so it runs only when
        // collect returns normally.
        core.provider.collect(collector);
        latch.countDown();
    }

    InitTask(CoreEngine core, Collector collector, CountDownLatch latch) {
        this.core = core;
        this.collector = collector;
        this.latch = latch;
    }
}
