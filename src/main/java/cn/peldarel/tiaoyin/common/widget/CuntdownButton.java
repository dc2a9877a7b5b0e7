/*
 * Disables itself and shows the seconds left in a 60-second window that starts at lastSuccTime,
 * then restores its text and re-enables. startCountDown or setLastSuccTime save the current text
 * and post countDownTask, which re-posts itself every second until the window ends.
 * onDetachedFromWindow removes the pending task.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.peldarel.tiaoyin.common.R;

/**
 * 倒计时的按钮
 *
 */
public class CuntdownButton extends AppCompatTextView {

    private long lastSuccTime = 0;
    /**
     * Window length in milliseconds.
     */
    private long duration = 60000;
    private String originalText = null;
    private boolean counting = false;
    /**
     * Optional string resource from the countDownFormat attribute; 0 means the bare "Ns" text is
     * shown.
     */
    private int formatResId = 0;


    public CuntdownButton(Context context) {
        this(context, null);
    }

    public CuntdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CuntdownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CuntdownButton);
        formatResId = typedArray.getResourceId(R.styleable.CuntdownButton_countDownFormat, 0);
        typedArray.recycle();
    }

    private Runnable countDownTask = new Runnable() {

        @Override
        public void run() {
            long current = System.currentTimeMillis();
            //单位：毫秒，精确到秒
            if ((current - lastSuccTime) < duration) {
                // Remaining seconds rounded down: right at the start 60000/1000 shows 60s, and
                // with 59400 ms left it shows 59s.
                int countDown = (int) ((duration - (current - lastSuccTime)) / 1000);
                if (formatResId == 0) {
                    CuntdownButton.this.setText(countDown + "s");
                } else {
                    // The format string receives the text with its "s" suffix, not the bare
                    // number.
                    CuntdownButton.this.setText(getContext().getString(formatResId, countDown + "s"));
                }
                // Removing first keeps a single pending task even when run was triggered by
                // another post.
                CuntdownButton.this.removeCallbacks(this);
                CuntdownButton.this.postDelayed(this, 1000);
                counting = true;
            } else {
                CuntdownButton.this.setEnabled(true);
                CuntdownButton.this.setText(originalText);
                counting = false;
                // Cleared so the next start captures the button's text afresh.
                originalText = null;
            }
        }
    };

    public void startCountDown() {
        // Saved only when null, so restarting mid-count does not store the countdown text as the
        // original.
        if (originalText == null) {
            originalText = getText().toString();
        }
        CuntdownButton.this.setEnabled(false);
        counting = true;
        lastSuccTime = System.currentTimeMillis();
        removeCallbacks(countDownTask);
        post(countDownTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(countDownTask);
    }

    /**
     * Resumes a window that began earlier; a start 20 seconds ago shows 40s. If the window has
     * already passed, only the time is stored and the button is left as it is.
     */
    public void setLastSuccTime(long lastSuccTime) {
        this.lastSuccTime = lastSuccTime;
        long current = System.currentTimeMillis();
        if ((current - lastSuccTime) < duration) {
            if (originalText == null) {
                originalText = getText().toString();
            }
            CuntdownButton.this.setEnabled(false);
            counting = true;
            removeCallbacks(countDownTask);
            post(countDownTask);
        }
    }

    public boolean isCounting() {
        return counting;
    }
}
