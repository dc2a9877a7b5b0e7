/*
 * Shows one home tab's paged feed of whisper cards, chosen by the scope argument, with a
 * horizontal strip of hot live rooms above it. CardPageLoader fetches pages from WhisperService
 * according to scope and the current sex filter, and its consumers prepare every whisper item,
 * drop cards already seen in the recommend scope, add a mask card and recommended live rooms, and
 * restart autoplay. The card adapter's bind callback records repeat keys, marks cards seen and
 * sends browse events. Scroll and visibility callbacks time how long cards and the whole tab stay
 * on screen and report those times. One shared WrappedPlayerView is moved into whichever live room
 * item is selected, and newInstance must supply the arguments that onCreate reads.
 */
package cn.peldarel.tiaoyin.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whisper.WhisperActionListener
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.BR
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.adapter.card.CommonLittleCardFlowAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.service.deleteWhisper
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout
import cn.peldarel.tiaoyin.databinding.HomeCardFlowFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.FollowListHView
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.CWhisperVideoController
import youth.dialog.YouthDialog
import io.reactivex.Observable
import app.kv.KvStore
import app.live.video.LiveVideoListener
import app.room.LocationType
import com.volokh.danylo.visibility_utils.items.ListItem
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import playback.PlaybackController
import app.dialogs.ReportMenu
import io.reactivex.functions.Consumer
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.bblib.stat.Statistics
import app.util.ToastUtil
import app.binding.WhisperVideoPlayerController

/**
 * Also acts as the adapter's WhisperActionListener, so menu choices on cards arrive in
 * onWhisperAction and onCWhisperAction.
 */
class HomeCardFlowFragment : BaseLazyLoadFragment(), WhisperActionListener {
    /**
     * Set in onSupportVisible and read by reportTabStay; while it stays 0 no tab stay is reported.
     */
    private var mLastVisibleTime = 0L

    /**
     * Created in initView; pauseVideo and pauseAutoPlay call it without a check, so they need
     * initView to have run, while playVisible checks isInitialized first.
     */
    private lateinit var autoPlayWrapper: AutoPlayWrapper<ListItem>

    lateinit var mFollowService: FollowService
    lateinit var mAppService: AppService
    lateinit var mWhisperService: WhisperService

    lateinit var mBinding: HomeCardFlowFragmentBinding
    var mListener: Listener? = null
    private var mFollowListView: FollowListHView? = null

    private var playerView: WrappedPlayerView? = null

    /**
     * Inflated in initView with no parent and handed to the list as its empty view.
     */
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * A CardPageLoader once initView has run; it is null before that, so the refresh calls through
     * it do nothing until then.
     */
    private var pageLoader: PagingListHelper<ListItem>? = null
    /**
     * Start of the current per-card stay period, set by recordVisibleItems and reset to 0 by
     * reportStayTime.
     */
    private var mStayStartTime: Long = 0
    private var page = 0

    /**
     * Set to true by the adapter's whisper consumers so that the next onSupportInvisible leaves
     * playback running and the next onSupportVisible skips playVisible; onSupportVisible clears it
     * again.
     */
    private var skipAutoPlay: Boolean = false
    private var mWasAudioPlaying = false
    private val mChorusService = RetrofitClient.retrofit.create(ChorusApi::class.java)
    private val mDeleteService = RetrofitClient.retrofit.create(CWhisperApi::class.java)
    private val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Read from the arguments in onCreate and compared against the LocationType values throughout
     * to pick the endpoint, statistics codes and recommend-only behaviour.
     */
    var scope = LocationType.recommend()
        private set
    /**
     * Sent with every page request; 3 is only the starting value until onCreate reads the
     * argument, and setSexFilter changes it.
     */
    var mLastSexFiltered = 3
        private set
    /**
     * Repeat keys of the whisper cards bound so far; prepareWhisper removes incoming recommend
     * cards whose key is already here. It is never cleared in this class, so it grows for the
     * fragment's lifetime.
     */
    private var mRepeatSet: MutableSet<String> = LinkedHashSet()
    /**
     * Error number that marks an empty result; both onWhisperLoaded and errorObserver switch the
     * empty view to its reload text when they see it.
     */
    val emptyErrno = 500

    // Hides the "recommended for you" count tip
    private val mHideTipRunnable = Runnable { mBinding.recommendTip.visibility = View.GONE }

