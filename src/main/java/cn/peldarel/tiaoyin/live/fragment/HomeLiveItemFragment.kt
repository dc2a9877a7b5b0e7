/*
 * Shows one tab of live rooms as a paged RecyclerView, either a two-column grid or, when type is
 * 1, a linear list, with an optional banner carousel header and an empty view; RoomListLoader
 * fetches pages from the hot, followed or tag endpoint chosen by type. After a refresh, a
 * load-more, onResume or the end of a scroll, a 50 ms timer runs playVisibleItem, which moves the
 * single shared WrappedPlayerView into the player frame of one item that is more than 90% visible.
 * The player starts muted and invisible and is shown only when its first-frame event arrives.
 * stopPlayer detaches it on recycle, on pause, when it scrolls under half visible or before each
 * new pick. isPlaying and playingContainer are the shared state that keeps these calls from
 * attaching the player twice.
 */
package cn.peldarel.tiaoyin.live.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.rx.bindToLifecycle2
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.live.Banner
import cn.peldarel.tiaoyin.common.bean.live.HomeLiveRoomList
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.ZFMTag
import cn.peldarel.tiaoyin.common.databinding.AdBannerItemBinding
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.EmptyLiveListBinding
import cn.peldarel.tiaoyin.live.databinding.FragmentHomeLiveItemBinding
import cn.peldarel.tiaoyin.live.databinding.HeaderHomeLiveRoomBinding
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit

class HomeLiveItemFragment : BaseLazyLoadFragment() {

    /**
     * Set from ZFMTag.tagType in create. It chooses the layout manager, item layout, endpoint and
     * tab code: 0 uses the hot list, 1 the followed list, and any other value the tag list with
     * type as its argument.
     */
    private var type: Int = 0
    /**
     * Holds the item chosen by the latest scan; findVisibleItemPosition resets it to null at the
     * start of each call.
     */
    private var playingItemView: View? = null
    /**
     * The item view that currently holds playerView. The recycler listener compares recycled views
     * against it, and stopPlayer measures its visibility.
     */
    private var playingContainer: ViewGroup? = null

    private lateinit var mBinding: FragmentHomeLiveItemBinding
    private lateinit var mEmptyBinding: EmptyLiveListBinding
    private lateinit var mHeaderBinding: HeaderHomeLiveRoomBinding
    /**
     * The grid is always created, but it is attached to the list only when type is not 1.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * A single player instance that is moved between items and is never in two parents at once.
     */
    private var playerView: WrappedPlayerView? = null
    private lateinit var mDelegate: PagingListHelper<LiveRoom>

    /**
     * The pending 50 ms play timer; schedulePlay disposes it before starting a new one.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Direction of the last nonzero scroll. scrollUpValue makes the scan run from the bottom of
     * the visible range up.
     */
    private var scrollState = 0
    private val scrollDownValue = 1
    private val scrollUpValue = 2

    private var isPlaying: Boolean = false
    /**
     * The adapter position chosen for playback, or -1 when no item qualified.
     */
    private var playingPosition: Int = -1

    private var zfmTag: ZFMTag? = null

    /**
     * Breaks ties when several items are fully enough visible.
     */
    private val random = Random()

    companion object Factory {
        fun create(zfmTag: ZFMTag): HomeLiveItemFragment {
            var fragment = HomeLiveItemFragment()
            fragment.type = zfmTag.tagType
            fragment.zfmTag = zfmTag
            return fragment
        }
    }

    /**
     * Does nothing while a player is attached. Otherwise it picks a position and needs three
     * things: a bound holder, a FrameLayout with id player inside it, and room data. If any is
     * missing it returns with no state changed except playingPosition.
     */
    private fun playVisibleItem() {
        if (isPlaying || layoutManager == null) {
            return
        }
        playingPosition = findVisibleItemPosition(scrollState == scrollUpValue)
        if (playingPosition == -1) {
            return
        }
        val holder: RecyclerView.ViewHolder =
            mBinding.list.findViewHolderForAdapterPosition(playingPosition) ?: return

        // Assumes every item root that can be chosen is a ViewGroup.
        val container = holder.itemView as ViewGroup

        val layout = container.findViewById<FrameLayout>(R.id.player) ?: return

        val liveRoom = adapter.getItemAt(playingPosition) ?: return

        playingContainer = container
        // State is set before attaching, so a second timer firing before the first frame returns
        // early.
        isPlaying = true

        // Works only because stopPlayer always removes playerView from its old parent first.
        layout.addView(playerView)
        // Kept invisible until observeFirstFrame sees this player's id.
        playerView?.visibility = View.INVISIBLE
        playerView!!.muteAudio()
        playerView?.setSubUrl(liveRoom.firstSubUrl())
    }

