/*
 * A single particle that rises from the bottom centre of the canvas along a random swinging cubic
 * Bezier path, growing from zero to its scale and then fading out. The first draw call captures
 * the canvas size and the time base. It then picks the start point, two random control points and
 * the end point, and builds the BezierEvaluator. Each later call turns elapsed time into a
 * fraction of duration and feeds it to the move, scale and fade helpers, which set the matrix and
 * paint alpha. The particle marks itself finished at endTime, or earlier when its parameters leave
 * nothing to draw.
 */
package particle.anim;

import android.animation.FloatEvaluator;
import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import java.util.Random;

import particle.core.Particle;

public class ParticleDrawable implements Particle {
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    private Bitmap bitmap;
    private PointF position;

    private float scale;
    private float alpha;
    private long duration;
    private long delay;
    private long fadeOffset;
    private long startTime;
    private long endTime;
    private long fadeStartTime;

    // time interpolator
    private TimeInterpolator scaleInterpolator;
    private TimeInterpolator moveInterpolator;
    private TimeInterpolator fadeInterpolator;

    private FloatEvaluator scaleEvaluator;
    private FloatEvaluator alphaEvaluator;

    // Bezier evaluator
    private PointF startPoint;
    private PointF endPoint;
    private BezierEvaluator pathEvaluator;

    private int scaledWidth;
    private int scaledHeight;
    private float ratio;
    private int width;
    private int height;

    private boolean started;
    private boolean finished;


    public ParticleDrawable(@NonNull Bitmap bitmap, float scale, float alpha, long duration, long delay, long fadeOffset, float ratio) {
        this.bitmap = bitmap;
        // ratio is clamped to 0..1; through computeStep it sets how far up the canvas the particle
        // ends.
        this.ratio = Math.min(Math.max(0, ratio), 1);
        this.scale = scale;
        this.alpha = alpha;
        this.duration = duration;
        this.delay = delay;
        this.fadeOffset = fadeOffset;
        // Size of the bitmap at full scale, truncated to whole pixels; it places the start point
        // and bounds the random x range.
        this.scaledWidth = (int) (bitmap.getWidth() * scale);
        this.scaledHeight = (int) (bitmap.getHeight() * scale);

        scaleEvaluator = new FloatEvaluator();
        alphaEvaluator = new FloatEvaluator();

        scaleInterpolator = new LinearInterpolator();
        // Movement starts slowly and speeds up, while the fade starts fast and slows down.
        moveInterpolator = new AccelerateInterpolator(0.8f);
        fadeInterpolator = new DecelerateInterpolator(0.5f);
    }

    private float fadeAlpha(float fraction) {
        // Maps fade progress to an alpha that falls from the configured alpha to 0.
        fraction = fadeInterpolator.getInterpolation(fraction);
        float from = this.alpha;
        float to = 0f;
        return alphaEvaluator.evaluate(fraction, from, to);
    }

    private PointF movePoint(float fraction, PointF startPoint, PointF endPoint) {
        fraction = moveInterpolator.getInterpolation(fraction);
        return pathEvaluator.evaluate(fraction, startPoint, endPoint);
    }

    private float scaleAt(float fraction) {
        // Growth is packed into the first 1/4.5 of the life. With duration 2000 ms, full scale is
        // reached at about 444 ms and held from then on.
        fraction *= 4.5f;
        fraction = fraction > 1 ? 1 : fraction;
        fraction = scaleInterpolator.getInterpolation(fraction);
        float from = 0f;
        float to = scale;
        return scaleEvaluator.evaluate(fraction, from, to);
    }

    private PointF computeEndPoint(PointF controlPoint1, PointF controlPoint2) {
        long step = computeStep();
        // Both arguments only feed an x average, so their order does not matter. The end y is the
        // step value: start y 900 with ratio 0.45 ends the particle at y 405.
        float x = (controlPoint1.x + controlPoint2.x) / 2;
        float y = step;
        return new PointF(x, y);
    }

    /**
     * Picks the second control point in the band from the end height to one third of the way down
     * toward the start, on the opposite side of the start x from the first control point.
     */
    private PointF randomSecondControl(PointF controlPoint1) {
        long step = computeStep();

        float x1 = startPoint.x;
        float minX = scaledWidth / 2;
        float maxX = width + scaledWidth / 2;

        float y1 = startPoint.y;
        float minY = step;
        // With start y 900 and step 405, this band is 405..570.
        float maxY = (int) ((y1 - step) / 3 + step);

        float x2;
        do {
            // nextInt(maxX) modulo the span plus minX gives minX..maxX; width 1080 and scaledWidth
            // 100 give 50..1130. The loop retries until x2 lies on the other side of the start x,
            // which swings the path back.
            x2 = new Random().nextInt((int) maxX) % (maxX - minX + 1) + minX;
        } while ((controlPoint1.x > x1) ? (x2 >= x1) : (x2 <= x1));
        float y2 = new Random().nextInt((int) maxY) % (maxY - minY + 1) + minY;

        return new PointF(x2, y2);
    }

