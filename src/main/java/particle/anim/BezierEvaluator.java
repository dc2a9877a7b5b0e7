/*
 * Moves a PointF along a cubic Bezier curve. Its two control points are fixed at construction,
 * while the start and end points come from each evaluate call.
 */
package particle.anim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    PointF controlPoint1;
    PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float fraction, PointF point1, PointF point2) {
        PointF point = new PointF();
        float t = fraction;
        float tt = 1 - fraction;
        // Bernstein weights of (1-t) and t. At fraction 0.5 they are 0.125, 0.375, 0.375 and
        // 0.125, so fraction 0 returns point1 and fraction 1 returns point2.
        point.x = tt * tt * tt * point1.x + 3 * tt * tt * t * controlPoint1.x
                + 3 * tt * t * t * controlPoint2.x
                + t * t * t * point2.x;
        point.y = tt * tt * tt * point1.y + 3 * tt * tt * t * controlPoint1.y
                + 3 * tt * t * t * controlPoint2.y
                + t * t * t * point2.y;
        return point;
    }
}
