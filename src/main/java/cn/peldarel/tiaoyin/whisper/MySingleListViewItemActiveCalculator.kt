/*
 * Decides which list row should be active from how much of each row is on screen, driven by the
 * scroll callbacks of the visibility calculator base class. onScrollDirectionChanged stores the
 * direction, and that direction picks both the screen edge a search starts from and the order of
 * the scan. onScrollStateIdle and playVisibleItem find the most visible row, activate it above 80
 * percent and deactivate rows below 60. Touch scrolling and flings can only deactivate. The state
 * shared across calls is the current row and the row before it, kept in two reused ListItemData
 * objects that are filled by copying an index and a view; visibility comes from each adapter
 * item's own getVisibilityPercents for a given view.
 */
package cn.peldarel.tiaoyin.whisper

import android.view.View

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter

import com.volokh.danylo.visibility_utils.calculator.BaseItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.items.ListItem
import com.volokh.danylo.visibility_utils.items.ListItemData
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.ScrollDirectionDetector
import com.volokh.danylo.visibility_utils.utils.Logger

/**
 * mAdapter supplies items by position through getItemAt, which are then told to setActive or
 * deactivate; mAdapter.data.size bounds the next-row lookup.
 */
class MySingleListViewItemActiveCalculator(private val mAdapter: CommonRecyclerViewAdapter<out ListItem>) : BaseItemsVisibilityCalculator() {

    companion object {
        private const val TAG = "MySingleListViewItemActiveCalculator"
        /**
         * Because this is false, every Logger.v call below is skipped; set it to true to trace the
         * calculations.
         */
        private val SHOW_LOGS = false

        /**
         * Read only by enoughPercentsForDeactivation; the activation and deactivation checks below
         * use the literals 80 and 60 instead.
         */
        private const val INACTIVE_LIST_ITEM_VISIBILITY_PERCENTS = 70
    }


    /**
     * How much of the item at this adapter position shows, its item looked up as getItemAt counts
     * positions (the list's headers first): 0 for a header or the empty view.
     */
    private fun ListItemData.percents(): Int =
        if (isAvailable) mAdapter.getItemAt(index)?.getVisibilityPercents(view) ?: 0 else 0

    /**
     * 当前滚动方向
     */
    private var mScrollDirection = ScrollDirectionDetector.ScrollDirection.UP

    /**
     * 当前页item
     */
    private val mCurrentItem = ListItemData()

    /**
     * 前一页item
     */
    private val mPreItem = ListItemData()

    /**
     * While a finger drags the list, only the current row is rechecked, and it can only be
     * deactivated here; a new row is chosen by the most-visible pass.
     */
    override fun onStateTouchScroll(itemsPositionGetter: ItemsPositionGetter) {

        if (SHOW_LOGS) Logger.v(TAG, ">> onStateTouchScroll, mScrollDirection $mScrollDirection")

        // in most cases we have just one active item
        val listItemData = mCurrentItem;
        if (SHOW_LOGS) Logger.v(TAG, "onStateTouchScroll, listItemData $listItemData")

        // mCurrentItem is filled only through setCurrentItem, so when it is unavailable no row has
        // been taken as current and there is nothing to deactivate.
        if (!listItemData.isAvailable) {
            // no data
            return
        }
        calculateActiveItem(itemsPositionGetter, listItemData)

        if (SHOW_LOGS) Logger.v(TAG, "<< onStateTouchScroll, mScrollDirection $mScrollDirection")
    }

    /**
     * Writes the adapter position and view of the row just below the current one into
     * outNextItemData. The output is left untouched when there is no next position, when the
     * current view is not a child, or when no child follows it. Example: current index 5 shown at
     * child 2 gives position 6 with child 3.
     */
    private fun findNextItem(itemsPositionGetter: ItemsPositionGetter, currentIem: ListItemData, outNextItemData: ListItemData) {

        val nextItemIndex = currentIem.index + 1
        if (SHOW_LOGS) Logger.v(TAG, "findNextItem, nextItemIndex $nextItemIndex")

        var nextItemVisibilityPercents = 0

        // The bound here is the size of the adapter's data list.
        if (nextItemIndex < mAdapter.data.size) {
            val indexOfCurrentView = itemsPositionGetter.indexOfChild(currentIem.view)
            if (SHOW_LOGS) Logger.v(TAG, "findNextItem, indexOfCurrentView $indexOfCurrentView")

            // indexOfChild gives a negative index once the current view is no longer among the
            // children.
            if (indexOfCurrentView >= 0) {
                val nextView = itemsPositionGetter.getChildAt(indexOfCurrentView + 1)
                if (nextView != null) {

                    val next = mAdapter.getItemAt(nextItemIndex)
                    if (SHOW_LOGS) Logger.v(TAG, "findNextItem, next $next, nextView $nextView")

                    // Throws instead of skipping when the adapter has no item at a position below
                    // data.size.
                    if (next == null) {
                        throw NullPointerException()
                    }
                    nextItemVisibilityPercents = next.getVisibilityPercents(nextView)
                    outNextItemData.fillWithData(nextItemIndex, nextView)
                } else {
                    // there is index of current view but there is no view next to it
                    if (SHOW_LOGS) Logger.v(TAG, "findNextItem, nextView null. There is no view next to current")
                }
            } else {
                if (SHOW_LOGS) Logger.v(TAG, "findNextItem, current view is no longer attached to listView")
            }
        } else {
            // there is no next item
        }
        if (SHOW_LOGS) Logger.v(TAG, "findNextItem, nextItemVisibilityPercents $nextItemVisibilityPercents")
    }

