/*
 * Lists expression groups in a paged vertical list and opens a group's detail screen when a row is
 * tapped. ExpressGroupPager fetches the first page with requestGroups. Later pages come from
 * getExpressionGroups, using the key/value pair carried by the previous page as the query map.
 * After each successful refresh or load-more, the pager's success consumers set hasDownload on
 * every group in the page from LocalExprGroupStore.
 */
package cn.peldarel.tiaoyin.face.express

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import api.ExpressionApi
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ExpGroupListData
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.FaceRouter
import cn.peldarel.tiaoyin.face.R
import cn.peldarel.tiaoyin.face.databinding.ExpressListActivityBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.peldarel.tiaoyin.face.manager.LocalExprGroupStore
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import io.reactivex.functions.Consumer

class ExpressListActivity:BaseActivity() {
    companion object {
        /**
         * The adapter is typed to ExpressionGroupInfo, so the item at position i is cast to that
         * type; the view argument is unused.
         */
        private fun onItemClick(activity: ExpressListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            val groupInfo = adapter.getItem(i) as ExpressionGroupInfo
            FaceRouter.openGroupDetail(activity, groupInfo)
        }

        @JvmStatic
        private fun applyDownloadStatusForLoadMore(payload: IPageWapper<*>?) {
            // The cast throws if the payload is null or not an ExpGroupListData; a null page or
            // null list returns without changing anything.
            val wapper = payload as ExpGroupListData
            val pageData = wapper.pageData() ?: return
            val groupList = pageData.list ?: return
            groupList.forEach {
                // Example: for a page of three groups where only the second's exprGroupId is
                // stored locally, hasDownload becomes false, true, false.
                it.hasDownload = LocalExprGroupStore.containsGroup(it.exprGroupId)
            }
        }

        @JvmStatic
        private fun applyDownloadStatusForRefresh(payload: IPageWapper<*>?) {
            // Same body as applyDownloadStatusForLoadMore; editing one does not change the other.
            val wapper = payload as ExpGroupListData
            val pageData = wapper.pageData() ?: return
            val groupList = pageData.list ?: return
            groupList.forEach {
                it.hasDownload = LocalExprGroupStore.containsGroup(it.exprGroupId)
            }
        }
    }

    private val mService = HttpClient.retrofit.create(ExpressionApi::class.java)
    private lateinit var mBinding: ExpressListActivityBinding
    private lateinit var mAdapter: CommonRecyclerViewAdapter<ExpressionGroupInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.express_list_activity)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = CommonRecyclerViewAdapter<ExpressionGroupInfo>()
        mBinding.list.layoutManager = LinearLayoutManager(this)
        val multiType = ViewTypeDelegate<ExpressionGroupInfo>()
        multiType.registerClassType(ExpressionGroupInfo::class.java, R.layout.item_express_list)
        mAdapter.setMultiTypeDelegate(multiType)
        // No reference to the pager is kept; it is built before the click listener is attached.
        ExpressGroupPager(mBinding.list, mAdapter)
        // onItemClick lives in the companion object, so the activity is passed to it explicitly
        // from this lambda.
        mAdapter.setOnItemClickListener{ baseQuickAdapter, view, i ->
            onItemClick(this, baseQuickAdapter, view, i)
        }
    }

    inner class ExpressGroupPager(recyclerView: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<ExpressionGroupInfo>):
        PagingListHelper<ExpressionGroupInfo>(recyclerView, adapter) {

        // Marks each loaded group with whether it is already downloaded locally.
        private val loadMoreDownloadStatus = Consumer<IPageWapper<out ExpressionGroupInfo>> {
            applyDownloadStatusForLoadMore(it)
        }

        /**
         * Built once per pager, so the getters below return the same consumer instance on every
         * read.
         */
        private val refreshDownloadStatus = Consumer<IPageWapper<out ExpressionGroupInfo>> {
            applyDownloadStatusForRefresh(it)
        }

        /**
         * Overriding these properties hands the download-status consumers to PagingListHelper for
         * successful load-more and refresh results.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ExpressionGroupInfo>>? get() {
            return loadMoreDownloadStatus
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ExpressionGroupInfo>>? get() {
            return refreshDownloadStatus
        }



        /**
         * Refresh sends no paging parameters; later pages rely on the key and value this first
         * response carries.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out ExpressionGroupInfo>>? {
            return mService.requestGroups()
        }

        override fun requestLoadMore(page: IPage<out ExpressionGroupInfo>): Observable<out IPageWapper<out ExpressionGroupInfo>>? {
            val map = HashMap<String, String>()
            val k = page.pageKey
            val v = page.pageValue
            // If either pageKey or pageValue is null, the map stays empty and the request carries
            // no paging parameter. Example: pageKey "page" with pageValue "2" gives the map
            // {page=2}.
            if (k != null && v != null) {
                map[k] = v
            }
            return mService.getExpressionGroups(map)
        }
    }
}
