/*
 * Contract for an object that takes over a view's animation ticks, drawing, touch handling and
 * measuring, and reports whether it is still animating.
 */
package cn.peldarel.tiaoyin.common.post.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface ViewInjector {
    void animate(int time);

    void draw(Canvas canvas);

    boolean touchEvent(MotionEvent event);

    boolean interceptionTouchEvent(MotionEvent event);

    boolean dispatchTouchEvent(MotionEvent event);

    boolean isAnimating();

    void measure(int heightMeasureSpec, int widthMeasureSpec);
}