    /**
     * Finds the row above in the same way as findNextItem does for the row below: position current
     * index minus 1 is paired with the preceding child.
     */
    private fun findPreviousItem(itemsPositionGetter: ItemsPositionGetter, currentIem: ListItemData, outPreviousItemData: ListItemData) {

        val previousItemIndex = currentIem.index - 1
        if (SHOW_LOGS) Logger.v(TAG, "findPreviousItem, previousItemIndex $previousItemIndex")
        var previousItemVisibilityPercents = 0

        if (previousItemIndex >= 0) {
            val indexOfCurrentView = itemsPositionGetter.indexOfChild(currentIem.view)
            if (SHOW_LOGS) Logger.v(TAG, "findPreviousItem, indexOfCurrentView $indexOfCurrentView")

            // This test is greater than zero, not >= 0, because child indexOfCurrentView - 1 must
            // exist; a current view at child 0 therefore lands in the else branch, just as a
            // detached view does.
            if (indexOfCurrentView > 0) {


                val previousView = itemsPositionGetter.getChildAt(indexOfCurrentView - 1)
                val previous = mAdapter.getItemAt(previousItemIndex)
                if (SHOW_LOGS) Logger.v(TAG, "findPreviousItem, previous $previous, previousView $previousView")

                // A null adapter item here leaves the output empty instead of throwing.
                if (previous != null) {
                    previousItemVisibilityPercents = previous.getVisibilityPercents(previousView)
                    outPreviousItemData.fillWithData(previousItemIndex, previousView)
                }
            } else {
                if (SHOW_LOGS) Logger.v(TAG, "findPreviousItem, current view is no longer attached to listView")
            }
        } else {
            // there is no previous item
        }

        if (SHOW_LOGS) Logger.v(TAG, "findPreviousItem, previousItemVisibilityPercents $previousItemVisibilityPercents")
    }

    /**
     * 滚动停止时对当前屏幕所有的view检测一次
     */
    override fun onScrollStateIdle(itemsPositionGetter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (SHOW_LOGS) Logger.v(TAG, "onScrollStateIdle, firstVisiblePosition $firstVisiblePosition, lastVisiblePosition $lastVisiblePosition")

        // This is the same pass that playVisibleItem runs, and it is where a new row can become
        // active after a drag or a fling.
        calculateMostVisibleItem(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition)
    }

    /**
     * Looks up the neighbour in the scroll direction, then deactivates the passed row once its
     * visibility falls below 60 percent. For example, a row at 55 percent is deactivated and one
     * at 65 is left as it is.
     */
    private fun calculateActiveItem(itemsPositionGetter: ItemsPositionGetter, listItemData: ListItemData) {
        val currentItemVisibilityPercents = listItemData.percents()
        if (SHOW_LOGS) Logger.v(TAG, "calculateActiveItem, mScrollDirection $mScrollDirection")

        val nextItemData = ListItemData()
        // A direction other than UP or DOWN skips the neighbour lookup without failing, whereas
        // calculateMostVisibleItem throws for it.
        when (mScrollDirection) {
            ScrollDirectionDetector.ScrollDirection.UP -> findPreviousItem(itemsPositionGetter, listItemData, nextItemData)
            ScrollDirectionDetector.ScrollDirection.DOWN -> findNextItem(itemsPositionGetter, listItemData, nextItemData)
            else -> {
            }
        }
        if (SHOW_LOGS) Logger.v(TAG, "calculateActiveItem, currentItemVisibilityPercents $currentItemVisibilityPercents")
        if (listItemData.isAvailable) {
            // The percentage is computed again here, and anything below 60 counts as scrolled
            // away.
            if (listItemData.percents() < 60) {
                mAdapter.getItemAt(listItemData.index)?.deactivate(listItemData.view, listItemData.index)
            }
        }
    }

