// Stands in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served): a vertical
// picker over a list of displayed strings. It draws the current one centred, a vertical fling or
// drag of a third of its height moves one step, and the scrolling listener hears each change.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] displayedValues = new String[0];
    private int value;
    private float downY;
    private OnValueChangeListenerInScrolling scrollingListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows new values and goes back to the first one. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values == null ? new String[0] : values;
        value = 0;
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        if (displayedValues.length == 0) {
            this.value = 0;
        } else {
            this.value = Math.max(0, Math.min(value, displayedValues.length - 1));
        }
        invalidate();
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float step = Math.max(1f, getHeight() / 3f);
                float dy = event.getY() - downY;
                if (Math.abs(dy) >= step) {
                    moveBy(dy < 0 ? 1 : -1);
                    downY = event.getY();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int delta) {
        int old = value;
        setValue(value + delta);
        if (old != value && scrollingListener != null) {
            scrollingListener.onValueChangeInScrolling(this, old, value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayedValues.length == 0) {
            return;
        }
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(displayedValues[value], getWidth() / 2f, y, paint);
    }
}
