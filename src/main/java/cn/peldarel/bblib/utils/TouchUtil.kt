/*
 * Simulates a fling on a view by dispatching a down event, then a move event every 16 ms, then an
 * up event once the duration has passed. Start and end points are fractions of the view's width
 * and height, and the interpolator shapes progress between them. A Timer thread computes the
 * positions, and the main-looper handler dispatches the events. A subscription to attach events
 * cancels the timer and disposes itself when the view is no longer attached to a window.
 */
package cn.peldarel.bblib.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.view.ViewCompat
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

object TouchUtil {
    /**
     * Lets events computed on the Timer thread be dispatched on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    @SuppressLint("CheckResult")
    fun doFling(view: View, startX: Float, startY: Float, endX: Float, endY: Float, duration: Int = 300,
                interpolator: Interpolator = LinearInterpolator(), runnable: (() -> Unit)? = null) {
        var timer: Timer? = null
        var disposable: Disposable? = null
        disposable = RxView.attachEvents(view).subscribe {
            if (!ViewCompat.isAttachedToWindow(view)) {
                timer?.cancel()
                disposable?.dispose()
            }
            timer = null
        }
        timer = Timer()
        val startTime: Long = SystemClock.uptimeMillis()
        // Fractions become pixels here, so startX 0.5 on a 200 px wide view is x = 100.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, startX * view.width, startY * view.height, 0))
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val gapTime: Long = SystemClock.uptimeMillis() - startTime
                // Past the duration, the task stops the timer and posts the up event at the end
                // point. The same posted block then runs the callback and disposes the attach
                // subscription.
                if (gapTime > duration) {
                    timer?.cancel()
                    handler.post {
                        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, endX * view.width, endY * view.height, 0))
                        runnable?.invoke()
                        disposable?.dispose()
                    }
                    timer = null
                    return
                }
                var moveX = startX
                var moveY = startY
                // Example: duration 300, gapTime 150 and a linear interpolator give a rate of 0.5.
                // With startX 0.2 and endX 0.8, moveX is 0.5 before it is scaled by the width.
                val rate: Float = interpolator.getInterpolation(gapTime.toFloat() / duration)
                moveX += rate * (endX - startX)
                moveY += rate * (endY - startY)
                moveX *= view.width
                moveY *= view.height
                handler.post {
                    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_MOVE, moveX, moveY, 0))
                }
            }
        }, 0L, 16L)
    }
}
