package cn.tongdun.android.collect;

import cn.tongdun.android.shell.FMAgent;

/**
 * 读取 provider 数据并交给 CoreEngine 处理，失败时标记状态
 */
class PayloadTask implements Runnable {
    final CoreEngine core;

    @Override
    public void run() {
        // No provider means nothing to send, so it returns without touching FMAgent.mStatus.
        if (core.provider == null) {
            return;
        }
        byte[] payload = core.provider.readBytes();
        // readBytes sits outside the try, so only dispatch failures, Errors included, set
        // STATUS_FAILED.
        try {
            CoreEngine.dispatchPayload(core, payload);
        } catch (Throwable e) {
            FMAgent.mStatus = FMAgent.STATUS_FAILED;
        }
    }

    PayloadTask(CoreEngine core) {
        this.core = core;
    }
}
