package cn.peldarel.tiaoyin.gallery

import android.view.View
import callbacks2.ProgressListener
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.fetchCityPage
import cn.peldarel.tiaoyin.common.service.fetchFollowPage
import cn.peldarel.tiaoyin.common.service.fetchGlobalPage
import cn.peldarel.tiaoyin.common.service.fetchLatestPage
import cn.peldarel.tiaoyin.common.service.fetchSelfieListPage
import cn.peldarel.tiaoyin.common.service.fetchTypedPage
import hi.g
import kotlin.collections.j
import app.list.paging.PagingListHelper
import app.room.LocationType
import app.session.SysDataManager

/**
 * Paging helper for the home feeds. Which request runs, and how each item is tagged, depends on
 * fragment.scope when the call is made.
 */
class PageLoader constructor(
    private val fragment: HomeFlowFragment,
    view: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<WhisperData>,
) : PagingListHelper<WhisperData>(view, adapter, onlyRefresh = true) {

    /**
     * Refresh results are ignored once the fragment is detached. The cast to WhisperListFlow
     * throws ClassCastException for any other wrapper type.
     */
    private val refreshConsumer: g<in IPageWapper<out WhisperData>> = g { wapper ->
        if (!this.fragment.isAdded) return@g
        val flowWapper = wapper as WhisperListFlow
        // The fragment gets the whole flow before items are tagged or filtered.
        this.fragment.onWhisperListLoaded(flowWapper)
        val pageData = flowWapper.pageData() ?: return@g
        val iterator = pageData.list!!.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            data.videoPlayerManager = this.fragment.playbackListener
            data.wDesc?.wId = data.wId
            data.wDesc?.home = true
            when (this.fragment.scope) {
                LocationType.TYPED -> {
                    data.wDesc?.source = WhisperData.SOURCE_TYPED
                    data.showTime = true
                }

                LocationType.LATEST -> {
                    data.wDesc?.source = WhisperData.SOURCE_LATEST
                    data.showTime = true
                }

                LocationType.CITY -> {
                    data.wDesc?.source = WhisperData.SOURCE_CITY
                    data.showTime = true
                }

                LocationType.CARD -> {
                    data.wDesc?.source = WhisperData.SOURCE_CARD
                    data.showTime = false
                }

                LocationType.FOLLOW -> {
                    data.wDesc?.source = WhisperData.SOURCE_FOLLOW
                    data.showTime = true
                }

                LocationType.SELFIE -> {
                    data.wDesc?.source = WhisperData.SOURCE_SELFIE
                    data.showTime = true
                }

                LocationType.GLOBAL -> {
                    data.wDesc?.playerTimeEvent = this.fragment.viewCallback
                    data.wDesc?.source = WhisperData.SOURCE_GLOBAL
                    // In GLOBAL scope, repeats are dropped across refreshes and load-mores through
                    // the fragment's seenIds. Only non-empty keys are recorded, so items with a
                    // null or empty repeatKey are always kept.
                    if (this.fragment.seenIds.contains(data.repeatKey)) {
                        iterator.remove()
                        continue
                    } else if (!data.repeatKey.isNullOrEmpty()) {
                        this.fragment.seenIds.add(data.repeatKey)
                    }
                }

                else -> {}
            }
        }
        // An empty GLOBAL page includes one emptied by the duplicate filter above.
        if (pageData.list!!.size == 0 && this.fragment.scope == LocationType.GLOBAL) {
            this.fragment.binding.list.visibility = View.GONE
            // An empty feed is retried after the configured delay
            val delay = (SysDataManager.sysInitData?.takeIf { it != null && it.appConfig != null }?.appConfig?.cardPTime
                ?: 3000).toLong()
            // Runs on the main thread through the root view. If the fragment has no flowHelper,
            // nothing happens.
            this.fragment.binding.root.postDelayed({ reloadList(fragment) }, delay)
        } else {
            this.fragment.binding.list.visibility = View.VISIBLE
        }
        // Stops playback before restarting it, so the visible item starts fresh on the new list.
        // This is skipped when nothing loaded or the fragment is not visible.
        if (pageData.list!!.isNotEmpty() && this.fragment.isSupportVisible) {
            this.fragment.stopPlayback()
            this.fragment.playVisible()
        }
    }

    /**
     * Unlike refresh, this has no isAdded check and no cast. It tags items the same way, including
     * GLOBAL deduplication.
     */
    private val loadMoreConsumer: g<in IPageWapper<out WhisperData>> = g { wapper ->
        val pageData = wapper.pageData()
        if (pageData != null) {
            val iterator = pageData.list.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                data.videoPlayerManager = this.fragment.playbackListener
                data.wDesc?.wId = data.wId
                data.wDesc?.home = true
                when (this.fragment.scope) {
                    LocationType.TYPED -> {
                        data.wDesc?.source = WhisperData.SOURCE_TYPED
                        data.showTime = true
                    }

                    LocationType.LATEST -> {
                        data.wDesc?.source = WhisperData.SOURCE_LATEST
                        data.showTime = true
                    }

                    LocationType.CITY -> {
                        data.wDesc?.source = WhisperData.SOURCE_CITY
                        data.showTime = true
                    }

                    LocationType.CARD -> {
                        data.wDesc?.source = WhisperData.SOURCE_CARD
                        data.showTime = false
                    }

                    LocationType.FOLLOW -> {
                        data.wDesc?.source = WhisperData.SOURCE_FOLLOW
                        data.showTime = true
                    }

                    LocationType.SELFIE -> {
                        data.wDesc?.source = WhisperData.SOURCE_SELFIE
                        data.showTime = true
                    }

                    LocationType.GLOBAL -> {
                        data.wDesc?.playerTimeEvent = this.fragment.viewCallback
                        data.wDesc?.source = WhisperData.SOURCE_GLOBAL
                        if (this.fragment.seenIds.contains(data.repeatKey)) {
                            iterator.remove()
                            continue
                        } else if (!data.repeatKey.isNullOrEmpty()) {
                            this.fragment.seenIds.add(data.repeatKey)
                        }
                    }

                    else -> {}
                }
            }
            // Brings back a GLOBAL list hidden by an empty refresh, but only once a page adds
            // items.
            if (pageData.list.size > 0 && this.fragment.scope == LocationType.GLOBAL) {
                this.fragment.binding.list.visibility = View.VISIBLE
            }
        }
        // Runs even when pageData is null, so a failed page can still show the network error.
        if (wapper.getError().errno == HomeFlowFragment.getNetworkErrorCode(this.fragment)) {
            this.fragment.showNetworkError()
        }
    }

    private fun reloadList(fragment: HomeFlowFragment) {
        if (fragment.flowHelper != null) {
            fragment.flowHelper?.refresh()
        }
    }

    /**
     * Every scope not listed here falls back to the latest feed.
     */
    override fun requestRefresh() = when (fragment.scope) {
        LocationType.FOLLOW -> fragment.whisperService.fetchFollowPage()
        LocationType.CITY -> fragment.run {
            // A CITY refresh also loads live rooms, and a LATEST refresh also refreshes the follow
            // list. Load-more does neither.
            loadLiveRoomsFor(this)
            fragment.whisperService.fetchCityPage(fragment.lastSexFiltered)
        }
        LocationType.LATEST -> fragment.run {
            fragment.followListView?.refresh()
            fragment.whisperService.fetchLatestPage()
        }
        LocationType.TYPED -> fragment.whisperService.fetchTypedPage(fragment.lastSexFiltered)
        LocationType.GLOBAL -> fragment.whisperService.fetchGlobalPage(fragment.lastSexFiltered)
        LocationType.CARD -> fragment.whisperService.fetchCardPage(fragment.lastSexFiltered)
        LocationType.SELFIE -> fragment.whisperService.fetchSelfieListPage()
        else -> fragment.whisperService.fetchLatestPage()
    }

    /**
     * Every branch needs non-null pageKey and pageValue. Otherwise !! throws NullPointerException.
     */
    override fun requestLoadMore(page: IPage<out WhisperData>) = when (fragment.scope) {
        LocationType.FOLLOW -> fragment.whisperService
            .fetchFollowPage(j(page.pageKey!! to page.pageValue!!))
        LocationType.CITY -> fragment.run {
            fragment.whisperService.fetchCityPage(
                lastSexFiltered,
                j(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.LATEST -> fragment.whisperService
            .fetchLatestPage(j(page.pageKey!! to page.pageValue!!))
        LocationType.TYPED -> fragment.run {
            fragment.whisperService.fetchTypedPage(
                lastSexFiltered,
                j(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.GLOBAL -> fragment.run {
            fragment.whisperService.fetchGlobalPage(
                lastSexFiltered,
                j(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.CARD -> fragment.run {
            fragment.whisperService.fetchCardPage(
                lastSexFiltered,
                j(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.SELFIE -> fragment.whisperService.fetchSelfieListPage(
            params = j(page.pageKey!! to page.pageValue!!)
        )
        else -> fragment.whisperService.fetchLatestPage(j(page.pageKey!! to page.pageValue!!))
    }

    override val loadMoreSuccessConsumer get() = loadMoreConsumer

    override val refreshSuccessConsumer get() = refreshConsumer
}

/**
 * Progress updates are ignored.
 */
class EmptyPositionListener : ProgressListener {
    override fun onProgressChanged(currentPosition: Long) {
    }
}
