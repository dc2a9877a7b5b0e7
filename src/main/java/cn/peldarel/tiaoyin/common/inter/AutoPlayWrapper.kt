/*
 * Drives auto-play in a RecyclerView by feeding its visible range to a VisibilityCalculator. The
 * constructor installs a new LinearLayoutManager and a scroll listener. Scrolling passes the last
 * scroll state to the calculator, and settling to idle lets it act on the first and last visible
 * positions. play, resume and postCheck schedule a check 300 ms later that runs only while the
 * fragment is visible, and stop and pause cancel that check and reset the calculator. The scroll
 * paths return early when the adapter's data is empty.
 */
package cn.peldarel.tiaoyin.common.inter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autoplay.VisibilityCalculator

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter

import com.volokh.danylo.visibility_utils.scroll_utils.ScrollDirectionDetector

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter

import com.volokh.danylo.visibility_utils.items.ListItem

class AutoPlayWrapper<T : ListItem>(
    private val fragment: BaseFragment,
    private val list: RecyclerView,
    private val adapter: CommonRecyclerViewAdapter<T>,
    activePercent: Int = 80,
    deactivePercent: Int = 60,
) {

    /**
     * Replaces whatever layout manager the list had (see init); the position getter and every
     * visible-range query use this instance.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(list.context)
    private var playController: ItemsPositionGetter = RecyclerViewItemPositionGetter(layoutManager, list)
    private val autoPlayer = VisibilityCalculator(adapter, activePercent, deactivePercent)
    /**
     * Last state seen by onScrollStateChanged; onScrolled reuses it because that callback gets no
     * state.
     */
    private var scrollState: Int = 0

    init {
        list.layoutManager = layoutManager
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                this@AutoPlayWrapper.scrollState = scrollState
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val data = adapter.getData()
                    if (data.isEmpty()) {
                        return
                    }
                    // At the very top of the list, the direction is forced to DOWN before the idle
                    // pass.
                    if (this@AutoPlayWrapper.scrollState == 0 && !list.canScrollVertically(-1)) {
                        autoPlayer.setScrollDirection(ScrollDirectionDetector.ScrollDirection.DOWN)
                    }
                    autoPlayer.onScrollStateIdle(
                        playController,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition()
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                dispatchScrollState(scrollState)
            }

        })
    }

    fun reset() {
        autoPlayer.reset()
    }

    /**
     * Passes the first visible position and the number of visible items; for example, first 3 and
     * last 5 give 3 items.
     */
    fun dispatchScrollState(mScrollState: Int = 0) {
        val data = adapter.getData()
        if (data.isEmpty()) {
            return
        }
        autoPlayer.onScrolled(
            playController, layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
            mScrollState
        )
    }

    fun postCheck() {
        recyclerViewCheck()
    }

    /** Plays the most visible item once the list has settled (see checkRunnable). */
    fun play() {
        recyclerViewCheck()
    }

    /** Drops a pending check and deactivates the playing item. */
    fun stop() {
        list.removeCallbacks(checkRunnable)
        autoPlayer.reset()
    }

    fun pause() = stop()

    fun resume() = play()

    private fun recyclerViewCheck() {
        // Removing before posting debounces: several calls within 300 ms yield one check, 300 ms
        // after the last call.
        list.removeCallbacks(checkRunnable)
        list.postDelayed(checkRunnable, 300)
    }

    // Checks the visible items only while the fragment is shown
    private val checkRunnable = Runnable {
        if (!fragment.isSupportVisible()) {
            return@Runnable
        }
        autoPlayer.checkVisibility(
            playController,
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }
}
