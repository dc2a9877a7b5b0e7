/*
 * Creates plain threads for the task pool and gives each the same fixed name, so the names do not
 * tell the threads apart.
 */
package cn.tongdun.android.network;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        Thread newThread = new Thread(r);
        newThread.setName("zenbedex");
        return newThread;
    }
}
