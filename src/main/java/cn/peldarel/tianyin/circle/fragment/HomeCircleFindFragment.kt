/*
 * Shows a paged list of circles with a header strip of followed circles, and lets each row follow
 * or unfollow its circle. onCreateView inflates the layout, then initView builds the header and
 * its FollowCircleDelegate before the main CircleDelegate, because a main-list refresh also
 * refreshes the followed strip. As inner classes, both delegates share circleService and read or
 * write fragment state. The ignoreRefresh flag links refresh(), CircleDelegate.doRefresh and its
 * refresh consumers, so repeated refresh requests are dropped while one is pending. Follow clicks
 * call CircleActions and, on a response without error, flip bolFollowed and redraw that row.
 */
package cn.peldarel.tianyin.circle.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCircleFindBinding
import cn.peldarel.tianyin.circle.databinding.HeaderHomeCircleFindBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.service.CircleActions
import cn.peldarel.tiaoyin.common.service.CircleApi
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import cn.peldarel.tianyin.circle.BR

/**
 * 发现圈子
 */
class HomeCircleFindFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeCircleFindBinding
    private lateinit var headerBinding: HeaderHomeCircleFindBinding
    /**
     * Pages the main circle list; assigned in initView as a CircleDelegate, whose doRefresh drives
     * both lists.
     */
    private lateinit var circleDelegate: PagingListHelper<Circle>

    //避免下拉刷圈子列表时，刷新多次
    private var ignoreRefresh = false

    /**
     * Pages the horizontal followed-circles strip in the header; assigned in initHeader, which
     * must run before any CircleDelegate refresh because that refresh calls this delegate.
     */
    private lateinit var followCircleDelegate: PagingListHelper<Circle>
    /**
     * One Retrofit CircleApi instance shared by both delegates and the follow actions.
     */
    private val circleService = HttpClient.retrofit.create(CircleApi::class.java)
    /**
     * Adapter for the main list; it also receives the header view and redraws rows whose follow
     * state changes.
     */
    private val circleAdapter = CommonRecyclerViewAdapter<Circle>().apply {
        setItemBinder(CircleItemBinder())
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_circle_find, container, false)

        initView()
        bindDelegateEvents()

        return binding.root
    }

    /**
     * Skips the request while ignoreRefresh is set, so a repeated call during a pending main-list
     * refresh does not start another.
     */
    override fun refresh() {
        super.refresh()
        if (!ignoreRefresh) {
            circleDelegate.doRefresh(true)
        }
    }

    private fun initHeader() {
        // Inflated against binding.list without attaching; its root is added to circleAdapter as a
        // header at the end of this method.
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_home_circle_find, binding.list, false)
        headerBinding.showHeader = false
        headerBinding.myFollowCircle.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val multiTypeDelegate = ViewTypeDelegate<Circle>()
            multiTypeDelegate.registerClassType(Circle::class.java, R.layout.item_home_header_follow_circle)
            followAdapter.setMultiTypeDelegate(multiTypeDelegate)
            followAdapter.setOnItemClickListener(::onFollowItemClick)
            adapter = followAdapter
        }

        // Built after followAdapter is attached to the strip, so the delegate pages into the same
        // adapter the strip shows.
        followCircleDelegate = FollowCircleDelegate(headerBinding.myFollowCircle, followAdapter)

        circleAdapter.addHeaderView(headerBinding.root)
    }

    private fun initView() {
        binding.list.run {
            layoutManager = LinearLayoutManager(requireContext())
        }

        initHeader()

        // The delegate gets circleAdapter, maps every Circle to item_circle, and registers the
        // follow view as a child click id so its taps reach onFollowChildClick.
        circleDelegate = CircleDelegate(binding.list, circleAdapter).apply {
            setMultiTypeDelegate(ViewTypeDelegate<Circle>().apply {
                registerClassType(Circle::class.java, R.layout.item_circle)
            })
            adapter.addChildClickId(R.id.follow)
        }

        circleAdapter.setOnItemClickListener(::onCircleItemClick)
    }

    private fun bindDelegateEvents() {
        circleDelegate.adapter.setOnItemChildClickListener(::onFollowChildClick)
    }

    private fun onCircleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Casts the tapped item to Circle and opens it through CircleRouter; onFollowItemClick
        // does the same for the header strip.
        val item = adapter.data[position] as Circle
        CircleRouter.openCircleIfOpen(requireActivity(), item)
    }

    private fun onFollowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as Circle
        CircleRouter.openCircleIfOpen(requireActivity(), item)
    }

    /**
     * A property initializer, so it already exists when initHeader runs from onCreateView even
     * though it is declared below.
     */
    private val followAdapter = CommonRecyclerViewAdapter<Circle>()

    @SuppressLint("CheckResult")
    private fun onFollowChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Example: a row with bolFollowed 0 calls fetchCircle and becomes 1 on success; any other
        // value calls cancelFollow and becomes 0. cId must be non-null or the !! throws.
        val item = adapter.getItem(position) as Circle
        if (view.id == R.id.follow) {
            if (item.bolFollowed == 0) {
                CircleActions.fetchCircle(circleService, item.cId!!)
                    .subscribe({ onFollowSuccess(item, it) }, this::onFollowError)
            } else {
                CircleActions.cancelFollow(circleService, requireContext(), item)
                    .subscribe({ onUnfollowSuccess(item, it) }, this::onUnfollowError)
            }
        }
    }

    private fun onFollowSuccess(followed: Circle, data: CommonData) {
        if (data.hasError) {
            // A response with hasError only shows its usermsg; the item's follow state stays
            // unchanged.
            ToastUtil.postTextToast(requireContext(), data.error.usermsg)
        } else {
            // The Circle is changed in place, then refreshItem redraws its row in circleAdapter.
            followed.bolFollowed = 1
            circleAdapter.refreshItem(followed)
        }
    }

    private fun onUnfollowSuccess(followed: Circle, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(requireContext(), data.error.usermsg)
        } else {
            followed.bolFollowed = 0
            circleAdapter.refreshItem(followed)
        }
    }

    /**
     * Failed requests are only logged; the row keeps its previous state.
     */
    private fun onFollowError(ex: Throwable) {
        ex.printStackTrace()
    }

    private fun onUnfollowError(ex: Throwable) {
        ex.printStackTrace()
    }

    class CircleItemBinder : CommonRecyclerViewAdapter.ItemBinder<Circle> {
        override fun bind(helper: BaseBindingViewHolder, item: Circle) {
            // Every row in the main list shows its follow button (item_circle's followed).
            helper.mBinding?.setVariable(BR.followed, true)
        }
    }

    /**
     * Inner so it can reach headerBinding and circleService.
     */
    inner class FollowCircleDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<Circle>)
        : PagingListHelper<Circle>(view, adapter) {

        private val pageCallback = Consumer<IPageWapper<out Circle>> {
            updateEmptyState(it)
        }

        // hides the followed-circles section when the list is empty
        private fun updateEmptyState(page: IPageWapper<*>) {
            // Traced: a null pageData or empty list sets emptyView GONE; one or more circles sets
            // it VISIBLE.
            if (page.pageData()?.list.isNullOrEmpty()) {
                headerBinding.emptyView.visibility = View.GONE
            } else {
                headerBinding.emptyView.visibility = View.VISIBLE
            }
        }

        /**
         * Routes each refresh success to pageCallback, so emptyView follows every refreshed page.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Circle>> get() {
            return pageCallback
        }

        override fun requestLoadMore(page: IPage<out Circle>): Observable<out IPageWapper<out Circle>> {
            // Load-more sends a single query entry built from the page's key and value; both must
            // be non-null.
            val params = mapOf(page.pageKey!! to page.pageValue!!)
            return circleService.getFollowCircleList(map = params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out Circle>> {
            // Calls getFollowCircleList without a map argument, unlike load-more.
            return circleService.getFollowCircleList()
        }
    }

    inner class CircleDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<Circle>)
        : PagingListHelper<Circle>(view, adapter) {
        /**
         * Starts the main refresh, then the followed strip's refresh with no arguments.
         */
        override fun doRefresh(showRefreshing: Boolean, scrollToTop: Boolean) {
            super.doRefresh(showRefreshing, scrollToTop)
            followCircleDelegate.doRefresh()

            // Set after both refreshes are started, so the fragment's own refresh() skips further
            // calls until this delegate's refresh answer clears the flag.
            ignoreRefresh = true
        }

        /**
         * Load-more success is routed here, and this consumer does nothing with the page.
         */
        private val ignorePage = Consumer<IPageWapper<out Circle>> {  }

        /**
         * Clears the flag; a later fragment refresh() is ignored until a main-list refresh
         * answers, with a page or with an error.
         */
        private val unIgnorePage = Consumer<IPageWapper<out Circle>> { ignoreRefresh = false }

        /**
         * Refresh success and refresh error both clear ignoreRefresh, so a failed request does not
         * leave refresh() blocked.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Circle>> get() {
            return unIgnorePage

        }

        override val refreshErrorConsumer: Consumer<in IPageWapper<out Circle>> get() {
            return unIgnorePage
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out Circle>> get() {
            return ignorePage
        }

        override fun requestLoadMore(page: IPage<out Circle>): Observable<out IPageWapper<out Circle>> {
            // Same single-entry paging map as the followed list, passed positionally.
            return circleService.getCircleList(mapOf(page.pageKey!! to page.pageValue!!))
        }

        override fun requestRefresh(): Observable<out IPageWapper<out Circle>> {
            return circleService.getCircleList()
        }
    }
}
