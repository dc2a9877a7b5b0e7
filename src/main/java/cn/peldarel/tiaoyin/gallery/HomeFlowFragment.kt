/*
 * Shows one tab of the home whisper feed, chosen by the "scope" argument, as a paged list with
 * auto play. PageLoader picks the WhisperService request for that scope on refresh and load more,
 * then tags each returned item with the fragment's play listener and a source, and on GLOBAL drops
 * items whose repeatKey was already seen. The fragment owns the adapter, the empty view, the item
 * click actions and optional headers (a follow list or a live room row), and starts or stops
 * playback through AutoPlayWrapper and PlayHub. Services are created in onCreate, and initView
 * (run from onCreateView) must build flowHelper, mEmptyBinding and autoPlayWrapper before the
 * loaders or visibility callbacks use them.
 */
package cn.peldarel.tiaoyin.gallery

import android.view.View
import callbacks.ProgressListener
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.cardCityTab3
import cn.peldarel.tiaoyin.common.service.cardFollowTab1
import cn.peldarel.tiaoyin.common.service.cardGlobalTab5To14
import cn.peldarel.tiaoyin.common.service.cardWhisperTab2To12
import cn.peldarel.tiaoyin.common.service.recListTab5
import cn.peldarel.tiaoyin.common.service.userCollectFlow
import io.reactivex.functions.Consumer
import app.list.paging.PagingListHelper
import app.room.LocationType
import app.session.SysDataManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.WhisperDataListener
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.databinding.HomeFlowFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.FollowListHView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.google.gson.JsonObject
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.ImagePreloader
import permissions.dispatcher.PermissionUtils
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.dialogs.ReportMenu
import app.rx.bindToLifecycle2
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.stat.Statistics
import app.util.ScreenUtils
import app.util.ToastUtil

/**
 * Paging helper bound to one HomeFlowFragment; it reads scope, lastSexFiltered, seenIds and the
 * services from that fragment on every request and success callback.
 */