    /**
     * 播放滑动时的view
     */
    private fun calculateMostVisibleItem(itemsPositionGetter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int, isPlay: Boolean = false) {

        // Seeds the search with the edge row that getMockCurrentItem picks; the directional scan
        // then replaces it with any row showing strictly more and sets its changed flag.
        val mostVisibleItem = getMockCurrentItem(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition)
        val mostVisibleItemVisibilityPercents = mostVisibleItem.percents()
        // UP scans from the bottom child upward and DOWN from the top child downward; any other
        // stored direction throws a RuntimeException.
        when (mScrollDirection) {
            ScrollDirectionDetector.ScrollDirection.UP -> bottomToTopMostVisibleItem(itemsPositionGetter, mostVisibleItemVisibilityPercents, mostVisibleItem)
            ScrollDirectionDetector.ScrollDirection.DOWN -> topToBottomMostVisibleItem(itemsPositionGetter, mostVisibleItemVisibilityPercents, mostVisibleItem)
            else -> throw RuntimeException("not handled mScrollDirection $mScrollDirection")
        }
        if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, mostVisibleItem $mostVisibleItem")


        //检测到当前item是否与之前的不同，如果不同则取消之前item播放并播放新的。
        if (mostVisibleItem.isMostVisibleItemChanged) {
            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, item changed")

            // we have to check how much is visible item from previous item
            // to make sure previous item is playing or not

            // check if item available
            // and then check item visibility percents
            // ( we know that the current most visible item is another one)
            if (mCurrentItem.isAvailable) {

                // The old row is deactivated only below 60 percent; at 60 or more it is left as it
                // was, even though another row takes over as current.
                if (mCurrentItem.percents() < 60) {
                    mAdapter.getItemAt(mCurrentItem.index)?.deactivate(mCurrentItem.view, mCurrentItem.index)
                }
            }
            // This call must come after the check above, because it moves the old row into
            // mPreItem and overwrites mCurrentItem.
            setCurrentItem(mostVisibleItem)


            // after we have deactivated previous item (if it was)
            // we have to make decision -  could we activate current item or not
            if (mostVisibleItem.isAvailable) {

                // choose appropriate percentage
                if (mostVisibleItem.percents() > 80) {
                    // Activation needs strictly more than 80 percent, so a new row at exactly 80
                    // becomes current without being activated.
                    mAdapter.getItemAt(mostVisibleItem.index)?.setActive(mostVisibleItem.view, mostVisibleItem.index)
                }
            }
        } else {
            // item not changed
            // check if current item visibility percents is enough to activate

            /**
             * 从上一页到下一页
             */
            if (mPreItem.isAvailable) {
                // The row that was current before the last change is still checked on each pass
                // without a change, so it is deactivated once it drops below 60 even if an earlier
                // check let it stay.
                if (mPreItem.percents() < 60) {
                    mAdapter.getItemAt(mPreItem.index)?.deactivate(mPreItem.view, mPreItem.index)
                }
            }
            if (mostVisibleItem.isAvailable) {
                val visibilityPercents = mostVisibleItem.percents()
                // Between 60 and 80 inclusive nothing is called, which keeps a row near the limit
                // from toggling: 85 activates, 70 is left alone and 55 deactivates. setActive is
                // called again on every pass while the row stays above 80.
                if (visibilityPercents > 80) {
                    mAdapter.getItemAt(mostVisibleItem.index)?.setActive(mostVisibleItem.view, mostVisibleItem.index)
                } else if (visibilityPercents < 60) {
                    mAdapter.getItemAt(mostVisibleItem.index)?.deactivate(mostVisibleItem.view, mostVisibleItem.index)

                }
            }

            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, item not changed")
        }
    }

    /**
     * Runs the most-visible pass on demand, without waiting for scrolling to go idle, using the
     * last stored direction.
     */
    fun playVisibleItem(itemsPositionGetter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int) {

        //getMockCurrentItem-计算当前屏幕所有View中占据屏幕最大的那个
        // topToBottomMostVisibleItem 当前方向全部子view的实际显示像素比例
        calculateMostVisibleItem(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition)
    }

