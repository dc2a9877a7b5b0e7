package recording;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down timer that can be paused: created idle, {@link #pause()} toggles between ticking and
 * paused, and the time left carries over a pause. onTick gets the milliseconds left; onFinish runs
 * once when none are left.
 */
public abstract class TickTimer {
    private final long interval;
    private long remaining;
    private long resumedAt;
    private boolean running;
    private boolean cancelled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || cancelled) {
                return;
            }
            long left = remaining - (SystemClock.elapsedRealtime() - resumedAt);
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public TickTimer(long millisInFuture, long countDownInterval) {
        this.remaining = millisInFuture;
        this.interval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts or resumes ticking when paused; pauses when ticking. */
    public synchronized void pause() {
        if (cancelled) {
            return;
        }
        if (running) {
            running = false;
            remaining -= SystemClock.elapsedRealtime() - resumedAt;
            handler.removeCallbacks(tick);
        } else {
            running = true;
            resumedAt = SystemClock.elapsedRealtime();
            handler.post(tick);
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(tick);
    }
}
