/*
 * Shows a paged ranking list of whispers in a RecyclerView and handles the actions on each row:
 * like, follow, share, reply, report and private message. PagingListHelper fetches pages from
 * WhisperService.gainRank and prepares each item so its row clicks reach videoPlayerManager.
 * Scroll callbacks drive two things: the exposure tracker that auto-plays the visible item, and a
 * stay timer that logs how long the visible items were on screen. Playback is stopped or resumed
 * as the fragment is hidden and shown. The flags keepPlayOnHide and wasPlaying carry state from
 * hiding to showing again.
 */
package cn.peldarel.tiaoyin.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.databinding.HomeDayRankBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.google.gson.JsonObject
import app.dialogs.ReportMenu
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import callbacks.WhisperDataListener
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import app.session.SysDataManager
import app.util.AnimationHelper
import app.util.ToastUtil

class GoldRankFragment : BaseStaticsStayTimeFragment() {
    lateinit var mBinding: HomeDayRankBinding
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Created in onCreateView before initView runs, because the refresh, load-more, like and
     * report requests are all made through this instance.
     */
    lateinit var mService: WhisperService
    private var tabTag = ""

    /**
     * Used only to send the share statistics in onShareClick.
     */
    private val appService = RetrofitClient.retrofit.create(AppService::class.java)
    private val followService: FollowService = RetrofitClient.retrofit.create(FollowService::class.java)
    private val whisperService: WhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
    val mAdapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Fed by the first scroll listener in initView and by exposureRunnable, which asks it to play
     * the item in the visible range.
     */
    val exposureTracker = MySingleListViewItemActiveCalculator(mAdapter)

    private var pageLoader: PagingListHelper<WhisperData>? = null

    /**
     * Set when channel 0 audio is still playing as the fragment hides. While it is true,
     * onSupportVisible does not start auto-play.
     */
    private var wasPlaying = false
    /**
     * Set before leaving for a reply, comment or same-style screen while this whisper's audio
     * plays. When the fragment hides it is not stopped, and when it shows again playback is not
     * restarted. onSupportVisible clears it.
     */
    private var keepPlayOnHide = false

    /**
     * Assigned to every loaded item in prepareWhispers and onPageLoaded, so row clicks on any page
     * reach these two handlers.
     */
    val videoPlayerManager: WhisperDataListener = object : WhisperDataListener {
        override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            val media = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            media?.play()
            val audio = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            audio?.togglePlay()
        }