    /**
     * Picks the first control point in the middle third of the vertical span between end and
     * start, at any x other than the start x. With start y 900 and step 405, the y band is
     * 570..735.
     */
    private PointF randomFirstControl() {
        long step = computeStep();

        float x1 = startPoint.x;
        float minX = scaledWidth / 2;
        float maxX = width + scaledWidth / 2;

        float y1 = startPoint.y;
        float minY = step + (y1 - step) / 3;
        float maxY = (int) ((y1 - step) / 3 * 2 + step);

        float x2;
        do {
            x2 = new Random().nextInt((int) maxX) % (maxX - minX + 1) + minX;
        } while (x2 == x1);
        float y2 = new Random().nextInt((int) maxY) % (maxY - minY + 1) + minY;

        return new PointF(x2, y2);
    }

    private PointF initialPosition() {
        // Starts at the horizontal centre with the scaled bitmap's bottom on the canvas bottom, or
        // at the bottom edge itself when the scaled bitmap is taller than the canvas.
        float x = width / 2;
        float y = scaledHeight <= height ? height - scaledHeight : height;
        return new PointF(x, y);
    }

    @Override
    public void draw(Canvas canvas, long currentTime) {
        // A missing bitmap, a zero duration, alpha or scale, or a delay not shorter than duration
        // marks the particle finished before anything is drawn.
        if (bitmap == null || duration == 0 || alpha == 0 || scale == 0 || delay >= duration) {
            finished = true;
        }
        // Setup waits for the first draw because the path depends on the canvas size. startPoint
        // must be set before the control points, because they call computeStep.
        if (!started) {
            started = true;

            width = canvas.getWidth();
            height = canvas.getHeight();

            // All times share the clock passed in as currentTime, so the caller must use one clock
            // for every call; the renderer uses uptimeMillis.
            startTime = (this.delay + currentTime);
            fadeStartTime = this.fadeOffset + startTime;
            endTime = (this.duration + startTime);

            startPoint = initialPosition();
            position = new PointF(startPoint.x, startPoint.y);

            PointF controlPoint1 = randomFirstControl();
            PointF controlPoint2 = randomSecondControl(controlPoint1);
            endPoint = computeEndPoint(controlPoint2, controlPoint1);

            pathEvaluator = new BezierEvaluator(controlPoint1, controlPoint2);
        }
        // Nothing is drawn while the delay runs.
        if (currentTime < startTime) {
            return;
        }
        if (currentTime >= endTime) {
            finished = true;
        }

        if (finished || !started) {
            return;
        }

        // The fraction runs from 0 at startTime toward 1 at endTime. It never reaches 1 here,
        // because a finished particle has already returned.
        float fraction = (float) (currentTime - this.startTime) / this.duration;
        PointF pos = movePoint(fraction, startPoint, endPoint);

        position.x = pos.x - scaledWidth / 2;
        position.y = pos.y;
        // position is the left and top of the scaled box. The translate centres the unscaled
        // bitmap horizontally in that box and puts its bottom at the box bottom.
        matrix.setTranslate(position.x + (scaledWidth - bitmap.getWidth()) / 2f, position.y + scaledHeight - bitmap.getHeight());

        float scale = scaleAt(fraction);
        // Scaling about the bitmap's bottom centre keeps that point fixed, so the particle grows
        // upward and outward from it.
        matrix.preScale(scale, scale, bitmap.getWidth() / 2f, bitmap.getHeight());

        // The configured alpha is set again every frame and is overridden only once fading has
        // begun.
        paint.setAlpha((int) (this.alpha * 255));
        if (currentTime >= fadeStartTime) {
            // The divisor is duration minus fadeOffset, and it cannot be zero here: if
            // fadeStartTime equalled endTime, the method would already have returned. With
            // duration 2000 and fadeOffset 1500, elapsed 1750 gives 0.5.
            float fadeFraction = (float) (currentTime - this.fadeStartTime) / (endTime - fadeStartTime);
            float fadeAlpha = fadeAlpha(fadeFraction);
            paint.setAlpha((int) (fadeAlpha * 255));
        }
        canvas.drawBitmap(this.bitmap, matrix, paint);
    }

    private long computeStep() {
        // The step is the end height: ratio times the start y, truncated and floored at 16 pixels.
        // Start y 900 with ratio 0.45 gives 405.
        long step = (long) (startPoint.y * ratio);
        step = step < 16 ? 16 : step;

        return step;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
