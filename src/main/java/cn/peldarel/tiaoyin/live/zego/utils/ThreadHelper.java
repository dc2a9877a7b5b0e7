/*
 * Runs work either on the Android main thread or on a shared background pool. UI tasks go through
 * a Handler bound to the main Looper, or run inline when the caller is already on the main thread
 * and no delay is asked. Background tasks go to pools that are built on first use and cached in a
 * map keyed by a type byte, so later calls reuse the same pool.
 */
package cn.peldarel.tiaoyin.live.zego.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadHelper {

    /**
     * Sets the pool's core thread count: with 4 processors the core size is 4*2+1 = 9.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final byte TYPE_SINGLE = -1;
    private static final byte TYPE_CACHED = -2;
    private static final byte TYPE_IO = -3;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ConcurrentHashMap<Byte, ExecutorService> executorMap = new ConcurrentHashMap<Byte, ExecutorService>();

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    public static void runOnUiThread(Runnable runnable, long delay) {
        // With no delay on the main thread, the task runs before this method returns; otherwise it
        // is queued and runs after the main thread's current work.
        if (isMainThread() && delay <= 0) {
            runnable.run();
        } else {
            handler.postDelayed(runnable, delay);
        }
    }

    public static void executeIO(Runnable runnable) {
        getExecutorService(TYPE_IO).execute(runnable);
    }

    public static Future submitIO(Runnable runnable) {
        return getExecutorService(TYPE_IO).submit(runnable);
    }

    public static <T> Future<T> submitIO(Callable<T> callable) {
        return getExecutorService(TYPE_IO).submit(callable);
    }

    /**
     * Off the main thread the task runs on the caller, which blocks until it ends; only
     * main-thread calls hand it to the pool.
     */
    public static void runIO(Runnable runnable) {
        if (isMainThread()) {
            executeIO(runnable);
        } else {
            runnable.run();
        }
    }

    private static ExecutorService getExecutorService(byte type) {
        // The lock makes lookup and insert one step, so two threads asking for the same type
        // cannot each build a pool.
        synchronized (executorMap) {
            ExecutorService executorService = executorMap.get(type);
            if (executorService == null) {
                switch (type) {
                    // Every type takes this branch, so each type byte gets its own pool with
                    // identical settings.
                    default:
                        // A SynchronousQueue holds no tasks, so a task that finds no idle thread
                        // starts a new one, up to Integer.MAX_VALUE; threads beyond the core count
                        // exit after 30 idle seconds.
                        executorService = new ThreadPoolExecutor(
                                CPU_COUNT * 2 + 1,
                                Integer.MAX_VALUE,
                                30,
                                TimeUnit.SECONDS,
                                new SynchronousQueue<Runnable>(),
                                new LocalThreadFactory(""));
                        break;
                }
                executorMap.put(type, executorService);
            }
            return executorService;
        }
    }

    private static final class LocalThreadFactory implements ThreadFactory {
        private String threadName = "";
        private AtomicInteger statics = new AtomicInteger();

        public LocalThreadFactory(String name) {
            this.threadName = name;
        }

        private String threadName() {
            statics.incrementAndGet();
            // With the empty name passed in, threads are named "(1)", "(2)", and so on.
            return new StringBuffer().append(threadName).append("(").append(statics.get()).append(")").toString();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, threadName());
        }
    }
}
