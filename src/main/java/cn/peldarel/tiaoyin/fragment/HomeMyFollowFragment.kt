/*
 * Shows a home tab that pages a list of followed content and autoplays the row that is most
 * visible. A refresh through FollowPageLoader starts three header requests (live rooms, circles,
 * recommended users) next to the paged list. Each header result is posted to the list view, which
 * shows or hides its header section. ListWrapper drives playback: it asks accept whether a row may
 * play and calls onPlayItemMedia and onPauseItemMedia, which pick the player view by item class
 * and wType. When scrolling goes idle, the eventFrom of each visible item is collected, and the
 * stay time for them is reported when scrolling starts or the tab is hidden.
 */
package cn.peldarel.tiaoyin.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.session.UserSession
import app.dialogs.ReportMenu
import app.network.HttpClient
import state.FlagState
import playback.PlaybackController
import app.util.ToastUtil
import app.util.ScreenUtils
import common.PermissionUtils
import app.widget.ChildFilter
import app.widget.ListWrapper
import app.widget.PlaybackCallback
import app.list.paging.PagingListHelper
import app.video.adapter.WhisperVideoAdapter
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.databinding.FragmentHomeMyFollowBinding
import cn.peldarel.tianyin.circle.viewmodel.CWhisperItemBinder
import cn.peldarel.tianyin.circle.widget.HomeCWhisperMediaPlayer
import cn.peldarel.tiaoyin.HomeFragmentViewModel
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CircleListFlow
import cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.live.HomeLiveRoomList
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.PageStat
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.service.deleteWhisper
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.databinding.HeaderMyFollowBinding
import cn.peldarel.tiaoyin.databinding.MyFollowFragmentEmptyBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperChorusListItem
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperCardItem
import cn.peldarel.tiaoyin.gallery.widget.ChorusCardPlayView
import cn.peldarel.tiaoyin.video.view.HomeWhisperMediaPlayer
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import whisper.WhisperActionListener

/**
 * Acts as child filter, playback callback and more-options listener, so ListWrapper and the item
 * delegates call back into this fragment.
 */
class HomeMyFollowFragment : BaseLazyLoadFragment(), ChildFilter, PlaybackCallback, WhisperActionListener {
    private lateinit var mBinding: FragmentHomeMyFollowBinding
    private lateinit var wrapper: ListWrapper
    private lateinit var mDelegate: PagingListHelper<Any>
    /**
     * Set by onSupportVisible, onSupportInvisible and setUserVisibleHint; accept and playRunnable
     * refuse playback while it is false.
     */
    private var isVisibleFlag = false
    /**
     * All Retrofit services are created once, when the fragment is constructed, from the shared
     * HttpClient.retrofit instance.
     */
    private val mFollowService: FollowService = HttpClient.retrofit.create(FollowService::class.java)
    private val mService: UserApi2 = HttpClient.retrofit.create(UserApi2::class.java)
    private val mCircleService: CircleApi = HttpClient.retrofit.create(CircleApi::class.java)
    private val mLiveService: LiveService = HttpClient.retrofit.create(LiveService::class.java)
    private val mChorusService: ChorusApi = HttpClient.retrofit.create(ChorusApi::class.java)
    private val mWhisperService: WhisperService = HttpClient.retrofit.create(WhisperService::class.java)
    private lateinit var mHomeFragmentViewModel: HomeFragmentViewModel
    private val followAdapter = CommonRecyclerViewAdapter<Any>()
    private val circleAdapter = CommonRecyclerViewAdapter<Any>()
    private val liveAdapter = CommonRecyclerViewAdapter<HomeLiveRoomPage>()
    private val userAdapter = CommonRecyclerViewAdapter<User>()
    private lateinit var mHeaderBinding: HeaderMyFollowBinding
    private lateinit var mEmptyBinding: MyFollowFragmentEmptyBinding
    private val visibleRect = Rect()
    /**
     * Set by the same-style and reply card callbacks; the next onSupportInvisible consumes it and
     * skips stopPlayback that one time, so playback keeps running while the tab is left for that
     * flow.
     */
    private var autoPlayPending = false
    /**
     * Makes setUserVisibleHint do its enter-page work only the first time the tab becomes visible.
     */
    private var firstLoad = true
    /**
     * Start of the current stay window in milliseconds; 0 means no window is open, and reportStay
     * then does nothing.
     */
    private var startTime = 0L
    /**
     * Runs 300 ms after playVisible posts it, so it checks visibility and the parent tab again,
     * because either may change during the delay.
     */
    private val playRunnable = Runnable {
        if (!isVisibleFlag || mHomeFragmentViewModel.currentTab != 0) return@Runnable
        wrapper.startPlay()
    }

