/*
 * Keeps a horizontal scroll offset between 0 and a maximum supplied by a subclass, and redraws
 * whenever the offset changes. The offset moves either by drag deltas or through a single reused
 * ValueAnimator. Subclasses supply the limits and react to resets through onReset.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max

abstract class BaseScrollerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    open var offsetX = 0

    private var _animator: ValueAnimator? = null

    abstract val totalWidth: Int
    abstract val maxOffsetX: Int

    // 滚动进度
    val progress get() = max(0f, offsetX / maxOffsetX.toFloat())

    /**
     * 暂停滚动
     */
    open fun pauseScroll() {
        _animator?.pause()
        invalidate()
    }

    /**
     * 恢复滚动
     */
    open fun resumeScroll() {
        _animator?.resume()
        invalidate()
    }

    /**
     * 滚动指定偏移量
     */
    fun scrollByDelta(dx: Int) {
        // A positive dx lowers the offset, and the result is clamped; for example, offset 50 with
        // dx 80 gives 0.
        offsetX -= dx
        if (offsetX < 0) {
            offsetX = 0
        } else if (offsetX > maxOffsetX) {
            offsetX = maxOffsetX
        }
        invalidate()
    }

    /**
     * 执行动画
     */
    protected fun animateOffset(start: Int, end: Int, duration: Int) {
        // The animator is created once and then reused: later calls only swap its range and keep
        // the one update listener.
        if (_animator == null) {
            _animator = ValueAnimator.ofInt(start, end)
            _animator!!.interpolator = LinearInterpolator()
            _animator!!.addUpdateListener { animation ->
                offsetX = animation.animatedValue as Int
                invalidate()
            }
        } else {
            _animator!!.setIntValues(start, end)
        }
        _animator!!.duration = duration.toLong()
        _animator!!.start()
    }

    open fun scrollToEnd(duration: Int) {
        // Always starts from 0, not from the current offset.
        animateOffset(0, maxOffsetX, duration)
    }

    /**
     * 重置滚动
     */
    open fun resetScroll() {
        _animator?.cancel()
        offsetX = 0
        // Runs after the offset is zeroed and before the redraw.
        onReset()
        invalidate()
    }

    abstract fun onReset()

    fun isAnimating() = _animator?.isRunning ?: false
}