    /**
     * try to find all list items whichs visibility percents is more than current most visible item
     *
     * @param itemsPositionGetter
     * @param mostVisibleItemVisibilityPercents
     * @param outMostVisibleItem - output parameter
     */
    private fun topToBottomMostVisibleItem(itemsPositionGetter: ItemsPositionGetter, mostVisibleItemVisibilityPercents: Int, outMostVisibleItem: ListItemData) {
        // Walks the children forward from the seed's child index while counting adapter positions
        // up from firstVisiblePosition, and keeps the first row with the strictly highest
        // percentage. Example with the seed at child 0 and percents 40, 95, 30: the seed holds 40,
        // child 1 takes over at 95, and child 2 at 30 does not replace it.
        var mostVisibleItemVisibilityPercents = mostVisibleItemVisibilityPercents
        //循环算出占据屏幕最大的view
        var indexOfView = itemsPositionGetter.firstVisiblePosition
        var firstVisibleItemPermission = itemsPositionGetter.indexOfChild(outMostVisibleItem.view)
        while (firstVisibleItemPermission < itemsPositionGetter.childCount) {
            // The walk stops at the first position the adapter has no item for, so rows past it
            // are never compared.
            if (mAdapter.getItemAt(indexOfView) == null) {
                break
            }
            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, indexOfCurrentView $firstVisibleItemPermission")
            val currentItemVisibilityPercents = mAdapter.getItemAt(indexOfView)
            val view = itemsPositionGetter.getChildAt(firstVisibleItemPermission)

            if (currentItemVisibilityPercents == null) {
                throw NullPointerException()
            }
            val currentItemVisibilityPercentsInt = currentItemVisibilityPercents.getVisibilityPercents(view)
            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, currentItemVisibilityPercents $currentItemVisibilityPercentsInt")


            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, mostVisibleItemVisibilityPercents $mostVisibleItemVisibilityPercents")

            if (currentItemVisibilityPercentsInt > mostVisibleItemVisibilityPercents) {
                outMostVisibleItem.fillWithData(indexOfView, view)
                mostVisibleItemVisibilityPercents = currentItemVisibilityPercentsInt
            }
            indexOfView++
            firstVisibleItemPermission++
        }

        // Whether the row changed is decided by the view alone (!= on the View objects), not by
        // the adapter position.
        val itemChanged = mCurrentItem.view != outMostVisibleItem.view
        if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, itemChanged $itemChanged")
        outMostVisibleItem.setMostVisibleItemChanged(itemChanged)
        if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, outMostVisibleItem index " + outMostVisibleItem.index + ", outMostVisibleItem view " + outMostVisibleItem.view)
    }

    /**
     * try to find all items which is more than curent most visible item
     *
     * @param itemsPositionGetter
     * @param mostVisibleItemVisibilityPercents
     * @param outMostVisibleItem
     */
    private fun bottomToTopMostVisibleItem(itemsPositionGetter: ItemsPositionGetter, mostVisibleItemVisibilityPercents: Int, outMostVisibleItem: ListItemData) {

        // Walks backward from lastVisiblePosition and the seed's child index down to child 0, and
        // the strict comparison keeps the lower row on a tie. The changed flag is rewritten on
        // every step, so it reflects the final pick, and it is not written at all if the loop
        // never runs.
        var mostVisibleItemVisibilityPercents = mostVisibleItemVisibilityPercents
        var indexOfView = itemsPositionGetter.lastVisiblePosition
        var firstVisibleItemPermission = itemsPositionGetter.indexOfChild(outMostVisibleItem.view)
        // The walk stops below child 0 or at a position with no adapter item.
        while (firstVisibleItemPermission >= 0 && mAdapter.getItemAt(indexOfView) != null) {
            if (SHOW_LOGS) Logger.v(TAG, "bottomToTopMostVisibleItem, indexOfCurrentView $firstVisibleItemPermission")

            val currentItemVisibilityPercents = mAdapter.getItemAt(indexOfView)
            val view = itemsPositionGetter.getChildAt(firstVisibleItemPermission)

            if (currentItemVisibilityPercents == null) {
                throw NullPointerException()
            }
            val currentItemVisibilityPercentsInt = currentItemVisibilityPercents.getVisibilityPercents(view)
            if (SHOW_LOGS) Logger.v(TAG, "bottomToTopMostVisibleItem, currentItemVisibilityPercents $currentItemVisibilityPercentsInt")


            if (currentItemVisibilityPercentsInt > mostVisibleItemVisibilityPercents) {
                outMostVisibleItem.fillWithData(indexOfView, view)
                mostVisibleItemVisibilityPercents = currentItemVisibilityPercentsInt
            }
            val itemChanged = mCurrentItem.view != outMostVisibleItem.view
            if (SHOW_LOGS) Logger.v(TAG, "topToBottomMostVisibleItem, itemChanged $itemChanged")

            outMostVisibleItem.setMostVisibleItemChanged(itemChanged)
            indexOfView--
            firstVisibleItemPermission--
        }
        if (SHOW_LOGS) Logger.v(TAG, "bottomToTopMostVisibleItem, outMostVisibleItem $outMostVisibleItem")
    }