    /**
     * Live room items get their layout from the delegate registered in initLiveList; the binder
     * adds nothing.
     */
    private val liveAdapter = CommonRecyclerViewAdapter<LiveRoom>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<LiveRoom> {
            override fun bind(helper: BaseBindingViewHolder, item: LiveRoom) {
            }
        })
    }

    /**
     * The main feed adapter; it is built when the fragment object is constructed, so it already
     * exists when initView and initAdapter run.
     */
    val cardAdapter = CommonLittleCardFlowAdapter<ListItem>().apply {
        setItemListener(this@HomeCardFlowFragment)
        // Opening a card through the adapter sets skipAutoPlay, so leaving the tab for that card
        // does not stop playback.
        addWhisperConsumer(Consumer<WhisperData> {
            skipAutoPlay = true
        })
        bindLifecycle(this@HomeCardFlowFragment)
        // This consumer sets skipAutoPlay only when the app config flag bolSameStyleConnPlay
        // equals 1.
        removeWhisperConsumer(Consumer<WhisperData> {
            if (SysDataManager.sysResumeData?.appConf?.bolSameStyleConnPlay == 1) {
                skipAutoPlay = true
            }
        })
    }
    private val mRecRoomLoader = RecRoomLoader()
    /**
     * True until the youth dialog has been shown for this uid; the key is the prefix joined with
     * UserSession.uid, and the default is true.
     */
    private var mEntry = KvStore.getBoolean("first_show_youth" + UserSession.uid, true)

    /**
     * One instance shared by every WhisperData card; prepareWhisper and addWhisper attach it to
     * the cards.
     */
    private val videoManager = CardVideoManager()
    private val cWhisperVideoManager = CWhisperVideoController()
    /**
     * Attached to each recommended live room in CardPageLoader, so selecting a room's video moves
     * the shared player into it and releasing it tears the player down.
     */
    val videoListener = object : LiveVideoListener {
        override fun onVideoSelected(metaData: LiveRoom, videoPlayerView: View, position: Int) {
            addPlayerTo(videoPlayerView, metaData)
        }

        override fun onVideoReleased(metaData: LiveRoom, videoPlayerView: View, position: Int) {
            releasePlayer()
        }
    }

    /**
     * Event "from" values of the cards that were visible when the current stay period began;
     * entries build up until reportStayTime clears them.
     */
    private val mPendingEventFroms = mutableListOf<String>()

    /**
     * Pushes the resumed app config into the mask banner each time sysResumeLiveData emits.
     */
    private val mMaskConfObserver =
        Observer<SysResumeData> { sysResumeData -> mBinding.maskBanner.setConf(sysResumeData.appConf) }

    /**
     * Ends the per-card stay period begun by recordVisibleItems and sends one w_stay event per
     * recorded card.
     */
    private fun reportStayTime() {
        if (mStayStartTime == 0L) return
        // Whole seconds by integer division: 2999 ms gives 2, which is not over 2 and sends
        // nothing, while 3000 ms gives 3 and is reported.
        val seconds = (System.currentTimeMillis() - mStayStartTime) / 1000
        if (seconds > 2 && mPendingEventFroms.isNotEmpty()) {
            for (from in mPendingEventFroms) {
                EventStat.enqueue(
                    EventBuilder("w_stay")
                        .withFrom(from)
                        .putLong("time", seconds)
                )
            }
            EventStat.flush()
        }
        // Reset in every case, even when nothing was sent, so a short stay is dropped and not
        // carried into the next period.
        mStayStartTime = 0
        mPendingEventFroms.clear()
    }

    /**
     * Stops, destroys, hides and detaches the shared live player.
     */
    private fun releasePlayer() {
        // Returns early when the player is not attached to a ViewGroup, so calling this twice or
        // before any room was selected does nothing.
        if (playerView?.parent !is ViewGroup) return
        playerView?.stopPlayer()
        playerView?.destroyTxCloudView()
        playerView?.visibility = View.GONE
        ActivityUtils.removeFromParent(playerView!!)
    }

    /**
     * Starts a new stay period and records the event "from" of each visible WhisperData or
     * CWhisper; other item types are skipped.
     */
    private fun recordVisibleItems() {
        mStayStartTime = System.currentTimeMillis()
        // Only a LinearLayoutManager is handled; with any other layout manager the timer starts
        // but no cards are recorded.
        val lm = mBinding.list.layoutManager
        if (lm is LinearLayoutManager) {
            for (i in lm.findFirstVisibleItemPosition()..
                    lm.findLastVisibleItemPosition()) {
                when (val item = cardAdapter.getItem(i)) {
                    is WhisperData -> mPendingEventFroms.add(item.eventFrom)
                    is CWhisper -> mPendingEventFroms.add(item.eventFrom)
                }
            }
        }
    }

    /**
     * Gets a fetched whisper ready for display and, in the recommend scope, removes it from the
     * page through the iterator the caller is walking.
     */
    private fun prepareWhisper(it: MutableIterator<out Any>, whisper: WhisperData) {
        whisper.videoPlayerManager = videoManager
        whisper.wDesc?.wId = whisper.wId
        whisper.wDesc?.isHome = true
        // The tab four and tab three scopes tag the description with their own source and show the
        // time; the recommend scope uses the home source and filters repeats; any other scope
        // changes only the shared fields above.
        when {
            scope == LocationType.tabFour() -> {
                whisper.wDesc?.source = WhisperData.getHomeGlobal()
                whisper.isShowTime = true
            }
            scope == LocationType.tabThree() -> {
                whisper.wDesc?.source = WhisperData.getHomeCity()
                whisper.isShowTime = true
            }
            scope == LocationType.recommend() -> {
                whisper.wDesc?.source = WhisperData.getHome()
                // Drop cards that were already shown in this session
                if (mRepeatSet.contains(whisper.repeatKey)) {
                    // Removing through the iterator is what lets the caller keep iterating the
                    // same list; removing from the list directly would make the next call to
                    // next() throw ConcurrentModificationException.
                    it.remove()
                }
            }
        }
    }

    /**
     * CWhisper cards only get the shared CWhisper video controller; the iterator is not used.
     */
    private fun prepareCWhisper(it: MutableIterator<out ListItem>, cWhisper: CWhisper) {
        cWhisper.videoPlayerManager = cWhisperVideoManager
    }

    /**
     * toUrl is a function value, so equals and hashCode depend on its identity: two TabData
     * holding separately created lambdas are unequal even when type and picUrl match.
     */
    class TabData(val type: Int, val picUrl: String?, @Transient val toUrl: () -> Unit) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabData) return false
            if (type != other.type) return false
            if (picUrl != other.picUrl) return false
            if (toUrl != other.toUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (picUrl?.hashCode() ?: 0)
            result = 31 * result + (toUrl.hashCode())
            return result
        }

        override fun toString(): String {
            return "TabData(type=$type, picUrl=$picUrl, toUrl=$toUrl)"
        }
    }

    interface Listener

    companion object {
        @JvmStatic
        fun newInstance(scope: Int, mLastSexFiltered: Int): HomeCardFlowFragment {
            val f = HomeCardFlowFragment()
            val b = Bundle()
            b.putInt("scope", scope)
            b.putInt("mLastSexFiltered", mLastSexFiltered)
            f.arguments = b
            return f
        }
    }

    /**
     * Sets up the card adapter for the current scope: loading indicator, statistics "from" code,
     * scope, and a per-bind callback that handles the youth dialog, repeat keys, seen marking and
     * browse events.
     */
    @SuppressLint("CheckResult")
    private fun initAdapter() {
        // Only the recommend scope shows the loading indicator.
        when (scope) {
            LocationType.recommend() -> cardAdapter.setLoadingVisible(true)
        }
        // The same scope to code mapping used by onStayTime; a scope outside the three gives an
        // empty string.
        cardAdapter.setFrom3(
            when (scope) {
                LocationType.tabFour() -> "1.4"
                LocationType.recommend() -> "1.2"
                LocationType.tabThree() -> "1.3"
                else -> ""
            }
        )
        cardAdapter.setScope(scope)

        // Runs each time a card is bound, so scrolling a card back into view marks it seen and
        // sends w_browse again.
        cardAdapter.extraListener = object : CommonRecyclerViewAdapter.ItemBinder<ListItem> {
            @SuppressLint("CheckResult")
            override fun bind(helper: BaseBindingViewHolder, item: ListItem) {
                // indexOf greater than 2 means the fourth card or a later one; the dialog shows at
                // most once, while both mEntry and SysDataManager.hasType2Dialogue are true.
                if (scope == LocationType.recommend() && cardAdapter.data.indexOf(item) > 2) {
                    if (mEntry) {
                        if (SysDataManager.hasType2Dialogue) {
                            YouthDialog(requireActivity()).show()
                            // Persists the shown state under the uid key so that the field
                            // initialiser reads false after a restart.
                            KvStore.putBoolean2(
                                "first_show_youth" + UserSession.uid,
                                false
                            )
                            mEntry = false
                            SysDataManager.hasType2Dialogue = false
                        }
                    }
                }
                when (item) {
                    is WhisperData -> {
                        if (item?.wType == 8)
                            helper.mBinding?.setVariable(BR.Reec, true)
                        // Empty repeat keys are not recorded, so cards without one are never
                        // filtered as repeats.
                        if (!mRepeatSet.contains(item.repeatKey) && item.repeatKey.isNotEmpty()) {
                            mRepeatSet.add(item.repeatKey)
                        }
                        // Seen marking and the w_browse event do not wait for each other; a failed
                        // seen request is only logged.
                        mWhisperService.markCardSeen(item.cardType, item.wId)
                            .subscribe({}, { e -> e.printStackTrace() })
                        EventStat.newEvent("w_browse")
                            .withFrom(item.eventFrom)
                            .send()
                    }
                    is CWhisper -> {
                        item?.cWhisperId?.let {
                            mWhisperService.markCardSeen(item.cardType, it.toLong())
                                .subscribe({}, { e -> e.printStackTrace() })
                        }
                        EventStat.newEvent("w_browse")
                            .withFrom(item.eventFrom)
                            .send()
                    }
                }
            }
        }
    }

    /**
     * Marks the card's author as followed, redraws that position and sends the follow request.
     */
    private fun followUser(whisper: WhisperData, position: Int) {
        val prevFollow = whisper.user?.userFollow?.hasFollow
        whisper.user?.userFollow?.hasFollow = 1
        // The follow state is shown as done before the request runs, and is rolled back if the
        // request fails (hasError); the success toast shows once it succeeds.
        pageLoader?.adapter?.setData(position, whisper)
        // user must be non-null here or this throws; a missing userBase or uId is sent as an empty
        // string.
        mFollowService.followAndLog(whisper.user!!.userBase?.uId ?: "", data = whisper)
            .subscribe({
                // The rollback needs the earlier value: if hasFollow was null before, the card
                // keeps showing 1 even when the request fails.
                if (it.hasError) {
                    prevFollow?.let { prev -> whisper.user?.userFollow?.hasFollow = prev }
                    pageLoader?.adapter?.setData(position, whisper)
                } else {
                    ToastUtil.toastRes(R.string.follow_success)
                }
            }, { e -> e.printStackTrace() })
    }

    /**
     * Only the follow image and comment ids are handled; other child clicks do nothing.
     */
    private fun onChildClick(view: View, whisper: WhisperData, position: Int) {
        when (view.id) {
            R.id.fImg -> {
                followUser(whisper, position)
            }
            R.id.comment -> {
                Statistics.onEvent("home_card_click_msg")
                ImRouter.openWhisper(requireContext(), whisper.user, whisper)
            }
        }
    }

    /**
     * opt is matched against localized resource strings, so it must be the exact text of
     * R.string.delete, no_interest, block_user or report; any other text is ignored.
     */
    override fun onWhisperAction(whisperData: WhisperData, opt: String) {
        when (opt) {
            // Both delete paths pass a callback that pauses playback, removes the card and
            // restarts autoplay once deletion finishes.
            getString(R.string.delete) -> {
                // wType 8 cards are deleted through the chorus service; all others through the
                // whisper service's confirmation.
                if (whisperData.wType == 8) {
                    mChorusService.deleteWhisper(
                        requireContext(), whisperData,
                        {
                            pauseVideo()
                            cardAdapter.removeItem(whisperData)
                            playVisible()
                        })
                } else
                    mWhisperService.confirmDeleteWhisper(
                        requireContext(), whisperData,
                        {
                            pauseVideo()
                            cardAdapter.removeItem(whisperData)
                            playVisible()
                        })
            }
            getString(R.string.no_interest) -> {
                pauseVideo()
                // Not interested and block remove the card straight away without waiting for the
                // request, and a failed request is only logged.
                mWhisperService.dislikeWhisper(whisperData.wId, whisperData.identification)
                    .subscribe({
                    }, { e ->
                        e.printStackTrace()
                    })
                cardAdapter.removeItem(whisperData)
                playVisible()
            }
            getString(R.string.block_user) -> {
                pauseVideo()
                mWhisperService.shieldWhisper(whisperData.wId)
                    .subscribe({
                    }, { e ->
                        e.printStackTrace()
                    })
                cardAdapter.removeItem(whisperData)
                playVisible()
            }
            getString(R.string.report) -> {
                pauseVideo()
                // Autoplay stays paused until a reason is chosen in the menu; the report is sent
                // with type 1 and the success toast shows without waiting for the response.
                ReportMenu(requireActivity(), whisperData) { reason ->
                    mWhisperService.reportWhisper(
                        whisperData.user?.userBase?.uId ?: "",
                        whisperData.wId,
                        reason,
                        1
                    ).subscribe({}, { e -> e.printStackTrace() })
                    ToastUtil.postTextToast(
                        context,
                        activity?.resources?.getString(R.string.REPORT_SUCCESS) ?: ""
                    )
                    playVisible()
                }.show()
            }
        }
    }

    /**
     * Puts a newly published card at the top of the feed; calls before the view binding exists,
     * and objects other than WhisperData or CWhisper, are ignored.
     */
    fun addWhisper(it: Any) {
        if (::mBinding.isInitialized) {
            if (it is WhisperData || it is CWhisper) {
                // A WhisperData whose selfPub is not 0 is dropped here.
                if (it is WhisperData && it.selfPub != 0) {
                    return
                }
                if (it is WhisperData) {
                    it.timeRecInt = (DateUtil.currentTime() / 1000).toInt()
                    it.videoPlayerManager = videoManager
                } else if (it is CWhisper) {
                    it.recTime = (DateUtil.currentTime() / 1000).toInt()
                    it.videoPlayerManager = cWhisperVideoManager
                }
                // New cards go to the top with the list scrolled there. The time stamps above are
                // DateUtil.currentTime() divided by 1000 and truncated to Int.
                cardAdapter.addData(0, it as ListItem)
                mBinding.list.layoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * Only deletion is handled for CWhisper cards, and it runs after the user confirms the dialog.
     */
    override fun onCWhisperAction(cWhisper: CWhisper, opt: String) {
        when (opt) {
            getString(R.string.delete) ->
                DialogHelper.showMessageDialog(
                    mBinding.root.context,
                    requireContext().getString(R.string.delete_any_tip)
                ) {
                    // cWhisperId must be non-null or this throws; the card is removed only when
                    // the server reports no error, otherwise its message is shown.
                    mDeleteService.deleteCWhisper(cWhisper.cWhisperId!!)
                        .subscribe({ data ->
                            if (data.hasError) {
                                ToastUtil.toastText(data.error.usermsg)
                            } else {
                                cardAdapter.removeItem(cWhisper)
                                playVisible()
                            }
                        }, { e -> e.printStackTrace() })
                }
        }
    }

    /**
     * Stronger than pauseVideo: it also stops every playback through PlaybackController.
     */
    private fun pauseAutoPlay() {
        autoPlayWrapper.stop()
        PlaybackController.stopAll()
    }

    /**
     * Adds a tab_stay event carrying the scope code, formatted by PageFormatter, and the time the
     * base class passes in.
     */
    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        EventStat.newEvent("tab_stay")
            .withFrom(
                PageFormatter.formatPage(
                    when (scope) {
                        LocationType.recommend() -> "1.2"
                        LocationType.tabThree() -> "1.3"
                        LocationType.tabFour() -> "1.4"
                        else -> ""
                    }
                )
            )
            .putInt("time", time)
            .send()
    }

    /**
     * The first load of the feed happens here, when the lazy-load base class decides the tab
     * should load.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    /**
     * Changing the filter clears nothing locally; it pauses video and refreshes, and the new value
     * is sent with every following request.
     */
    fun setSexFilter(sex: Int) {
        if (!::mBinding.isInitialized) return

        if (scope == LocationType.unfiltered()) {
            return
        }

        // Passing the current value again does not refresh.
        if (mLastSexFiltered != sex) {
            mLastSexFiltered = sex

            pauseVideo()
            pageLoader?.doRefresh()
        }
    }

    /**
     * Turns the empty view into a tappable reload prompt with the refresh icon above its text.
     */
    fun setEmptyText() {
        mEmptyBinding.reloadView.text = getString(R.string.R53)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.refresh,
            0,
            0
        )
        mEmptyBinding.tipView.visibility = View.VISIBLE
    }

    /**
     * Builds the list machinery: autoplay, empty view, page loader, pull to refresh, follow
     * clicks, image preloading and the scroll listener that times card stays.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        // Created first so that later playVisible and pauseVideo calls find it initialised.
        autoPlayWrapper = AutoPlayWrapper(
            this,
            mBinding.list,
            cardAdapter
        )
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.whisper_empty_layout, null, false
        )

        // Tapping the empty view tip reloads from the first page.
        RxView.clicks(mEmptyBinding.tipView)
            .subscribe { refresh() }
        mBinding.list.setEmptyView(mEmptyBinding.root)
        // Takes cardAdapter, so pageLoader.adapter below is expected to hand back that adapter.
        pageLoader =
            CardPageLoader(mBinding.list, cardAdapter, mBinding.refreshLayout)
        mBinding.refreshLayout.setOnRefreshListener {
            pageLoader?.doRefresh()
        }
        cardAdapter.addChildClickId(R.id.fImg)
        ImagePreloader.attach(mBinding.list, cardAdapter)
        // Child clicks are passed on only for WhisperData items; a null item ends the handler.
        pageLoader!!.adapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = adapter.getItem(pos) ?: return@setOnItemChildClickListener
            if (item is WhisperData) {
                onChildClick(view, item, pos)
            }
        }
        // Idle starts a stay period and a drag or settle ends it, so each resting position of the
        // list is timed and reported separately.
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recordVisibleItems()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> reportStayTime()
                }
            }
        })
    }

    /**
     * Adjusts the empty view after a refresh result; errno 500 shows the reload prompt, and a
     * success while attached hides the tip.
     */
    fun onWhisperLoaded(data: CommonData) {
        // Checked before hasError, so an errno 500 response always gets the reload prompt.
        if (data.error.errno == emptyErrno) {
            setEmptyText()
        } else if (!data.hasError && isAdded) {
            if (scope == LocationType.recommend()) {
                mEmptyBinding.reloadView.text = getString(R.string.empty_recommend)
            }
            mEmptyBinding.tipView.visibility = View.GONE
        }
    }

    override fun refresh() {
        // Resets the page counter before reloading.
        page = 0
        pageLoader?.doRefresh()
    }

    /**
     * Services are created from the shared Retrofit instance before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppService = RetrofitClient.retrofit.create(AppService::class.java)
        mFollowService = RetrofitClient.retrofit.create(FollowService::class.java)
        mWhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // requireArguments throws when the fragment was created without arguments, so instances
        // need to come from newInstance.
        scope = requireArguments().getInt("scope")
        mLastSexFiltered = requireArguments().getInt("mLastSexFiltered")
    }

    /**
     * Inflates and wires the view once and hands back the same root on later calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding that already exists is reused as it is, keeping the list, adapters and loaded
        // data when the view is asked for again.
        if (::mBinding.isInitialized) return mBinding.root
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.home_card_flow_fragment,
            container,
            false
        )

        // The one live player shared by all room items; it stays hidden until its first frame
        // arrives or addPlayerTo shows it.
        playerView = WrappedPlayerView(requireContext())
        playerView!!.setPlayerType(0)

        observeFirstFrame()

        // initView runs before initAdapter and loadLiveRooms, so the page loader and empty view
        // exist before the adapter is set up and the live list is filled.
        initView()
        initLiveList()
        initAdapter()
        loadLiveRooms()

        // The scope value itself is handed to the layout as spanCount.
        mBinding.spanCount = scope
        return mBinding.root
    }

    /**
     * Lays out the live room strip horizontally and registers the single LiveRoom layout.
     */
    private fun initLiveList() {
        mBinding.liveList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = liveAdapter
        }
        val delegate = ViewTypeDelegate<LiveRoom>()
        delegate.registerClassType(LiveRoom::class.java, R.layout.item_home_live_room)
        liveAdapter.setMultiTypeDelegate(delegate)
    }

    /**
     * The observer is tied to the fragment's own lifecycle, not the view's.
     */
    private fun observeFirstFrame() {
        LiveEventBus.get("onFirstFrameArrived", Int::class.java)
            .observe(this, Observer { playerId ->
                if (playerId == playerView?.mPlayerId) {
                    playerView?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Moves the shared player into the selected room's video_container; items without that
     * container are ignored.
     */
    private fun addPlayerTo(view: View, data: LiveRoom) {
        val layout = view.findViewById<FrameLayout>(R.id.video_container) ?: return
        // Detaching first is needed because a View can have only one parent; addView throws when
        // the child is still attached elsewhere.
        playerView?.let { ActivityUtils.removeFromParent(it) }
        layout.addView(playerView)
        playerView?.visibility = View.VISIBLE
        // The live preview plays muted, then starts from the room's first sub URL.
        playerView!!.muteAudio()
        playerView?.setSubUrl(data.firstSubUrl())
    }

    /**
     * Fills the live strip for the three known scopes; any other scope loads nothing, and the
     * strip is refetched on every onSupportVisible.
     */
    private fun loadLiveRooms() {
        when (scope) {
            LocationType.recommend(),
            LocationType.tabThree(),
            LocationType.tabFour() -> {
                mLiveService.getHotList().subscribe(
                    { list ->
                        if (list.hasError) {
                            ToastUtil.postTextToast(context, list.error.usermsg)
                        } else {
                            liveAdapter.data.clear()
                            mBinding.liveList.scrollToPosition(0)
                            // Fewer than 5 rooms hides the strip; 5 to 14 rooms are all shown.
                            if (list.roomList.room.size >= 5) {
                                // From 15 rooms up the strip holds 15 entries: with 20 rooms it
                                // shows rooms 0 to 13 followed by the more entry.
                                if (list.roomList.room.size >= 15) {
                                    // Keep 14 rooms and append a "more" entry
                                    val rooms = list.roomList.room.subList(0, 14).toMutableList()
                                    rooms.add(LiveRoom(isMore = true))
                                    liveAdapter.setNewData(rooms)
                                } else {
                                    liveAdapter.setNewData(list.roomList.room.toMutableList())
                                }
                                mBinding.showLive = true
                            } else {
                                mBinding.showLive = false
                            }
                            liveAdapter.notifyDataSetChanged()
                        }
                    },
                    { e -> e.printStackTrace() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mFollowListView?.refreshData()
    }

    /**
     * Binding to viewLifecycleOwner stops the mask config updates when the view is destroyed.
     */
    override fun onStart() {
        super.onStart()
        SysDataManager.sysResumeLiveData.observe(viewLifecycleOwner, mMaskConfObserver)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // skipAutoPlay is set by the adapter's whisper consumers when leaving for a card, so
        // playback is left running in that case. Audio still playing is remembered so that
        // autoplay does not start over it on return.
        if (!skipAutoPlay) {
            pauseAutoPlay()
        }
        if (AudioPlayManager.isPlaying()) {
            mWasAudioPlaying = true
        }
        reportTabStay()
        reportStayTime()
    }

    /**
     * Starts playback unless the tab was left for a card or over playing audio, then resets both
     * flags and begins new tab and card stay periods.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!skipAutoPlay && !mWasAudioPlaying) {
            playVisible()
        }
        skipAutoPlay = false
        mWasAudioPlaying = false
        mLastVisibleTime = System.currentTimeMillis()
        recordVisibleItems()
        loadLiveRooms()
    }

    /**
     * Sends the whole-tab stay time since the last onSupportVisible as stat type 16 with tab 1.
     */
    private fun reportTabStay() {
        if (mLastVisibleTime != 0L) {
            // Whole seconds: 45000 ms gives 45.
            val duration = (System.currentTimeMillis() - mLastVisibleTime) / 1000
            // Durations above 10000 seconds are dropped without sending.
            if (duration > 10000L) {
                return
            }
            val stayParam = JsonObject()
            stayParam.addProperty("time", duration)
            stayParam.addProperty("tab", 1)
            mAppService.stat(16, stayParam.toString())
                .subscribe({ }, { e -> e.printStackTrace() })
        }
    }

    /**
     * Safe to call before initView, because of the isInitialized check.
     */
    override fun playVisible() {
        if (::autoPlayWrapper.isInitialized) {
            autoPlayWrapper.play()
        }
    }

    /**
     * Stops only the autoplay wrapper; unlike pauseAutoPlay it leaves PlaybackController alone.
     */
    fun pauseVideo() {
        autoPlayWrapper.stop()
    }

    /**
     * Pages the card feed for the current scope and routes each result through successObserver or
     * errorObserver; with initLoading false, loading begins only when doRefresh is called.
     */
    inner class CardPageLoader(
        recyclerView: CommonRecyclerView,
        adapter: CommonLittleCardFlowAdapter<ListItem>,
        refreshLayout: CommonRefreshLayout
    ) : PagingListHelper<ListItem>(recyclerView, adapter, refreshLayout, initLoading = false) {

        /**
         * Used for refresh results, through refreshSuccessConsumer.
         */
        private var successObserver: Consumer<in IPageWapper<out ListItem>>
        /**
         * Used for load-more results, through loadMoreSuccessConsumer.
         */
        private var errorObserver: Consumer<in IPageWapper<out ListItem>>

        init {
            // Handles a refreshed first page: empty view state, mask card, count tip, item
            // preparation, visibility, playback and recommended live rooms, in that order.
            successObserver = Consumer<IPageWapper<out ListItem>> { result ->
                if (!isAdded) return@Consumer
                onWhisperLoaded(result)
                if (scope == LocationType.recommend()) {
                    // The mask card is added only in the recommend scope, only when the config
                    // flag equals 1 and only for CardListFlow results.
                    if (SysDataManager.sysResumeData?.appConf?.bolShowMaskPkRec == 1 && result is CardListFlow) {
                        if (result.maskCard != null) {
                            val list = (result.pageData()?.list as MutableList<ListItem>?) ?: ArrayList()
                            // The index is clamped to the list size: a mask index of 8 with 5
                            // cards appends it at 5.
                            val index = Math.min(result.maskCard!!.index, list.size)
                            list.add(index, result.maskCard!!)
                        }
                    }
                }
                // Removing any pending hide first leaves only the latest tip's timer pending.
                mBinding.root.removeCallbacks(mHideTipRunnable)
                if (result.pageData()?.list != null) {
                    // The count is taken after the mask card was added and before repeats are
                    // removed: 10 cards plus a mask card shows 11.
                    if (result.pageData()!!.list!!.size > 0 && scope == LocationType.recommend()) {
                        mBinding.recommendTip.visibility = View.VISIBLE
                        mBinding.recommendTip.text = "为你推荐" + result.pageData()!!.list!!.size + "条"
                        // The tip is hidden again after 1000 ms.
                        mBinding.root.postDelayed(mHideTipRunnable, 1000L)
                    } else {
                        mBinding.recommendTip.visibility = View.GONE
                    }
                } else {
                    mBinding.recommendTip.visibility = View.GONE
                }
                // Each WhisperData and CWhisper is prepared in place; in the recommend scope
                // prepareWhisper also drops repeats from this page.
                result.pageData()?.let { page ->
                    val iterator = (page.list as MutableList<ListItem>).iterator()
                    while (iterator.hasNext()) {
                        when (val item = iterator.next()) {
                            is WhisperData -> prepareWhisper(iterator, item)
                            is CWhisper -> prepareCWhisper(iterator, item)
                        }
                    }
                    // An empty recommend page hides the list and refreshes again after cardPTime
                    // from the init config, or 3000 ms when that is not set.
                    if (page.list!!.size == 0 && scope == LocationType.recommend()) {
                        mBinding.list.visibility = View.GONE
                        mBinding.root.postDelayed(
                            Runnable { doRefresh() },
                            SysDataManager.sysInitData?.appConfig?.cardPTime ?: 3000L
                        )
                    } else {
                        mBinding.list.visibility = View.VISIBLE
                    }
                    // While the tab is visible, playback restarts on the new cards, or just stops
                    // when the page is empty.
                    if (isSupportVisible) {
                        if (page.list!!.isNotEmpty()) {
                            pauseVideo()
                            playVisible()
                        } else {
                            pauseVideo()
                        }
                    }
                    // Recommended live rooms are requested only for a non-empty page; the scope
                    // codes are 3 for tab three, 5 for tab four and 2 otherwise.
                    if (page.list!!.isNotEmpty()) {
                        val list = page.list as MutableList<ListItem>
                        mRecRoomLoader.loadRooms(
                            when (scope) {
                                LocationType.tabThree() -> "3"
                                LocationType.tabFour() -> "5"
                                else -> "2"
                            }
                        ).subscribe { roomList ->
                            // Insert recommended live rooms at their requested positions
                            for (room in roomList) {
                                room.videoPlayerManager = videoListener
                                // Rooms with a showIndex outside the current list, or with an
                                // empty room value, are skipped.
                                if (room.showIndex in 0 until list.size && room.room.isNotEmpty()) {
                                    // When the page starts with a mask card the room moves down
                                    // one place: showIndex 3 is inserted at 4.
                                    val insertAt =
                                        if (list.first() is MaskPkInfoResponse) room.showIndex + 1 else room.showIndex
                                    list.add(
                                        insertAt,
                                        room
                                    )
                                    // The adapter is told about an insertion at the same position
                                    // used in the page list.
                                    this@CardPageLoader.adapter.notifyItemInserted(insertAt)
                                }
                            }
                        }
                    } else {
                        pauseVideo()
                    }
                }
            }

            // Handles a load-more page: prepares its items, shows the list again for a non-empty
            // recommend page and shows the reload prompt for errno 500.
            errorObserver = Consumer<IPageWapper<out ListItem>> { result ->
                result.pageData()?.let { page ->
                    val iterator = (page.list as MutableList<ListItem>).iterator()
                    while (iterator.hasNext()) {
                        when (val item = iterator.next()) {
                            is WhisperData -> prepareWhisper(iterator, item)
                            is CWhisper -> prepareCWhisper(iterator, item)
                        }
                    }
                    // A hidden list is made visible again once a recommend page has items.
                    if (page.list!!.size > 0 && scope == LocationType.recommend()) {
                        mBinding.list.visibility = View.VISIBLE
                    }
                }
                // Checked after the items are prepared, so a page can be prepared and still switch
                // the empty view to the reload prompt.
                if (result.error.errno == emptyErrno) {
                    setEmptyText()
                }
            }
        }

        /**
         * Sends the next page's key and value as a single-entry query map; both must be non-null
         * or this throws.
         */
        override fun requestLoadMore(page: IPage<out ListItem>): Observable<out IPageWapper<out ListItem>> {
            return when (scope) {
                // Tab four uses the global list, tab three the city list, and every other scope
                // the default card list.
                LocationType.tabFour() -> mWhisperService.cardGlobalList(
                    mLastSexFiltered,
                    mapOf(Pair(page.pageKey!!, page.pageValue!!))
                )
                LocationType.tabThree() -> mWhisperService.cardCityList(
                    mLastSexFiltered,
                    mapOf(Pair(page.pageKey!!, page.pageValue!!))
                )
                else -> mWhisperService.cardList(
                    mLastSexFiltered,
                    mapOf(Pair(page.pageKey!!, page.pageValue!!))
                )
            }
        }

        /**
         * A refresh sends an empty query map, which asks for the first page.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out ListItem>> {
            return when (scope) {
                LocationType.tabFour() -> mWhisperService.cardGlobalList(mLastSexFiltered, mapOf())
                LocationType.tabThree() -> mWhisperService.cardCityList(mLastSexFiltered, mapOf())
                else -> mWhisperService.cardList(mLastSexFiltered, mapOf())
            }
        }

        /**
         * Load-more results go to errorObserver, which prepares items but skips the tip, mask
         * card, playback and live room steps.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ListItem>>
            get() = errorObserver

        /**
         * Refresh results go to successObserver.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ListItem>>
            get() = successObserver
    }

    /**
     * Adds no members of its own; one instance is shared by all WhisperData cards as their video
     * player manager.
     */
    class CardVideoManager : WhisperVideoPlayerController() {
    }
}