        // A long click stops the media view but still toggles the audio view, the same as a plain
        // click does.
        override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            val media = videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)
            media?.stop()
            val audio = videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)
            audio?.togglePlay()
        }
    }

    /**
     * Needs mBinding already inflated, because it installs the empty layout as the list's empty
     * view. initView calls it just after setting the layout manager.
     */
    private fun initEmptyView() {
        mEmptyBinding = DataBindingUtil.inflate<WhisperEmptyLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.whisper_empty_layout,
                null,
                false
        )
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wulingchang, 0, 0)
        mEmptyBinding.reloadView.setText(R.string.no_day_rank_tip)
        mBinding.list.setEmptyView(mEmptyBinding.root)
    }

    /**
     * Must run after mBinding and mService are set, and before bindItemClickListener, which
     * dereferences the pageLoader created here.
     */
    fun initView() {
        val layoutManager = LinearLayoutManager(activity)
        mBinding.list.layoutManager = layoutManager
        initEmptyView()
        // Assigned before any scroll listener is added, so the exposureHelper!! dereferences in
        // the listeners and in exposureRunnable find a value.
        exposureHelper = RecyclerViewItemPositionGetter(layoutManager, mBinding.list)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Kept in a field so that onScrolled, which gets no state of its own, can pass the
                // latest state to the tracker.
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val data = mAdapter.data
                    if (data.isNotEmpty()) {
                        exposureTracker.onScrollStateIdle(exposureHelper!!,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = mBinding.list.layoutManager as LinearLayoutManager
                val data = mAdapter.data
                if (data.isNotEmpty()) {
                    val first = lm.findFirstVisibleItemPosition()
                    // The visible range is passed as a start and a length. For example, first 3
                    // and last 6 give a count of 4.
                    val count = lm.findLastVisibleItemPosition() - first + 1
                    exposureTracker.onScroll(exposureHelper!!, first, count, scrollState)
                }
            }
        })
        mAdapter.loadMoreEnd()
        // The pager supplies the page requests. Whatever each successful response holds is handed
        // to the two consumer properties overridden below.
        pageLoader = object : PagingListHelper<WhisperData>(mBinding.list, mAdapter, initLoading = true) {
            private val loadMoreObserver = Consumer<IPageWapper<out WhisperData>> {
                onPageLoaded(it)
            }
            private val refreshObserver = Consumer<IPageWapper<out WhisperData>> {
                prepareWhispers(it)
            }

            // Marks every whisper in the page for this screen: it sets the click listener, copies
            // wId into wDesc, and turns off the time display. A null page is skipped. A page of
            // another IPageWapper type makes the as-cast throw.
            private fun prepareWhispers(w: IPageWapper<out WhisperData>?) {
                (w as WhisperListFlow?)?.whisperList?.list?.forEach { it.apply{
                    videoPlayerManager = this@GoldRankFragment.videoPlayerManager
                    wDesc?.wId = wId
                    isShowTime = false
                } }
            }

            // Prepares the items as prepareWhispers does. Then, if the page's pageData list is
            // non-empty and the fragment is visible, it stops current playback and schedules
            // auto-play of the newly visible row.
            private fun onPageLoaded(it: IPageWapper<out WhisperData>?) {
                (it as WhisperListFlow?)?.whisperList?.list?.forEach {
                    it.apply {
                        videoPlayerManager = this@GoldRankFragment.videoPlayerManager
                        wDesc?.wId = wId
                        isShowTime = false
                    }
                }
                val list = (it as WhisperListFlow?)?.pageData()?.list
                if (list != null && !list.isEmpty()) {
                    if (isSupportVisible()) {
                        stopPlayback()
                        playVisible()
                    }
                }
            }

            // The empty parameter map asks gainRank for the first page.
            override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
                return mService.gainRank(HashMap())
            }

            // After a load-more response only the items are prepared; playback is not restarted.
            override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>
                get() = refreshObserver

            // After a refresh response onPageLoaded runs, so a non-empty first page also restarts
            // auto-play.
            override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>
                get() = loadMoreObserver

            override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
                // The next page is requested with a single-entry map built from the previous
                // page's key and value. Both must be non-null or the !! throws.
                return mService.gainRank(mapOf(page.pageKey!! to page.pageValue!!))
            }
        }
        val delegate = createMultiTypeDelegate()
        // Every row is inflated from item_gold_rank, as createMultiTypeDelegate registers only the
        // WhisperData class.
        pageLoader!!.setMultiTypeDelegate(delegate)
        pageLoader!!.adapter.addChildClickId(R.id.btn_zan)
        pageLoader!!.adapter.addChildClickId(R.id.portrait)
        pageLoader!!.adapter.addChildClickId(R.id.btn_share)
        pageLoader!!.adapter.addChildClickId(R.id.btn_msg)
        pageLoader!!.adapter.addChildClickId(R.id.btn_reply)
        pageLoader!!.adapter.addChildClickId(R.id.follow)
        pageLoader!!.adapter.addChildClickId(R.id.btn_jiechang)
        pageLoader!!.adapter.addChildClickId(R.id.btn_more)
        mAdapter.addChildClickId(R.id.rule)
        mAdapter.addChildClickId(R.id.btn_same)
        // Each row gets a WhisperVM and a pageFrom binding variable, both tagged with the same
        // "1.8" source value that onStayTime formats for the tab_stay event.
        mAdapter.viewModelFactory = (object : CommonRecyclerViewAdapter.ViewModelFactory<WhisperData> {
            override fun createViewModel(item: WhisperData): ViewModel? {
                return WhisperVM.create(item, from = "1.8")
            }
        })
        mAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {
            override fun bind(helper: BaseBindingViewHolder, item: WhisperData) {
                helper.mBinding?.setVariable(BR.pageFrom, "1.8")
            }
        })
        // Pairs the stay timer with scrolling: settling at idle starts timing the visible rows,
        // and dragging or settling reports and resets it.
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> startStayTimer()
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> reportStayTime()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        ImagePreloader.attach(mBinding.list, mAdapter)
    }

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Zero means no stay period is being timed; reportStayTime returns early in that case.
     */
    private var stayStartTime: Long = 0
    /**
     * eventFrom values of the rows visible when timing started; one w_stay event is sent per
     * entry.
     */
    private val stayEventFroms = ArrayList<String>()
    private var exposureHelper: ItemsPositionGetter? = null

    /**
     * Only checks whether this whisper's voice is playing on channel 0 and starts nothing. The key
     * comes from the voice URL, or from an empty key list when the whisper has no voice.
     */
    private fun playWhisperVoice(data: WhisperData): Boolean {
        val keys = ArrayList<String>()
        data.wDesc?.voice?.let { keys.add(it.url) }
        val key = KeyUtil.getAudioKey(keys)
        return AudioPlayManager.isPlaying(0, key)
    }

    private fun replyToWhisper(data: WhisperData?) {
        data?.let {
            // Replying to one's own whisper is refused with a toast before any routing.
            if (it.user?.isSelf == 1) {
                ToastUtil.postTextToast(context, getString(R.string.cannot_reply_self))
                return
            }
            // If this whisper is the one playing, the flag keeps it playing while the reply screen
            // covers the fragment.
            if (playWhisperVoice(it)) {
                keepPlayOnHide = true
            }
            SongRouter.replyCard(activity as BaseActivity, it, it.mTab)
                    .subscribe({
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    /**
     * The dialog lists only the report entry, so the selected text is matched against the string
     * resources below.
     */
    private fun showMoreDialog(data: WhisperData) {
        DialogHelper.showListDialog(requireActivity(), arrayListOf(getString(R.string.report))) { adapter, _, position ->
            val item = adapter.data[position]
            when (item) {
                getString(R.string.no_interest) -> {
                    stopPlayback()
                    whisperService.dislikeWhisper(data.wId, data.identification).subscribe({
                    }, {
                        it.printStackTrace()
                    })
                    mAdapter.removeItem(data)
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30)
                }
                getString(R.string.block_user) -> {
                    stopPlayback()
                    whisperService.shieldWhisper(data.wId).subscribe({
                    }, {
                        it.printStackTrace()
                    })
                    mAdapter.removeItem(data)
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30)
                }
                getString(R.string.report) -> {
                    stopPlayback()
                    // The ReportMenu callback receives the chosen reason and sends it with the
                    // author's uId, or with an empty id when the user data is absent.
                    val menu = ReportMenu(requireActivity(), data) {
                        mService.reportWhisper(data.user?.userBase?.uId ?: "", data.wId, it, 1).subscribe({}, {
                            it.printStackTrace()
                        })
                        ToastUtil.postTextToast(context, activity?.resources?.getString(cn.peldarel.tiaoyin.whisper.R.string.report_done)
                                ?: "")
                        // The short delay lets the dialog close before playVisible schedules
                        // auto-play again, which adds its own 300 ms delay.
                        mBinding.root.postDelayed({
                            playVisible()
                        }, 30)
                    }
                    menu.show()
                }
            }
        }
    }

    /**
     * Opens comments as a child fragment and keeps this whisper's audio going if it is the one
     * playing.
     */
    private fun showReplyDialog(data: WhisperData, position: Int) {
        if (playWhisperVoice(data)) {
            keepPlayOnHide = true
        }
        VideoRouter.openCommentFragment(childFragmentManager, data, scanStatus = data.scanStatus)
    }

    private fun onShareClick(data: WhisperData, position: Int) {
        // Playback continues only when it is this whisper's own voice; any other playing media is
        // stopped before sharing.
        if (!playWhisperVoice(data)) {
            stopPlayback()
        }
        // The whisper type selects the statistics code: type 0 sends 6, type 1 sends 7 with its
        // vId as JSON, type 2 sends 8 with its vId, and type 4 sends 13. Other types send nothing.
        when (data.wType) {
            0 -> appService.stat(6).subscribe({
            }, {
                it.printStackTrace()
            })
            1 -> {
                val jo = JsonObject()
                jo.addProperty("vId", data.vId)
                appService.stat(7, jo.toString()).subscribe({
                }, {
                    it.printStackTrace()
                })
            }
            2 -> {
                val jo = JsonObject()
                jo.addProperty("vId", data.vId)
                appService.stat(8, jo.toString()).subscribe({
                }, {
                    it.printStackTrace()
                })
            }
            4 -> appService.stat(13).subscribe({
            }, {
                it.printStackTrace()
            })
        }

        // Without shareInfo nothing is shared and no counter changes.
        data.shareInfo?.let {
            ShareHelper.createWhisperShare(requireActivity(), ShareItem(it.h5Url, it.title, it.content, it.imgUrl), data, 5)
                    .subscribe({
                        // The share count is bumped locally only for other users' whispers. For
                        // example, shareNum 4 becomes 5 and the row is redrawn.
                        if (data.user?.isSelf != 1) {
                            data.shareNum += 1
                            mAdapter.refreshItem(data)
                        }
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    /**
     * The follow state is applied before the request returns, and restored if the request fails
     * (hasError); the toast shows once it succeeds.
     */
    private fun followUser(data: WhisperData, position: Int) {
        // May be null when the user or follow data is missing. In that case a failed response
        // leaves hasFollow at 1.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.apply { userFollow?.hasFollow = 1 }
        pageLoader?.adapter?.setData(position, data)
        // Requires data.user to be non-null, or the !! throws before any request is made.
        followService.followAndLog(data.user!!.userBase?.uId ?: "", data = data)
                .subscribe({
                    if (it.hasError) {
                        prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                        pageLoader?.adapter?.setData(position, data)
                    } else {
                        ToastUtil.toastRes(R.string.follow_success)
                    }
                }, {
                    // A transport error only prints its stack trace; the optimistic follow state
                    // stays.
                    it.printStackTrace()
                })
    }

    /**
     * Integer seconds are used: starting at 10,000 ms and reporting at 14,500 ms gives 4, which is
     * sent. A period of 2,900 ms gives 2, which is dropped because more than 2 is required.
     */
    private fun reportStayTime() {
        if (stayStartTime == 0L) return
        val time = (System.currentTimeMillis() - stayStartTime) / 1000
        if (time > 2 && stayEventFroms.size > 0) {
            for (from in stayEventFroms) {
                EventStat.enqueue(EventBuilder("w_stay").withFrom(from).putLong("time", time))
            }
            EventStat.flush()
        }
        // Both the timestamp and the collected sources are cleared on every call, whether or not
        // events were sent.
        stayStartTime = 0
        stayEventFroms.clear()
    }

    /**
     * The list is not cleared here. Two starts without a reportStayTime between them append the
     * visible sources twice.
     */
    private fun startStayTimer() {
        stayStartTime = System.currentTimeMillis()
        val lm = mBinding.list.layoutManager
        if (lm is LinearLayoutManager) {
            val s = lm.findFirstVisibleItemPosition()
            val e = lm.findLastVisibleItemPosition()

            // Rows the adapter returns as null are skipped.
            for (i in s..e) {
                val item = pageLoader!!.adapter.getItem(i) as WhisperData? ?: continue
                stayEventFroms.add(item.eventFrom)
            }
        }
    }

    /**
     * The base class supplies the tab-level stay duration, which is sent as a tab_stay event
     * tagged with the "1.8" page.
     */
    override fun onStayTime(stayTime: Int) {
        super.onStayTime(stayTime)

        EventStat
                .newEvent("tab_stay")
                .withFrom(PageFormatter.formatPage("1.8"))
                .putInt("time", stayTime)
                .send()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment's view is recreated, the existing binding is returned, so initView and
        // the listeners are not set up a second time.
        if (::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_day_rank, container, false)

        mBinding.header.root.visibility = View.GONE

        mService = RetrofitClient.retrofit.create(WhisperService::class.java)

        initView()

        bindItemClickListener()

        return mBinding.root
    }

    /**
     * 点赞
     */
    fun toggleLike(view: View, data: WhisperData, position: Int) {
        // Like state is toggled locally (hasLiked 0/1, likeNum ±1) before the request, and the row
        // is redrawn from the changed item. A failed request (hasError) restores both and redraws.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        // Captures the values from before the toggle along with the row position, so a failed
        // response can put back exactly what was shown.
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            pageLoader?.adapter?.setData(position, data)
        }
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            mService.wLike(data.wId, data.identification).subscribe({
                if (it.hasError) restoreLike()
            }, {
                it.printStackTrace()
            })
            // The animation plays only when liking, not when unliking.
            AnimationHelper.playAnimation(view, R.anim.zan)
        } else {
            data.hasLiked = 0
            data.likeNum -= 1
            mService.wDellike(data.wId).subscribe({
                if (it.hasError) restoreLike()
            }, {
                it.printStackTrace()
            })
        }
        // This redraw runs at once, before either request answers. A later failure redraws again
        // through restoreLike.
        pageLoader?.adapter?.setData(position, data)
    }

    /**
     * Runs only while the fragment is visible. It asks the tracker to play the item within the
     * currently visible range.
     */
    private val exposureRunnable = Runnable {
        if (!isSupportVisible) {
            return@Runnable
        }
        val lm = mBinding.list.layoutManager as LinearLayoutManager
        val helper = exposureHelper!!
        exposureTracker.playVisibleItem(helper, lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
    }

    /**
     * Playback is stopped on hide only when no keep flag is set and nothing plays on channel 0, so
     * channel 0 audio that is already playing continues.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (!keepPlayOnHide && !AudioPlayManager.isPlaying(0)) {
            stopPlayback()
        }
        // Remembers that audio was still playing so that showing the fragment again does not start
        // a second item.
        if (AudioPlayManager.isPlaying(0)) {
            wasPlaying = true
        }
        // Closes any open stay period, because hidden time must not be counted.
        reportStayTime()
    }

    /**
     * Auto-play resumes only if no keep flag was set, nothing is playing now, and nothing was
     * playing at hide time. Both flags are then reset, and a new stay period starts.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!keepPlayOnHide && !AudioPlayManager.isPlaying(0)) {
            if (!wasPlaying) {
                playVisible()
            }
        }
        keepPlayOnHide = false
        wasPlaying = false
        startStayTimer()
    }

    /**
     * Debounces auto-play: any pending run is removed first, so several calls within 300 ms end in
     * one tracker call.
     */
    override fun playVisible() {
        mBinding.root.removeCallbacks(exposureRunnable)
        mBinding.root.postDelayed(exposureRunnable, 300)
    }


    /**
     * Sends a STOP request through the PlayHub engine's play_request channel.
     */
    fun stopPlayback() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    /**
     * Reloads from the first page through the pager, which leads to onPageLoaded on success.
     */
    override fun refresh() {
        super.refresh()
        pageLoader?.doRefresh()
    }

    /**
     * Registers a single class type, so every WhisperData row uses item_gold_rank.
     */
    private fun createMultiTypeDelegate(): MultiTypeDelegate<WhisperData> {
        val delegate = ViewTypeDelegate<WhisperData>()
        delegate.registerClassType(WhisperData::class.java, R.layout.item_gold_rank)

        return delegate
    }

    fun bindItemClickListener() {
        // Needs pageLoader set by initView. The clicked row's item is cast to WhisperData, and
        // each registered child id is dispatched below.
        pageLoader!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as WhisperData
            when (view.id) {
                R.id.btn_zan -> {
                    // 点赞
                    toggleLike(view, data, position)
                }
                R.id.btn_msg -> {
                    // 私信
                    ImRouter.openWhisper(requireContext(), data.user, data)
                }
                // Requires the whisper to carry user data, because of the !! on data.user.
                R.id.portrait -> {
                    // 头像
                    UserRouter.showUserFromEvent(requireContext(), data.user!!, data.eventFrom)
                }
                R.id.btn_share -> {
                    // 分享
                    onShareClick(data, position)
                }
                R.id.btn_reply -> {
                    // 回复
                    showReplyDialog(data, position)
                }
                R.id.follow -> {
                    followUser(data, position)
                }
                R.id.btn_jiechang -> {
                    replyToWhisper(data)
                }
                R.id.btn_more -> {
                    showMoreDialog(data)
                }
                R.id.btn_same -> {
                    SongRouter.recordWhisper(requireActivity(), data)
                    // The audio keeps playing into the recording screen only when the server
                    // config flag equals 1.
                    if (SysDataManager.sysResumeData?.appConf?.bolSameStyleConnPlay == 1) {
                        keepPlayOnHide = true
                    }
                }
                R.id.rule -> {
                    DialogHelper.showCommonDialog(requireActivity(), getString(R.string.gold_rank_rule_tip))
                }
            }
        }
    }
}
