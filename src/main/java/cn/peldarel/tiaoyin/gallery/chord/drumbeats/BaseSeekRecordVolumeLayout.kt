/*
 * Turns horizontal finger drags on this layout into scrolls of a BaseRecordVolumeView that
 * subclasses supply. Each move scrolls the view by the x change since the previous touch event and
 * reports the view's progress to an optional GestureListener; openSeek switches the behaviour off.
 */
package cn.peldarel.tiaoyin.gallery.chord.drumbeats

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

abstract class BaseSeekRecordVolumeLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun getRecordVolumeView(): BaseRecordVolumeView
    private var lastTouchX = 0f

    /**
     * When false, touches are not consumed and pass on to the parent.
     */
    var openSeek = true

    private var gestureListener: GestureListener? = null

    fun setOnGestureListener(listener: GestureListener?) {
        gestureListener = listener
    }

    fun getOnGestureListener(): GestureListener? {
        return gestureListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event == null) {
            return false
        }
        if (!openSeek) {
            return false
        }

        // Example: down at x 100, move to 130 gives scrollByDelta(30) and the next move measures
        // from 130.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                gestureListener?.onSeekStart()
            }

            MotionEvent.ACTION_MOVE -> {
                val curTouchX = event.x
                val distance = curTouchX - lastTouchX
                lastTouchX = event.x
                getRecordVolumeView().scrollByDelta(distance.toInt())
                gestureListener?.onSeekProgress(getRecordVolumeView().progress)
            }
        }
        // Consuming the down event is what keeps the later move events arriving here.
        return true
    }

    /**
     * onSeekStart fires on touch down; onSeekProgress fires after each move with the view's
     * progress.
     */
    interface GestureListener {
        fun onSeekStart()
        fun onSeekProgress(progress: Float)
    }
}
