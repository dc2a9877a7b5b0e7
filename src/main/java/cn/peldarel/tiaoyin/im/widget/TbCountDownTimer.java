package cn.peldarel.tiaoyin.im.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown driven by one Handler message. new Handler() binds to the constructing thread's
 * Looper, so construct it on a Looper thread; onTick and onFinish then run on that thread.
 */
public abstract class TbCountDownTimer {

    /**
     * Remaining countdown duration in millis.
     */
    private long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    /**
     * Absolute deadline on the elapsedRealtime clock, which wall-clock changes do not move.
     */
    private long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean isCancel = false;

    /**
     * Floor for the tick interval, e.g. a requested 10 ms interval becomes 50 ms.
     */
    private static final long MIN_INV = 50;

    /**
     * Only message code used, so removeMessages(MSG) clears every pending tick.
     */
    private static final int MSG = 1;

    /**
     *
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     */
    public TbCountDownTimer(long millisInFuture, long countDownInterval) {
        super();
        if (countDownInterval < MIN_INV) {
            countDownInterval = MIN_INV;
        }
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;

    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // A tick already taken off the queue still checks this flag under the lock and returns
        // without a callback.
        isCancel = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final TbCountDownTimer start() {
        // A zero or negative duration calls onFinish synchronously on the caller's thread, with no
        // ticks.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        isCancel = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Drops any pending tick so calling start twice does not run two tick chains.
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * Keeps the remaining time in mMillisInFuture so a later start resumes from it, e.g. 10000 ms
     * started, paused after 3000 ms, resumes with 7000 ms.
     */
    public synchronized final void pause() {
        if (!mHandler.hasMessages(MSG)) {
            return;
        }
        long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

        if (millisLeft <= 0) {
            onFinish();
        }
        mHandler.removeMessages(MSG);
        mMillisInFuture = millisLeft;
    }

    /**
     * Stops the current run and starts again with the new duration measured from now.
     */
    public synchronized final void restart(long millisInFuture) {
        cancel();
        mMillisInFuture = millisInFuture;
        start();
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Locks the outer timer so a tick cannot interleave with start, pause or restart.
            synchronized (TbCountDownTimer.this) {
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (isCancel) {
                    return;
                }

                // With less than one interval left, e.g. 300 ms of a 1000 ms interval, onTick(0)
                // fires and onFinish follows 300 ms later.
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // final tick, then delay until done
                    onTick(0);
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    // Taken before onTick so the time spent inside onTick can be subtracted from
                    // the next delay.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // the next tick is never scheduled sooner than one interval

                    if (delay < mCountdownInterval) {
                        delay = mCountdownInterval;
                    }

                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }

                    if (delay < MIN_INV) {
                        delay = MIN_INV;
                    }

                    // Each tick recomputes millisLeft from the fixed deadline, so late ticks do
                    // not add drift to the finish time.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
