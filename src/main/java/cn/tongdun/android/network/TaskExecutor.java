/*
 * Runs Runnables on one shared ThreadPoolExecutor, reached through getInstance or the static
 * execute. Tasks beyond the busy core threads wait in an eight-slot queue. Only when that queue is
 * full do up to three extra threads start, and these exit as soon as they go idle. Tasks beyond
 * that are rejected with RejectedExecutionException.
 */
package cn.tongdun.android.network;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Android线程池管理者，线程池的并发任务数设置规则
 *
 */
@SuppressWarnings("WeakerAccess,unused")
public final class TaskExecutor {

    private final ThreadPoolExecutor executor;

    /**
     * 获取唯一的线程池实例
     *
     * @return TaskExecutor
     */
    public static TaskExecutor getInstance() {
        return ExecutorHolder.INSTANCE;
    }

    TaskExecutor() {
        // With 4 processors this gives 4 core threads and at most 7 threads, so 7 running plus 8
        // queued tasks fit before rejection.
        int processors = Runtime.getRuntime().availableProcessors();
        // 核心线程数与处理器数相等
        int minThreadCount = processors;
        // 最大线程数比处理器数多 3
        int maxThreadCount = processors + 3;
        // 非核心线程空闲存活时间，单位毫秒
        long idleThreadKeepAliveTime = 0L;
        // 存放等待被处理的任务的队列容量
        int workQueueCapcity = 8;
        // 最小线程数小于最大线程，会优先用等待队列缓存多余的任务，当缓存队列满了之后才扩充线程数来处理剩余的任务
        executor = new ThreadPoolExecutor(
                minThreadCount,
                maxThreadCount,
                idleThreadKeepAliveTime,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(workQueueCapcity),
                new NamedThreadFactory());
    }

    /**
     * 向TaskExecutor中添加任务
     */
    @SuppressWarnings("unused")
    public static void execute(Runnable r) {
        TaskExecutor.getInstance().executor.execute(r);
    }
}
