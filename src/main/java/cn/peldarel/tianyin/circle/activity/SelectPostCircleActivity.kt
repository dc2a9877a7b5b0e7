/*
 * Lets the user pick the circle a post goes to and returns it as an OK result. initViews sets up
 * the list with a header row, spacing between rows and a SelectPostCircleListDelegate that pages
 * through CircleApi.getCircleList. A row click returns the circle when it allows adding and
 * otherwise shows its tipMsg. initViews must run after setContentView, because it uses the
 * binding.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivitySelectPostCircleBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.CircleApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

@Route(path = "/circle/selectPost")
class SelectPostCircleActivity : BaseActivity() {
    private val mCircleService = HttpClient.retrofit.create(CircleApi::class.java)
    private val adapter = CommonRecyclerViewAdapter<Circle>()
    private lateinit var mBinding: ActivitySelectPostCircleBinding

    private lateinit var mDelegate: PagingListHelper<Circle>

    private fun initViews() {
        mBinding.list.layoutManager = LinearLayoutManager(this)

        // The transparent divider works as spacing, and sizeProvider asks getDividerSize for the
        // height at each row.
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56)
                .sizeProvider { position, parent ->
                    getDividerSize(position, parent)
                }
                .build())

        mDelegate = SelectPostCircleListDelegate(mBinding.list, adapter)
        val multiDelegate = ViewTypeDelegate<Circle>()
        multiDelegate.registerClassType(Circle::class.java, R.layout.item_circle_select_post)
        mDelegate.setMultiTypeDelegate(multiDelegate)
        mDelegate.adapter.addChildClickId(R.id.follow)

        // The header is inflated with the list as its parent but not attached, so the adapter can
        // attach it as its header row.
        mDelegate.adapter.addHeaderView(layoutInflater.inflate(R.layout.header_select_circle, mBinding.list, false))

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    // no divider for header rows
    private fun getDividerSize(position: Int, parent: RecyclerView): Int {
        // Example: with one header, headerLayoutCount is 1, so position 0 gets 0 pixels and
        // position 1 gets the default_gap_56 size.
        return if (position < adapter.headerLayoutCount) 0
        else resources.getDimensionPixelSize(R.dimen.default_gap_56)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = adapter.data[position] as Circle
        // Only a bolCanAdd of 1 makes the circle selectable; any other value shows tipMsg, or an
        // empty toast when tipMsg is null.
        if (item.bolCanAdd == 1) {
            finishWithResult(BBResult(Activity.RESULT_OK, item))
        } else {
            ToastUtils.showToast(this, item.tipMsg ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_post_circle)
        initViews()
    }

    /**
     * A refresh requests the list with no arguments. Loading more passes the page's key and value
     * as a one-entry map and throws if either is null.
     */
    inner class SelectPostCircleListDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<Circle>) :
        PagingListHelper<Circle>(view, adapter) {

        override fun requestLoadMore(page: IPage<out Circle>): Observable<out IPageWapper<Circle>> {
            return mCircleService.getCircleList(mapOf(page.pageKey!! to page.pageValue!!))
        }

        override fun requestRefresh(): Observable<out IPageWapper<Circle>> {
            return mCircleService.getCircleList()
        }

        /**
         * Each success consumer is a new Consumer that forwards the page to the matching private
         * handler.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out Circle>>? get() {
            return Consumer {
                onLoadMoreSuccess(it)
            }
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Circle>>? get() {
            return Consumer {
                onRefreshSuccess(it)
            }
        }

        private fun onLoadMoreSuccess(it: IPageWapper<out Circle>) {

        }

        private fun onRefreshSuccess(it: IPageWapper<out Circle>) {

        }
    }
}
