/*
 * Shows one ranking tab of whisper posts as a paged list with autoplaying media, topped by a
 * looping banner pager and a horizontal strip of live rooms. onCreateView builds the view once,
 * calling initView, initLiveRoomList, bindItemClicks and loadLiveRooms in that order; the order
 * matters because bindItemClicks and the visibility callbacks use rankAdapter and mHeaderBinding,
 * which initView sets. The visibility callbacks and the list's scroll states drive playback,
 * banner auto-scroll and stay-time events, with the suppressAutoPlay and playingWhenHidden flags
 * carrying state between them. Row actions change the WhisperData in place and redraw the row, and
 * some of them restore the old values when the response reports an error. rankType picks the tab,
 * and only value 1 shows banners and live rooms and sends the tab events.
 */
package cn.peldarel.tiaoyin.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import app.logging.Logger
import cn.peldarel.bblib.network.RetrofitClient
import app.context.AppContext
import app.util.AnimationHelper
import app.util.ToastUtil
import app.dialogs.ReportMenu
import callbacks.WhisperDataListener
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter.ItemBinder
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.Banner
import cn.peldarel.tiaoyin.common.bean.live.BannerList
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.databinding.AdBannerItemBinding
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.databinding.HeaderTotalRankBinding
import cn.peldarel.tiaoyin.gallery.databinding.HomeDayRankBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.google.gson.JsonObject
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.volokh.danylo.visibility_utils.items.ListItem
import org.json.JSONObject
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class DayRankFragment : BaseStaticsStayTimeFragment() {
    lateinit var mBinding: HomeDayRankBinding

    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding

    lateinit var mService: WhisperService

    private lateinit var mHeaderBinding: HeaderTotalRankBinding

    private var autoPlayWrapper: AutoPlayWrapper<ListItem>? = null

    private var rankAdapter: PagingListHelper<ListItem>? = null

    private var suppressAutoPlay: Boolean = false

    /**
     * Stored by setSex, which then reloads the pages.
     */
    internal var sex = 0

    /**
     * Tab selector, 1 by default: 1, 2 and 3 bind the tab strings "1.5", "1.6" and "1.7" on the
     * rows. Only value 1 enables banners, live rooms and the tab-level events.
     */
    internal var rankType = 1

    private var tabName = ""

    private val appService: AppService = RetrofitClient.retrofit.create(AppService::class.java)

    private val followService: FollowService = RetrofitClient.retrofit.create(FollowService::class.java)

    internal val whisperService: WhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)

    internal val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private val whisperAdapter = CommonRecyclerViewAdapter<ListItem>()

    /**
     * Autoplay of the rows (each WhisperData's videoPlayerManager): the row that comes into view
     * starts its media and audio views, the row that leaves stops them. The views follow the
     * player's state themselves (PlayHub.playEvents).
     */
    val callback: WhisperDataListener = object : WhisperDataListener {
        override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)?.play()
            videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)?.togglePlay()
        }

        override fun onWhisperLongClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<MediaPlayerView>(R.id.media_view)?.stop()
            videoPlayerView.findViewById<WhisperAudioView>(R.id.audio_view)?.onPlayStopped()
        }
    }

    /**
     * Horizontal live-room strip. Its item binder adds nothing; the layout registered in
     * initLiveRoomList shows each room.
     */
    private val liveRoomAdapter = CommonRecyclerViewAdapter<LiveRoom>().apply {
        setItemBinder(object : ItemBinder<LiveRoom> {
            override fun bind(helper: BaseBindingViewHolder, item: LiveRoom) {
            }
        })
    }

    /**
     * Closes the current stay measurement. It sends one "w_stay" event per pending source,
     * duplicates included, but only when both hold: more than 2 whole seconds have passed, and at
     * least one source was collected. For example, 2.9 s truncates to 2 and sends nothing, while
     * 3.1 s becomes 3 and sends. The timer and the list are reset either way.
     */
    private fun reportStay() {
        // A start time of 0 means no measurement is running, so repeated calls (scroll states plus
        // onSupportInvisible) report only once.
        if (stayStartTime == 0L) return
        val dur = (System.currentTimeMillis() - stayStartTime) / 1000
        if (dur > 2 && pendingEventFroms.size > 0) {
            for (from in pendingEventFroms) {
                EventStat.enqueue(
                    EventBuilder("w_stay")
                        .withFrom(from)
                        .putLong("time", dur)
                )
            }
            EventStat.flush()
        }
        stayStartTime = 0
        pendingEventFroms.clear()
    }

    /**
     * Start time set by recordVisibleEvents; 0 when idle.
     */
    private var stayStartTime: Long = 0
    /**
     * The eventFrom of each WhisperData seen on screen since the timer started.
     * recordVisibleEvents appends to it and reportStay empties it.
     */
    private val pendingEventFroms = ArrayList<String>()

    /**
     * Posts a STOP request on the shared play engine, so any whisper audio or video stops, not
     * only this list's.
     */
    fun stopPlayback() {
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", playRequest)
    }

    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        // The nested expression is 0 only when rankType is 1 (2 gives 1, anything else -1), so
        // only the day tab sends "tab_stay".
        if ((if (rankType === 1) 0 else (if (rankType === 2) 1 else -1)) == 0) {
            EventStat.newEvent("tab_stay")
                .withFrom(PageFormatter.formatPage("1.5"))
                .putInt("time", time)
                .send()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation. The setup steps run only on the first call,
        // and later calls return the same root.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate<HomeDayRankBinding>(
                inflater,
                R.layout.home_day_rank,
                container,
                false
            )
            mService = RetrofitClient.retrofit.create(WhisperService::class.java)
            initView()
            initLiveRoomList()
            bindItemClicks()
            loadLiveRooms()
        }
        return mBinding.root
    }

    /**
     * When hidden, whisper playback is stopped unless an action asked to keep it
     * (suppressAutoPlay) or audio is already playing. If audio is playing, that is remembered so
     * onSupportVisible does not restart autoplay over it.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (!suppressAutoPlay && !AudioPlayManager.isPlaying(0)) {
            stopPlayback()
        }
        if (AudioPlayManager.isPlaying(0)) {
            playingWhenHidden = true
        }
        reportStay()
        // A pager with no adapter or no pages has nothing to auto-scroll.
        val pagerAdapter = mHeaderBinding.viewPager.adapter
        val count = pagerAdapter?.count ?: 0
        if (count > 0) {
            mHeaderBinding.viewPager.stopAutoScroll()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Autoplay resumes only if nothing is playing now and nothing was playing when hidden.
        // suppressAutoPlay, set by the same-style, chat and reply actions, skips it once, and both
        // flags are cleared below.
        if (!suppressAutoPlay && !AudioPlayManager.isPlaying(0) && !playingWhenHidden) {
            playVisible()
            Logger.error("kvt : DayRankFragment playVisible")
        }
        suppressAutoPlay = false
        playingWhenHidden = false

        // Restarts the stay timer and collects the rows now on screen.
        recordVisibleEvents()

        val bannerAdapter = mHeaderBinding.viewPager.adapter
        val count = bannerAdapter?.count ?: 0
        if (count > 0) {
            mHeaderBinding.viewPager.startAutoScroll(true, 8000, 1000)
        }
        // Live rooms are reloaded on every show; loadLiveRooms ignores other tabs.
        loadLiveRooms()
    }

    override fun playVisible() {
        // Delegates to AutoPlayWrapper, which inspects the visible rows of mBinding.list.
        autoPlayWrapper?.postCheck()
    }

    override fun refresh() {
        super.refresh()
        // Pull-to-refresh reloads the ranking from the first page.
        rankAdapter?.doRefresh()
    }

    private fun createMultiTypeDelegate(): MultiTypeDelegate<ListItem> {
        return DayRankItemTypeAdapter()
    }

    /**
     * Must run before bindItemClicks and before any visibility callback, since it creates
     * rankAdapter and assigns mHeaderBinding.
     */
    fun initView() {
        autoPlayWrapper = AutoPlayWrapper(this, mBinding.list, whisperAdapter)
        initEmptyView()
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.tran)
                .sizeProvider { position, _ ->
                    if (position == 0) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.default_gap_8)
                    }
                }.build()
        )

        whisperAdapter.loadMoreEnd()
        // The paging helper that loads the ranking into whisperAdapter. The child ids registered
        // on its adapter are the ones bindItemClicks dispatches on.
        rankAdapter = DayRankPageLoader(this, mBinding.list, whisperAdapter)
        val multiTypeDelegate = createMultiTypeDelegate()
        rankAdapter?.setMultiTypeDelegate(multiTypeDelegate)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_zan)
        rankAdapter?.adapter?.addChildClickId(R.id.portrait)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_share)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_msg)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_reply)
        rankAdapter?.adapter?.addChildClickId(R.id.follow)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_jiechang)
        rankAdapter?.adapter?.addChildClickId(R.id.btn_more)

        whisperAdapter.addChildClickId(R.id.rule)
        whisperAdapter.addChildClickId(R.id.btn_same)

        // Rows take their view models from ItemViewModelCreator, and the binder below adds the tab
        // string to each row's binding.
        whisperAdapter.viewModelFactory = ItemViewModelCreator()

        whisperAdapter.setItemBinder(object : ItemBinder<ListItem> {
            override fun bind(helper: BaseBindingViewHolder, item: ListItem) {
                helper.mBinding?.setVariable(
                    BR.tab,
                    when (rankType) {
                        1 -> "1.5"
                        2 -> "1.6"
                        3 -> "1.7"
                        else -> null
                    }
                )
            }
        })

        mHeaderBinding = mBinding.header
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each pause in scrolling counts as one stay: the timer starts when the list comes
                // to rest and is reported as soon as the user drags or a fling settles.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recordVisibleEvents()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        reportStay()
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        ImagePreloader.attach(mBinding.list, whisperAdapter)

    }

    /**
     * Appends rather than replaces. A second call before reportStay adds the same rows again and
     * moves the start time forward. Only a LinearLayoutManager is handled; other managers just
     * restart the timer.
     */
    private fun recordVisibleEvents() {
        stayStartTime = System.currentTimeMillis()
        val layoutManager = mBinding.list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                val item = whisperAdapter.getItem(i)
                if (item is WhisperData) {
                    pendingEventFroms.add(item.eventFrom)
                }
            }
        }
    }

    /**
     * Dispatches taps on the registered child views by id. Every clicked row must be a
     * WhisperData, because the cast throws otherwise.
     */
    fun bindItemClicks() {

        rankAdapter!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val data = item as WhisperData
            when (view.id) {
                R.id.btn_zan -> {
                    onLikeClick(view, data, position)
                }

                R.id.btn_msg -> {
                    ImRouter.openWhisper(requireContext(), data.user, data)
                }

                R.id.portrait -> {
                    // The user must be non-null here; the !! throws otherwise.
                    UserRouter.showUserFromEvent(requireContext(), data.user!!, data.eventFrom)
                }

                R.id.btn_share -> {
                    onShare(data, position)
                }

                R.id.btn_reply -> {
                    onReply(data, position)
                }

                R.id.follow -> {
                    onFollow(data, position)
                }

                R.id.btn_jiechang -> {
                    onChat(data)
                }

                R.id.btn_more -> {
                    onMore(data)
                }

                R.id.btn_same -> {
                    SongRouter.recordWhisper(requireActivity(), data)
                    // Only the day tab reports this behaviour, under tab "1.5".
                    if (rankType == 1) {
                        BehaviorReporter.reportWhisperTab(data.wId, "1.5")
                    }
                    // When the app config's same-style flag is 1, the next onSupportVisible skips
                    // autoplay, so whatever the opened screen plays is not interrupted.
                    if ((app.session.SysDataManager.sysResumeData?.appConf?.bolSameStyleConnPlay ?: 0) == 1) {
                        suppressAutoPlay = true
                    }
                }

                R.id.rule -> {
                    DialogHelper.showCommonDialog(
                        requireActivity(),
                        getString(R.string.day_rank_rule_tip)
                    )
                }
            }

        }
    }

    fun onLikeClick(
        view: View,
        data: WhisperData,
        position: Int
    ) {
        // Optimistic update: the like state and count change before the request completes, and
        // are reverted (and the row redrawn) if it fails (hasError).
        val prevLiked = data.hasLiked
        // Example: hasLiked 0 and likeNum 10 become 1 and 11. A response with hasError restores 0
        // and 10. A thrown error is only printed and keeps the new values.
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            rankAdapter?.adapter?.setData(position, data)
        }
        // Any value other than 0 counts as liked, so this branch unlikes and decrements. The
        // animation plays only on like.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum = data.likeNum + 1
            mService.wLike(data.wId, data.identification)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, {
                    it.printStackTrace()
                })
            AnimationHelper.playAnimation(view, R.anim.zan)
        } else {
            data.hasLiked = 0
            data.likeNum = data.likeNum - 1
            mService.wDellike(data.wId).subscribe({
                if (it.hasError) restoreLike()
            }, {
                it.printStackTrace()
            })
        }
        // Redraws the row right away with the optimistic values.
        rankAdapter?.adapter?.setData(position, data)
    }

    private fun onMore(data: WhisperData) {
        DialogHelper.showListDialog(
            requireActivity(),
            arrayListOf(getString(R.string.report))
        ) { adapter, _, pos ->
            val item = adapter.data[pos]
            when (item) {
                getString(R.string.no_interest) -> {
                    stopPlayback()
                    whisperService.dislikeWhisper(
                        data.wId,
                        data.identification
                    ).subscribe({}, { it.printStackTrace() })
                    whisperAdapter.removeItem(data)
                    // playVisible is posted 30 ms later so autoplay checks the list after the
                    // removed row is gone.
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30L)
                }
                getString(R.string.block_user) -> {
                    stopPlayback()
                    whisperService.shieldWhisper(data.wId).subscribe({}, { it.printStackTrace() })
                    whisperAdapter.removeItem(data)
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30L)
                }
                getString(R.string.report) -> {
                    stopPlayback()
                    ReportMenu(
                        requireActivity(),
                        data,
                        DayRankReportAction(this, data)
                    ).show()
                }
            }
        }
    }

    /**
     * Builds the audio key from the whisper's voice URL, or from an empty list when there is no
     * voice. Returns whether AudioPlayManager reports that key as playing on channel 0; it starts
     * nothing itself.
     */
    private fun playWhisperVoice(data: WhisperData): Boolean {
        val arrayList = ArrayList<String?>()
        val wDesc = data.wDesc
        if (wDesc != null) {
            val voice = wDesc.voice
            if (voice != null) {
                arrayList.add(voice.url)
            }
        }
        return AudioPlayManager.isPlaying(0, KeyUtil.getAudioKey(arrayList.filterNotNull()))
    }

    private fun onChat(data: WhisperData?) {
        if (data == null) return
        val user = data.user
        // Replying to one's own whisper is refused with a toast, before any event or routing.
        if ((user?.isSelf ?: 0) == 1) {
            ToastUtil.postTextToast(context, getString(R.string.cannot_reply_self))
            return
        }
        // If this whisper's audio is playing, the next onSupportVisible skips autoplay, so the
        // audio is not restarted over the reply screen.
        if (playWhisperVoice(data)) {
            suppressAutoPlay = true
        }
        if (rankType == 1) {
            // Day-tab event 10 carries the tab "1.5" and the whisper id.
            BehaviorReporter.sendTabEvent(
                10,
                JSONObject().apply {
                    put("tab", "1.5")
                    put("wId", data.wId)
                }
            )
        }
        // The activity is cast to BaseActivity, which replyCard requires.
        SongRouter.replyCard(activity as BaseActivity, data, data.mTab)
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                }
            )
    }

    private fun onFollow(data: WhisperData, position: Int) {
        // Without a user nothing is followed or redrawn.
        val user = data.user ?: return
        // May be null when userFollow is null. Then the flag is never set, and an error has
        // nothing to restore.
        val prevFollow = user?.userFollow?.hasFollow
        if (user != null) {
            // Optimistic: the follow flag comes before the request, and is restored if it fails
            // (hasError); the success toast shows once it succeeds. The call needs data.user to
            // be non-null.
            user.userFollow?.hasFollow = 1
        }
        rankAdapter?.adapter?.setData(position, data)
        // A missing uId is sent as an empty string.
        followService.followAndLog(user.userBase?.uId.orEmpty(), data = data)
            .subscribe({
                if (it.hasError) {
                    prevFollow?.let { prev -> user?.userFollow?.hasFollow = prev }
                    rankAdapter?.adapter?.setData(position, data)
                } else {
                    ToastUtil.toastRes(R.string.follow_success)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun onReply(data: WhisperData, position: Int) {
        if (playWhisperVoice(data)) {
            suppressAutoPlay = true
        }
        VideoRouter.openCommentFragment(
            childFragmentManager,
            data,
            scanStatus = data.scanStatus
        )
    }

    private fun onShare(data: WhisperData, position: Int) {
        // If this whisper's own audio is playing, it keeps playing under the share sheet; anything
        // else is stopped.
        if (!playWhisperVoice(data)) {
            stopPlayback()
        }
        // Each whisper type sends its own stat code: 0→6, 1→7 and 2→8, where 1 and 2 add the vId
        // as JSON, and 4→13. Other types send none.
        when (data.wType) {
            0 -> {
                appService.stat(6)
                    .subscribe({
                    }, {
                        it.printStackTrace()
                    })
            }

            1 -> {
                val jsonObject = JsonObject()
                jsonObject.addProperty("vId", data.vId)
                appService.stat(7, jsonObject.toString())
                    .subscribe({
                    }, {
                        it.printStackTrace()
                    })
            }

            2 -> {
                val jsonObject = JsonObject()
                jsonObject.addProperty("vId", data.vId)
                appService.stat(8, jsonObject.toString())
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
        // Without shareInfo no share sheet opens; only the stat above is sent.
        data.shareInfo?.let { share ->
            ShareHelper.createWhisperShare(
                requireActivity(),
                ShareItem(
                    share.h5Url,
                    share.title,
                    share.content,
                    share.imgUrl
                ),
                data,
                5
            ).subscribe({
                val user = data.user
                // A completed share counts only for other users' whispers: shareNum is incremented
                // and the row redrawn. Sharing one's own whisper leaves the count as is.
                if (user == null || user.isSelf != 1) {
                    data.shareNum += 1
                    whisperAdapter.refreshItem(data)
                }
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun loadLiveRooms() {
        // Only the day tab shows live rooms. Other tabs never call the service, and the strip
        // keeps its default visibility.
        if (rankType === 1) {
            mLiveService.getHotList().subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                liveRoomAdapter.data.clear()
                // Scrolls back to the first room, since the strip is repopulated.
                mBinding.rankList.scrollToPosition(0)
                // Fewer than 5 rooms hides the strip. 5 to 14 are shown as they are. With 15 or
                // more, the first 14 are kept and an isMore entry is appended; for example, 20
                // rooms give 14 plus "more", so 15 items.
                if (it.roomList.room.size >= 5) {
                    if (it.roomList.room.size >= 15) {
                        val rooms = it.roomList.room.subList(0, 14).toMutableList()
                        rooms.add(LiveRoom(isMore = true))
                        liveRoomAdapter.setNewData(rooms)
                    } else {
                        liveRoomAdapter.setNewData(it.roomList.room)
                    }
                    mBinding.setVisible(true)
                } else {
                    mBinding.setVisible(false)
                }
                liveRoomAdapter.notifyDataSetChanged()
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun initLiveRoomList() {
        // Horizontal and not reversed; each LiveRoom item uses item_home_live.
        mBinding.rankList.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        mBinding.rankList.setAdapter(liveRoomAdapter)
        val multiTypeDelegate = ViewTypeDelegate<LiveRoom>()
        multiTypeDelegate.registerClassType(LiveRoom::class.java, R.layout.item_home_live)
        liveRoomAdapter.setMultiTypeDelegate(multiTypeDelegate)
    }

    /**
     * Inflated without a parent, because setEmptyView takes over the view. The icon is placed
     * above the text (second position, top), and the tip text is for the day rank.
     */
    private fun initEmptyView() {
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.whisper_empty_layout,
            null,
            false
        )
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.icon_wulingchang,
            0,
            0
        )
        mEmptyBinding.reloadView.setText(R.string.no_day_rank_tip)
        mBinding.list.setEmptyView(mEmptyBinding.root)
    }

    // Header banner is only shown on the day rank tab
    internal fun showBanner(bannerList: BannerList?) {
        if (bannerList == null) {
            return
        }
        // Skipped when the fragment is leaving or has no context, so no adapter is built on a dead
        // fragment.
        if (rankType == 1 && !isRemoving && !isDetached) {
            if (context == null) {
                return
            }
            // An empty or null list stops scrolling and hides the whole header.
            if (bannerList.banner.isNullOrEmpty()) {
                mHeaderBinding.viewPager.stopAutoScroll()
                mHeaderBinding.root.visibility = View.GONE
            } else {
                mHeaderBinding.root.visibility = View.VISIBLE
                mHeaderBinding.viewPager.offscreenPageLimit = bannerList.bannerNum
                mHeaderBinding.viewPager.adapter = BannerAdapter(requireContext(), bannerList.banner)
                // Starts deep in the repeated range so the user can swipe back at once. When
                // bannerNum equals the list size, for example 3, page 300 maps to 300 % 3 = 0, the
                // first banner.
                mHeaderBinding.viewPager.currentItem = bannerList.bannerNum * 100
                // A single banner neither auto-scrolls nor shows the indicator, which matches
                // BannerAdapter reporting just 1 page.
                if (bannerList.banner.size > 1) {
                    mHeaderBinding.viewPager.startAutoScroll(true, 8000, 1000)
                    val indicator = mHeaderBinding.indicatorView
                    indicator.setCount(bannerList.banner.size)
                    indicator.visibility = View.VISIBLE
                    indicator.setPosition(0.0f)
                } else {
                    mHeaderBinding.viewPager.stopAutoScroll()
                    mHeaderBinding.indicatorView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Reloads the list from the start so the pages are fetched again after the change.
     */
    fun setSex(sex: Int) {
        this.sex = sex
        rankAdapter?.doRefresh()
    }

    companion object {
        @JvmStatic
        fun create(rankType: Int): DayRankFragment {
            val fragment = DayRankFragment()
            fragment.rankType = rankType
            return fragment
        }
    }

    /**
     * Set when audio was playing as the fragment was hidden, and cleared on the next
     * onSupportVisible after it has blocked autoplay once.
     */
    private var playingWhenHidden: Boolean = false

    /**
     * Virtual endless pager over the banner list. Each page inflates its own item binding and
     * opens the banner URL in a web view when tapped.
     */
    private class BannerAdapter(val context: Context, private val list: List<Banner>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemBinding = DataBindingUtil.inflate<AdBannerItemBinding>(
                LayoutInflater.from(context),
                R.layout.ad_banner_item,
                null,
                false
            )
            // Rounded corners use the default_gap_16 dimension, and the image is centre-cropped.
            itemBinding.adImage.setCornerRadius(context.resources.getDimension(R.dimen.default_gap_16))
            itemBinding.adImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // The pager repeats the banners, so wrap the position
            val banner = list[position % list.size]
            itemBinding.setBanner(banner)
            itemBinding.adImage.setOnClickListener {
                WebViewLauncher.openUrl(context, banner.url)
            }
            container.addView(itemBinding.root)
            return itemBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the root view returned by instantiateItem, which isViewFromObject
            // compares by equality.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // Two or more banners report 10000 virtual pages for looping; a single banner reports
            // 1, so it cannot be swiped.
            return if (list.size != 1) 10000 else 1
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
