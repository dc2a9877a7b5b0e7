package autoplay

import android.view.View
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import com.volokh.danylo.visibility_utils.items.ListItem
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.ScrollDirectionDetector

/**
 * Picks the list item that plays by itself: the most visible one, made active once at least
 * activePercent of it shows, and deactivated when less than deactivePercent of it is left.
 */
class VisibilityCalculator<T : ListItem>(
    private val adapter: CommonRecyclerViewAdapter<T>,
    private val activePercent: Int,
    private val deactivePercent: Int
) {
    private var direction = ScrollDirectionDetector.ScrollDirection.UP
    private var currentPosition = -1
    private var currentView: View? = null

    fun setScrollDirection(direction: ScrollDirectionDetector.ScrollDirection) {
        this.direction = direction
    }

    /** Deactivates the current item and forgets it. */
    fun reset() {
        val view = currentView
        if (currentPosition >= 0 && view != null) {
            adapter.getItemAt(currentPosition)?.deactivate(view, currentPosition)
        }
        currentPosition = -1
        currentView = null
    }

    /** While scrolling only the current item can be dropped, once too little of it shows. */
    fun onScrolled(getter: ItemsPositionGetter, firstVisible: Int, visibleCount: Int, scrollState: Int) {
        val view = currentView ?: return
        val item = adapter.getItemAt(currentPosition) ?: return
        if (currentPosition !in firstVisible until firstVisible + visibleCount ||
            item.getVisibilityPercents(view) < deactivePercent) {
            reset()
        }
    }

    fun onScrollStateIdle(getter: ItemsPositionGetter, firstVisible: Int, lastVisible: Int) =
        checkVisibility(getter, firstVisible, lastVisible)

    /**
     * Activates the most visible item between firstVisible and lastVisible; on a tie the one
     * first in the scroll direction wins.
     */
    fun checkVisibility(getter: ItemsPositionGetter, firstVisible: Int, lastVisible: Int) {
        if (firstVisible < 0 || lastVisible < firstVisible) return
        var bestPosition = -1
        var bestView: View? = null
        var bestPercents = -1
        val positions = if (direction == ScrollDirectionDetector.ScrollDirection.UP) {
            (firstVisible..lastVisible)
        } else {
            (lastVisible downTo firstVisible)
        }
        for (position in positions) {
            val view = getter.getChildAt(position - getter.firstVisiblePosition) ?: continue
            val item = adapter.getItemAt(position) ?: continue
            val percents = item.getVisibilityPercents(view)
            if (percents > bestPercents) {
                bestPercents = percents
                bestPosition = position
                bestView = view
            }
        }
        if (bestView == null || bestPercents < activePercent || bestPosition == currentPosition) return
        reset()
        currentPosition = bestPosition
        currentView = bestView
        adapter.getItemAt(bestPosition)?.setActive(bestView, bestPosition)
    }
}
