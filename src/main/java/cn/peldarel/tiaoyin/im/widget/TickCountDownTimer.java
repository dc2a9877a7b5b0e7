/*
 * Handler-driven countdown that calls onTick repeatedly until a finish time measured on
 * SystemClock.elapsedRealtime(), then calls onFinish once. start() sets the finish time and posts
 * message 1, and each handled message schedules the next one. cancel() sets a flag and removes
 * pending messages. start() and message handling share the instance lock.
 */
package cn.peldarel.tiaoyin.im.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickCountDownTimer {
    private final long interval;
    private long millisInFuture;
    private long finishTime;
    private boolean cancelled = false;
    public TickCountDownTimer(long millisInFuture, long interval) {
        // Intervals under 50 ms are raised to 50.
        interval = interval < 50 ? 50 : interval;
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public final void cancel(){
        cancelled = true;
        handler.removeMessages(1);
    }

    public abstract void onFinish();

    public abstract void onTick(long mis);

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the timer, and
     * every callback runs on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickCountDownTimer.this){
                long left = finishTime - SystemClock.elapsedRealtime();
                if(cancelled)return;
                if(left <= 0){
                    onFinish();
                }else if(left < interval){
                    onTick(0);
                    long delay = left - 0;
                    sendMessageDelayed(this.obtainMessage(1), delay);
                }else {
                    long lastTime = SystemClock.elapsedRealtime();
                    onTick(left);
                    long delay = lastTime + interval - SystemClock.elapsedRealtime();
                    // The delay is raised to at least interval, so ticks are never closer together
                    // than that; for example, with 50 ms and a 10 ms onTick, the computed 40 ms
                    // delay becomes 50.
                    delay = delay < interval ? interval : delay;
                    while (delay < 0){
                        delay += interval;
                    }
                    delay = delay < 50 ? 50 : delay;
                    sendMessageDelayed(this.obtainMessage(1),delay);
                }
            }
        }
    };

    public final synchronized  TickCountDownTimer start(){
        // A non-positive length finishes synchronously and posts nothing.
        if(millisInFuture <=0){
            onFinish();
            return this;
        }
        cancelled = false;
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));

        return this;
    }
}
