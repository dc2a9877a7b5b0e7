/*
 * Static helpers for a layout: clamp a size to a measure spec, turn a radius and an angle into x
 * and y offsets, and pick an offset from gravity flags.
 */
package cn.peldarel.tiaoyin.common.widget.arclayout;

import android.view.Gravity;
import android.view.View;

class ArcMath {
    /**
     * Unlike the framework size resolver, no state bits are added: AT_MOST caps size, EXACTLY
     * replaces it, and any other mode returns it unchanged.
     */
    static int resolveSize(int measureSpec, int size) {
        switch (View.MeasureSpec.getMode(measureSpec)) {
            case View.MeasureSpec.AT_MOST:
                return Math.min(size, View.MeasureSpec.getSize(measureSpec));
            case View.MeasureSpec.EXACTLY:
                return View.MeasureSpec.getSize(measureSpec);
            case View.MeasureSpec.UNSPECIFIED:
            default:
                return size;
        }
    }
    /**
     * Angle is in degrees from the positive x axis.
     */
    static float projectX(float radius, float angle) {
        return (float) (radius * Math.cos(Math.toRadians(angle)));
    }
    static float projectY(float radius, float angle) {
        return (float) (radius * Math.sin(Math.toRadians(angle)));
    }
    /**
     * With dimen 100 and childDimen 30: TOP gives 70, BOTTOM gives 30, and any other flag gives
     * min(30, 70) * 2 = 60.
     */
    static int verticalGravityOffset(int gravity, int dimen, int childDimen) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return dimen - childDimen;
            case Gravity.BOTTOM:
                return childDimen;
            case Gravity.CENTER_VERTICAL:
            default:
                return Math.min(childDimen, dimen - childDimen) * 2;
        }
    }
    static int horizontalGravityOffset(int gravity, int dimen, int childDimen) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return dimen - childDimen;
            case Gravity.RIGHT:
                return childDimen;
            case Gravity.CENTER_HORIZONTAL:
            default:
                return Math.min(childDimen, dimen - childDimen) * 2;
        }
    }
}
