// Stand-in for the camera library's preview view (com.cyranor.cameralibrary, a CainCamera-based
// camera engine that no registry serves): a SurfaceView that reports a sideways fling across the
// preview to its touch scroller, and focuses the camera where it is tapped.
package com.cyranor.cameralibrary.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import camera.CameraEngine;

public class CainSurfaceView extends SurfaceView {

    /** A fling to the left is swipeBack, to the right swipeFrontal. */
    public interface OnTouchScroller {
        void swipeBack();

        void swipeFrontal();
    }

    private static final int FOCUS_SIZE = 200;

    private OnTouchScroller touchScroller;
    private final GestureDetector gestureDetector;

    public CainSurfaceView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CameraEngine.getInstance().focusAt(CameraEngine.getFocusRect(e.getX(), e.getY(),
                        getWidth(), getHeight(), FOCUS_SIZE));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (touchScroller == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    touchScroller.swipeBack();
                } else {
                    touchScroller.swipeFrontal();
                }
                return true;
            }
        });
    }

    public void addOnTouchScroller(OnTouchScroller scroller) {
        touchScroller = scroller;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
