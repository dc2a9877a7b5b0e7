/*
 * Smooth-scrolls a LinearLayoutManager (vertical by default) at a pace set by millsPerInch. Each
 * smoothScrollToPosition call builds a fresh scroller that reads the current millsPerInch, so a
 * change applies from the next scroll on.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollLayoutManager(var millsPerInch:Float = 15f,context:Context,orientation:Int = RecyclerView.VERTICAL,reverseLayout:Boolean = false):LinearLayoutManager(context,orientation,reverseLayout){

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            // Milliseconds per pixel are millsPerInch divided by density, or by 1 when metrics are
            // missing. For example, 15 at density 3 gives 5 ms per pixel, and a larger
            // millsPerInch scrolls slower.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return millsPerInch/(displayMetrics?.density?:1f)
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@AutoScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
