package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view under ClipImageLayout's frame: the image covers the square frame (the width less the
 * horizontal padding on each side, centred), and pinching and dragging move it without ever
 * uncovering the frame.
 */
public class ClipZoomImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    private float lastX, lastY;
    private float minScale = 1f;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(detector.getScaleFactor(), minScale / currentScale());
                matrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        fitToFrame();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    private RectF frame() {
        float side = getWidth() - 2f * horizontalPadding;
        float top = (getHeight() - side) / 2;
        return new RectF(horizontalPadding, top, horizontalPadding + side, top + side);
    }

    /** Scales the image to just cover the frame and centres it there. */
    private void fitToFrame() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF frame = frame();
        minScale = Math.max(frame.width() / d.getIntrinsicWidth(), frame.height() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(frame.centerX() - d.getIntrinsicWidth() * minScale / 2,
                frame.centerY() - d.getIntrinsicHeight() * minScale / 2);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void keepFrameCovered() {
        Drawable d = getDrawable();
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(image);
        RectF frame = frame();
        float dx = image.left > frame.left ? frame.left - image.left
                : image.right < frame.right ? frame.right - image.right : 0;
        float dy = image.top > frame.top ? frame.top - image.top
                : image.bottom < frame.bottom ? frame.bottom - image.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()
                && event.getPointerCount() == 1) {
            matrix.postTranslate(x - lastX, y - lastY);
            keepFrameCovered();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
