/*
 * Snaps a RecyclerView one item per fling, top-aligned through GravitySnapHelper. When a drag
 * begins, the scroll listener records the position of the current snap view in snapPosition.
 * findTargetSnapPosition then moves that value one step in the fling's vertical direction, and the
 * scroller from createSnapScroller animates to that item. snapPosition is the state shared between
 * the listener and the fling, so attachToRecyclerView must have run for drags to update it.
 */
package cn.peldarel.tiaoyin.common.widget

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 实现按页滚动和计算position逻辑
 **/
class BBSnapHelper(mRecyclerView: RecyclerView) : GravitySnapHelper(Gravity.TOP) {
    /**
     * This is the base index the next fling steps from. It is overwritten with each returned
     * target.
     */
    var snapPosition = 0
    /**
     * The constructor's RecyclerView supplies the scroller's context and layout manager. It is a
     * separate reference from the one passed to attachToRecyclerView.
     */
    val recyclerView: RecyclerView = mRecyclerView
    var layoutManager: RecyclerView.LayoutManager? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag records the base, so each fling moves one item away
                // from where the gesture began.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutManager = recyclerView.layoutManager
                    val snapView = layoutManager?.let { findSnapView(it) }

                    //计算一次滚动后，item对应的位置。
                    if (snapView == null) {
                        // When no snap view is found, the base resets to the first item.
                        snapPosition = 0
                    } else {
                        val snapPosition = layoutManager?.getPosition(snapView)
                        this@BBSnapHelper.snapPosition = snapPosition?:-1
                    }
                }
            }
        })
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            null
        } else object : LinearSmoothScroller(recyclerView.context) {
            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // The remaining distance comes from the snap helper's gravity logic rather than
                // the scroller's own alignment. Both the layout manager and the result are assumed
                // non-null.
                val snapDistances = calculateDistanceToFinalSnap(
                    this@BBSnapHelper.recyclerView.layoutManager!!,
                    targetView
                )!!
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                // Duration is derived from the larger of the two axis distances. A zero time skips
                // update and leaves the action unchanged.
                val time = calculateTimeForDeceleration(
                    max(
                        abs(dx),
                        abs(dy)
                    )
                )
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            /**
             * This gives 25 ms per inch. For example, at 480 dpi it is about 0.052 ms per pixel.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                //              scroll速度，数字越大速度越慢
                return 25f / displayMetrics.densityDpi
            }
        }
    }

    /**
     * 参数指标的是滑动频率，而不是一次滑动的距离参数指标的是滑动频率，而不是一次滑动的距离
     *
     * @param layoutManager layoutManager
     * @param velocityX     x
     * @param velocityY     y
     * @return snapPosition
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val itemCount = layoutManager.itemCount
        //这里要注意，需要的是加减
        if (velocityY > 0) {
            // Only the sign of velocityY matters: positive steps forward, and zero or negative
            // steps back. velocityX is ignored.
            snapPosition += 1
        } else {
            snapPosition -= 1
        }
        //item个数限制
        snapPosition = max(0, min(itemCount - 1, snapPosition))
        // Clamped to [0, itemCount-1]. For example, base 9 with 10 items flung forward stays 9,
        // and base 0 flung back gives 0. An empty list also yields 0.
        return snapPosition
    }


}
