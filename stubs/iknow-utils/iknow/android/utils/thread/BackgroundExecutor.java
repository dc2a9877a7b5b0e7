// Stands in for iknow android-utils' BackgroundExecutor (JitPack, not served here): runs tasks on
// a background pool after their delay.
package iknow.android.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    private BackgroundExecutor() {
    }

    public static synchronized void execute(Task task) {
        EXECUTOR.schedule(task::execute, Math.max(0L, task.remainingDelay), TimeUnit.MILLISECONDS);
    }

    public abstract static class Task {
        private final String id;
        private final long remainingDelay;
        private final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.remainingDelay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