    /**
     * Skipped when the fragment is not support-visible. Otherwise it cancels the pending timer and
     * force-stops the current player. After 50 ms on the main thread it resets the direction to
     * downward, so the scan runs top to bottom, and tries to play.
     */
    private fun schedulePlay() {
        if (!isSupportVisible) {
            return
        }
        refreshDisposable?.dispose()
        stopPlayer(true)

        refreshDisposable = Observable.timer(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                scrollState = scrollDownValue
                playVisibleItem()
            }
    }

    /**
     * Acts only when the player has a parent and isPlaying with a container. An unforced stop
     * leaves the player alone while its container is over 50% visible and its window is visible.
     * In every other case it stops playback, destroys the cloud view, detaches the player and
     * clears the state.
     */
    private fun stopPlayer(isForceStop: Boolean) {
        if (playerView?.parent is ViewGroup && isPlaying && playingContainer != null) {
            val visibleRatio = visibleRatio(playingContainer!!)
            if ((visibleRatio > 50) && !isForceStop) {
                //正在显示，不需要停止
                if (playerView?.windowVisibility == View.VISIBLE) {
                    return
                }
            }

            playerView?.stopPlayer()
            playerView?.destroyTxCloudView()
            playerView?.let { ViewUtil.removeFromParent(it) }
            playingContainer = null
            isPlaying = false
        }
    }

    /**
     * Candidates are items whose root id is live_item and that are more than 90% visible; other
     * views such as the header or empty view are skipped. The first candidate is taken, then each
     * later one replaces it on a coin flip. With three candidates in scan order, the last ends up
     * chosen half the time and the first two a quarter each. Scrolling up reverses the order,
     * which favours the topmost item instead. Returns -1 when nothing qualifies.
     */
    private fun findVisibleItemPosition(isScrollUp: Boolean): Int {

        // Non-null is guaranteed by the check in playVisibleItem.
        val manager = this.layoutManager!!

        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
        var entirelyVisible = -1
        playingItemView = null
        if (isScrollUp) {
            for (i in lastVisibleItemPosition downTo firstVisibleItemPosition) {
                val holder =
                    mBinding.list.findViewHolderForAdapterPosition(i)
                val itemView = holder?.itemView
                // Computed before the null check; visibleRatio returns 0 for null.
                val ratio = visibleRatio(itemView)
                if (itemView != null && itemView.id == R.id.live_item && ratio > 90) {
                    if (playingItemView == null) {
                        playingItemView = itemView
                        entirelyVisible = i
                    } else {
                        val r = random.nextBoolean()
                        if (r) {
                            playingItemView = itemView
                            entirelyVisible = i
                        }
                    }
                }
            }

        } else {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val holder =
                    mBinding.list.findViewHolderForAdapterPosition(i)
                val itemView = holder?.itemView
                if (itemView != null
                    && itemView.id == R.id.live_item
                    && visibleRatio(itemView) > 90
                ) {
                    if (playingItemView == null) {
                        playingItemView = itemView
                        entirelyVisible = i
                    } else {
                        val r = random.nextBoolean()
                        if (r) {
                            playingItemView = itemView
                            entirelyVisible = i
                        }
                    }
                }
            }
        }

