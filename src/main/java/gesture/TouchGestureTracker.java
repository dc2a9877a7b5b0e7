/*
 * Turns raw MotionEvents into drag, fling and pinch-scale callbacks on a TouchListener.
 * onTouchEvent hands each event first to a ScaleGestureDetector, which reports scale factors, and
 * then to handleTouch, which follows a single active pointer. Dragging starts once movement passes
 * the touch slop, and on release the measured velocity can trigger a fling. After every event
 * activePointerIndex is recomputed from activePointerId, and getSafeX and getSafeY read through
 * that index.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureTracker {

    /**
     * In pixels per second, matching the 1000 ms unit passed to computeCurrentVelocity on release.
     */
    private final float minFlingVelocity;
    private final float touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;
    /**
     * -1 means no gesture is active, and handleTouch then looks up pointer 0 instead.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;
    private TouchListener touchListener;

    private VelocityTracker velocityTracker;
    private final ScaleGestureDetector scaleDetector;

    TouchGestureTracker(Context context, TouchListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
        touchListener = listener;

        final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Rejects NaN or infinite factors by returning false, so the detector treats the
                // event as not handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }

                // Negative factors are not forwarded to the listener, yet the event still counts
                // as handled.
                if (scaleFactor >= 0) {
                    touchListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * The index may be -1 or missing from this event, and the exception that follows falls back to
     * the first pointer's coordinate.
     */
    private float getSafeX(final MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception ex) {
            return event.getX();
        }
    }

    private float getSafeY(final MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception ex) {
            return event.getY();
        }
    }

    private boolean handleTouch(final MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // remember where and which pointer started this gesture
                activePointerId = ev.getPointerId(0);

                // A fresh tracker is obtained on each down; ACTION_UP and ACTION_CANCEL recycle it
                // and null it.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getSafeX(ev);
                lastY = getSafeY(ev);
                dragging = false;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = getSafeX(ev);
                float y = getSafeY(ev);

                float dx = x - lastX;
                float dy = y - lastY;

                // lastX and lastY stay at the down point until dragging starts, so the slop test
                // measures total distance. With a slop of 8, a move of (6, 6) gives about 8.49, so
                // dragging begins and the whole (6, 6) is reported.
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                // once past the touch slop, report every movement
                if (dragging) {
                    touchListener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    // The tracker only gets movements after dragging starts, so the fling velocity
                    // ignores motion inside the slop.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = PointerUtils.getPointerIndex(ev.getAction());
                int pointerId = ev.getPointerId(pointerIndex);

                // When the active pointer lifts, another pointer takes over, index 1 if index 0
                // lifted and index 0 otherwise, and lastX and lastY are reset to it so the next
                // delta does not jump.
                if (pointerId == activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }

                break;

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (dragging && velocityTracker != null) {
                    lastX = getSafeX(ev);
                    lastY = getSafeY(ev);

                    velocityTracker.addMovement(ev);
                    // Flings only when the faster axis reaches the minimum, and the velocities are
                    // passed negated. Velocities of (-1500, 200) with a minimum of 50 report
                    // (1500, -200).
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float velocityY = velocityTracker.getYVelocity();

                    if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity) {
                        touchListener.onFling(lastX, lastY, -velocityX, -velocityY);
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // findPointerIndex gives -1 when the id is not in this event, which getSafeX and getSafeY
        // then handle through their fallback.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

    /**
     * An IllegalArgumentException from either step is swallowed, and the event is still reported
     * as consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            scaleDetector.onTouchEvent(event);
            return handleTouch(event);
        } catch (IllegalArgumentException ex) {
        }

        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