class PageLoader constructor(
    private val fragment: HomeFlowFragment,
    view: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<WhisperData>,
) : PagingListHelper<WhisperData>(view, adapter) {

    /**
     * Handles a successful first page. It returns at once when the fragment is no longer added, so
     * no view or state is touched after detach.
     */
    private val refreshConsumer: Consumer<in IPageWapper<out WhisperData>> = Consumer { wapper ->
        if (!this.fragment.isAdded) return@Consumer
        val flowWapper = wapper as WhisperListFlow
        // Runs before the null page check, so the empty view text and error tip are updated even
        // when the response has no page.
        this.fragment.onFlowLoaded(flowWapper)
        val pageData = flowWapper.pageData() ?: return@Consumer
        // Edits the page's own list in place through the iterator, so GLOBAL duplicates removed
        // here are gone from the list itself.
        val iterator = (pageData.list as MutableList<out WhisperData>).iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            // Item clicks and long clicks on this card's media go to the fragment's playListener.
            data.videoPlayerManager = this.fragment.playListener
            data.wDesc?.wId = data.wId
            data.wDesc?.isHome = true
            // Scope picks the source tag; CARD hides the time, and GLOBAL leaves isShowTime as it
            // came and adds the no-op progress listener instead.
            when (this.fragment.scope) {
                LocationType.TYPED -> {
                    data.wDesc?.source = WhisperData.getWhisperRecommend()
                    data.isShowTime = true
                }

                LocationType.LATEST -> {
                    data.wDesc?.source = WhisperData.getWhisperLast()
                    data.isShowTime = true
                }

                LocationType.CITY -> {
                    data.wDesc?.source = WhisperData.getHomeCity()
                    data.isShowTime = true
                }

                LocationType.CARD -> {
                    data.wDesc?.source = WhisperData.getHome()
                    data.isShowTime = false
                }

                LocationType.FOLLOW -> {
                    data.wDesc?.source = WhisperData.getHomeFollow()
                    data.isShowTime = true
                }

                LocationType.SELFIE -> {
                    data.wDesc?.source = WhisperData.getHomeSelfie()
                    data.isShowTime = true
                }

                LocationType.GLOBAL -> {
                    data.wDesc?.playerTimeEvent = this.fragment.viewCallback
                    data.wDesc?.source = WhisperData.getHomeGlobal()
                    // seenIds lives on the fragment and is only added to, so a key recorded on an
                    // earlier page or refresh also drops matching items later; null or empty keys
                    // are kept and not recorded.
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
        // Only GLOBAL hides the list on an empty page, including a page emptied by the duplicate
        // filter above.
        if (pageData.list!!.size == 0 && this.fragment.scope == LocationType.GLOBAL) {
            this.fragment.mBinding.list.visibility = View.GONE
            // An empty feed is retried after the configured delay
            val delay = (SysDataManager.sysInitData?.takeIf { it != null && it.appConfig != null }?.appConfig?.cardPTime
                ?: 3000).toLong()
            // reloadList calls doRefresh, which comes back into this consumer, so empty GLOBAL
            // pages keep rescheduling until one has items; with no cardPTime configured the wait
            // is 3000 ms.
            this.fragment.mBinding.root.postDelayed({ reloadList(fragment) }, delay)
        } else {
            this.fragment.mBinding.list.visibility = View.VISIBLE
        }
        // Stops the old item's playback before asking auto play to pick from the new list, and
        // only while the fragment is visible to the user.
        if (pageData.list!!.isNotEmpty() && this.fragment.isSupportVisible) {
            this.fragment.stopPlayback()
            this.fragment.playVisible()
        }
    }

    /**
     * Handles a later page with the same tagging and duplicate filter, but without the isAdded
     * check or onFlowLoaded; the error check below runs even when the page is null.
     */
    private val loadMoreConsumer: Consumer<in IPageWapper<out WhisperData>> = Consumer { wapper ->
        val pageData = wapper.pageData()
        if (pageData != null) {
            val iterator = (pageData.list as MutableList<out WhisperData>).iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                data.videoPlayerManager = this.fragment.playListener
                data.wDesc?.wId = data.wId
                data.wDesc?.isHome = true
                when (this.fragment.scope) {
                    LocationType.TYPED -> {
                        data.wDesc?.source = WhisperData.getWhisperRecommend()
                        data.isShowTime = true
                    }

                    LocationType.LATEST -> {
                        data.wDesc?.source = WhisperData.getWhisperLast()
                        data.isShowTime = true
                    }

                    LocationType.CITY -> {
                        data.wDesc?.source = WhisperData.getHomeCity()
                        data.isShowTime = true
                    }

                    LocationType.CARD -> {
                        data.wDesc?.source = WhisperData.getHome()
                        data.isShowTime = false
                    }

                    LocationType.FOLLOW -> {
                        data.wDesc?.source = WhisperData.getHomeFollow()
                        data.isShowTime = true
                    }

                    LocationType.SELFIE -> {
                        data.wDesc?.source = WhisperData.getHomeSelfie()
                        data.isShowTime = true
                    }

                    LocationType.GLOBAL -> {
                        data.wDesc?.playerTimeEvent = this.fragment.viewCallback
                        data.wDesc?.source = WhisperData.getHomeGlobal()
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
            // Brings back a GLOBAL list hidden after an empty refresh once a later page has items.
            if (pageData.list!!.size > 0 && this.fragment.scope == LocationType.GLOBAL) {
                this.fragment.mBinding.list.visibility = View.VISIBLE
            }
        }
        // networkErrorCode is 500, so only that errno shows the network error tip; other errors
        // leave the view as it is.
        if (wapper.error.errno == this.fragment.networkErrorCode) {
            this.fragment.showNetworkError()
        }
    }

    /**
     * Does nothing when the helper has not been set.
     */
    private fun reloadList(fragment: HomeFlowFragment) {
        if (fragment.flowHelper != null) {
            fragment.flowHelper?.doRefresh()
        }
    }

    /**
     * Maps scope to the first page request. Filtered tabs send lastSexFiltered, CITY also reloads
     * the live room header, LATEST also refreshes the follow header, and any other scope falls
     * back to wLatestlist. The collectScope branch matches only if no earlier constant has the
     * same value.
     */
    override fun requestRefresh() = when (fragment.scope) {
        LocationType.FOLLOW -> fragment.mWhisperService.cardFollowTab1()
        LocationType.CITY -> fragment.run {
            loadLiveRooms()
            fragment.mWhisperService.cardCityTab3(fragment.lastSexFiltered)
        }
        LocationType.LATEST -> fragment.run {
            fragment.followListView?.refresh()
            fragment.mWhisperService.wLatestlist()
        }
        LocationType.TYPED -> fragment.mWhisperService.recListTab5(fragment.lastSexFiltered)
        LocationType.GLOBAL -> fragment.mWhisperService.cardGlobalTab5To14(fragment.lastSexFiltered)
        LocationType.CARD -> fragment.mWhisperService.cardWhisperTab2To12(fragment.lastSexFiltered)
        LocationType.SELFIE -> fragment.mWhisperService.cardselfielist(fragment.lastSexFiltered)
        LocationType.collectScope() -> fragment.mWhisperService.userCollectFlow()
        else -> fragment.mWhisperService.wLatestlist()
    }

    /**
     * Requests the next page by passing the previous page's cursor as a one-entry map of pageKey
     * to pageValue; both must be non-null, as the !! throws otherwise.
     */
    override fun requestLoadMore(page: IPage<out WhisperData>) = when (fragment.scope) {
        LocationType.FOLLOW -> fragment.mWhisperService
            .cardFollowTab1(mutableMapOf(page.pageKey!! to page.pageValue!!))
        LocationType.CITY -> fragment.run {
            fragment.mWhisperService.cardCityTab3(
                lastSexFiltered,
                mutableMapOf(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.LATEST -> fragment.mWhisperService
            .wLatestlist(mutableMapOf(page.pageKey!! to page.pageValue!!))
        LocationType.TYPED -> fragment.run {
            fragment.mWhisperService.recListTab5(
                lastSexFiltered,
                mutableMapOf(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.GLOBAL -> fragment.run {
            fragment.mWhisperService.cardGlobalTab5To14(
                lastSexFiltered,
                mutableMapOf(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.CARD -> fragment.run {
            fragment.mWhisperService.cardWhisperTab2To12(
                lastSexFiltered,
                mutableMapOf(page.pageKey!! to page.pageValue!!)
            )
        }
        LocationType.SELFIE -> fragment.mWhisperService.cardselfielist(
            fragment.lastSexFiltered, mutableMapOf(page.pageKey!! to page.pageValue!!)
        )
        LocationType.collectScope() -> fragment.mWhisperService.userCollectFlow(map = mutableMapOf(page.pageKey!! to page.pageValue!!))
        else -> fragment.mWhisperService.wLatestlist(mutableMapOf(page.pageKey!! to page.pageValue!!))
    }

    /**
     * The base helper reads these two properties to get the consumers defined above.
     */
    override val loadMoreSuccessConsumer get() = loadMoreConsumer

    override val refreshSuccessConsumer get() = refreshConsumer
}

/**
 * Progress listener that ignores every update; the refresh and load-more consumers attach it to
 * GLOBAL items as playerTimeEvent.
 */
class EmptyPositionListener : ProgressListener {
    override fun onProgressChanged(currentPosition: Long) {
    }
}

/**
 * Feed page for one tab. The tab is fixed by the "scope" argument, and playback follows the
 * fragment's visible and invisible callbacks.
 */
class HomeFlowFragment : BaseFragment() {

    lateinit var mBinding: HomeFlowFragmentBinding

    /**
     * Set from the arguments in onCreate; the default only holds before that.
     */
    var scope: Int = LocationType.followFeedScope() // 当前加载的tab类型
        private set

    var flowHelper: PagingListHelper<WhisperData>? = null
        private set
    /**
     * Sex filter sent with filtered requests; 3 unless the arguments hold "mLastSexFiltered", and
     * changed only through setSexFilter.
     */
    var lastSexFiltered = 3
        private set

    /**
     * Header created only for followFeedScope; it stays null on other tabs.
     */
    var followListView: FollowListHView? = null
        private set
    private var liveRoomView: RecyclerView? = null
    /**
     * One-shot flag set by the delete and reply actions; it keeps audio playing when the page
     * hides and skips the next auto play, and onSupportVisible clears it.
     */
    private var skipAutoPlay = false

    /**
     * Duplicate keys of GLOBAL items already shown.
     */
    var seenIds = mutableSetOf<String>()
        private set
    val viewCallback: ProgressListener = EmptyPositionListener()
    /**
     * Time in milliseconds when the page last became visible; 0 means it never has, and no
     * duration is reported.
     */
    private var lastVisibleTime: Long = 0

    /**
     * Binds the data binding variables for each card; simpleMode is only ever set to true, and
     * only for noFilterScope.
     */
    val whisperAdapter = CommonRecyclerViewAdapter<WhisperData>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {
            override fun bind(helper: BaseBindingViewHolder, item: WhisperData) {
                val currentScope = this@HomeFlowFragment.scope
                if (currentScope == LocationType.noFilterScope()) {
                    helper.mBinding?.setVariable(BR.simpleMode, true)
                }
                // Chooses the "from" value by scope, such as "1.4" for recommendScope; other
                // scopes pass null.
                val currentScope2 = this@HomeFlowFragment.scope
                val eventId = when (currentScope2) {
                    LocationType.recommendScope() -> "1.4"
                    LocationType.topicScope() -> "1.2"
                    LocationType.cityScope() -> "1.3"
                    LocationType.noFilterScope() -> "1.10"
                    LocationType.collectScope() -> "24"
                    else -> null
                }
                helper.mBinding?.setVariable(BR.from, eventId)
            }
        })
    }

    // Starts and stops the media of the item that auto play picks
    val playListener: WhisperDataListener = object : WhisperDataListener {
        // Does nothing when the phone state permission is granted and ScreenUtils reports the
        // phone busy. Otherwise it starts the card's media view and toggles its audio view; a card
        // may have one, both or neither.
        override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            if (PermissionUtils.hasSelfPermissions(requireContext(), "android.permission.READ_PHONE_STATE")
                && ScreenUtils.isPhoneBusy()
            ) {
                return
            }
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            mediaView?.play()
            audioView?.togglePlay()
        }

        // Stops both media and audio on the card; missing views are skipped.
        override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            mediaView?.stop()
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            audioView?.onPlayStopped()
        }
    }


    lateinit var mFollowService: FollowService
    lateinit var mAppService: AppService
    lateinit var mWhisperService: WhisperService
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    private lateinit var autoPlayWrapper: AutoPlayWrapper<WhisperData>
    /**
     * Compared with error.errno in onFlowLoaded and the load-more consumer.
     */
    val networkErrorCode = 500
    /**
     * Set when the page hides with skipAutoPlay on while audio still plays, so the next visible
     * callback does not restart playback.
     */
    private var resumeOnVisible = false
    /**
     * Host callback for switching tabs from the empty view; while it is null the reload button
     * does nothing.
     */
    private var scrollListener: ScrollListener? = null

    private var liveRoomAdapter: CommonRecyclerViewAdapter<LiveRoom>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppService = RetrofitClient.retrofit.create(AppService::class.java)
        mFollowService = RetrofitClient.retrofit.create(FollowService::class.java)
        mWhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // newInstance stores only "scope", so a fragment built through it starts with
        // lastSexFiltered at the default 3.
        scope = requireArguments().getInt("scope")
        // Falls back to 3 when the key is missing.
        lastSexFiltered = requireArguments().getInt("mLastSexFiltered", 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the existing binding, so initView runs at most once per fragment instance even if
        // the view is requested again.
        if (::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_flow_fragment, container, false)
        initView()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Builds the list, empty view, paging helper, item view models, click handlers and
        // headers; the follow header is added before the live room header.
        val autoPlayRecyclerView = mBinding.list
        autoPlayWrapper = AutoPlayWrapper(this, autoPlayRecyclerView, whisperAdapter)

        // Inflated without a parent and handed to the list as its empty view.
        val whisperEmptyLayoutBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false) as WhisperEmptyLayoutBinding
        mEmptyBinding = whisperEmptyLayoutBinding

        // The tip is shown by showNetworkError, and tapping it refreshes the feed.
        RxView.clicks(mEmptyBinding.tipView).subscribe {
            // Refresh on click.
            flowHelper?.doRefresh(true)
        }

        // On the follow tabs the empty text asks the host to switch to another tab: targetTabIndex
        // for followScope, index 1 for followFeedScope.
        RxView.clicks(mEmptyBinding.reloadView).subscribe {
            if (scope == LocationType.followScope()) {
                scrollListener?.scrollTo(LocationType.targetTabIndex())
            } else if (scope == LocationType.followFeedScope()) {
                scrollListener?.scrollTo(1)
            }
        }
        autoPlayRecyclerView.setEmptyView(mEmptyBinding.root)

        // PageLoader takes this fragment, the list and the adapter, and reads the fragment's state
        // on each load.
        flowHelper = PageLoader(this, mBinding.list, whisperAdapter)

        val multiTypeDelegate = ViewTypeDelegate<WhisperData>()
        multiTypeDelegate.registerClassType(WhisperData::class.java, R.layout.item_home_card)
        flowHelper!!.setMultiTypeDelegate(multiTypeDelegate)

        whisperAdapter.addChildClickId(R.id.btn_msg)
        whisperAdapter.addChildClickId(R.id.portrait)
        whisperAdapter.addChildClickId(R.id.btn_share)
        whisperAdapter.addChildClickId(R.id.follow)
        whisperAdapter.addChildClickId(R.id.btn_more)

        // Each card gets its own WhisperVM tagged with this tab's scope. A delete sets
        // skipAutoPlay only when appConf.bolSameStyleConnPlay is 1, while a reply always sets it.
        whisperAdapter.viewModelFactory = object : CommonRecyclerViewAdapter.ViewModelFactory<WhisperData> {
            override fun createViewModel(item: WhisperData): ViewModel {
                val vm = WhisperVM.create(item)
                vm.setSourceType(scope)
                vm.setDeleteConsumer {
                    val sysResumeData = SysDataManager.sysResumeData
                    var sameStyleConnPlay = false
                    if (sysResumeData != null) {
                        val AC = sysResumeData.appConf
                        sameStyleConnPlay = (AC != null && AC.bolSameStyleConnPlay == 1)
                    }
                    if (sameStyleConnPlay) {
                        setSkipAutoPlay(true)
                    }
                }
                vm.setReplyConsumer {
                    setSkipAutoPlay(true)
                }
                return vm
            }
        }

        ImagePreloader.attach(mBinding.list, whisperAdapter)
        // i is the clicked item's index; a null item is ignored.
        flowHelper!!.adapter.setOnItemChildClickListener { adapter, view, i ->
            val llV = adapter.getItem(i) as WhisperData? ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btn_msg -> {
                    Statistics.onEvent("home_card_click_msg")
                    ImRouter.openWhisper(requireContext(), llV.user, llV)
                }
                R.id.portrait -> {
                    UserRouter.showUser(requireContext(), llV.user)
                }
                R.id.btn_share -> {
                    shareWhisper(llV, i)
                }
                R.id.follow -> {
                    followUser(llV, i)
                }
                R.id.btn_more -> {
                    showMoreMenu(llV)
                }
            }
        }
        // Only the followFeedScope tab gets the follow list header, and a tap on it runs
        // checkAndRequestPermissions.
        if (scope == LocationType.followFeedScope()) {
            followListView = FollowListHView(requireContext())
            whisperAdapter.addHeaderView(followListView)
            followListView?.setOnClickListener(object : FollowListHView.ClickListener {
                override fun onClick() {
                    checkAndRequestPermissions()
                }
            })
        }
        setupLiveRoomView()
    }

    // Whether the voice of this whisper is the one currently playing
    private fun isVoicePlaying(data: WhisperData): Boolean {
        val urls = ArrayList<String>()
        data.wDesc?.voice?.let { urls.add(it.url) }
        val key = KeyUtil.getAudioKey(urls)
        return AudioPlayManager.isPlaying(0, key)
    }

    private fun followUser(data: WhisperData, position: Int) {
        // The follow is shown as done before the request returns. A failed request (hasError) rolls
        // the item back; the success toast shows once it succeeds.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        flowHelper?.adapter?.setData(position, data)
        // data.user must be non-null; a missing uId is sent as an empty string.
        val uId = data.user!!.userBase?.uId ?: ""
        // The error callback only prints the trace; only a response with hasError restores the
        // earlier value, and a null earlier value is not restored.
        mFollowService.followAndLog(uId, data = data).subscribe({
            if (it.hasError) {
                prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                flowHelper?.adapter?.setData(position, data)
            } else {
                ToastUtil.toastRes(R.string.follow_success)
            }
        }, { it.printStackTrace() })
    }

    /**
     * Whispers with no user or with isSelf other than 0 get only a delete option; other people's
     * whispers get not interested, block and report.
     */
    private fun showMoreMenu(data: WhisperData) {
        val user = data.user
        if (!(user != null && user.isSelf == 0)) {
            DialogHelper.showListDialog(requireActivity(), arrayListOf(getString(R.string.delete))) { _, _, position ->
                if (position == 0) {
                    mWhisperService.confirmDeleteWhisper(requireContext(), data, { whisperAdapter.removeItem(data) })
                }
            }
        } else {
            val options = arrayListOf(
                getString(R.string.no_interest),
                getString(R.string.block_user),
                getString(R.string.report)
            )
            DialogHelper.showListDialog(requireActivity(), options) { adapter, _, position ->
                val option = adapter.data[position]
                if (option == getString(R.string.no_interest)) {
                    stopPlayback()
                    mWhisperService.dislikeWhisper(data.wId, data.identification).subscribe({}, { it.printStackTrace() })
                    whisperAdapter.removeItem(data)
                    // Playback stops before the removal; the 30 ms delay lets auto play check the
                    // list again after the item is gone.
                    mBinding.root.postDelayed({ playVisible() }, 30L)
                } else if (option == getString(R.string.block_user)) {
                    stopPlayback()
                    mWhisperService.shieldWhisper(data.wId).subscribe({}, { it.printStackTrace() })
                    whisperAdapter.removeItem(data)
                    mBinding.root.postDelayed({ playVisible() }, 30L)
                } else if (option == getString(R.string.report)) {
                    stopPlayback()
                    // The item is removed only after a reason is chosen in the report menu, and
                    // auto play is not restarted on this path.
                    ReportMenu(requireActivity(), data) { reason ->
                        mWhisperService.reportWhisper(data.user?.userBase?.uId ?: "", data.wId, reason, 1)
                            .subscribe({}, { it.printStackTrace() })
                        whisperAdapter.removeItem(data)
                    }.show()
                }
            }
        }
    }

    /**
     * Sends a share stat chosen by wType: 0 sends 6, 1 sends 7 and 2 sends 8 (both with vId in
     * JSON), 4 sends 13, and other types send none. Playback stops unless this whisper's own voice
     * is playing, and no share dialog opens without shareInfo.
     */
    private fun shareWhisper(data: WhisperData, position: Int) {
        Statistics.onEvent("home_card_click_share")
        if (!isVoicePlaying(data)) {
            stopPlayback()
        }
        when (data.wType) {
            0 -> mAppService.stat(6).subscribe({}, { it.printStackTrace() })
            1 -> {
                val json = JsonObject()
                json.addProperty("vId", data.vId)
                mAppService.stat(7, json.toString()).subscribe({}, { it.printStackTrace() })
            }
            2 -> {
                val json = JsonObject()
                json.addProperty("vId", data.vId)
                mAppService.stat(8, json.toString()).subscribe({}, { it.printStackTrace() })
            }
            4 -> mAppService.stat(13).subscribe({}, { it.printStackTrace() })
        }
        val shareInfo = data.shareInfo
        if (shareInfo != null) {
            val item = ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl)
            ShareHelper.createWhisperShare(requireActivity(), item, data, 1).subscribe({
                // Other people's whispers count the share
                if (data.user?.isSelf != 1) {
                    data.shareNum = data.shareNum + 1
                    // RecyclerView positions include header views, so with one header the item at
                    // index 2 is redrawn at position 3.
                    whisperAdapter.notifyItemChanged(position + whisperAdapter.headerLayoutCount)
                }
            }, { it.printStackTrace() })
        }
    }

    /**
     * Loads the city live rooms into the header row. It returns early unless this is the city tab,
     * bolOpenCityZRoom is 1 and setupLiveRoomView has built the row; sysResumeData must be
     * non-null.
     */
    @SuppressLint("CheckResult")
    fun loadLiveRooms() {
        if (scope != LocationType.cityScope()) {
            return
        }
        if (SysDataManager.sysResumeData!!.appConf.bolOpenCityZRoom != 1) {
            return
        }
        if (liveRoomView == null) {
            return
        }
        // bindToLifecycle2 ties the request to this fragment's lifecycle.
        val bindToLifecycle = mWhisperService.cityList().bindToLifecycle2(this)
        bindToLifecycle.subscribe({ data ->
            val list = data.pageData()?.list
            // A null or empty list hides the header row.
            if (list == null || list.isEmpty()) {
                // Live room list is empty
                liveRoomView?.visibility = View.GONE
            } else {
                // Live room list has data, show it
                liveRoomAdapter?.setNewData(list)
                liveRoomView?.visibility = View.VISIBLE
            }
        }, { t ->
            t.printStackTrace()
        })
    }

    /**
     * Builds the live room header for the city tab when bolOpenCityZRoom is 1: a horizontal list
     * with default_gap_30 padding and default_gap_60 spacing between rooms. sysResumeData must be
     * non-null here.
     */
    private fun setupLiveRoomView() {
        if (scope != LocationType.cityScope()) {
            return
        }
        val sysResumeData = SysDataManager.sysResumeData!!
        if (sysResumeData.appConf.bolOpenCityZRoom != 1) {
            return
        }

        // 创建 RecyclerView 来显示市直播房间
        val rv = RecyclerView(requireContext())
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rv.layoutParams = layoutParams
        // The ARGB literal is a Long in Kotlin, so it is converted to Int.
        rv.setBackgroundColor(0xFFFFFFFF.toInt())

        val padding = resources.getDimensionPixelOffset(R.dimen.default_gap_30)
        rv.setPadding(padding, padding, padding, padding)

        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        val decoration = CommonSpaceItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.default_gap_60),
            0
        )
        rv.addItemDecoration(decoration)

        // 创建类型委托并注册类型
        val typeDelegate = ViewTypeDelegate<LiveRoom>()
        typeDelegate.registerClassType(LiveRoom::class.java, R.layout.item_my_follow_live_user)

        // 创建 adapter 并设置类型委托
        val adapter = CommonRecyclerViewAdapter<LiveRoom>()
        liveRoomAdapter = adapter

        adapter.multiTypeDelegate = typeDelegate
        rv.adapter = adapter

        // 添加到 whisperAdapter 的头部
        liveRoomView = rv
        // liveRoomView is set before loadLiveRooms runs, because loadLiveRooms returns early while
        // it is null.
        whisperAdapter.addHeaderView(rv)

        // 加载市直播房间数据
        loadLiveRooms()
    }

    // Reports how long the page stayed visible, in seconds
    private fun reportViewDuration() {
        if (lastVisibleTime != 0L) {
            val duration = (System.currentTimeMillis() - lastVisibleTime) / 1000
            if (duration > 10000L) {
                return
            }
            val json = JsonObject()
            json.addProperty("time", duration)
            json.addProperty("tab", 1)
            mAppService.stat(16, json.toString()).subscribe({}, { it.printStackTrace() })
        }
    }

    /**
     * Changes the filter and reloads the feed, so requestRefresh sends the new value. It is
     * ignored before the view exists, on noFilterScope, and when the value has not changed.
     */
    fun setSexFilter(sex: Int) {
        // 确保binding已经初始化
        if (!::mBinding.isInitialized) {
            return
        }

        // 处理不同场景的筛选变化
        if (scope == LocationType.noFilterScope()) {
            return
        }
        if (lastSexFiltered != sex) {
            lastSexFiltered = sex
            stopPlayback()
            flowHelper?.doRefresh()
        }
    }

    // 显示网络错误状态
    fun showNetworkError() {
        // 显示网络错误提示
        mEmptyBinding.reloadView.text = getString(R.string.net_error_tip)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.wangluoyichang, 0, 0
        )
        mEmptyBinding.tipView.visibility = View.VISIBLE
    }

    /**
     * Called for each refresh. Errno 500 shows the network error, and a load without errors sets
     * the empty text for the scope and hides the tip. Scopes not listed keep their earlier text,
     * and other errors change nothing.
     */
    fun onFlowLoaded(data: WhisperListFlow) {
        if (data.error.errno == networkErrorCode) {
            showNetworkError()
        } else if (!data.hasError && isAdded) {
            if (scope == LocationType.followScope() || scope == LocationType.followFeedScope()) {
                mEmptyBinding.reloadView.text = getString(R.string.whisper_follow_none)
            } else if (scope == LocationType.latestScope()) {
                mEmptyBinding.reloadView.text = getString(R.string.whisper_latest_none)
            } else if (scope == LocationType.topicLatestScope() || scope == LocationType.topicHotScope() || scope == LocationType.topicScope()) {
                mEmptyBinding.reloadView.text = getString(R.string.topic_empty_tip)
            } else if (scope == LocationType.collectScope()) {
                mEmptyBinding.reloadView.text = getString(R.string.u_collect_empty_tip)
            }
            mEmptyBinding.tipView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面可见的时候刷新
        followListView?.refreshData()
    }

    /**
     * Reports the visible time each time the page hides. With skipAutoPlay set and audio playing
     * on 0, resumeOnVisible is set so the next visible callback leaves playback alone.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Audio is stopped on leaving unless a pending skip asked to keep it.
        if (!skipAutoPlay) {
            stopPlayback()
        } else if (AudioPlayManager.isPlaying(0)) {
            resumeOnVisible = true
        }
        reportViewDuration()
    }

    /**
     * Auto play runs only when no skip is pending, nothing plays on 0 and no resume flag is set.
     * Both flags are cleared afterwards, so each skip lasts for one return.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!skipAutoPlay && !AudioPlayManager.isPlaying(0) && !resumeOnVisible) {
            playVisible()
        }
        skipAutoPlay = false
        resumeOnVisible = false
        lastVisibleTime = System.currentTimeMillis()
    }

    /**
     * Guarded because it can be called before initView has created the wrapper.
     */
    override fun playVisible() {
        if (::autoPlayWrapper.isInitialized) {
            autoPlayWrapper.postCheck()
        }
    }

    /**
     * Asks PlayHub to stop by posting a STOP PlayRequest under "play_request".
     */
    fun stopPlayback() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
    }

    fun openDestination() {
        // The host activity must be a BaseActivity.
        VideoRouter.openPost(activity as BaseActivity)
    }

    fun setSkipAutoPlay(value: Boolean) {
        skipAutoPlay = value
    }

    /**
     * Refreshes the feed through the paging helper, as the empty view's tip does.
     */
    override fun refresh() {
        flowHelper?.doRefresh(true)
    }

    /**
     * Implemented by the host that switches the home tabs; used only by the empty view's reload
     * button.
     */
    interface ScrollListener {
        fun scrollTo(position: Int)
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(scope: Int): HomeFlowFragment {
            return HomeFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt("scope", scope)
                }
            }
        }
    }
}
