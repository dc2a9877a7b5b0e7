// Stands in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served here): an ImageView
// that fits its picture by its scale type and lets the user zoom it (pinch, double tap through
// the three scale levels) and drag it, the picture kept in view; taps and long presses reach its
// click listeners.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    /** Set with no initializer: ImageView's constructor may set it (android:scaleType) first. */
    private ScaleType scaleType;
    private float minScale = 1f;
    private float midScale = 1.75f;
    private float maxScale = 3f;
    private GestureDetector gestures;
    private ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(maxScale, getScale() * factor));
                zoomBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX && scaleType != null) {
            this.scaleType = scaleType;
            update();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    /** Sets the minimum, medium and maximum zoom; they must rise in that order. */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (!(minimumScale < mediumScale && mediumScale < maximumScale)) {
            throw new IllegalArgumentException("Scale levels must rise: minimum < medium < maximum");
        }
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Replaces the user's zoom and pan, applied over the fitted picture. */
    public boolean setSuppMatrix(Matrix matrix) {
        if (matrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        suppMatrix.set(matrix);
        apply();
        return true;
    }

    public boolean setDisplayMatrix(Matrix finalMatrix) {
        return setSuppMatrix(finalMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            handled |= gestures.onTouchEvent(event);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        return handled;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    /** Fits the picture into the view by the scale type and drops the user's zoom and pan. */
    private void update() {
        if (baseMatrix == null) {
            return; // still inside ImageView's constructor
        }
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, vw, vh);
            if (scaleType == ScaleType.CENTER) {
                baseMatrix.postTranslate((vw - dw) / 2f, (vh - dh) / 2f);
            } else if (scaleType == ScaleType.CENTER_CROP) {
                float s = Math.max(vw / dw, vh / dh);
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
            } else if (scaleType == ScaleType.CENTER_INSIDE) {
                float s = Math.min(1f, Math.min(vw / dw, vh / dh));
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
            } else {
                Matrix.ScaleToFit fit = scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                        : scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(src, dst, fit);
            }
        }
        apply();
    }

    /**
     * Draws the picture with the user's zoom and pan over its fit, kept in view as PhotoView keeps it:
     * centred along a side it doesn't fill, its edges held to the view's along a side it overflows.
     */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0) {
            RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(shown);
            float dx = inView(shown.left, shown.right, vw);
            float dy = inView(shown.top, shown.bottom, vh);
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    /** How far to move a span (start to end) along a side of the view's size to keep it in view. */
    private static float inView(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
