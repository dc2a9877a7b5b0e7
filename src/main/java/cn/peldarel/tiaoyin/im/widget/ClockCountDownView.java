/*
 * Draws a circular countdown over an ImageView: a translucent black disc, a white pie slice that
 * sweeps clockwise from the top as time passes, and the remaining whole seconds as centered text.
 * start() records the start time from TimeFormatter.currentServerTimeMillis() and runs a
 * TickCountDownTimer whose 50 ms ticks only call invalidate(), so each frame works out angle and
 * text from the clock rather than from the tick value. setDuration() discards any timer, so it
 * must come before start(). The timer's finish is forwarded to the OnFinishListener, and detaching
 * from the window cancels it.
 */
package cn.peldarel.tiaoyin.im.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.TimeFormatter;

@SuppressLint("AppCompatCustomView")
public class ClockCountDownView extends ImageView {
    /**
     * Countdown length in milliseconds; zero makes getAngle() return 0, and any non-positive value
     * makes start() finish at once.
     */
    private long duration = 0l;
    /**
     * Server-clock time of the last start(); 0 means not started, which getDrawText() reports as
     * the full duration.
     */
    private long startTime = 0l;
    /**
     * Reused on every draw to measure the text, so no Rect is allocated per frame.
     */
    private Rect textBounds = new Rect();


    private Paint bgPaint;
    private Paint arcPaint;
    private Paint textPaint;

    private TickCountDownTimer countDownTimer;
    private float radius = 0;
    private PointF center = new PointF();
    private RectF arcRect = new RectF();
    /**
     * When false, onDraw skips the disc and the arc and shows only the image and the text.
     */
    private boolean drawBack = true;

    private int defaultTextSize = 40;


    private OnFinishListener onFinishListener;
    public ClockCountDownView(Context context) {
        super(context);
        initPaints(context);
    }

    public void initPaints(Context context){
        bgPaint = new Paint();
        bgPaint.setColor(Color.BLACK);
        bgPaint.setAlpha(128);
        bgPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setColor(Color.WHITE);
        arcPaint.setAlpha(52);
        arcPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40f);

    }

    public void startTimer(){
        if(countDownTimer != null){
            countDownTimer.start();
        }
    }

    public void start(){
        startTime = TimeFormatter.currentServerTimeMillis();

        // A non-positive duration fires the listener synchronously and creates no timer.
        if(duration <= 0){
            if(onFinishListener != null){
                onFinishListener.onFinish();
            }
            return;
        }
        // Calling start() again restarts the countdown: the old timer is cancelled and a fresh one
        // replaces it.
        cancelTimer();
        createTimer(duration, 50l);
        startTimer();
    }

    public float getAngle(){
        if(duration == 0){
            return 0;
        }
        // Long arithmetic that multiplies before dividing: with duration 60000 and 15000 ms
        // elapsed, 15000*360/60000 gives 90 degrees, a quarter sweep.
        return (TimeFormatter.currentServerTimeMillis() - startTime) * 360 / duration;
    }

    public String getDrawText(){
        long d = TimeFormatter.currentServerTimeMillis();
        if(startTime == 0){
            return String.valueOf(duration / 1000);
        }
        // Past the end the text stays at 0 instead of going negative.
        if(startTime + duration <= d){
            return String.valueOf(0);
        }
        // remaining time, rounded to the nearest second
        long t = (startTime + duration - d + 500);
        t = t >=0 ? t : 0;
        // For example, 1400 ms left gives 1900/1000 = "1", and 59600 ms left gives "60".
        return String.valueOf(t / 1000);
    }

    public void cancelTimer(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling removes pending ticks, so a detached view is not invalidated and the listener
        // does not fire after removal.
        cancelTimer();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawBack) {
            canvas.drawCircle(center.x, center.y, radius, bgPaint);
            float angle = getAngle();
            // Starts at -90 degrees, the top of the circle, and sweeps clockwise by the elapsed
            // angle; useCenter true makes it a pie slice.
            canvas.drawArc(arcRect, -90, angle, true, arcPaint);
        }
        // The image is drawn over the disc and arc but under the text.
        super.onDraw(canvas);
        String text = getDrawText();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Subtracting textBounds.left and textBounds.top centers the measured glyph box rather
        // than the baseline on the view center.
        canvas.drawText(text, center.x - textBounds.left - textBounds.width()/2, center.y - textBounds.top - textBounds.height()/2, textPaint);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = right - left;
        int h = bottom - top;
        // The circle fits the shorter side; for example, 200x100 gives radius 50, center (100, 50)
        // and arcRect from (50, 0) to (150, 100).
        radius = Math.min(w, h) /2f;

        center.x = w/2f;
        center.y = h/2f;

        arcRect.left = (w - 2*radius) /2f;
        arcRect.right = w - arcRect.left;
        arcRect.top = (h - 2*radius) /2f;
        arcRect.bottom =h - arcRect.top;
    }

    public void setDuration(long t){
        duration = t;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // With the timer dropped, startTimer() does nothing until start() builds a new one.
        countDownTimer = null;
    }


    public ClockCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * The tick value is ignored because onDraw reads the clock itself.
     */
    private void refresh(long mis){
        invalidate();
    }

    /**
     * Ticks only trigger redraws; the timer measures its own end on SystemClock, while the drawn
     * text uses the server clock.
     */
    private void createTimer(long duration, long interval){
        countDownTimer = new TickCountDownTimer(duration,interval) {
            @Override
            public void onFinish() {
                if (ClockCountDownView.this.onFinishListener != null) {
                    ClockCountDownView.this.onFinishListener.onFinish();
                }
            }

            @Override
            public void onTick(long mis) {
                refresh(mis);
            }
        };
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setDrawBack(boolean draw){
        drawBack = draw;
    }

    public void setOnFinishlistener(OnFinishListener listener){
        onFinishListener = listener;
    }

    public void setTextSize(int size){
        textPaint.setTextSize(size);
    }

    public interface  OnFinishListener{
        void onFinish();
    }
}
