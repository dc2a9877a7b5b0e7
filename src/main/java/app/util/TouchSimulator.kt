/*
 * Simulates a swipe on a view. A DOWN event is dispatched at once on the calling thread. Then a
 * Timer ticks every 16 ms, computes an interpolated position and posts a MOVE to the main thread.
 * Once the elapsed time exceeds the duration, the timer is cancelled, and an UP at the end point
 * plus the optional callback are posted. Positions are given as fractions of the view's width and
 * height, and a subscription to attach events stops the timer if the view is detached.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

object TouchSimulator {
    /**
     * 预先加载到内存中的主线程handler
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler {
        return mainHandler
    }

    /**
     * @param view View需要滑动的view
     * @param startX Float相对于view宽度的百分比
     * @param startY Float相对于view长度的百分比
     * @param duration Int滑动的时长，单位毫秒
     * @param interpolator Interpolator，滑动的速度控制
     * @param runnable (() -> Unit)?，滑动完成后的回调
     */
    @SuppressLint("CheckResult")
    fun simulateSwipe(
        view: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        duration: Int = 300,
        interpolator: Interpolator = LinearInterpolator(),
        runnable: (() -> Unit)? = null
    ) {
        var timer: Timer? = null
        var attachDisposable: Disposable? = null
        // Each attach or detach event is checked; a detached view stops the timer and ends this
        // subscription.
        attachDisposable = RxView.attachEvents(view).subscribe {
            if (!ViewCompat.isAttachedToWindow(view)) {
                timer?.cancel()
                attachDisposable?.dispose()
            }
            timer = null
        }
        timer = Timer()
        val startTime = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                startX * view.width,
                startY * view.height,
                0
            )
        )
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - startTime
                // Ending requires the elapsed time to exceed the duration, so the last MOVE may
                // fall short of the end point, while the UP uses the exact endX and endY.
                if (elapsed > duration) {
                    timer?.cancel()
                    attachDisposable?.dispose()
                    mainHandler.post {
                        view.dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP,
                                endX * view.width,
                                endY * view.height,
                                0
                            )
                        )
                        runnable?.invoke()
                    }
                    timer = null
                    return
                }
                // Example: with the linear interpolator, a duration of 300 and an elapsed time of
                // 150, the value is 0.5. With startX 0.1, endX 0.9 and a view 1000 px wide, nextX
                // is 0.5 * 1000 = 500.
                val interpolatedTime =
                    interpolator.getInterpolation(elapsed.toFloat() / duration)
                var nextX = startX + (endX - startX) * interpolatedTime
                var nextY = startY + (endY - startY) * interpolatedTime
                // Fractions are converted to pixels here, on the timer thread, before the MOVE is
                // posted.
                nextX *= view.width
                nextY *= view.height
                mainHandler.post {
                    view.dispatchTouchEvent(
                        MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_MOVE,
                            nextX,
                            nextY,
                            0
                        )
                    )
                }
            }
        }, 0, 16) // 每16毫秒一次
    }
}
