/*
 * Touch callbacks with defaults: handling an index does nothing, and touch events are not
 * consumed.
 */
package app.touch

import android.view.MotionEvent

interface TouchHandler {
    fun handleIndex(index: Int) {}
    fun consumeTouchEvent(ev: MotionEvent): Boolean = false
}
