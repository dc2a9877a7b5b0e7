/*
 * Shows a paged whisper feed whose source is chosen by the integer scope, plus topicId for topic
 * scopes, both read from the fragment arguments in onCreate. FlowPageLoader asks WhisperService
 * for the first and later pages and tags each item with the fragment's videoListener and a source.
 * After a refresh it asks the fragment to restart playback of the visible items. The fragment
 * feeds RecyclerView scroll events to exposureHelper and handles row child clicks for like,
 * follow, share, reply, message and profile, redrawing rows as it goes. It also decides across
 * visibility changes, through keepPlaying and resumedFromPlay, whether audio is stopped or
 * restarted.
 */
package cn.peldarel.tiaoyin.whisper

import androidx.lifecycle.MutableLiveData

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.WhisperService

import io.reactivex.functions.Consumer

import app.list.paging.PagingListHelper

import io.reactivex.Observable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperListFlowViewModel
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperFlowFragmentBinding
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.google.gson.JsonObject
import app.list.paging.ImagePreloader
import app.network.HttpClient
import app.util.AnimationHelper
import callbacks.WhisperDataListener
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil

/**
 * Reads fragment.scope, topicId and service on every request, so the fragment's onCreate must have
 * run before any refresh or load-more is triggered.
 */
internal class FlowPageLoader(
    private val fragment: WhisperFlowFragment,
    view: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<WhisperData>
) : PagingListHelper<WhisperData>(view, adapter) {


    // Handles the first page: tags each item with its source and starts playback when visible
    private val flowConsumer = Consumer<IPageWapper<out WhisperData>> { wapper ->
        val flow = wapper as WhisperListFlow
        // onListLoaded returns early on errors, but the item tagging below runs either way.
        fragment.onListLoaded(flow)
        flow.pageData()?.let {
            it.list?.forEach {
                it.videoPlayerManager = fragment.videoListener
                // Only the follow and latest scopes set a source; in other scopes wDesc.source
                // keeps whatever the server sent.
                if (fragment.scope == WhisperConfig.PAGE_FOLLOW) {
                    it.wDesc?.source = WhisperData.getWhisperFollow()
                } else if (fragment.scope == WhisperConfig.PAGE_LATEST) {
                    it.wDesc?.source = WhisperData.getWhisperLast()
                }
                it.wDesc?.wId = it.wId
            }
        }
        // Only topic scopes publish the refreshed page to the view model. The cast assumes
        // flowData is a MutableLiveData.
        if (fragment.scope == WhisperConfig.PAGE_TOPIC_HOT || fragment.scope == WhisperConfig.PAGE_TOPIC_LATEST) {
            (fragment.viewModel.flowData as MutableLiveData<IPageWapper<out WhisperData>>).value = wapper
        }
        // Restarts playback only when the adapter holds items and the fragment is visible to the
        // user; the STOP request is posted first, so a voice that is still playing ends before the
        // visible item is chosen.
        if (!adapter.data.isEmpty()) {
            if (fragment.isSupportVisible) {
                fragment.stopPlayRequest()
                fragment.playVisible()
            }
        }
    }

    companion object {
        /**
         * Tags load-more pages the same way as flowConsumer, but without onListLoaded or any
         * playback. The network error view is shown when errno equals netErrorCode.
         */
        private fun handlePageResult(fragment: WhisperFlowFragment, wapper: IPageWapper<out WhisperData>) {
            val page = wapper.pageData()
            page?.list?.forEach {
                it.videoPlayerManager = fragment.videoListener
                if (fragment.scope == WhisperConfig.PAGE_FOLLOW) {
                    it.wDesc?.source = WhisperData.getWhisperFollow()
                } else if (fragment.scope == WhisperConfig.PAGE_LATEST) {
                    it.wDesc?.source = WhisperData.getWhisperLast()
                }
                it.wDesc?.wId = it.wId
            }
            if (wapper.error.errno == fragment.netErrorCode) {
                fragment.showNetError()
            }
        }
    }

    private val pageConsumer = Consumer<IPageWapper<out WhisperData>> { wapper -> handlePageResult(fragment, wapper) }

    /**
     * Refresh results go to flowConsumer and load-more results to pageConsumer, so only a refresh
     * can restart playback.
     */
    override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
        return flowConsumer
    }

    override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
        return pageConsumer
    }


    /**
     * PAGE_LATEST maps to wLatestlist, PAGE_FOLLOW to followList, PAGE_HOME_CITY to
     * cardCityWhisperList with empty params, and PAGE_TOPIC_HOT to wTopicwhisper(topicId, 1). Any
     * other scope, PAGE_TOPIC_LATEST included, falls through to wTopicwhisper(topicId, 2). The
     * follow and city scopes also call tabListener.unselectTab with their own scope.
     */
    override fun requestRefresh(): Observable<out IPageWapper<WhisperData>> {
        val isLatest = fragment.scope == WhisperConfig.PAGE_LATEST
        val isFollow = fragment.scope == WhisperConfig.PAGE_FOLLOW
        val isCityFollow = fragment.scope == WhisperConfig.PAGE_HOME_CITY
        val isTopicHot = fragment.scope == WhisperConfig.PAGE_TOPIC_HOT
        return if (isLatest) {
            fragment.service.wLatestlist()
        } else if (isFollow) {
            fragment.tabListener?.unselectTab(WhisperConfig.PAGE_FOLLOW)
            fragment.service.followList()
        } else if (isCityFollow) {
            fragment.tabListener?.unselectTab(WhisperConfig.PAGE_HOME_CITY)
            fragment.service.cardCityWhisperList(0, mapOf())
        } else if (isTopicHot) {
            fragment.service.wTopicwhisper(fragment.topicId, 1)
        } else {
            fragment.service.wTopicwhisper(fragment.topicId, 2)
        }

    }

    /**
     * Uses the same scope mapping as requestRefresh, adding one parameter built from page.pageKey
     * and page.pageValue. Both must be non-null, or !! throws. No unselectTab call happens here.
     */
    override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>> {
        val isLatest = fragment.scope == WhisperConfig.PAGE_LATEST
        val isFollow = fragment.scope == WhisperConfig.PAGE_FOLLOW
        val isCityFollow = fragment.scope == WhisperConfig.PAGE_HOME_CITY
        val isTopicHot = fragment.scope == WhisperConfig.PAGE_TOPIC_HOT
        return if (isLatest) {
            fragment.service.wLatestlist(mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isFollow) {
            fragment.service.followListWithParams(mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isCityFollow) {
            fragment.service.cardCityWhisperList(0, mapOf(page.pageKey!! to page.pageValue!!))
        } else if (isTopicHot) {
            fragment.service.wTopicwhisper(fragment.topicId, 1, mapOf(page.pageKey!! to page.pageValue!!))
        } else {
            fragment.service.wTopicwhisper(fragment.topicId, 2, mapOf(page.pageKey!! to page.pageValue!!))
        }
    }
}

class WhisperFlowFragment : BaseFragment() {

    lateinit var viewModel: WhisperListFlowViewModel
    lateinit var followService: FollowService
    lateinit var appService: AppService
    lateinit var service: WhisperService
    /**
     * Set from outside and may stay null; every use goes through ?., so a missing listener only
     * skips the tab calls.
     */
    var tabListener: TabListener? = null
    lateinit var emptyBinding: WhisperEmptyLayoutBinding
    lateinit var binding: WhisperFlowFragmentBinding
    private var scrollHelper: ItemsPositionGetter? = null
    private var listLoader: PagingListHelper<WhisperData>? = null
    /**
     * Set by reply when the tapped item's voice is current, so the next onSupportVisible does not
     * start other playback. onSupportVisible clears it.
     */
    private var keepPlaying: Boolean = false
    var topicId: Int = 0
    /**
     * Set when the fragment becomes invisible while audio slot 0 is playing. It blocks one
     * automatic playVisible call on return.
     */
    private var resumedFromPlay = false
    /**
     * The latest value from onScrollStateChanged, passed along with every onScrolled call.
     */
    private var scrollState: Int = 0
    /**
     * Only a default; onCreate overwrites it with the "scope" argument.
     */
    var scope: Int = WhisperConfig.PAGE_FOLLOW

    /**
     * Compared with the errno of a page result to decide between the network error view and normal
     * handling.
     */
    val netErrorCode = 500
    val adapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Works on the same adapter as the list, so its item positions match the layout manager's.
     */
    val exposureHelper = MySingleListViewItemActiveCalculator(adapter)

    /**
     * Given to every loaded item by FlowPageLoader, so row clicks reach the fragment's views and
     * services.
     */
    val videoListener = object : WhisperDataListener {
        override fun onWhisperClick(
            metaData: WhisperData,
            videoPlayerView: View,
            position: Int
        ) {
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            // Either child view may be missing from a row; ?. makes a missing one a no-op. The
            // stat call's result is ignored, and failures are only printed.
            mediaView?.play()
            audioView?.togglePlay()
            appService.stat(11)
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        }

        override fun onWhisperLongClick(
            metaData: WhisperData,
            videoPlayerView: View,
            position: Int
        ) {
            // Stops the media view and toggles the audio view; the click handler above calls play
            // instead of stop.
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            mediaView?.stop()
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            audioView?.togglePlay()
        }
    }
    /**
     * initView replaces this instance. playVisible and the scroll callbacks read the field, so
     * they use the replacement.
     */
    private var layoutManager = LinearLayoutManager(context)

    fun onListLoaded(data: WhisperListFlow) {
        if (data.error.errno == netErrorCode) {
            showNetError()
            return
        }

        // getString needs an attached fragment, so a detached fragment returns before touching the
        // empty view.
        if (data.hasError || !isAdded) {
            return
        }

        // A network error shown before is cleared; only these scopes get a custom empty message.
        emptyBinding.reloadView.text = null
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (scope == WhisperConfig.PAGE_FOLLOW) {
            emptyBinding.reloadView.text = getString(R.string.whisper_follow_none)
        } else if (scope == WhisperConfig.PAGE_LATEST) {
            emptyBinding.reloadView.text = getString(R.string.whisper_latest_none)
        } else if (scope == WhisperConfig.PAGE_TOPIC_HOT || scope == WhisperConfig.PAGE_TOPIC_LATEST) {
            emptyBinding.reloadView.text = getString(R.string.topic_empty_tip)
        }
        // tipView, which triggers a reload, is only made visible by showNetError.
        emptyBinding.tipView.visibility = View.GONE
    }

    /**
     * Order matters here: the layout manager is built before scrollHelper, which wraps it, and
     * emptyBinding is inflated before it is used as the empty view and before any load result
     * reaches onListLoaded or showNetError.
     */
    fun initView() {
        layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        scrollHelper = RecyclerViewItemPositionGetter(layoutManager, binding.list)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!adapter.data.isEmpty()) {
                        // When scrolling stops, the first-to-last visible range is handed over; an
                        // empty adapter is skipped.
                        exposureHelper.onScrollStateIdle(
                            scrollHelper!!,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!adapter.data.isEmpty()) {
                    // The third argument is the visible count; for example, first 3 and last 5
                    // give 5 - 3 + 1 = 3.
                    exposureHelper.onScroll(
                        this@WhisperFlowFragment.scrollHelper!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                        scrollState
                    )
                }
            }
        })

        emptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.whisper_empty_layout, null, false
        )
        // A tap on tipView forces a refresh through the loader.
        RxView.clicks(emptyBinding.tipView)
            .subscribe {
                listLoader?.doRefresh(true)
            }

        RxView.clicks(emptyBinding.reloadView)
            .subscribe {
                // In the follow scope the button switches to PAGE_RECOMMEND, in PAGE_HOME_FOLLOW
                // it selects tab 1, and in other scopes the click does nothing.
                if (scope == WhisperConfig.PAGE_FOLLOW) {
                    tabListener?.selectTab(WhisperConfig.PAGE_RECOMMEND)
                } else if (scope == WhisperConfig.PAGE_HOME_FOLLOW) {
                    tabListener?.selectTab(1)
                }
            }

        binding.list.setEmptyView(emptyBinding.root)
        // Created after the list has its layout manager and empty view, and before the item
        // delegate and child click ids are registered on it.
        listLoader = FlowPageLoader(this, binding.list, adapter)
        ImagePreloader.attach(binding.list, adapter)

        val itemAdapter = WhisperItemAdapter()
        itemAdapter.registerClassType(WhisperData::class.java, R.layout.whisper_item_4)
        listLoader!!.setMultiTypeDelegate(itemAdapter)
        listLoader!!.adapter.addChildClickId(R.id.btn_zan)
        listLoader!!.adapter.addChildClickId(R.id.portrait)
        listLoader!!.adapter.addChildClickId(R.id.btn_share)
        listLoader!!.adapter.addChildClickId(R.id.btn_msg)
        listLoader!!.adapter.addChildClickId(R.id.btn_reply)
        listLoader!!.adapter.addChildClickId(R.id.follow)
        // The row's item is cast to WhisperData; view.id picks the action, and ids with no branch
        // are ignored.
        listLoader!!.adapter.setOnItemChildClickListener { adp, view, position ->
            val data = adp.getItem(position) as WhisperData
            when (view.id) {
                R.id.btn_zan -> {
                    toggleLike(view, data, position)
                }

                R.id.btn_msg -> {
                    ImRouter.openWhisper(requireContext(), data.user, data)
                }

                R.id.portrait, R.id.nickname -> {
                    UserRouter.showUser(requireContext(), data.user)
                }

                R.id.btn_share -> {
                    share(data)
                }

                R.id.btn_reply -> {
                    reply(data, position)
                }

                R.id.follow -> {
                    follow(data, position)
                }
            }
        }
    }

    fun reply(data: WhisperData, position: Int) {
        // Flags that the voice should keep playing while the detail screen is open, so this
        // fragment's visibility changes do not stop or replace it.
        if (isVoicePlaying(data)) {
            keepPlaying = true
        }
        // The detail result's like and reply counts are copied into the same item, and the row is
        // redrawn at its current position, if it is still in the list.
        WhisperRouter.openWhisperDetail(requireContext(), data, false, true).subscribe({ result ->
            result?.data?.let { newData ->
                data.likeNum = newData.likeNum
                data.replyNum = newData.replyNum
                data.hasLiked = newData.hasLiked
                // Searches by identity (===), not equality, so only the same object is redrawn,
                // even if a refresh has moved or replaced rows.
                val index = listLoader?.adapter?.data?.indexOfFirst { it === data } ?: -1
                if (index >= 0) listLoader?.adapter?.setData(index, data)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Replaces the empty view's text and top drawable and shows tipView; a later successful
     * onListLoaded undoes all three.
     */
    fun showNetError() {
        emptyBinding.reloadView.text = getString(R.string.net_error_tip)
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.wangluoyichang, 0, 0
        )
        emptyBinding.tipView.visibility = View.VISIBLE
    }

    fun toggleLike(view: View, data: WhisperData, position: Int) {
        // The like state and count change locally and the row is redrawn before the request
        // finishes; a failed request (hasError) restores them and redraws the row.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            listLoader?.adapter?.setData(position, data)
        }
        // Like path: hasLiked 0 with likeNum 5 becomes 1 and 6, and a failed result sets them back
        // to 0 and 5. The animation plays on the row's icon_zan.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum = data.likeNum + 1
            service.wLike(data.wId, data.identification).subscribe({
                if (it.hasError) restoreLike()
            }, {
                it.printStackTrace()
            })
            listLoader?.adapter?.setData(position, data)
            AnimationHelper.playAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else if (view.getTag(R.id.tag_index) != true) {
            data.hasLiked = 0
            data.likeNum = data.likeNum - 1
            listLoader?.adapter?.setData(position, data)
            service.wDellike(data.wId)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, {
                    it.printStackTrace()
                })
        }
        view.setTag(R.id.tag_index, false)
    }

    fun follow(data: WhisperData, position: Int) {
        // Marks the user as followed locally before the request completes; a failed request
        // (hasError) restores the old state.
        val prevFollow = data.user?.userFollow?.hasFollow
        // When user or userFollow is null nothing changes, but the row is still redrawn.
        data.user?.userFollow?.apply {
            hasFollow = 1
        }
        listLoader?.adapter?.setData(position, data)
        // !! throws if user is null; a missing userBase or uId sends an empty string.
        val uId = data.user!!.userBase?.uId ?: ""
        followService.followAndLog(uId, data = data).subscribe({
            if (it.hasError) {
                // When no previous value was read, a failure leaves the optimistic value in place
                // and only redraws the row.
                prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                listLoader?.adapter?.setData(position, data)
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Posts a STOP PlayRequest with argument 0 on the "play_request" channel of PlayHub.engine;
     * what stops depends on its receivers.
     */
    fun stopPlayRequest() {
        val playRequest = PlayRequest(RequestStatus.STOP, 0)

        PlayHub.engine.post("play_request", playRequest)
    }

    /**
     * requireArguments throws when the fragment was created without arguments. newInstance does
     * not store topicId, so getInt returns 0 for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        service = HttpClient.retrofit.create(WhisperService::class.java)
        appService = HttpClient.retrofit.create(AppService::class.java)
        followService = HttpClient.retrofit.create(FollowService::class.java)
        scope = requireArguments().getInt("scope")
        topicId = requireArguments().getInt("topicId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.whisper_flow_fragment, container, false)
        // Scoped to the activity, so every fragment of that activity shares the same flowData.
        viewModel =
            ViewModelProvider(requireActivity()).get(WhisperListFlowViewModel::class.java)
        initView()
        return binding.root
    }

    /**
     * Stops playback on hide unless reply set keepPlaying or slot 0 is playing. A playing slot 0
     * sets resumedFromPlay instead, so the return does not restart anything.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (!keepPlaying && !AudioPlayManager.isPlaying(0)) {
            stopPlayRequest()
        }
        if (AudioPlayManager.isPlaying(0)) {
            resumedFromPlay = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Starts the visible items only when nothing asked to keep playing, slot 0 is idle and the
        // fragment did not hide while playing; both flags are then cleared for the next hide and
        // show.
        if (!keepPlaying && !AudioPlayManager.isPlaying(0) && !resumedFromPlay) {
            playVisible()
        }
        keepPlaying = false
        resumedFromPlay = false
    }

    override fun refresh() {
        // Returns when there is no view yet or any more, because the loader exists only after
        // initView.
        if (view == null) {
            return
        }
        listLoader?.doRefresh(true)
    }

    override fun playVisible() {
        // wait for the list to lay out before activating the visible items
        binding.root.postDelayed({
            // scrollHelper is set in initView, so this must run after onCreateView.
            exposureHelper.playVisibleItem(
                scrollHelper!!,
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
        }, 300L)
    }

    private fun share(data: WhisperData) {
        // A voice that belongs to the shared item keeps playing; anything else is stopped first.
        if (!isVoicePlaying(data)) {
            stopPlayRequest()
        }

        // wType 1 and 2 also send the item's vId as JSON with the stat. wType 0 and 4 send no
        // extra data, and other types send no stat at all.
        when (data.wType) {
            0 -> {
                appService.stat(6)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
            }

            1 -> {
                val jsonParams = JsonObject()
                jsonParams.addProperty("vId", data.vId)
                appService.stat(7, jsonParams.toString())
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
            }

            2 -> {
                val jsonParams = JsonObject()
                jsonParams.addProperty("vId", data.vId)

                appService.stat(8, jsonParams.toString())
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
            }

            4 -> {
                appService.stat(13)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
            }
        }

        // The share sheet opens only when shareInfo is present; the stat above is sent either way.
        data.shareInfo?.let {
            ShareHelper.createWhisperShare(
                requireActivity(),
                ShareItem(it.h5Url, it.title, it.content, it.imgUrl),
                data, 2,
            ).subscribe({

            }, {
                it.printStackTrace()
            })
        }
    }

    fun isVoicePlaying(data: WhisperData): Boolean {
        // Builds a key from a one-element list holding the voice URL, or from an empty list when
        // the item has no voice, and asks whether that key is current in audio slot 0.
        val list = mutableListOf<String>()
        val voiceFile = data.wDesc?.voice
        voiceFile?.apply {
            list.add(voiceFile.url)
        }

        val key = KeyUtil.getAudioKey(list)
        return AudioPlayManager.isCurrent(
            0,
            key,
        )
    }

    /**
     * newInstance stores only scope. newInstanceWithType also stores topicId, which the topic
     * scopes need, plus "type".
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(scope: Int): WhisperFlowFragment {
            val fragment = WhisperFlowFragment()
            val bundle = Bundle()
            bundle.putInt("scope", scope)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceWithType(scope: Int, type: Int, topicId: Int): WhisperFlowFragment {
            val fragment = WhisperFlowFragment()
            val bundle = Bundle()
            bundle.putInt("scope", scope)
            bundle.putInt("type", type)
            bundle.putInt("topicId", topicId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host; selectTab is called from the empty view's button, and unselectTab
     * when the follow or city scopes refresh.
     */
    interface TabListener {
        fun selectTab(position: Int)
        fun unselectTab(position: Int)
    }
}
