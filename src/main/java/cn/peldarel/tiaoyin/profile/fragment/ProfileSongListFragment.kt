/*
 * Shows one user's song-list whisper items in a two-column staggered grid, pages them through the
 * user service's singList call, and records browse and stay statistics when the profile is not the
 * signed-in user's own. onCreateView inflates the bindings once, reads uId from the arguments and
 * runs initView, which sets up the pager, the per-item view models, click handling and scroll
 * listeners. Loading starts from onLazyLoad or refresh, and also from onSupportVisible while the
 * list is empty. Stay tracking keeps its state in enterTime and viewedEventFroms:
 * collectVisibleEventFroms opens a window when scrolling stops or the page becomes visible, and
 * reportStay closes it when scrolling resumes or the page is hidden.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.StaggeredGridSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileSongListBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class ProfileSongListFragment : BaseLazyLoadFragment(), ProfileCallback {

    /**
     * Stays null until initView runs, so refresh or onSupportVisible calls made earlier do nothing
     * because of the safe calls.
     */
    private var adapter: PagingListHelper<Any>? = null
    private val mProfileService = HttpClient.retrofit.create(UserService::class.java)
    private lateinit var mBinding: FragmentProfileSongListBinding
    private lateinit var mFooterBinding: ActivityProfileDetailsFooterBinding
    private lateinit var mEmptyBinding: FragmentProfileEmptyBinding

    /**
     * Read from the arguments in onCreateView and falls back to an empty string; isSelf compares
     * it with the session user's id.
     */
    private var uId: String = ""
    /**
     * Holds the eventFrom of every item seen in the open stay window, duplicates included;
     * reportStay sends one w_stay event per entry.
     */
    private val viewedEventFroms = mutableListOf<String>()
    /**
     * Start of the open stay window in milliseconds; 0 means no window is open, and reportStay
     * then does nothing.
     */
    private var enterTime = 0L

    companion object {
        @JvmStatic
        fun newInstance(uId: String, eventFrom: String? = ""): ProfileSongListFragment {
            val fragment = ProfileSongListFragment()
            val bundle = Bundle()
            bundle.putString("uId", uId)
            fragment.arguments = bundle
            fragment.eventFrom = eventFrom
            return fragment
        }
    }

    /**
     * Creates a WhisperVM for each WhisperData item and returns no view model for any other type.
     */
    private class ItemViewModelFactory : CommonRecyclerViewAdapter.ViewModelFactory<Any> {
        override fun createViewModel(item: Any): ViewModel? {
            return when (item) {
                is WhisperData -> {
                    // A null user makes this comparison false, so such items send no w_browse
                    // event.
                    if (item.user?.isSelf == 0) {
                        EventStat.newEvent("w_browse")
                            .withFrom(item.eventFrom)
                            .send()
                    }
                    WhisperVM.create(item)
                }
                else -> null
            }
        }
    }

    /**
     * initLoading is false, so nothing loads until doRefresh is called.
     */
    private inner class SongListPager(rv: CommonRecyclerView) : PagingListHelper<Any>(rv, initLoading = false) {

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out Any>> = Consumer { wapper ->
            removeExistingItems(this, wapper)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out Any>> =
            mProfileService.singList(uId, eventFrom = eventFrom ?: "")

        /**
         * Matching relies on WhisperData equality through contains, and remove drops only the
         * first equal entry in the adapter's list.
         */
        private fun removeExistingItems(pager: SongListPager, wapper: IPageWapper<out Any>) {
            val page = wapper.pageData() ?: return
            val list: MutableList<Any> = pager.adapter.data
            for (item in page.list.orEmpty()) {
                if (item is WhisperData && list.contains(item)) {
                    list.remove(item)
                }
            }
        }

        /**
         * The page cursor is sent as a single query pair; if its key or value is null, the map
         * stays empty.
         */
        override fun requestLoadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
            val map = HashMap<String, String>()
            if (page.pageKey != null && page.pageValue != null) {
                map[page.pageKey!!] = page.pageValue!!
            }
            return mProfileService.singList(uId, map, eventFrom ?: "")
        }
    }

    private fun showEmptyView() {
        mEmptyBinding.imageView.setImageResource(R.drawable.icon_wuziliao)
        mEmptyBinding.tipView.text = getString(R.string.list_no_content)
    }

    /**
     * Closes the stay window. Duration is truncated to whole seconds: 2900 ms gives 2, which sends
     * nothing, while 3100 ms gives 3 and sends an event per collected source. In both cases the
     * window is reset afterwards.
     */
    private fun reportStay() {
        if (isSelf()) return
        if (enterTime == 0L) return
        val duration = (System.currentTimeMillis() - enterTime) / 1000

        if (duration > 2 && viewedEventFroms.isNotEmpty()) {
            viewedEventFroms.forEach { from ->
                EventStat.enqueue(
                    EventBuilder("w_stay")
                        .withFrom(from)
                        .putLong("time", duration)
                )
            }
            // Flushed once, after every event of this window has been queued.
            EventStat.flush()
        }
        enterTime = 0L
        viewedEventFroms.clear()
    }

    /**
     * Opens a stay window, then collects item sources from the first position of the first span up
     * to the last position of the last span.
     */
    private fun collectVisibleEventFroms() {
        if (isSelf()) return
        enterTime = System.currentTimeMillis()
        val layoutManager = mBinding.recyclerView.layoutManager ?: return
        if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
            val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)

            // Example: first positions [0, 1] and last positions [5, 6] give start 0 and end 6, so
            // items 0 to 6 are read.
            val start = if (firstVisibleItemPositions.isNotEmpty()) firstVisibleItemPositions[0] else 0
            val end = if (lastVisibleItemPositions.isNotEmpty()) lastVisibleItemPositions[lastVisibleItemPositions.size - 1] else 0

            // A single visible item, where start equals end, records no source.
            if (start < end && start <= end) {
                for (i in start..end) {
                    when (val item = adapter!!.adapter.getItem(i)) {
                        is WhisperData -> viewedEventFroms.add(item.eventFrom)
                        is CWhisper -> viewedEventFroms.add(item.eventFrom)
                    }
                }
            }
        }
    }

    private fun initView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout manager leaves column gaps to the scroll listener
        // below.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addItemDecoration(
            StaggeredGridSpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.default_gap_16),
                resources.getDimensionPixelSize(R.dimen.default_gap_16)
            )
        )
        // The empty view is inflated without a parent and then handed to setEmptyView.
        mEmptyBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_profile_empty,
                null,
                false
            )
        showEmptyView()
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        // Recompute span assignments while scrolling so the staggered columns stay aligned
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager.invalidateSpanAssignments()
            }
        })
        val recyclerView = mBinding.recyclerView
        adapter = SongListPager(recyclerView)
        adapter?.adapter?.setHeaderFooterEmpty(true, true)
        adapter?.adapter?.viewModelFactory = ItemViewModelFactory()

        // Only WhisperData has a registered layout.
        val typeDelegate = ViewTypeDelegate<Any>()
        typeDelegate.registerClassType(WhisperData::class.java, R.layout.item_profile_song_list)
        adapter?.adapter?.multiTypeDelegate = typeDelegate

        adapter?.adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.adapter?.getItem(position) as WhisperData? ?: return@setOnItemClickListener
            WhisperRouter.openWhisperDetail(
                requireContext(), item, true, from = "4"
            ).subscribe { result ->
                val data = result?.data
                // Counts and the like flag come back from the detail screen. The item is moved
                // only when its stick-top state has changed.
                if (data is WhisperData) {
                    item.likeNum = data.likeNum
                    item.replyNum = data.replyNum
                    item.hasLiked = data.hasLiked
                    if (item.bolStickTop != data.bolStickTop) {
                        item.bolStickTop = data.bolStickTop
                        // A newly pinned item is moved to index 0, and the whole list is redrawn.
                        if (item.bolStickTop == 1) {
                            adapter?.adapter?.data?.remove(item)
                            adapter?.adapter?.data?.add(0, item)
                            adapter?.adapter?.notifyDataSetChanged()
                        } else {
                            // An unpinned item is reinserted before the first unpinned item with a
                            // smaller timeInt. For example, with timeInt 100 and unpinned items
                            // 120 then 90, it lands before 90. If no such item exists, it is
                            // appended at the end.
                            adapter?.adapter?.removeItem(item)
                            val idx = adapter?.adapter?.data?.find {
                                it is WhisperData && it.bolStickTop == 0 && it.timeInt < item.timeInt
                            }
                            if (idx != null) {
                                adapter?.adapter?.addData(
                                    (adapter?.adapter?.data?.indexOf(idx) ?: 0),
                                    item
                                )
                            } else {
                                adapter?.adapter?.addData(item)
                            }
                        }
                    }
                }
            }
        }
        // An idle state opens a stay window. Dragging or settling closes the current one.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> collectVisibleEventFroms()
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> reportStay()
                }
            }
        })
        // Only other users' profiles get the footer view.
        if (!isSelf()) {
            adapter!!.adapter.addFooterView(mFooterBinding.root)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the existing root when the view is recreated, so the bindings, pager and
        // listeners are set up only once per fragment instance.
        if (this::mBinding.isInitialized) return mBinding.root
        mBinding = FragmentProfileSongListBinding.inflate(inflater, container, false)
        // The footer is inflated against the root for its layout params but is not attached,
        // because attachToRoot is false.
        mFooterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_profile_details_footer,
            mBinding.root as ViewGroup,
            false
        )
        // uId must be set before initView, because initView calls isSelf to decide on the footer.
        uId = requireArguments().getString("uId") ?: ""
        initView()
        return mBinding.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Hiding the page ends the stay window, just as scrolling does.
        reportStay()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Becoming visible starts a new window, and an empty list triggers a load.
        collectVisibleEventFroms()
        if (adapter?.adapter?.data.isNullOrEmpty()) {
            adapter?.doRefresh(true)
        }
    }

    override fun refresh() {
        adapter?.doRefresh(true)
    }

    /**
     * Ignores the user and always returns the same string resource.
     */
    override fun getUserLabel(user: User?) = AppContext.application!!.getString(R.string.sing_a_song)

    /**
     * False whenever there is no session user, because the nullable id is then null and cannot
     * equal uId.
     */
    private fun isSelf() = uId == UserSession.user?.userBase?.uId

    /**
     * The tab is shown only when bolShowSing equals 1; a null profileTab hides it.
     */
    override fun checkProfile(profile: UserProfileRsp): Boolean {
        return profile.profileTab?.bolShowSing == 1
    }
}
