/*
 * Reports soft keyboard changes by watching the layout's bottom edge across layouts. The first
 * layout records the bottom as the reference and reports -1. Later layouts keep the largest bottom
 * seen, report -3 when the bottom has shrunk by more than a threshold and moved up since the
 * previous layout, and report -2 when a shrunk bottom returns to that largest value. The threshold
 * is the larger of a fixed minimum dimension and the gap between the real and reported display
 * heights.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import cn.peldarel.tiaoyin.common.R;

public class KeyboardRelativeLayout extends RelativeLayout {

    /**
     * Largest bottom edge seen so far; shrinking is measured against it.
     */
    private int maxBottom;
    private boolean keyboardShown;
    private WindowManager windowManager;
    private int threshold;
    private final int minKeyboardHeight;
    private boolean initialized = false;
    private int lastBottom = 0;
    private OnKbdStateListener listener;

    public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minKeyboardHeight = getResources().getDimensionPixelOffset(R.dimen.default_gap_80);
        initWindowManager();
    }

    /**
     * Real display height, read through reflection on getRealMetrics, minus the height the display
     * reports. If the reflective call fails, realHeight stays 0 and the result is zero or
     * negative, so onLayout falls back to the minimum.
     */
    private int getVirtualKeyHeight() {
        Display dpy = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(dpy, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight - dpy.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!initialized) {
            initialized = true;
            maxBottom = lastBottom = b;
            // A listener set after the first layout never receives -1.
            if (null != listener) {
                // 初始化
                listener.onKbdStateChanged(-1);
            }
            return;
        }

        maxBottom = (maxBottom < b) ? b : maxBottom;
        int virtualHeight = getVirtualKeyHeight();
        if (virtualHeight > 0) {
            // For example, a 126px difference with a 240px minimum gives 240, so the bottom must
            // rise by more than 240px to count as a keyboard.
            threshold = (virtualHeight > minKeyboardHeight) ? virtualHeight : minKeyboardHeight;
        } else {
            threshold = minKeyboardHeight;
        }

        if (maxBottom - b > threshold) {
            keyboardShown = true;
            // Reported only when the bottom moved up since the last layout, so further layouts
            // while the keyboard stays open do not repeat -3.
            if (lastBottom > b) {
                if (null != listener) {
                    // 键盘弹出
                    listener.onKbdStateChanged(-3);
                }
            }
        }

        if (keyboardShown) {
            // Counts as hidden once the bottom is back at the largest recorded value.
            if (maxBottom == b) {
                keyboardShown = false;
                if (null != listener) {
                    // 键盘收起
                    listener.onKbdStateChanged(-2);
                }
            }
        }

        lastBottom = b;
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minKeyboardHeight = getResources().getDimensionPixelOffset(R.dimen.default_gap_80);
        initWindowManager();
    }

    public KeyboardRelativeLayout(Context context) {
        super(context);
        minKeyboardHeight = getResources().getDimensionPixelOffset(R.dimen.default_gap_80);
        initWindowManager();
    }

    private void initWindowManager() {
        windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
    }

    public void setOnkbdStateListener(OnKbdStateListener listener) {
        this.listener = listener;
    }

    /**
     * States passed are -1 after the first layout, -3 when the keyboard appears and -2 when it
     * goes away.
     */
    public interface OnKbdStateListener {
        public void onKbdStateChanged(int state);
    }
}
