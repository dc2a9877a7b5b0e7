/*
 * Shows a paged list of circles under a header and lets the user choose one to post into. The
 * nested CircleAdapterDelegate, a PageDelegate, loads the first page through getCircleList and
 * later pages through getCircleListMore. Both requests go through the activity's circleService,
 * and the results fill the shared adapter and RecyclerView. A click on an item returns the chosen
 * Circle with RESULT_OK when it may be added; otherwise the screen shows that circle's tipMsg.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivitySelectPostCircleBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable
import u3.CircleRepository
import v3.PageDelegate
import io.reactivex.functions.Consumer
@Route(path = "/circle/selectPost")
class SelectPostCircleActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySelectPostCircleBinding
    /**
     * Created once per activity; the delegate reaches it through its activity reference for every
     * page request.
     */
    private val circleService = RetrofitClient.retrofit.create(CircleRepository::class.java)
    /**
     * The delegate and the click listener both use this same adapter, so both see the same rows
     * and header count.
     */
    private val adapter  = CommonRecyclerViewAdapter<Circle>()
    private lateinit var mDelegate: PageDelegate<Circle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_post_circle)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The divider is transparent, so it only adds space between rows, and sizeProvider sets
        // that space for each position.
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent)
                .sizeResId(cn.peldarel.bblib.R.dimen.default_gap_56)
                .sizeProvider { position, _ ->
                    getItemOffset(position)

                }
                .build()
        )
        mDelegate = CircleAdapterDelegate(
            this,
            mBinding.recyclerView,
            adapter
        )
        // Every Circle row uses the item_circle_select_post layout.
        mDelegate.setItemTypeDelegate(ViewTypeDelegate<Circle>().apply {
            registerClassType(Circle::class.java, R.layout.item_circle_select_post)
        })
            mDelegate.getAdapter().g(R.id.follow)
        // The header is inflated with attachToRoot false so the adapter can attach it. It adds to
        // headerLayoutCount, which getItemOffset checks.
        mDelegate.getAdapter().addHeaderView(
            layoutInflater.inflate(
                R.layout.header_select_circle,
                mBinding.recyclerView, false
            )
        )
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val p: Circle = baseQuickAdapter.data.get(i) as Circle
            // Only a bolCanAdd value of exactly 1 returns the circle; any other value shows the
            // toast.
            if (p.bolCanAdd == 1){
                deliverResult(
                    BBResult(
                        Activity.RESULT_OK,
                        p
                    )
                )
            }else {
                // A null tipMsg becomes an empty toast text.
                ToastUtils.showToast(this, p.tipMsg?:"")
            }
        }
    }

     // Header rows get no divider.
     private fun getItemOffset(position: Int): Int {
        // With one header, position 0 gets 0 pixels, while position 1 gets the pixel size of
        // default_gap_56.
        if (position < adapter.headerLayoutCount) {
            return 0
        }
        return resources.getDimensionPixelSize(cn.peldarel.bblib.R.dimen.default_gap_56)
    }

    private class CircleAdapterDelegate(
        private val activity: SelectPostCircleActivity,
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<Circle>
    ) : PageDelegate<Circle>(view, adapter) {

        override fun requestPage(page: IPage<out Circle>): Observable<out IPageWapper<out Circle>> {
            // The page key and value become a one-entry request map. If either is null, the !!
            // throws before any request is made.
            return activity.circleService.getCircleListMore(mapOf(Pair(page.getPageKey()!!, page.getPageValue()!!)))
        }

        override fun requestFirstPage(): Observable<out IPageWapper<out Circle>> {
            return activity.circleService.getCircleList()
        }

        /**
         * Both consumers ignore the page they receive, so this class adds no work after a refresh
         * or a load-more.
         */
        private val refreshConsumer = Consumer<IPageWapper<out Circle>> { }
        private val loadMoreConsumer = Consumer<IPageWapper<out Circle>> { }

        override fun getLoadMoreConsumer(): Consumer<in IPageWapper<out Circle>> {
            return loadMoreConsumer
        }

        override fun getRefreshConsumer(): Consumer<in IPageWapper<out Circle>> {
            return refreshConsumer
        }
    }
}
