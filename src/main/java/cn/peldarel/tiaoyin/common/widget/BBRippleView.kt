package cn.peldarel.tiaoyin.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.hypot

/**
 * A touch ripple: a circle that grows from the touched point to the farthest corner and fades.
 */
class BBRippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null

    /** Sets the ripple's colour (translucent white) before the first touch. */
    fun initRipple() {
        paint.color = Color.WHITE
        paint.alpha = 0
    }

    fun startRipple(event: MotionEvent) {
        startAt(event.x, event.y)
    }

    /** Shows [drawableRes] as the background and ripples from the centre. */
    fun startRipple(drawableRes: Int) {
        setBackgroundResource(drawableRes)
        startAt(width / 2f, height / 2f)
    }

    /** Ripples from the centre. */
    fun startRipple() {
        startAt(width / 2f, height / 2f)
    }

    fun cancelRipple() {
        animator?.cancel()
        animator = null
        radius = 0f
        invalidate()
    }

    private fun startAt(x: Float, y: Float) {
        cancelRipple()
        centerX = x
        centerY = y
        val maxRadius = maxOf(
            hypot(x, y), hypot(width - x, y), hypot(x, height - y), hypot(width - x, height - y)
        )
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val fraction = it.animatedValue as Float
                radius = maxRadius * fraction
                paint.color = Color.WHITE
                paint.alpha = (MAX_ALPHA * (1 - fraction)).toInt()
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0f) {
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        cancelRipple()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DURATION = 400L
        const val MAX_ALPHA = 96
    }
}
