/*
 * Shows a paged list of circles to discover, with a header row of the circles the user already
 * follows, and lets the user follow or unfollow each listed circle. Two page delegates each drive
 * one adapter: FollowListDelegate loads the main list into listAdapter, and FollowHeaderDelegate
 * loads followed circles into the horizontal header list. A refresh of the main list also
 * refreshes the header, and the shared followLoading flag stops a second refresh from starting
 * until the main list's refresh result arrives. A follow or unfollow result flips the circle's
 * bolFollowed field and redraws that row.
 */
package cn.peldarel.tiaoyin.circle.fragment

import cn.peldarel.bblib.network.RetrofitClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.FragmentHomeCircleFindBinding
import cn.peldarel.tiaoyin.circle.databinding.HeaderHomeCircleFindBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.inter.IPageWapper

import app.util.ToastUtil
import io.reactivex.Observable

import cn.peldarel.tiaoyin.circle.BR

import t3.CircleNavigator

import cn.peldarel.tiaoyin.common.service.CircleApi
import u3.CircleRepository

import v3.PageDelegate

import io.reactivex.functions.Consumer
class HomeCircleFindFragment : BaseFragment() {
    private lateinit var mBinding: FragmentHomeCircleFindBinding
    private lateinit var mHeaderBinding: HeaderHomeCircleFindBinding

    // Set while the main list is refreshing; refresh() is skipped until its result arrives
    private var followLoading = false

    /**
     * Retrofit proxy for CircleRepository, shared by both delegates and the follow/unfollow calls.
     */
    private val circleService = RetrofitClient.retrofit.create(CircleRepository::class.java)
    private lateinit var mDelegate: FollowListDelegate
    private lateinit var mFollowCircleDelegate: FollowHeaderDelegate

    /**
     * Every main-list row goes through CircleItemBinder, so each row's follow control is shown.
     */
    private val listAdapter = CommonRecyclerViewAdapter<Circle>().apply {
        setItemBinder(CircleItemBinder())
    }
    private val headerAdapter = CommonRecyclerViewAdapter<Circle>()

    /**
     * initHeader must run before FollowListDelegate is built, because the list delegate's
     * startRefresh calls mFollowCircleDelegate, which only initHeader assigns.
     */
    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        initHeader()

