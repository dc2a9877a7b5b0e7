package cn.peldarel.tiaoyin.whisper

import androidx.lifecycle.MutableLiveData

import cn.peldarel.bblib.base.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.cityFollowListWithParams
import cn.peldarel.tiaoyin.common.service.cityFollowList

import functions.Consumer

import app.list.paging.PagingListHelper

import io.reactivex.o_2

import app.room.LocationType

internal class FlowPageLoader(
    private val fragment: WhisperFlowFragment,
    view: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<WhisperData>
) : PagingListHelper<WhisperData>(view, adapter) {


    // Handles the first page: tags each item with its source and starts playback when visible
    private val flowConsumer = Consumer<IPageWapper<WhisperData>> { wapper ->
        val flow = wapper as WhisperListFlow
        // The fragment is notified before the items get their video listener and source.
        fragment.onListLoaded(flow)
        flow.pageData()?.let {
            it.list.forEach {
                it.videoPlayerManager = fragment.getVideoListener()
                // Only the follow and latest scopes set a source. Other scopes leave wDesc.source
                // unchanged.
                if (fragment.getScope() == LocationType.follow()) {
                    it.wDesc?.source = WhisperData.getFollowSource()
                } else if (fragment.getScope() == LocationType.latest()) {
                    it.wDesc?.source = WhisperData.getLatestSource()
                }
                it.wDesc?.wId = it.wId
            }
        }
        // Only topic scopes publish the refreshed page to the view model. The cast assumes
        // getPageData returns a MutableLiveData.
        if (fragment.getScope() == LocationType.topicHot() || fragment.getScope() == LocationType.topicNew()) {
            (fragment.getViewModel().getPageData() as MutableLiveData<IPageWapper<out WhisperData>>).value = wapper
        }
        // Playback is stopped and then restarted, but only when the list is non-empty and the
        // fragment is visible.
        if (!adapter.data.isEmpty()) {
            if (fragment.isSupportVisible) {
                fragment.stopPlayRequest()
                fragment.playVisible()
            }
        }
    }

    companion object {
        /**
         * This is the load-more counterpart of flowConsumer. It tags items the same way but
         * neither notifies the fragment nor restarts playback.
         */
        private fun handlePageResult(fragment: WhisperFlowFragment, wapper: IPageWapper<WhisperData>) {
            val page = wapper.pageData()
            page?.list?.forEach {
                it.videoPlayerManager = fragment.getVideoListener()
                if (fragment.getScope() == LocationType.follow()) {
                    it.wDesc?.source = WhisperData.getFollowSource()
                } else if (fragment.getScope() == LocationType.latest()) {
                    it.wDesc?.source = WhisperData.getLatestSource()
                }
                it.wDesc?.wId = it.wId
            }
            // The network error is shown only when errno matches the fragment's code. Refresh
            // results skip this check.
            if (wapper.error.errno == fragment.getErrorCode()) {
                fragment.showNetError()
            }
        }
    }

    private val pageConsumer = Consumer<IPageWapper<WhisperData>> { wapper -> handlePageResult(fragment, wapper) }

    override fun getRefreshSuccessConsumer(): Consumer<in IPageWapper<WhisperData>> {
        return flowConsumer
    }

    override fun getLoadMoreSuccessConsumer(): Consumer<in IPageWapper<WhisperData>> {
        return pageConsumer
    }


    /**
     * Any scope not matched here, including topicNew, falls through to topic list type 2. topicHot
     * uses type 1.
     */
    override fun requestRefresh(): o_2<out IPageWapper<WhisperData>> {
        val isLatest = fragment.getScope() == LocationType.latest()
        val isFollow = fragment.getScope() == LocationType.follow()
        val isCityFollow = fragment.getScope() == LocationType.cityFollow()
        val isTopicHot = fragment.getScope() == LocationType.topicHot()
        return if (isLatest) {
            fragment.getService().refreshLatestList()
        } else if (isFollow) {
            // Refreshing follow or cityFollow also unselects that tab, if a tab listener exists.
            fragment.getTabListener()?.unselectTab(LocationType.follow())
            fragment.getService().followList()
        } else if (isCityFollow) {
            fragment.getTabListener()?.unselectTab(LocationType.cityFollow())
            fragment.getService().cityFollowList()
        } else if (isTopicHot) {
            fragment.getService().refreshTopicWhispers(fragment.getTopicId(), 1)
        } else {
            fragment.getService().refreshTopicWhispers(fragment.getTopicId(), 2)
        }

    }

    override fun requestLoadMore(page: IPage<WhisperData>): o_2<out IPageWapper<WhisperData>> {
        val isLatest = fragment.getScope() == LocationType.latest()
        val isFollow = fragment.getScope() == LocationType.follow()
        val isCityFollow = fragment.getScope() == LocationType.cityFollow()
        val isTopicHot = fragment.getScope() == LocationType.topicHot()
        return if (isLatest) {
            // A null pageKey or pageValue throws here, since both are forced non-null.
            fragment.getService().latestList(mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isFollow) {
            fragment.getService().followListWithParams(mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isCityFollow) {
            fragment.getService().cityFollowListWithParams(mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isTopicHot) {
            fragment.getService().topicWhispers(fragment.getTopicId(), 1, mapOf(page.pageKey!! to page.pageValue!!))
        } else {
            fragment.getService().topicWhispers(fragment.getTopicId(), 2, mapOf(page.pageKey!! to page.pageValue!!))
        }
    }
}
