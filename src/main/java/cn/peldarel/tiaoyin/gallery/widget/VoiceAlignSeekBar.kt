/*
 * Draws a horizontal slider whose pointer marks an integer value between leftProgress and
 * rightProgress, with centerProgress at the view's middle, and reports changes to a ValueListener.
 * onDraw lays down a dashed base line, then seven ticks, then the pointer with its marker line,
 * all centered vertically and kept lineInset away from each side. Touches turn x into a value
 * through positionToProgress and assign it to value, which clamps it and redraws. While a finger
 * is down the listener stays silent and is called once on release or cancel, so a listener sees
 * one final value per gesture.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.peldarel.tiaoyin.gallery.R
import kotlin.math.abs
import kotlin.math.max

class VoiceAlignSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Horizontal margin on both sides, set by updateLineInset; every drawn x position is measured
     * from it.
     */
    private var lineInset: Float = 0f
    private var strokeWidth: Float = 10f
    private var lineHeight: Float = 30f
    private var centerLineHeight: Float = 50f
    private var progressColor = Color.BLACK
    private var lineColor = Color.BLACK
    private var pointerHalfWidth: Float = 15f;
    /**
     * Value shown at the view's horizontal center; each side is scaled against its own distance
     * from it.
     */
    private var centerProgress: Int = 0
    private val pointerOffset: Int = 10
    private val paint = Paint()
    var listener: ValueListener? = null
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; the value setter checks it to hold
     * back notifications mid-drag.
     */
    private var tracking = false

    var leftProgress: Int = -320
        set(value) {
            field = value
            invalidate()
        }
    var rightProgress: Int = 320
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Assignments are clamped to the current bounds, so 400 with rightProgress 320 stores 320;
     * changing a bound later does not re-clamp the stored value. Outside a drag, every assignment
     * notifies, even one that leaves the value unchanged.
     */
    var value = 0
        set(value) {
            field = value
            if (value < leftProgress) {
                field = leftProgress
            } else if (value > rightProgress) {
                field = rightProgress
            }
            if (!tracking) {
                listener?.onValueChanged(field)
            }
            invalidate()
        }

    init {
        paint.isAntiAlias = true;
        paint.isDither = true;

        // Values from XML override the defaults above; the bounds go through their setters, which
        // only invalidate.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VoiceAlignSeekBar)
        centerLineHeight =
            array.getDimension(R.styleable.VoiceAlignSeekBar_centerLineHeight, centerLineHeight)
        lineHeight = array.getDimension(R.styleable.VoiceAlignSeekBar_lineHeight, lineHeight)
        strokeWidth = array.getDimension(R.styleable.VoiceAlignSeekBar_lineWidth, strokeWidth)
        lineColor = array.getColor(R.styleable.VoiceAlignSeekBar_lineColor, Color.BLACK)
        progressColor = array.getColor(R.styleable.VoiceAlignSeekBar_progressColor, Color.BLACK)
        centerProgress = array.getInt(R.styleable.VoiceAlignSeekBar_centerProgress, centerProgress)
        leftProgress = array.getInt(R.styleable.VoiceAlignSeekBar_leftProgress, leftProgress)
        rightProgress = array.getInt(R.styleable.VoiceAlignSeekBar_rightProgress, rightProgress)
        // Must run after strokeWidth is read from XML, because the inset depends on it.
        updateLineInset()
        array.recycle()
    }

    interface ValueListener {
        fun onValueChanged(value: Int)
    }

    // Maps a horizontal touch position to a progress value; the view's center is centerProgress.
    private fun positionToProgress(x: Float): Int {
        // Maps across the full view width: with width 640 and bounds ±320 around 0, x = 160 gives
        // -320 * (1 - 0.5) = -160, and x = 640 gives 320. toInt truncates fractions toward zero.
        if (x == width / 2f) {
            return centerProgress
        } else if (x < width / 2) {
            return centerProgress + ((leftProgress - centerProgress) * (1 - x / width * 2)).toInt()
        } else {
            return centerProgress + ((rightProgress - centerProgress) * ((x - width / 2) / width * 2)).toInt()
        }
    }

    private fun drawBaseLine(canvas: Canvas) {
        // The restore below pops the save made in onDraw, so this translation does not reach the
        // ticks or the pointer.
        canvas.translate(0f, (height / 2).toFloat());
        paint.color = lineColor
        // Dashes of 10 px with 5 px gaps; resetPaint afterwards clears the effect so the ticks
        // draw solid.
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        canvas.drawLine(lineInset, 0f, lineInset + lineWidth, 0f, paint)
        canvas.restore()
        resetPaint()
    }

    private fun drawTicks(canvas: Canvas) {
        canvas.save()
        // Seven ticks split the inset line into six equal gaps: with width 640 and lineInset 7.5
        // the step is 625 / 6 ≈ 104.17, and index 3 lands on the center at 320.
        val step = lineWidth / 6
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        var x = lineInset
        val y = (height / 2).toFloat()
        for (i in 0..6) {
            if (i == 3) {
                paint.color = lineColor
                canvas.drawLine(x, y - centerLineHeight / 2, x, y + centerLineHeight / 2, paint)
            } else {
                paint.color = lineColor
                canvas.drawLine(x, y - lineHeight / 2, x, y + lineHeight / 2, paint)
            }
            x += step
        }
        canvas.restore()
    }

    private fun drawProgress(canvas: Canvas) {
        // Clears the round cap and stroke width that drawTicks leaves on the shared paint.
        resetPaint();
        paint.color = progressColor
        val progress = value;
        val y = (height / 2).toFloat()
        // Each side divides by its own span. Example with width 640 and lineInset 7.5: value -160
        // gives factor 0.5 and x = 320 - 312.5 * 0.5 = 163.75.
        val x = if (progress < centerProgress) {
            val factor = abs(progress).toFloat() / (centerProgress - leftProgress)
            width / 2 - ((width / 2) - lineInset) * factor
        } else {
            val factor = (progress - centerProgress).toFloat() / (rightProgress - centerProgress)
            width / 2 + ((width / 2) - lineInset) * factor
        }
        // The pointer uses the reset paint's default fill style and is drawn before the stroke
        // width is raised for the marker line.
        drawPointer(canvas, x)
        paint.strokeWidth = strokeWidth
        canvas.drawLine(x, y - centerLineHeight / 2, x, y + centerLineHeight / 2, paint)
        resetPaint()
    }

    private fun drawPointer(canvas: Canvas, x: Float) {
        val path = Path();
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = progressColor
        val y = (height / 2).toFloat()
        // The apex sits pointerOffset above the top of the marker line and the base is 20 px
        // higher and 2 * pointerHalfWidth wide, so the triangle points down at the line.
        path.moveTo(x, y - centerLineHeight / 2 - pointerOffset)
        path.lineTo(x - pointerHalfWidth, y - centerLineHeight / 2 - pointerOffset - 20)
        path.lineTo(x + pointerHalfWidth, y - centerLineHeight / 2 - pointerOffset - 20)
        path.close()
        canvas.drawPath(path, paint)
    }

    private fun resetPaint() {
        paint.reset()
        paint.isAntiAlias = true
        paint.isDither = true
    }


    private fun updateLineInset() {
        // With the defaults strokeWidth 10 and pointerHalfWidth 15 this is max(5, 7.5) = 7.5.
        lineInset = max(strokeWidth / 2, pointerHalfWidth / 2)
    }

    /**
     * Recomputed from the current width on every read, so it follows size changes.
     */
    private val lineWidth: Float
        get() {
            return width - lineInset * 2
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paired with the restore inside drawBaseLine; the three draw calls must keep this order
        // so the translation applies only to the base line.
        canvas.save()
        drawBaseLine(canvas);
        drawTicks(canvas);
        drawProgress(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Set before value is assigned so the setter holds back its notification for the
                // whole gesture.
                tracking = true
                value = positionToProgress(event.x)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                tracking = false
                // Reports the final clamped value once per gesture, since the setter stayed silent
                // while tracking.
                listener?.onValueChanged(value)
            }
            MotionEvent.ACTION_MOVE -> {
                value = positionToProgress(event.x)
            }
        }

        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true
    }
}
