/*
 * Shows the expressions of one group in a four-column grid. onCreate binds the layout, marks the
 * injected groupInfo with whether LocalExprGroupStore already holds that group, then builds the
 * list. ExpressDetailPager fetches the group's expressions on refresh and never asks for a further
 * page.
 */
package cn.peldarel.tiaoyin.face.express

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import api.ExpressionApi
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.face.R
import cn.peldarel.tiaoyin.face.databinding.ExpressGroupActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import cn.peldarel.tiaoyin.face.manager.LocalExprGroupStore
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

class ExpressDetailActivity:BaseActivity() {

    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    private val service = HttpClient.retrofit.create(ExpressionApi::class.java)

    @JvmField
    @Autowired
    var groupInfo: ExpressionGroupInfo? = null

    private lateinit var mBinding:ExpressGroupActivityBinding
    private lateinit var mAdapter: CommonRecyclerViewAdapter<ExpressionInfo>

    private fun initRecyclerView() {
        mAdapter = CommonRecyclerViewAdapter<ExpressionInfo>()
        mBinding.list.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        val multiType = ViewTypeDelegate<ExpressionInfo>()
        multiType.registerClassType(ExpressionInfo::class.java, R.layout.item_express_detail)
        mAdapter.setMultiTypeDelegate(multiType)
        // The pager is built for what its constructor does with the list and adapter; no reference
        // to it is kept here.
        ExpressDetailPager(mBinding.list, mAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.express_group_activity)
        // When injection left groupInfo null, no binding data is set, but the list below is still
        // built.
        groupInfo?.let {
            it.hasDownload = LocalExprGroupStore.containsGroup(it.exprGroupId)
            mBinding.groupInfo = it
        }
        // Must follow setContentView, because initRecyclerView reads mBinding.list.
        initRecyclerView()
    }

    inner class ExpressDetailPager(recyclerView: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<ExpressionInfo>)
        :
        PagingListHelper<ExpressionInfo>(recyclerView, adapter) {
        override fun requestRefresh(): Observable<out IPageWapper<out ExpressionInfo>>? {
            // A null groupInfo makes this request ask for group id 0.
            return service.getExpressions(groupInfo?.exprGroupId ?: 0)
        }

        // The whole group is loaded at once, so there is no next page.
        override fun requestLoadMore(page: IPage<out ExpressionInfo>): Observable<out IPageWapper<out ExpressionInfo>>? {
            return null
        }
    }
}
