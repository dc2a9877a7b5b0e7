package cn.peldarel.tiaoyin.common.widget.arclayout;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;

/**
 * A circle sector: angles in degrees (0 points right, 90 down), radius in pixels. Its origin
 * sits in the bounds where the gravity puts it (centre, an edge or a corner).
 */
public class Arc {

    public int startAngle;
    public int sweepAngle;
    public int radius;

    public Arc(int startAngle, int sweepAngle, int radius) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.radius = radius;
    }

    /** Angle of the index-th of count points spread evenly from start to start + sweep. */
    public float computeDegrees(int index, int count) {
        if (count <= 1) {
            return startAngle + sweepAngle / 2f;
        }
        return startAngle + sweepAngle * index / (float) (count - 1);
    }

    static int computeOriginX(int gravity, int left, int right) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return left;
            case Gravity.RIGHT:
                return right;
            default:
                return (left + right) / 2;
        }
    }

    static int computeOriginY(int gravity, int top, int bottom) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return top;
            case Gravity.BOTTOM:
                return bottom;
            default:
                return (top + bottom) / 2;
        }
    }

    public Path computePath(int gravity, int left, int top, int right, int bottom) {
        float x = computeOriginX(gravity, left, right);
        float y = computeOriginY(gravity, top, bottom);
        Path path = new Path();
        path.moveTo(x, y);
        path.arcTo(new RectF(x - radius, y - radius, x + radius, y + radius), startAngle, sweepAngle);
        path.close();
        return path;
    }

    public int computeWidth(int gravity) {
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? radius * 2 : radius;
    }

    public int computeHeight(int gravity) {
        return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? radius * 2 : radius;
    }
}