        return entirelyVisible

    }

    /**
     * Returns the visible share of the view's height as an integer percent. For example, 150
     * visible pixels of a 300 px view gives 50. It returns 0 when the view is null, when its
     * window is not visible, when no part is on screen, or when the measured height is 0, which
     * also avoids division by zero.
     */
    private fun visibleRatio(view: View?): Int {
        if (view == null) return 0
        if (view.windowVisibility != View.VISIBLE) return 0

        return Rect().let {
            if (view.getLocalVisibleRect(it) && view.measuredHeight > 0) {
                it.height() * 100 / view.measuredHeight
            } else {
                0
            }
        }
    }

    private fun setupBannerIndicator() {
        // Both indicator states use square drawables with the default_gap_12 side.
        val p = ContextCompat.getDrawable(requireContext(), R.drawable.live_indactor_s)!!
        val n = ContextCompat.getDrawable(requireContext(), R.drawable.live_indactor_n)!!

        val size = this.resources.getDimensionPixelSize(R.dimen.default_gap_12)
        p.setBounds(0, 0, size, size)
        n.setBounds(0, 0, size, size)

        mHeaderBinding.indicator.setDrawable(n, n)
        mHeaderBinding.indicator.setSelector(p, p)

        mHeaderBinding.banners.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Adapter positions run up to 10000, so they are folded onto real banners. For
            // example, page 203 with 3 banners marks dot 2. The count check avoids modulo by zero
            // before any banners load.
            override fun onPageSelected(position: Int) {
                val indicator = mHeaderBinding.indicator
                if (indicator.count > 0) {
                    indicator.position = (position % indicator.count).toFloat()
                }
            }

        })
    }

    // Hides the recommendation count tip
    private val hidePosterTask = Runnable { mBinding.loadTip.visibility = View.GONE }

    /**
     * The observer is registered on viewLifecycleOwner, so it must be called after the view
     * exists, as initView does.
     */
    private fun observeFirstFrame() {
        LiveEventBus
            .get("onFirstFrameArrived", Int::class.java)
            .observe(viewLifecycleOwner, Observer<Int> {
                // Events from other players are ignored. The observer is tied to this view's
                // lifecycle.
                if (it == playerView?.mPlayerId) {
                    playerView?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Always reports the duration to BehaviorReporter. A tab_stay event with the time is sent only
     * when the tag has a tagEventFrom.
     */
    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        BehaviorReporter.reportTabDuration(time)
        zfmTag?.tagEventFrom?.let { tagEventFrom ->
            val eventBuilder = cn.peldarel.tiaoyin.common.stat.EventStat.newEvent("tab_stay")
            eventBuilder.withFrom(tagEventFrom)
            eventBuilder.putInt("time", time)
            eventBuilder.send()
        }

    }

    /**
     * The first data load happens here rather than in onCreateView.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    /**
     * Called only from onCreateView. It creates the player, layout, header, empty view,
     * decorations and mDelegate; until it runs, refresh does nothing.
     */
    fun initView() {
        playerView = WrappedPlayerView(requireContext())
        playerView?.setPlayerType(0)
        observeFirstFrame()


        layoutManager = GridLayoutManager(requireContext(), 2)
        if (type == 1) {
            mBinding.list.layoutManager = LinearLayoutManager(requireContext())
            mBinding.list.setBackgroundColor(resources.getColor(R.color.gray_f0))
        } else {
            mBinding.list.layoutManager = this.layoutManager
        }


        mHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_home_live_room,
            mBinding.list,
            false
        )

        mEmptyBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.empty_live_list,
            mBinding.list,
            false
        )

        if (type == 1) {
            // The followed tab switches the empty view into its empty state from the start.
            mEmptyBinding.setEmpty(true)
        }

        // Empty-image taps are forwarded only when the parent is a HomeLiveFragment; otherwise
        // they are ignored.
        RxView.clicks(mEmptyBinding.emptyImage)
            .subscribe {
                val parent: Fragment? = this.parentFragment
                if (parent is HomeLiveFragment) {
                    parent.onEmptyListClick()
                }
            }

        setupBannerIndicator()

        // setHeaderAndEmpty lets the banner header stay visible together with the empty view.
        adapter.setEmptyView(mEmptyBinding.root)

        adapter.setHeaderAndEmpty(true)

        val delegate = ViewTypeDelegate<LiveRoom>()
        if (type == 1) {
            delegate.registerClassType(LiveRoom::class.java, R.layout.item_fragment_follow_live)
            // Requires the list layout to supply at least one decoration; RecyclerView throws
            // IndexOutOfBoundsException otherwise. That decoration is replaced by spacing based on
            // default_gap_16.
            mBinding.list.removeItemDecorationAt(0)

            val padding = this.resources.getDimensionPixelSize(cn.peldarel.tiaoyin.im.R.dimen.default_gap_16)
            mBinding.list.addItemDecoration(
                CommonSpaceItemDecoration(
                    0,
                    padding,
                    false,
                    false,
                    false,
                    false,
                    true,
                    null
                )
            )
            mBinding.list.setPadding(0, 0, 0, 0)
        } else {
            delegate.registerClassType(LiveRoom::class.java, R.layout.item_fragment_live)
        }

        // Created after the adapter property exists and after the empty view is set on it.
        mDelegate = RoomListLoader(mBinding.list, adapter)

        adapter.setMultiTypeDelegate(delegate)

        // When the holder carrying the player is recycled, the player is force-stopped so a reused
        // view never keeps it.
        mBinding.list.setRecyclerListener {
            if (it.isRecyclable) {
                if (it.itemView == playingContainer) {
                    stopPlayer(true)
                }
            }
        }

        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // On idle, an unforced stop keeps a still half-visible player. The timer then
                // tries to play, and playVisibleItem returns early if the player is still
                // attached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stopPlayer(false)
                    refreshDisposable = Observable.timer(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            playVisibleItem()
                        }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // A dy of 0 keeps the previous direction.
                if (dy < 0) {
                    scrollState = scrollUpValue
                } else if (dy > 0) {
                    scrollState = scrollDownValue
                }

            }
        })

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_live_item,
            container,
            false
        )

        // initView needs mBinding, so it runs after inflation and before the root is returned.
        initView()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is destroyed with the view; the next onCreateView builds a new one.
        playerView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending play so it cannot attach the player after the force-stop below.
        if (refreshDisposable?.isDisposed != true) {
            refreshDisposable?.dispose()
        }
        stopPlayer(true)
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback; schedulePlay is a no-op while the tab is not support-visible.
        schedulePlay()

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        BehaviorReporter.resetDefaultTab()
        // Autoscroll is stopped only when a banner adapter with pages exists.
        if ((mHeaderBinding.banners.adapter?.count ?: 0) > 0) {
            mHeaderBinding.banners.stopAutoScroll()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Maps type to the default tab code reported by BehaviorReporter. Any type outside 0 to 5
        // falls to the else value.
        BehaviorReporter.defaultTab =
            when (type) {
                0 -> "16.1"
                1 -> "16.3"
                2 -> "16.4"
                3 -> "16.5"
                4 -> "16.6"
                5 -> "16.7"
                else -> "16.2"
            }
        if ((mHeaderBinding.banners.adapter?.count ?: 0) > 0) {
            mHeaderBinding.banners.startAutoScroll(false, 8000, 1000)
        }
    }

    override fun refresh() {
        // A refresh requested before the view is created is dropped, not queued.
        if (::mDelegate.isInitialized) {
            mDelegate.doRefresh(true)
        }
    }

    // Pages the live room list and updates the tip, empty view and banner header
    private inner class RoomListLoader(
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<LiveRoom>
    ) :
        PagingListHelper<LiveRoom>(view, adapter, initLoading = false) {

        /**
         * After more rows arrive, schedulePlay force-stops and picks a visible item again.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out LiveRoom>>? get() {
            return Consumer<IPageWapper<out LiveRoom>> {
                schedulePlay()
            }
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out LiveRoom>>? get() {
            return Consumer<IPageWapper<out LiveRoom>> {
                onRoomListResult(it)
            }
        }

        /**
         * Does nothing when the fragment is being removed, is detached or has no context. For any
         * other result, schedulePlay runs at the end, even when the result is not a
         * HomeLiveRoomList.
         */
        private fun onRoomListResult(it: IPageWapper<out LiveRoom>) {
            if (!this@HomeLiveItemFragment.isRemoving && !this@HomeLiveItemFragment.isDetached) {
                if (this@HomeLiveItemFragment.context == null) {
                    return
                }

                if (it is HomeLiveRoomList) {

                    // Cancels an earlier hide so the new tip gets its full 1000 ms.
                    mBinding.root.removeCallbacks(hidePosterTask)
                    val homeRoom = it

                    mBinding.loadTip.text = "为你推荐" + homeRoom.roomList.roomNum + "条"
                    // The count tip is shown only on tab 0 with at least one room, and is hidden
                    // again after 1000 ms.
                    if (homeRoom.roomList.roomNum > 0 && type == 0) {
                        mBinding.loadTip.visibility = View.VISIBLE
                        mBinding.root.postDelayed(hidePosterTask, 1000L)
                    } else {
                        mBinding.loadTip.visibility = View.GONE
                    }

                    mEmptyBinding.setEmptyText(homeRoom.notice)

                    // With no banners, autoscroll stops and the header is removed.
                    if (homeRoom.bannerList?.banner.isNullOrEmpty()) {
                        mHeaderBinding.banners.stopAutoScroll()
                        adapter.removeHeaderView(mHeaderBinding.root)
                    } else {
                        // Clears all headers, then adds the banner header if it has no parent.
                        adapter.removeAllHeaderView()
                        if (mHeaderBinding.root.parent == null) {
                            adapter.addHeaderView(mHeaderBinding.root)
                        }

                        mHeaderBinding.banners.setOffscreenPageLimit(homeRoom.bannerList!!.bannerNum)
                        mHeaderBinding.banners.setAdapter(
                            BannerPagerAdapter(
                                requireContext(),
                                homeRoom.bannerList!!.banner
                            )
                        )
                        // Starts far inside the 10000-page adapter so the user can swipe backwards
                        // at once. For example, bannerNum 3 gives page 300, which the adapter maps
                        // to banner 0 when the list holds 3 banners.
                        mHeaderBinding.banners.currentItem = homeRoom.bannerList!!.bannerNum * 100

                        // Autoscroll and the indicator are used only with two or more banners. The
                        // indicator count is the list size and it restarts at dot 0.
                        if (homeRoom.bannerList!!.banner.size > 1) {
                            mHeaderBinding.banners.startAutoScroll(false, 8000, 1000)

                            val indicator = mHeaderBinding.indicator

                            indicator.count = homeRoom.bannerList!!.banner.size
                            indicator.visibility = View.VISIBLE
                            indicator.position = 0f
                        } else {
                            mHeaderBinding.banners.stopAutoScroll()
                            mHeaderBinding.indicator.visibility = View.GONE
                        }
                    }
                }

                this@HomeLiveItemFragment.schedulePlay()
            }
        }

        /**
         * Sends the page key and value as a one-entry query map; both must be non-null. The
         * endpoint follows type, and the request is bound to the fragment's lifecycle.
         */
        override fun requestLoadMore(page: IPage<out LiveRoom>): Observable<out IPageWapper<out LiveRoom>> {
            when (type) {
                0 -> {
                    return mLiveService.getHotList(
                        mapOf(Pair(page.pageKey!!, page.pageValue!!))
                    ).bindToLifecycle2(this@HomeLiveItemFragment)
                }
                1 -> {
                    return mLiveService.getFollowLiveRoomList(
                        mapOf(Pair(page.pageKey!!, page.pageValue!!))
                    ).bindToLifecycle2(this@HomeLiveItemFragment)
                }
                else -> {
                    return mLiveService.getTagList(
                        type,
                        mapOf(Pair(page.pageKey!!, page.pageValue!!))

                    ).bindToLifecycle2(this@HomeLiveItemFragment)
                }
            }
        }

        /**
         * The first page is requested without paging parameters, using the same type-to-endpoint
         * mapping as requestLoadMore.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out LiveRoom>> {
            when (type) {
                0 -> {
                    return mLiveService.getHotList().bindToLifecycle2(this@HomeLiveItemFragment)
                }
                1 -> {
                    return mLiveService.getFollowLiveRoomList().bindToLifecycle2(this@HomeLiveItemFragment)
                }
                else -> {
                    return mLiveService.getTagList(
                        type
                    ).bindToLifecycle2(this@HomeLiveItemFragment)
                }
            }

        }
    }

    /**
     * Initialized when the fragment is constructed, so RoomListLoader and the scan code can use it
     * from initView on.
     */
    private val adapter = CommonRecyclerViewAdapter<LiveRoom>().apply {
        setItemBinder(RoomItemConverter())
    }

    private class RoomItemConverter : CommonRecyclerViewAdapter.ItemBinder<LiveRoom> {
        override fun bind(helper: BaseBindingViewHolder, item: LiveRoom) {

        }
    }

    /**
     * Fakes an endless carousel with a fixed page count. Each page shows banners[position % size],
     * so page 301 with 3 banners shows banner 1, and tapping it opens the banner's url. The banner
     * list must not be empty, since the modulo divides by its size.
     */
    private class BannerPagerAdapter(
        val context: Context,
        private val banners: List<Banner>
    ) : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page inflates a new binding, and the root is added to the pager container.
            val binding =
                DataBindingUtil.inflate<AdBannerItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.ad_banner_item,
                    null,
                    false
                )

            binding.adImage.setCornerRadius(context.resources.getDimension(R.dimen.default_gap_16))
            binding.adImage.scaleType = ImageView.ScaleType.CENTER_CROP

            val banner = banners[position % banners.size]

            binding.setBanner(banner)
            binding.adImage.setOnClickListener {
                WebViewLauncher.openUrl(context, banner.url)
            }

            container.addView(binding.root)

            // The page's root view is also its key, which isViewFromObject and destroyItem rely
            // on.
            return binding.root
        }

        override fun getCount(): Int {
            // Fixed at 10000 whatever the banner count; positions are mapped back with a modulo.
            return 10000
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    /**
     * A Retrofit proxy built from the shared client while the fragment is constructed.
     */
    private val mLiveService = HttpClient.retrofit.create(LiveService::class.java)
}
