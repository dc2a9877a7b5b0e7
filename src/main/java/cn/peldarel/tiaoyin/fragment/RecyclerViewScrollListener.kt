/*
 * Passes listener the edge child that has scrolled mostly out of sight. While dy is positive that
 * is the top child; otherwise it is the bottom child. A child counts once less than a third of its
 * measured height is still visible on screen.
 */
package cn.peldarel.tiaoyin.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer

class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    var listener: Consumer<View>? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            val visibleView = recyclerView.getChildAt(0)
            val rect = Rect()
            // Example: a 300 px item with 90 px showing is reported, since 90 < 300 / 3 = 100.
            // Integer division truncates the third.
            if (visibleView.getGlobalVisibleRect(rect) && rect.height() < visibleView.measuredHeight / 3) {
                listener?.accept(visibleView)
            }
        } else {
            // 向上滑; a list emptied by a refresh is laid out with dy 0 and has no child
            val visibleView = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
            val rect = Rect()
            if (visibleView.getGlobalVisibleRect(rect) && rect.height() < visibleView.measuredHeight / 3) {
                listener?.accept(visibleView)
            }
        }

    }

    /**
     * Adds nothing to the default handling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}
