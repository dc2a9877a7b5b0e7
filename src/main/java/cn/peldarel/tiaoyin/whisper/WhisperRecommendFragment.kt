/*
 * Runs a paged feed of recommended whispers, with a horizontal strip of topics as the list header
 * and an empty view that switches between a network-error state and a "none" state.
 * WhisperFlowPager links the list to WhisperService: refresh reloads topics and the first page,
 * load-more passes the page key, and each loaded item gets the row listener and source tag. Row
 * child clicks go to like, follow, share and reply handlers, which change the row at once and undo
 * it when the response has hasError. Audio on player 0 is coordinated across hide and show through
 * pendingAudioResume and wasAudioPlaying. onCreate must create the services before onCreateView,
 * and setupTopicView must run before initView.
 */
package cn.peldarel.tiaoyin.whisper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AnimationHelper
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.RecommendTopicBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperFlowFragmentBinding
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.google.gson.JsonObject
import io.reactivex.Observable
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import java.util.ArrayList
import app.network.HttpClient
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import callbacks.WhisperDataListener
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class WhisperRecommendFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; playVisible and initView read it, so neither may run before the
     * view is created.
     */
    lateinit var mBinding: WhisperFlowFragmentBinding
    /**
     * Inflated in initView. updateEmptyState reads it, which is safe only because pager results
     * arrive after initView has built the pager.
     */
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    lateinit var mTopicBinding: RecommendTopicBinding
    /**
     * The three Retrofit services are created in onCreate, so every click handler and pager
     * request can use them.
     */
    lateinit var mService: WhisperService
    lateinit var mAppService: AppService
    lateinit var mFollowService: FollowService
    /**
     * Stays null until initView. Refresh and the row handlers reach it through ?., so calls made
     * before the view exists do nothing.
     */
    private var pageHelper: PagingListHelper<WhisperData>? = null

    private val topicAdapter = CommonRecyclerViewAdapter<WhisperTopic>()

    /**
     * Inflates the strip with no parent because initView later adds its root to the feed adapter
     * as a header. It must therefore run before initView.
     */
    fun setupTopicView() {
        mTopicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.recommend_topic, null, false)
        mTopicBinding.topicList.adapter = topicAdapter
        mTopicBinding.topicList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewTypeDelegate<WhisperTopic>().apply {
            registerClassType(WhisperTopic::class.java, R.layout.recommend_topic_item)
        }.also {
            topicAdapter.setMultiTypeDelegate(it)
        }
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val item =adapter.getItem(position) as WhisperTopic
            // topic id 0 is the trailing "more" entry
            if (item.topicId == 0) {
                WhisperRouter.openTopicList(requireContext())
            } else {
                WhisperRouter.openTopicWhisper(requireContext(), item)
            }
        }
    }

    /**
     * Set on hide when player 0 is playing. On the next show it blocks autoplay, and it is cleared
     * there.
     */
    private var wasAudioPlaying = false

    companion object {
        @JvmStatic
        fun newInstance(): WhisperRecommendFragment {
            return WhisperRecommendFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Holds the activity between onAttach and onDetach. loadTopics uses it for the "more" label,
     * so a response that arrives after detach gets an empty label instead of failing.
     */
    private var attachedContext: Context? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.attachedContext = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mService = HttpClient.retrofit.create(WhisperService::class.java)
        mAppService = HttpClient.retrofit.create(AppService::class.java)
        mFollowService = HttpClient.retrofit.create(FollowService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.whisper_flow_fragment, container, false)
        // The order matters, because initView adds mTopicBinding.root as the adapter header.
        setupTopicView()
        initView()
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        this.attachedContext = null
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // A pending resume from the reply page means nothing is stopped on this hide, so that trip
        // leaves the audio alone.
        if (!pendingAudioResume && !AudioPlayManager.isPlaying(0)) {
            stopAudio()
        }
        if (AudioPlayManager.isPlaying(0)) {
            wasAudioPlaying = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Autoplay runs on return only if nothing is playing and nothing was playing when the page
        // was hidden. Both flags are cleared on every show, so each covers exactly one hide/show
        // cycle.
        if (!pendingAudioResume && !AudioPlayManager.isPlaying(0) && !wasAudioPlaying) {
            playVisible()
        }
        pendingAudioResume = false
        wasAudioPlaying = false
    }

    fun stopAudio() {
        // Posts a STOP request for player 0 on the "play_request" channel of PlayHub.engine.
        // Playback itself is handled by whoever listens there.
        PlayHub.engine.post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
    }

    override fun refresh() {
        // pageHelper and the list belong to the view, so a refresh requested while there is no
        // view is dropped.
        if (view != null) {
            pageHelper?.doRefresh(true)
        }
    }

    override fun playVisible() {
        // The 300 ms delay lets the list lay out, so the first and last visible positions match
        // the current rows. exposureHelper!! throws if initView has not run.
        mBinding.root.postDelayed({
            exposureManager.playVisibleItem(exposureHelper!!, layoutManager.findFirstVisibleItemPosition(),
                layoutManager
                    .findLastVisibleItemPosition()
            )
        }, 300)
    }

    fun loadTopics() {
        // Asks for 10 topics and ignores a response flagged hasError, which leaves the old strip
        // in place. On success, a topic with id 0 is appended, so 10 topics become 11 entries.
        mService.wTopiclist(10).subscribe({
            if (it.hasError) {
                return@subscribe
            }
            val list = ArrayList<WhisperTopic>()
            list.addAll(it.topicList.topic)
            list.add(WhisperTopic(0, attachedContext?.resources?.getString(R.string.more) ?: ""))
            topicAdapter.setNewData(list)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * A single adapter is shared by the pager, the image preloader and the exposure calculator.
     */
    val whisperAdapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Chooses which visible row is active, from the visible range passed in by playVisible and the
     * scroll listener.
     */
    val exposureManager = MySingleListViewItemActiveCalculator(whisperAdapter)
    private var exposureHelper: ItemsPositionGetter? = null

    /**
     * Attached to every whisper loaded by the pager's consumers, so rows call back here on tap and
     * long-press.
     */
    val videoPlayerListener = object : WhisperDataListener {
        // Starts the row's video if it has a media_view, and toggles audio if it has an
        // audio_view. Stat 11 is then reported and its result discarded.
        override fun onWhisperClick(data: WhisperData, view: View, position: Int) {
            val videoPlayerView = view.findViewById<MediaPlayerView>(R.id.media_view)
            val audioView = view.findViewById<WhisperAudioView>(R.id.audio_view)
            videoPlayerView?.play()
            audioView?.togglePlay()
            mAppService.stat(11).subscribe({
            }, {
                it.printStackTrace()
            })
        }

        // Stops any video in the row and toggles its audio view.
        override fun onWhisperLongClick(data: WhisperData, view: View, position: Int) {
            val videoPlayerView = view.findViewById<MediaPlayerView>(R.id.media_view)
            videoPlayerView?.stop()
            val audioView = view.findViewById<WhisperAudioView>(R.id.audio_view)
            audioView?.togglePlay()
        }

    }

    /**
     * Reports whether player 0 is playing this whisper's voice right now. The key is built from a
     * list holding at most one URL; with no voice, the list is empty.
     */
    fun playVoice(data: WhisperData): Boolean {
        val urls: MutableList<String> = mutableListOf()
        data.wDesc?.voice?.let {
            urls.add(it.url)
        }
        val context = KeyUtil.getAudioKey(urls)
        return AudioPlayManager.isPlaying(0, context)
    }

    @SuppressLint("CheckResult")
    fun onReplyClick(data: WhisperData, position: Int) {
        // When this whisper's voice is playing, pendingAudioResume keeps the hide that follows
        // from stopping it. It also stops autoplay on return, since onSupportVisible clears the
        // flag.
        if (playVoice(data)) {
            pendingAudioResume = true
        }
        WhisperRouter.openWhisperDetail(requireContext(), data, false, true, "",
            false)
            .subscribe({
                // Copies the like and reply state back from the detail page into the same list
                // object and rebinds that row where it now is, if it is still in the list.
                if (it!=null) {
                    (it.data as WhisperData?)?.let { wData ->
                        data.likeNum = wData.likeNum
                        data.replyNum = wData.replyNum
                        data.hasLiked = wData.hasLiked
                        // Matched by identity, not by position, because the list may have
                        // refreshed or shifted while the detail page was open. -1 means the object
                        // is gone, and then nothing is rebound.
                        val index = pageHelper?.adapter?.data?.indexOfFirst { it === data } ?: -1
                        if (index >= 0) pageHelper?.adapter?.setData(index, data)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    fun onFollowClick(data: WhisperData, position: Int) {
        // The row shows as followed before the request finishes, and a failed request (hasError)
        // reverts it. data.user must be non-null or the !! throws; a missing uId is sent as an
        // empty string.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        // position is the adapter position handed over by the child-click listener. The row is
        // rebound there so the follow shows at once.
        pageHelper?.adapter?.setData(position, data)
        mFollowService.followAndLog(data.user!!.userBase?.uId ?: "", null, data, null, null)
            .subscribe({
                if (it.hasError) {
                    prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                    pageHelper?.adapter?.setData(position, data)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun onLikeClick(view: View, data: WhisperData, position: Int) {
        // Likes are applied to the row before the request. For example, likeNum 5 becomes 6 when
        // liking and 5 again when unliking. A failed request (hasError) restores the row.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            pageHelper?.adapter?.setData(position, data)
        }
        // hasLiked 0 means not liked yet. Any other value takes the unlike branch.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            mService.wLike(data.wId, data.identification).subscribe({
                if (it.hasError) restoreLike()
            }, {
                it.printStackTrace()
            })
            AnimationHelper.playAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else {
            if(view.getTag(R.id.tag_index) != true) {
                data.hasLiked = 0
                data.likeNum -= 1
                mService.wDellike(data.wId).subscribe({
                    if (it.hasError) restoreLike()
                }, {
                    it.printStackTrace()
                })
            }
        }
        view.setTag(R.id.tag_index, false)
        // Rebinding here shows the changed count before the server answers, in both branches.
        pageHelper?.adapter?.setData(position, data)
    }

    fun onShareClick(data: WhisperData) {
        // Audio keeps playing only when it is this whisper's own voice. Any other playback is
        // stopped before sharing.
        if (!playVoice(data)) {
            stopAudio()
        }
        // Maps the whisper type to a share stat code: 0 to 6, 1 to 7, 2 to 8 and 4 to 13. Types 1
        // and 2 also send a JSON body such as {"vId":...}. Any other type reports nothing, but the
        // share still proceeds.
        when (data.wType) {
            0 -> {
                mAppService.stat(6).subscribe({

                }, {
                    it.printStackTrace()
                })
            }
            1 -> {
                mAppService.stat(7, JsonObject().apply { addProperty("vId", data.vId) }.toString()).subscribe({

                }, {
                    it.printStackTrace()
                })
            }
            2 -> {
                mAppService.stat(8, JsonObject().apply { addProperty("vId", data.vId) }.toString()).subscribe({

                }, {
                    it.printStackTrace()
                })
            }
            4 -> {
                mAppService.stat(13).subscribe({

                }, {
                    it.printStackTrace()
                })
            }
        }
        // With no shareInfo, nothing is shown; only the stat above is reported.
        data.shareInfo?.let { shareInfo ->
            ShareHelper.createWhisperShare(requireActivity(), ShareItem(shareInfo.h5Url, shareInfo.title,
                shareInfo.content, shareInfo.imgUrl), data)
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * Built with the context known at construction time. initView replaces it before the list uses
     * it.
     */
    private var layoutManager = LinearLayoutManager(context)
    /**
     * The latest scroll state seen by onScrollStateChanged, passed along to onScroll.
     */
    private var scrollState = 0

    /**
     * Set by onReplyClick and cleared on every show. It stops one hide from stopping audio and one
     * show from autoplaying.
     */
    private var pendingAudioResume = false

    /**
     * Supplies the refresh and load-more requests to PagingListHelper. Both success consumers
     * prepare the loaded items the same way.
     */
    inner class WhisperFlowPager(
        layout: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<WhisperData>
    ) : PagingListHelper<WhisperData>(layout, adapter) {
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            // Topics reload alongside the feed, and their result does not affect the feed request.
            loadTopics()
            return mService.recList(0, mapOf())
        }

        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            // Sends the previous page's key and value as a one-entry query map. Either being null
            // throws through !!.
            return mService.recList(0, mapOf(page.pageKey!! to page.pageValue!!))
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
            return Consumer { t: IPageWapper<out WhisperData>? ->
                val flow = t as WhisperListFlow
                updateEmptyState(flow)
                flow.pageData()?.let {
                    // Each new item gets the shared listener, the recommend source tag and its own
                    // wId copied into wDesc, before the rows use them.
                    it.list?.forEach { whisperData ->
                        whisperData.videoPlayerManager = videoPlayerListener
                        whisperData.wDesc?.source = WhisperData.getWhisperRecommend()
                        whisperData.wDesc?.wId = whisperData.wId
                    }
                }
                // Stops old audio after a refresh, then autoplays the visible row if the adapter
                // holds data.
                stopAudio()
                if (adapter.data.isNotEmpty()) {
                    playVisible()
                }
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
            return Consumer { t: IPageWapper<out WhisperData>? ->
                val flow = t as WhisperListFlow
                updateEmptyState(flow)
                flow.pageData()?.let {
                    it.list?.forEach { whisperData ->
                        whisperData.videoPlayerManager = videoPlayerListener
                        whisperData.wDesc?.source = WhisperData.getWhisperRecommend()
                        whisperData.wDesc?.wId = whisperData.wId
                    }
                }
            }
        }
    }

    /**
     * An errno of 500 selects the network-error look, which has an icon and a tappable tip. Any
     * other errno shows the plain "none" text.
     */
    private val netErrorCode = 500
    fun updateEmptyState(flow: WhisperListFlow) {
        if (flow.error.errno == netErrorCode) {
            mEmptyBinding.reloadView.text = getString(R.string.net_error_tip)
            mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wangluoyichang, 0, 0)
            mEmptyBinding.tipView.visibility = View.VISIBLE
        } else {
            mEmptyBinding.reloadView.text = getString(R.string.whisper_none_tip)
            mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mEmptyBinding.tipView.visibility = View.GONE
        }
    }

    fun initView() {
        // Replaced with one built on the context now available, and shared by the list and the
        // position getter.
        layoutManager = LinearLayoutManager(context)
        mBinding.list.layoutManager = layoutManager
        exposureHelper = RecyclerViewItemPositionGetter(layoutManager, mBinding.list)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                // Active-item selection runs only once scrolling stops, and only when there are
                // rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!whisperAdapter.data.isEmpty()) {
                        exposureManager.onScrollStateIdle(exposureHelper!!,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!whisperAdapter.data.isEmpty()) {
                    // Passes the first visible position and the visible count. For example, first
                    // 3 and last 6 give a count of 4.
                    exposureManager.onScroll(exposureHelper!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1, scrollState)
                }
            }
        })
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.whisper_empty_layout, null, false)
        // The tip is visible only in the network-error state, and tapping it forces a refresh.
        RxView.clicks(mEmptyBinding.tipView).subscribe {
            pageHelper?.doRefresh(true)
        }
        mBinding.list.setEmptyView(mEmptyBinding.root)
        // The pager owns paging for the list and whisperAdapter. It must exist before the delegate
        // and the header are set below.
        pageHelper = WhisperFlowPager(mBinding.list, whisperAdapter)
        ImagePreloader.attach(mBinding.list, whisperAdapter)

        val delegate: ViewTypeDelegate<WhisperData> = ViewTypeDelegate()
        delegate.apply {
            registerClassType(WhisperData::class.java, R.layout.whisper_item_4)
        }.also {
            pageHelper!!.setMultiTypeDelegate(it)
        }
        pageHelper!!.adapter.addHeaderView(mTopicBinding.root)

        pageHelper!!.adapter.also {
            it.addChildClickId(R.id.btn_zan)
            it.addChildClickId(R.id.portrait)
            it.addChildClickId(R.id.btn_share)
            it.addChildClickId(R.id.btn_reply)
            it.addChildClickId(R.id.btn_msg)
            it.addChildClickId(R.id.follow)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as WhisperData
                when (view.id) {
                    R.id.btn_msg -> {
                        ImRouter.openWhisper(requireContext(), data.user, data)
                    }
                    R.id.btn_zan -> {
                        onLikeClick(view, data, position)
                    }
                    R.id.portrait, R.id.nickname -> {
                        // data.user!! throws if the whisper has no user.
                        UserRouter.showUser(requireContext(), data.user!!)
                    }
                    R.id.btn_share -> {
                        onShareClick(data)
                    }
                    R.id.btn_reply -> {
                        onReplyClick(data, position)
                    }
                    R.id.follow -> {
                        onFollowClick(data, position)
                    }
                }
            }
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as WhisperData
            }
        }
    }
}