        mDelegate = FollowListDelegate(mBinding.recyclerView, listAdapter).apply {
            setItemTypes(
                ViewTypeDelegate<Circle>().apply {
                    registerItemType(Circle::class.java, R.layout.item_circle)
                }
            )
            // Registering the follow view id is what lets its clicks reach the child-click
            // listener set in initListeners.
            adapter.addChildClickViewIds(R.id.follow)
        }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Circle
            CircleNavigator.openCircle(requireActivity(), item)
        }
    }

    private fun initHeader() {
        // Inflating against the RecyclerView with attachToRoot false gives the header layout
        // params from that parent without adding it there; it is attached later as an adapter
        // header.
        mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_home_circle_find, mBinding.recyclerView, false)
        mHeaderBinding.setExpanded(false)
        mHeaderBinding.followList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        headerAdapter.multiTypeDelegate = ViewTypeDelegate<Circle>().apply {
            registerItemType(Circle::class.java, R.layout.item_home_header_follow_circle)
        }

        headerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Circle
            CircleNavigator.openCircle(requireActivity(), item)
        }
        mHeaderBinding.followList.adapter = headerAdapter
        // The header delegate shares headerAdapter with followList, so its pages fill the
        // horizontal row.
        mFollowCircleDelegate = FollowHeaderDelegate(mHeaderBinding.followList, headerAdapter)
        listAdapter.addHeaderView(mHeaderBinding.root)
    }

    private fun initListeners() {
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Circle
            when (view.id) {
                R.id.follow -> {
                    followCircle(item)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun followCircle(circle: Circle) {
        // bolFollowed 0 means not followed and sends a follow request; any other value sends an
        // unfollow. cId must be non-null here, or the !! throws before any request.
        if (circle.bolFollowed == 0) {
            CircleApi.follow(circleService, circle.cId!!)
                .subscribe(Consumer { onFollowResult(circle, it) }, Consumer { onFollowError(it) })
        } else {
            CircleApi.unfollow(circleService, requireContext(), circle)
                .subscribe(Consumer { onUnfollowResult(circle, it) }, Consumer { onFollowError(it) })
        }
    }

    private fun onFollowError(error: Throwable) {
        error.printStackTrace()
        // If the fragment is no longer attached, context is null and only the stack trace is
        // printed.
        val context = context ?: return
        ToastUtil.postTextToast(context, error.message ?: error.toString())
    }


    /**
     * On a server-side error the user sees the error's usermsg and the row is left as it was.
     */
    private fun onFollowResult(circle: Circle, commonData: CommonData) {
        if (commonData.hasError) {
            ToastUtil.postTextToast(requireContext(), commonData.error.usermsg)
            return
        }
        // The Circle object is changed in place, and then updateItem redraws its row.
        circle.bolFollowed = 1
        listAdapter.updateItem(circle)
    }

    private fun onUnfollowResult(circle: Circle, commonData: CommonData) {
        if (commonData.hasError) {
            ToastUtil.postTextToast(requireContext(), commonData.error.usermsg)
            return
        }
        circle.bolFollowed = 0
        listAdapter.updateItem(circle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding must exist before initView, and initListeners needs mDelegate from initView, so
        // these three steps keep this order.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_circle_find, container, false)
        initView()
        initListeners()
        return mBinding.root
    }


    /**
     * When followLoading is still true from an earlier refresh, only super.refresh runs and no new
     * page load starts.
     */
    override fun refresh() {
        super.refresh()
        if (!followLoading) {
            mDelegate.refresh(true)
        }
    }

    class CircleItemBinder : CommonRecyclerViewAdapter.ItemBinder<Circle> {
        override fun bind(helper: BaseBindingViewHolder, item: Circle) {
            // mBinding is nullable; a holder without a binding is left untouched.
            helper.mBinding?.setVariable(BR.showFollow, true)
        }
    }

    /**
     * An inner class, so it can read circleService and the fragment's followLoading flag.
     */
    inner class FollowListDelegate(
        mRecycleView: CommonRecyclerView,
        mAdapter: CommonRecyclerViewAdapter<Circle>
    ) :
        PageDelegate<Circle>(view = mRecycleView, adapter = mAdapter) {

        /**
         * Reaching this consumer means the main list's refresh has finished, so refresh() may
         * start a new one.
         */
        private val mRefreshConsumer = Consumer<IPageWapper<out Circle>> {
            followLoading = false
        }

        private val mLoadMoreConsumer = Consumer<IPageWapper<out Circle>> {
        }

        override fun startRefresh(bolShowRefresh: Boolean, autoScrollToTop: Boolean) {
            super.startRefresh(bolShowRefresh, autoScrollToTop)
            // The followed-circles header is reloaded together with the main list, and the flag is
            // then set until mRefreshConsumer clears it.
            mFollowCircleDelegate.refresh()
            followLoading = true
        }

        override fun loadMoreConsumer(): Consumer<in IPageWapper<out Circle>> {
            return mLoadMoreConsumer
        }

        override fun refreshConsumer(): Consumer<in IPageWapper<out Circle>> {
            return mRefreshConsumer
        }

        /**
         * The next page is requested with a single query entry built from the page's key and
         * value; a null key or value throws at !!.
         */
        override fun loadMore(page: IPage<out Circle>): Observable<out IPageWapper<out Circle>> {
            return circleService.getFindCirclesPage(mapOf(page.pageKey!! to page.pageValue!!))
        }

        override fun loadFirstPage(): Observable<out IPageWapper<out Circle>> {
            return circleService.getFindCircles()
        }
    }


    inner class FollowHeaderDelegate(
        mRecycleView: CommonRecyclerView,
        mAdapter: CommonRecyclerViewAdapter<Circle>
    ) :
        PageDelegate<Circle>(view = mRecycleView, adapter = mAdapter) {

        /**
         * Example: a result with a null or empty list hides followLayout, and a list with one
         * circle shows it, so the header row only appears when there is something to follow.
         */
        private val mRefreshConsumer = Consumer<IPageWapper<out Circle>> {
            val list = it.pageData()?.list
            if (list.isNullOrEmpty()) {
                mHeaderBinding.followLayout.visibility = View.GONE
            } else {
                mHeaderBinding.followLayout.visibility = View.VISIBLE
            }
        }

        override fun refreshConsumer(): Consumer<in IPageWapper<out Circle>> {
            return mRefreshConsumer
        }

        /**
         * The header's next pages come from the same followed-circles endpoint as its first page,
         * with the page key and value passed as params.
         */
        override fun loadMore(page: IPage<out Circle>): Observable<out IPageWapper<out Circle>> {
            return circleService.getFollowCircles(params = mapOf(page.pageKey!! to page.pageValue!!))
        }

        override fun loadFirstPage(): Observable<out IPageWapper<out Circle>> {
            return circleService.getFollowCircles()
        }
    }
}
