package cn.peldarel.tiaoyin.common.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 间隔式倒计时
 */
public abstract class IntervalCountDownTimer {
    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval;

    private long millisInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean cancelled = false;

    /**
     * Absolute deadline on the elapsedRealtime clock, which keeps counting in deep sleep and
     * ignores wall-clock changes. start() sets it and every tick measures against it.
     */
    private long stopTimeMillis;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public IntervalCountDownTimer(long millisInFuture, long countDownInterval) {
        // This also catches zero and negative intervals, e.g. 0 or -10 becomes 50.
        if (countDownInterval < 50) countDownInterval = 50;// 最小50毫秒间隔
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    final public void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    synchronized final public IntervalCountDownTimer start() {
        // A non-positive duration calls onFinish at once on the caller's thread, with no onTick,
        // and leaves cancelled unchanged.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        cancelled = false;
        // The deadline is recomputed on every start, so a restart counts the full millisInFuture
        // again.
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;

        // Any message already queued is dropped first, so a restart never leaves two tick chains
        // running.
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    /**
     * The only message type; removeMessages(MSG) clears the whole chain.
     */
    private static final int MSG = 1;


    // handles counting down
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Uses the same monitor as start(), so the deadline cannot change mid-tick.
            synchronized (IntervalCountDownTimer.this) {
                final long millisLeft = stopTimeMillis
                        - SystemClock.elapsedRealtime();

                // Covers a message already being dispatched when cancel() ran.
                if (cancelled) {
                    return;
                }

                // No message is posted after onFinish, so the chain ends here.
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    onTick(0);
                    // Waits out the remainder, e.g. 30 ms left with a 100 ms interval gives
                    // onTick(0), then onFinish about 30 ms later.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    IntervalCountDownTimer.this.onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval
                            - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip a tick
                    if (delay < countDownInterval) delay = countDownInterval;

                    while(delay<0){
                        delay += countDownInterval;
                    }
                    if (delay < 50) {
                        delay = 50;
                    }
                    // Delay is never below countDownInterval here, so the next tick comes a full
                    // interval after onTick returns. With an interval of 1000 and an onTick taking
                    // 200 ms, the delay is 1000, not 800.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    /**
     * Only tells whether cancel() was called since the last start(). It stays true after onFinish.
     */
    public boolean isRunning(){
        return !cancelled;
    }

}