    /**
     * 根据滚动方向取屏幕边缘的item作为初始的最可见item
     */
    private fun getMockCurrentItem(itemsPositionGetter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int): ListItemData {
        if (SHOW_LOGS) Logger.v(TAG, "getMockCurrentItem, mScrollDirection $mScrollDirection")
        if (SHOW_LOGS) Logger.v(TAG, "getMockCurrentItem, firstVisiblePosition $firstVisiblePosition")
        if (SHOW_LOGS) Logger.v(TAG, "getMockCurrentItem, lastVisiblePosition $lastVisiblePosition")

        val mockCurrentItem: ListItemData
        when (mScrollDirection) {
            ScrollDirectionDetector.ScrollDirection.UP -> {
                run {
                    val screenBottomIndex: Int
                    // A negative lastVisiblePosition falls back to firstVisiblePosition, while the
                    // view is still the last child.
                    if (lastVisiblePosition >= 0) {
                        screenBottomIndex = lastVisiblePosition
                    } else {
                        screenBottomIndex = firstVisiblePosition
                    }
                    // fillWithData returns the object it filled, so a fresh ListItemData is built
                    // and filled in one step, keeping the seed separate from mCurrentItem.
                    mockCurrentItem = ListItemData().fillWithData(screenBottomIndex, itemsPositionGetter.getChildAt(itemsPositionGetter.childCount - 1))
                }

            }
            // DOWN pairs firstVisiblePosition with child 0, the top row on screen.
            ScrollDirectionDetector.ScrollDirection.DOWN -> mockCurrentItem = ListItemData().fillWithData(firstVisiblePosition, itemsPositionGetter.getChildAt(0))
            else -> throw RuntimeException("not handled mScrollDirection $mScrollDirection")
        }
        return mockCurrentItem
    }

    private fun enoughPercentsForDeactivation(visibilityPercents: Int): Boolean {
        // True from 70 up: 70 gives true and 69 gives false.
        val enoughPercentsForDeactivation = visibilityPercents >= INACTIVE_LIST_ITEM_VISIBILITY_PERCENTS
        if (SHOW_LOGS) Logger.v(TAG, "enoughPercentsForDeactivation $enoughPercentsForDeactivation")
        return enoughPercentsForDeactivation
    }

    /**
     * listView has fling motion
     *
     * @param itemsPositionGetter
     */
    override fun onStateFling(itemsPositionGetter: ItemsPositionGetter) {
        // listView flinging, deactivate current item

        val currentListItem = mCurrentItem
        // Deactivates the current row at once, whatever its visibility; mCurrentItem keeps its
        // index and view, so the next most-visible pass compares against it.
        mAdapter.getItemAt(currentListItem.index)?.deactivate(currentListItem.view, currentListItem.index)
    }

    override fun onScrollDirectionChanged(scrollDirection: ScrollDirectionDetector.ScrollDirection) {
        if (SHOW_LOGS) Logger.v(TAG, "onScrollDirectionChanged, scrollDirection $scrollDirection")
        // The direction is only stored here and takes effect on the next touch-scroll or
        // most-visible pass.
        mScrollDirection = scrollDirection
    }

    /**
     * Data about currently active list item.
     * The adapter knows data in order to activate particular item
     */
    private fun setCurrentItem(newCurrentItem: ListItemData) {
        if (SHOW_LOGS) Logger.v(TAG, "setCurrentItem, newCurrentItem $newCurrentItem")
        // mPreItem is updated only from an available current row, so an unavailable one never
        // overwrites the previous row.
        if (mCurrentItem.isAvailable) {
            mPreItem.fillWithData(mCurrentItem.index, mCurrentItem.view)
        }
        // Copies the index and view into the long-lived object instead of keeping newCurrentItem,
        // which the most-visible pass creates fresh.
        mCurrentItem.fillWithData(newCurrentItem.index, newCurrentItem.view)
    }

    /**
     * ListView callback that your app relies on to know when
     * it is time to deactivate or activate current most visible list item
     */
    interface Callback<T : ListItem> {

        /**
         * Each method receives the list item, its view and its position, for stopping the old row
         * or starting the new current one.
         */
        fun deactivateCurrentItem(listItemToDeactivate: T, view: View, position: Int)

        fun activateNewCurrentItem(newListItem: T, currentView: View, position: Int)
    }
}