    /**
     * eventFrom values of the items seen at the start of a stay window; collectVisibleWhispers
     * only appends, so entries pile up until reportStay clears them.
     */
    private val pendingEvents = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated view gets the existing root back, so initView and every listener it
        // registers run once per fragment instance.
        if (::mBinding.isInitialized) {
            return mBinding.root
        }
        // The view model is scoped to this fragment; its currentTab must be 0 before any row may
        // play.
        mHomeFragmentViewModel = ViewModelProvider(this).get(HomeFragmentViewModel::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_my_follow, container, false)
        initView()
        return mBinding.root
    }

    /**
     * A refresh fires three side requests that fill the header (live rooms, circles, recommended
     * users); only fallList feeds the paged list. initLoading is false, so the first load waits
     * for onLazyLoad.
     */
    inner class FollowPageLoader(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<Any>) : PagingListHelper<Any>(view, adapter, initLoading = false) {
        /**
         * Set in init and returned by refreshSuccessConsumer, so onPageLoaded is the success
         * handler for a refresh.
         */
        private var pageConsumer: Consumer<in IPageWapper<*>>? = null

        init {
            this.pageConsumer = Consumer<IPageWapper<*>> { this@HomeMyFollowFragment.onPageLoaded(it) }
        }

        /**
         * The two header requests here are fire-and-forget and bound to the fragment lifecycle;
         * their results arrive on their own and in any order. Only the fallList observable is
         * returned to the helper.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out Any>> {
            mLiveService.getFollowLiveRoomList().bindToLifecycle2(this@HomeMyFollowFragment)
                .subscribe(Consumer<HomeLiveRoomList> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
            mCircleService.getCircleReclist().bindToLifecycle2(this@HomeMyFollowFragment)
                .subscribe(Consumer<CircleListFlow> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
            loadRecommendUsers()
            return mService.fallList()
        }

        override fun requestLoadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
            // Turns the page cursor into a one-entry query map, with null parts replaced by empty
            // strings; pageKey "k" with pageValue null gives {"k": ""}.
            val map = hashMapOf(Pair(page.pageKey ?: "", page.pageValue ?: ""))
            return mService.fallList(map)
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Any>>?
            get() = pageConsumer
    }

    /**
     * Also called by the refreshRecommend button, so a tap reloads only the recommended users and
     * not the feed.
     */
    @SuppressLint("CheckResult")
    private fun loadRecommendUsers() {
        // the recommend list is hidden when the server turns user exposure off
        val exposureDisabled = SysDataManager.sysResumeData?.appConf?.bolEnableExposureUser == 0
        // The section is hidden only when the server flag is exactly 0; a missing config leaves
        // exposureDisabled false.
        if (!exposureDisabled && canShowRecommend()) {
            mService.exposureUsers()
                .bindToLifecycle2(this@HomeMyFollowFragment)
                .subscribe(Consumer<ResultUserList> { onSuccess(it) }, Consumer<Throwable> { onRecommendError(it) })
        } else {
            mHeaderBinding.recommendLayout.visibility = View.GONE
        }
    }

    /**
     * On success, selects tab 0 of the parent and schedules autoplay; the cast throws unless the
     * parent fragment is a HomeFragment. Nothing happens once the fragment is detached (context is
     * null).
     */
    private fun onPageLoaded(wapper: IPageWapper<*>) {
        if (context != null) {
            (requireParentFragment() as HomeFragment).selectTabAt(0)
            playVisible()
        }
    }

    private fun initEmptyView() {
        // Inflated without a parent, because the list takes the view over as its empty view.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_follow_fragment_empty, null, false)
        mBinding.list.setEmptyView(mEmptyBinding.root)
    }

    private fun initHeader() {
        // Inflated against the list for its layout params but not attached; adding it as an
        // adapter header makes headerLayoutCount shift every data position used below.
        mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_my_follow, mBinding.list, false)
        mHeaderBinding.liveList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val t1 = ViewTypeDelegate<HomeLiveRoomPage>()
        t1.registerClassType(HomeLiveRoomPage::class.java, R.layout.adapter_home_live_room_page)
        liveAdapter.setMultiTypeDelegate(t1)
        mHeaderBinding.liveList.adapter = liveAdapter
        followAdapter.addHeaderView(mHeaderBinding.root)

        // Four columns match updateCircle, which supplies at most four cells: three circles plus
        // the find entry.
        mHeaderBinding.circleList.layoutManager = GridLayoutManager(context, 4)
        val t = ViewTypeDelegate<Any>()
        t.registerClassType(Circle::class.java, R.layout.adapter_circle_reclist)
        t.registerClassType(String::class.java, R.layout.adapter_find_circle)
        circleAdapter.setMultiTypeDelegate(t)
        // Clicks dispatch on the cell's class: a Circle opens that circle, and the String sentinel
        // added by updateCircle opens the find page.
        circleAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data is Circle) {
                CircleRouter.openCircleIfOpen(requireActivity(), data)
            } else if (data is String) {
                CircleRouter.openCircleFind(requireContext())
            }
        }
        mHeaderBinding.circleList.adapter = circleAdapter

        mHeaderBinding.userList.layoutManager = GridLayoutManager(context, 4)
        val delegate = ViewTypeDelegate<User>()
        delegate.registerClassType(User::class.java, R.layout.adapter_findfans_recuser)
        userAdapter.setMultiTypeDelegate(delegate)
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val user = adapter.data[position] as User
            UserRouter.showUser(requireContext(), user)
        }
        userAdapter.addChildClickId(R.id.tv_follow)
        // On a successful follow, the user is marked followed locally and only that row is
        // refreshed; a server error shows its message and leaves the row unchanged.
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.data[position] as User
            if (view.id == R.id.tv_follow) {
                mFollowService.followAndLog(user.userBase?.uId ?: "", data = user).subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.toastRes(R.string.follow_success)
                    user.userFollow?.hasFollow = 1
                    userAdapter.refreshItem(user)
                }, {
                    it.printStackTrace()
                })
            }
        }

        mHeaderBinding.userList.adapter = userAdapter

        mHeaderBinding.refreshRecommend.setOnClickListener {
            loadRecommendUsers()
        }
    }

    private fun initView() {
        val manager = LinearLayoutManager(activity)
        mBinding.list.layoutManager = manager

        // Position 0 is the header, so it gets a zero-height divider; every other row gets an x24
        // gap.
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.light_gray).sizeProvider { i, view ->
            if (i==0) 0 else resources.getDimensionPixelSize(R.dimen.x24)
        }.build())
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is the idle state; autoplay restarts only when nothing is playing, so a
                // playing row is not interrupted after a short scroll.
                if (newState == 0) {
                    if (wrapper.getPlayingView() == null) {
                        this@HomeMyFollowFragment.playVisible()
                    }
                }
            }
        })
        initEmptyView()
        // Created with initLoading false, so no data loads until onLazyLoad or refresh calls
        // doRefresh.
        mDelegate = FollowPageLoader(mBinding.list, followAdapter)
        val adapter = WhisperTypeDelegate()
        followAdapter.setHeaderAndEmpty(true)
        followAdapter.setMultiTypeDelegate(adapter)
        // Wraps the type delegate, so every bind also sends a w_browse event.
        followAdapter.setItemBinder(ItemBrowseBinder(adapter))
        adapter.feedDelegate.setMoreOptListener(this)
        adapter.feedDelegate.setScope(WhisperData.getHomeFollow())
        adapter.feedDelegate.setSingSameConsumer { whisperData -> this@HomeMyFollowFragment.onClickSameStylePlay(whisperData) }
        adapter.feedDelegate.setCardReplyConsumer { this@HomeMyFollowFragment.onClickWhisperAutoPlay(it) }
        adapter.chorusDelegate.setMoreOptListener(this)
        adapter.mediaDelegate.setMoreOptListener(this)
        // Its consumer receives a row view, and stopMediaView stops that row's MediaPlayerView if
        // it has one.
        val listener = RecyclerViewScrollListener()
        mBinding.list.addOnScrollListener(listener)
        listener.listener = Consumer { mediaView ->
            stopMediaView(mediaView)
        }
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle opens a stay window; dragging (1) or settling (2) closes it. reportStay
                // resets startTime, so only the first of these states within one gesture reports.
                when (newState) {
                    0 -> collectVisibleWhispers()
                    1, 2 -> reportStay()
                }
            }
        })
        initHeader()

        // The wrapper is built last; the scroll listener above reads it only when events arrive
        // after initView has returned.
        wrapper = ListWrapper(mBinding.list)
        wrapper.setChildFilter(this)
        wrapper.setPlaybackCallback(this)
        wrapper.setAutoNext(false)
        wrapper.setAdapter(followAdapter)
    }

    /**
     * Each header handler posts to the list, so the header changes run on the main thread,
     * whatever thread the response arrives on.
     */
    private fun onSuccess(list: ResultUserList) {
        if (list.hasError) {
            ToastUtil.postTextToast(requireContext(), list.error.usermsg)
            return
        }
        val recommendList = list.userList.list

        mBinding.list.post { updateUserList(recommendList) }
    }

    /**
     * Config show type 0 always allows the section; otherwise the user needs at least 5 fans, and
     * a missing user or userBase counts as 5. For example, fansNum 3 returns false.
     */
    private fun canShowRecommend(): Boolean {
        val conf = SysDataManager.sysResumeData?.appConf
        if (conf != null && conf.bolNewUserShowType == 0) return true
        val user = UserSession.user
        val fans = if (user?.userBase != null) user.userBase!!.fansNum else 5
        return fans >= 5
    }

    private fun onRecommendError(e: Throwable) {
        e.printStackTrace()
        mHeaderBinding.recommendLayout.visibility = View.GONE
    }

    /**
     * An empty result hides the whole recommend block instead of showing an empty grid.
     */
    private fun updateUserList(recommendList: List<User>) {
        if (recommendList.isEmpty()) {
            mHeaderBinding.recommendLayout.visibility = View.GONE
        } else {
            mHeaderBinding.recommendLayout.visibility = View.VISIBLE
            userAdapter.setNewData(recommendList.toMutableList())
        }
        refreshLayout()
    }

    /**
     * On a server error, a toast is shown and the circle section keeps its previous state.
     */
    private fun onSuccess(flow: CircleListFlow) {
        if (flow.hasError) {
            ToastUtil.postTextToast(requireContext(), flow.error.usermsg)
            return
        }
        val moduleData = flow.circleList.circle
        mBinding.list.post { updateCircle(moduleData) }
    }

    private fun updateCircle(moduleData: List<Any>) {
        if (moduleData.isEmpty()) {
            mHeaderBinding.circleList.visibility = View.GONE
            mHeaderBinding.circleTitle.visibility = View.GONE
        } else {
            val dataList = ArrayList<Any>()
            if (moduleData.isNotEmpty()) {
                // at most three circles, the last cell is the "find circle" entry
                val n = minOf(moduleData.size - 1, 2)
                for (i in 0..n) {
                    dataList.add(moduleData[i])
                }
            }
            // The sentinel string binds to the adapter_find_circle layout registered for String in
            // initHeader.
            dataList.add("findCircle")
            mHeaderBinding.circleList.visibility = View.VISIBLE
            mHeaderBinding.circleTitle.visibility = View.VISIBLE
            circleAdapter.setNewData(dataList)
        }
        refreshLayout()
    }

    private fun onError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * A null page or an empty room list hides both the live list and its title.
     */
    private fun onSuccess(homeLiveRoomList: HomeLiveRoomList) {
        val data = homeLiveRoomList.pageData()
        val roomList = data?.list
        if (roomList == null || roomList.isEmpty()) {
            mHeaderBinding.liveList.visibility = View.GONE
            mHeaderBinding.liveTitle.visibility = View.GONE
            refreshLayout()
            return
        }
        val dataList = ArrayList<HomeLiveRoomPage>()
        var i = 0
        // Cuts the rooms into pages of 8 for the horizontal pager; 19 rooms give pages 0–7, 8–15
        // and 16–18. Each page is a subList view over roomList.
        while (i < roomList.size) {
            val endIndex = minOf(i + 8, roomList.size)
            dataList.add(HomeLiveRoomPage(roomList.subList(i, endIndex)))
            i = endIndex
        }

        liveAdapter.setNewData(dataList)
        mHeaderBinding.liveList.visibility = View.VISIBLE
        mHeaderBinding.liveTitle.visibility = View.VISIBLE
        refreshLayout()
    }

    @Synchronized
    private fun refreshLayout() {
    }

    /**
     * i is an adapter position that includes the header, so the data index is i minus
     * headerLayoutCount. Play is refused off tab 0, while the tab is hidden, or during a call.
     */
    override fun onPlayItemMedia(view: View?, widget: View?, i: Int) {
        if (i < 0 || i - followAdapter.headerLayoutCount < 0) {
            return
        }
        if (mHomeFragmentViewModel.currentTab != 0) {
            return
        }
        if (!(isSupportVisible || isVisible)) {
            return
        }
        // The busy-phone check only runs when READ_PHONE_STATE is granted; without it, play goes
        // ahead.
        if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) && ScreenUtils.isPhoneBusy()) {
            return
        }

        if (widget != null) {
            val data = followAdapter.data[i - followAdapter.headerLayoutCount]
            if (data is WhisperData) {
                // wType 6 is video, 8 is chorus, and any other type uses the generic media player;
                // this is the same split as WhisperTypeDelegate.
                when (data.wType) {
                    6 -> widget.findViewById<HomeWhisperMediaPlayer>(R.id.whisper_player)?.play()
                    8 -> widget.findViewById<WhisperChorusCardPlayView>(R.id.chorus_play)?.play()
                    else -> widget.findViewById<MediaPlayerView>(R.id.media_player)?.startPlayback()
                }
            } else if (data is CWhisper) {
                widget.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.play()
            } else if (data is Chorus) {
                widget.findViewById<ChorusCardPlayView>(R.id.chorus_card_play)?.play()
            }
        }
    }

    /**
     * Mirrors onPlayItemMedia, except that chorus views are stopped rather than paused.
     */
    override fun onPauseItemMedia(view: View?, widget: View?, i: Int) {
        if (widget == null || i < 0 || i - followAdapter.headerLayoutCount < 0) {
            return
        }
        val data = followAdapter.data[i - followAdapter.headerLayoutCount]
        if (data is WhisperData) {
            when (data.wType) {
                6 -> widget.findViewById<HomeWhisperMediaPlayer>(R.id.whisper_player)?.pause()
                8 -> widget.findViewById<WhisperChorusCardPlayView>(R.id.chorus_play)?.stop()
                else -> widget.findViewById<MediaPlayerView>(R.id.media_player)?.pause()
            }
        } else if (data is CWhisper) {
            widget.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)?.pause()
        } else if (data is Chorus) {
            widget.findViewById<ChorusCardPlayView>(R.id.chorus_card_play)?.stop()
        }
    }

    override fun onCWhisperAction(cWhisper: CWhisper, textStr: String) {
        super<WhisperActionListener>.onCWhisperAction(cWhisper, textStr)
    }

    override fun onHeaderClick(view: View?) {
    }

    override fun onFooterClick(view: View?) {
    }

    /**
     * Skips stopPlayback once when a card asked for autoplay; the pending play is cancelled and
     * the stay window is reported either way.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isVisibleFlag = false
        if (autoPlayPending) {
            autoPlayPending = false
        } else {
            stopPlayback()
        }
        mBinding.root.removeCallbacks(playRunnable)
        BehaviorReporter.resetDefaultTab()
        reportStay()
    }

    /**
     * "1.1" is the page id used for every statistic of this tab. notifyDataSetChanged rebinds the
     * rows, so w_browse is sent again for the visible items. A new stay window is then opened.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        isVisibleFlag = true
        PageStat.enterPage("1.1")
        BehaviorReporter.defaultTab = "1.1"
        followAdapter.notifyDataSetChanged()
        playVisible()
        collectVisibleWhispers()
    }

    /**
     * Can be called before onCreateView, hence the isInitialized check on wrapper; autoplay is
     * scheduled only if data is already loaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleFlag = isVisibleToUser
        if (isVisibleToUser && firstLoad) {
            firstLoad = false
            PageStat.enterPage("1.1")
            BehaviorReporter.defaultTab = "1.1"
            followAdapter.notifyDataSetChanged()
            if (::wrapper.isInitialized) {
                val data = mDelegate.adapter.data
                if (data.isNotEmpty()) {
                    playVisible()
                }
            }
        }
    }

    /**
     * Sends the tab's stay time with the same "1.1" page id.
     */
    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        EventStat.newEvent("tab_stay").withFrom(PageFormatter.formatPage("1.1")).putInt("time", time).send()
    }

    /**
     * Triggers the first data load; mDelegate exists only after onCreateView, so an earlier call
     * does nothing.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (::mDelegate.isInitialized) {
            mDelegate.doRefresh()
        }
    }

    /**
     * Debounced: each call stops the current play and pushes the start back 300 ms, so a burst of
     * calls ends in a single start.
     */
    override fun playVisible() {
        super.playVisible()
        wrapper.stopPlay()
        mBinding.root.removeCallbacks(playRunnable)
        mBinding.root.postDelayed(playRunnable, 300)
    }

    /**
     * Stops play once less than a third of the row is on screen. For a 900 px row in a 1600 px
     * list, the offset is 300, so a top of 1350 (more than 1300) stops it.
     */
    override fun onChildScrolled(view: View?) {
        if (view == null) {
            return
        }
        val offset = view.height * 1 / 3
        if (view.top > mBinding.list.height - offset || view.bottom < offset) {
            wrapper.stopPlay()
        }
    }

    override fun refresh() {
        if (::mDelegate.isInitialized) {
            mDelegate.doRefresh(true)
        }
    }

    /**
     * Decides whether a row may start playing: it needs tab 0, a visible tab, no call in progress,
     * an index inside the data, and a video URL for a CWhisper.
     */
    override fun accept(view: View, i: Int): Boolean {
        if (mHomeFragmentViewModel.currentTab != 0) {
            return false
        }
        if (!isVisibleFlag) {
            return false
        }
        if (!(isSupportVisible || isVisible)) {
            return false
        }
        if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) && ScreenUtils.isPhoneBusy()) {
            return false
        }
        if (i < followAdapter.headerLayoutCount) return false
        if (followAdapter.data.isEmpty()) return false
        if (i - followAdapter.headerLayoutCount >= followAdapter.data.size) return false
        val data  = followAdapter.data[i - followAdapter.headerLayoutCount]
        if (data is CWhisper && TextUtils.isEmpty(data.videoUrl)) return false
        // visibleRect is reused across calls; bottom here is the visible height. A 600 px row
        // visible from 0 to 450 passes, since 450 ≥ 400.
        view.getLocalVisibleRect(visibleRect)
        val top = visibleRect.top
        if (top < 0) return false
        val bottom = visibleRect.bottom - top
        return bottom >= view.height * 2 / 3
    }

    /**
     * Stops both the list's current row and every player tracked by PlaybackController.
     */
    private fun stopPlayback() {
        wrapper.stopPlay()
        PlaybackController.stopAll()
    }

    /**
     * Options are matched by their localized string text. After each removal, playback is
     * restarted 30 ms later through a posted call, not right away.
     */
    override fun onWhisperAction(whisperData: WhisperData, opt: String) {
        if (opt == getString(R.string.delete)) {
            // Chorus items (wType 8) are deleted through the chorus service; all other items go
            // through the confirm-delete flow.
            if (whisperData.wType == 8) {
                mChorusService.deleteWhisper(requireContext(), whisperData, {
                    stopPlayback()
                    followAdapter.removeItem(whisperData)
                    FlagState.enable()
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30)
                })
            } else {
                mWhisperService.confirmDeleteWhisper(requireContext(), whisperData, {
                    stopPlayback()
                    followAdapter.removeItem(whisperData)
                    FlagState.enable()
                    mBinding.root.postDelayed({
                        playVisible()
                    }, 30)
                })
            }
            return
        }
        // The row is removed at once, without waiting for the server; a failure is only logged.
        if (opt == getString(R.string.no_interest)) {
            stopPlayback()
            mWhisperService.dislikeWhisper(whisperData.wId, whisperData.identification).subscribe({
            }, {
                it.printStackTrace()
            })
            followAdapter.removeItem(whisperData)

            mBinding.root.postDelayed({
                playVisible()
            }, 30)
            return
        }
        if (opt == getString(R.string.block_user)) {
            stopPlayback()

            mWhisperService.shieldWhisper(whisperData.wId).subscribe({
            }, {
                it.printStackTrace()
            })
            followAdapter.removeItem(whisperData)

            mBinding.root.postDelayed({
                playVisible()
            }, 30)
            return
        }
        // Playback restarts only after the report menu hands back a reason; closing the menu
        // without one leaves playback stopped.
        if (opt == getString(R.string.report)) {
            stopPlayback()

            ReportMenu(requireActivity(), whisperData) {
                mWhisperService.reportWhisper(whisperData.user?.userBase?.uId ?: "", whisperData.wId, it, 1).subscribe({

                }, {
                    it.printStackTrace()
                })
                ToastUtil.postTextToast(context, activity?.resources?.getString(R.string.report_success) ?: "")
                mBinding.root.postDelayed({
                    playVisible()
                }, 30)
            }.show()
        }
    }

    /**
     * Opens a new stay window and appends the eventFrom of each visible WhisperData or CWhisper;
     * header positions and positions outside the data are skipped.
     */
    private fun collectVisibleWhispers() {
        startTime = System.currentTimeMillis()
        val manager = mBinding.list.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        for (i in first..last) {
            val index = i - followAdapter.headerLayoutCount
            if (index < 0 || index >= followAdapter.data.size) continue
            val item = followAdapter.getItem(index)
            when (item) {
                is WhisperData -> pendingEvents.add(item.eventFrom)
                is CWhisper -> pendingEvents.add(item.eventFrom)
            }
        }
    }

    /**
     * Seconds are counted with integer division and must be more than 2: 2900 ms gives 2 and sends
     * nothing, while 3100 ms gives 3 and sends. The window and the list are cleared in both cases.
     */
    private fun reportStay() {
        if (startTime == 0L) {
            return
        }
        val time = (System.currentTimeMillis() - startTime) / 1000
        if (time > 2 && pendingEvents.size > 0) {
            pendingEvents.forEach {
                EventStat.track(
                    EventBuilder("w_stay").withFrom(it).putLong("time", time)
                )
            }
            EventStat.flush()
        }
        startTime = 0
        pendingEvents.clear()
    }

    /**
     * The view type is the layout id; getItemType and bindItem must route wType 6 and 8 the same
     * way, or a row is bound with the wrong delegate.
     */
    class WhisperTypeDelegate : MultiTypeDelegate<Any>() {
        val feedDelegate = WhisperCardItem("1.1")
        val chorusDelegate = WhisperChorusListItem("1.1")
        val mediaDelegate = WhisperVideoAdapter("1.1")
        private val circleDelegate = CWhisperItemBinder("1.1")

        fun bindItem(binder: BaseBindingViewHolder, data: Any) {
            when (data) {
                is WhisperData -> {
                    when (data.wType) {
                        6 -> mediaDelegate.bind(binder.mBinding, data)
                        8 -> chorusDelegate.bind(binder.mBinding, data)
                        else -> feedDelegate.bind(binder.mBinding, data)
                    }
                }

                is CWhisper -> {
                    circleDelegate.bind(binder.mBinding, data)
                }
            }
        }

        override fun getItemType(data: Any?): Int {
            return when (data) {
                is WhisperData -> {
                    when (data.wType) {
                        6 -> mediaDelegate.getLayoutId(data)
                        8 -> chorusDelegate.getLayoutId(data)
                        else -> feedDelegate.getLayoutId(data)
                    }
                }

                is CWhisper -> {
                    circleDelegate.getLayoutId(data)
                }

                else -> 0
            }
        }

    }

    /**
     * Sends w_browse on every bind, rebinds included; item types it does not handle send an empty
     * eventFrom.
     */
    private inner class ItemBrowseBinder(val adapter: WhisperTypeDelegate) : CommonRecyclerViewAdapter.ItemBinder<Any> {
        override fun bind(binder: BaseBindingViewHolder, data: Any) {
            adapter.bindItem(binder, data)
            val eventFrom = when (data) {
                is WhisperData -> {
                    data.eventFrom
                }

                is CWhisper -> {
                    data.eventFrom
                }

                else -> {
                    ""
                }
            }
            EventStat.newEvent("w_browse").withFrom(eventFrom).send()
        }
    }

    /**
     * Only rows holding a MediaPlayerView are affected; the status code 2 is set on its binding
     * before stop.
     */
    private fun stopMediaView(child: View?) {
        if (child != null) {
            val player = child.findViewById<MediaPlayerView>(R.id.media_player)
            if (player != null) {
                player.mBinding.setPlayingStatus(2)
                player.stop()
                return
            }
        }
    }

    /**
     * Marks autoplay as pending only when the server flag bolSameStyleConnPlay is 1.
     */
    private fun onClickSameStylePlay(data: WhisperData) {
        val sysResume = SysDataManager.sysResumeData
        val appConf = sysResume?.appConf
        val isAutoPlay = appConf != null && appConf.bolSameStyleConnPlay == 1
        if (isAutoPlay) {
            autoPlayPending = true
        }
    }

    /**
     * Always marks autoplay as pending and flags the item itself for autoplay.
     */
    private fun onClickWhisperAutoPlay(data: WhisperData) {
        autoPlayPending = true
        data.isAutoPlay = true
    }

}
