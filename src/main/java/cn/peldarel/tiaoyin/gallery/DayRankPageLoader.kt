/*
 * Drives paging for the day rank list. Refresh and load-more both request the card day rank tab
 * with the fragment's sex and rank type, and load-more adds the page's key and value. Each result
 * page has its whispers wired to the fragment's player callback. On refresh the fragment also
 * restarts visible playback and shows banners. For rank type 1 with a nonempty page, it then
 * fetches recommended rooms and splices them into the list at their show index.
 */
package cn.peldarel.tiaoyin.gallery

import app.list.paging.PagingListHelper
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.live.RecRoomListData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.cardDayRankTab
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.volokh.danylo.visibility_utils.items.ListItem
class DayRankPageLoader(
    private val fragment: DayRankFragment,
    view: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<ListItem>
) : PagingListHelper<ListItem>(view, adapter, null, false, true) {

    /**
     * Refresh results go to onRefreshResult, which needs this loader so that spliced rooms can
     * notify its adapter.
     */
    private val refreshConsumer: Consumer<in IPageWapper<out ListItem>> =
        Consumer<IPageWapper<out ListItem>> { wapper -> onRefreshResult(fragment, this, wapper) }

    /**
     * Load-more results only get per-item preparation, with no playback restart, banner or room
     * insertion.
     */
    private val loadMoreConsumer: Consumer<in IPageWapper<out ListItem>> =
        Consumer<IPageWapper<out ListItem>> { wapper -> prepareWhisperList(fragment, wapper) }

    override fun requestLoadMore(iPage: IPage<out ListItem>): Observable<out IPageWapper<out WhisperData>> {
        // Page key and value are both asserted non-null, so a page lacking either throws here.
        return fragment.whisperService.cardDayRankTab(
            fragment.sex,
            fragment.rankType,
            mutableMapOf(iPage.pageKey!! to iPage.pageValue!!)
        )
    }

    override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ListItem>>
        get() = loadMoreConsumer

    override val refreshSuccessConsumer: Consumer<in IPageWapper<out ListItem>>
        get() = refreshConsumer

    override fun requestRefresh(): Observable<out IPageWapper<out ListItem>> {
        return fragment.whisperService.cardDayRankTab(fragment.sex, fragment.rankType)
    }

    companion object {
        private fun prepareWhisperList(fragment: DayRankFragment, wapper: IPageWapper<*>?) {
            // A null wrapper returns early. A non-null wrapper of another type fails the cast and
            // throws.
            val waterLoadWapper = wapper as WhisperListFlow? ?: return
            waterLoadWapper.whisperList.list.forEach {
                it.videoPlayerManager = fragment.callback
                // Copies each item's own wId into its description, if present, and hides its time
                // label.
                it.wDesc?.wId = it.wId
                it.isShowTime = false
            }
        }

        private fun onRefreshResult(fragment: DayRankFragment, loader: DayRankPageLoader, wapper: IPageWapper<*>?) {
            val waterLoadWapper = wapper as WhisperListFlow? ?: return
            waterLoadWapper.whisperList.list.forEach {
                it.videoPlayerManager = fragment.callback
                it.wDesc?.wId = it.wId
                it.isShowTime = false
            }

            val whispers = waterLoadWapper.pageData()?.list
            // Playback restarts only when the page has items and the fragment reports itself
            // visible.
            if (whispers?.isNotEmpty() == true && fragment.isSupportVisible) {
                fragment.stopPlayback()
                fragment.playVisible()
            }

            fragment.showBanner(waterLoadWapper.bannerList)

            // Only rank type 1 gets recommended rooms mixed in.
            if (fragment.rankType == 1) {
                waterLoadWapper.pageData()?.let { page ->
                    if (page.list!!.isNotEmpty()) {
                        // The page's list is cast and mutated in place, and the adapter is told of
                        // each insertion.
                        val listData = page.list as MutableList<ListItem>
                        // Errors from this request are only printed, so the list stays as it was.
                        fragment.mLiveService.getRecRoomList("6", 0)
                            .subscribe(
                                { data -> insertRecRooms(listData, loader, data) },
                                { e -> printLoadError(e) }
                            )
                    } else {
                        // An empty page stops any playback instead of fetching rooms.
                        fragment.stopPlayback()
                    }
                }
            }
        }

        private fun insertRecRooms(
            listData: MutableList<ListItem>,
            loader: DayRankPageLoader,
            data: RecRoomListData
        ) {
            data.recRoomList?.forEach {
                // Skips rooms with an empty room or a show index outside the list. Size is reread
                // for each room, so earlier inserts widen the valid range.
                if (it.showIndex in 0 until listData.size && it.room.isNotEmpty()) {
                    // A leading MaskPkInfoResponse header shifts positions by one, so a showIndex
                    // of 2 is inserted at index 3.
                    val index = if (listData.first() is MaskPkInfoResponse) {
                        it.showIndex + 1
                    } else {
                        it.showIndex
                    }
                    listData.add(index, it)
                    // Notifying after each single insert keeps adapter positions in step with the
                    // growing list.
                    loader.adapter.notifyItemInserted(index)
                }
            }
        }

        private fun printLoadError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
