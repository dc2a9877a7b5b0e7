/*
 * Fires its own long click when a touch is held for TIME_INV ms (600) without moving more than 100
 * px on either axis from the down point. Lifting or cancelling the touch removes the pending
 * runnable. If the long click has already fired, the ending event is consumed, so children never
 * see the release.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class LongClickableLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    private var cancelled: Boolean = false

    var mDownX: Float = 0F
    var mDownY: Float = 0F
    var mDownTimeStamp = 0L
    private var longClickPerformed = false

    // Performs the long click unless the touch has already ended
    val mPerformLongClickRunnable = Runnable {
        longClickPerformed = true

        if (cancelled) {
            return@Runnable
        }
        performLongClick()
    }

    val TIME_INV: Long = 600L

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        ev.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = x
                    mDownY = y
                    mDownTimeStamp = eventTime
                    cancelled = false
                    postDelayed(mPerformLongClickRunnable, TIME_INV)
                    longClickPerformed = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once the touch drifts, for example 120 px sideways, the runnable is removed.
                    // Moving back does not re-arm it during this gesture.
                    if (Math.abs(x - mDownX) > 100 || Math.abs(y - mDownY) > 100) {
                        removeCallbacks(mPerformLongClickRunnable)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    cancelled = true
                    removeCallbacks(mPerformLongClickRunnable)
                    // Returning true here keeps the ending event from super, so a child's click
                    // does not also fire after the long press.
                    if (longClickPerformed) {
                        return true
                    }
                }
                else -> {

                }
            }
        }

        return super.dispatchTouchEvent(ev).also {
            // Claiming an unhandled DOWN keeps this view as the touch target, so the later MOVE
            // and UP events still reach this method.
            if (ev.action == MotionEvent.ACTION_DOWN && !it) {
                return true
            }
        }
    }
}
