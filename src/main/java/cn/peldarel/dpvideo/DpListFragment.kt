/*
 * Loads a paged list of drama items from `DramaApi` and asks the DJX SDK service for the matching
 * `DJXDrama` of each item. It attaches each returned drama to its item, reports ids the SDK did
 * not return, and shows only resolved items in a three-column grid. Loading starts in
 * `loadFirstPage`, which runs only once the ad SDK init LiveData has set `visible`. That result
 * goes through `showDramaList`, and each load-more goes through `requestNextPage` and
 * `appendDramas`. All three share `dramaListData`, whose page cursor must come from a successful
 * first page before any next page can be requested.
 */
package cn.peldarel.dpvideo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.advertisement.TTAdSdkInitHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.dpvideo.data.DramaListData
import cn.peldarel.dpvideo.databinding.DpvideoListLayoutBinding
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

class DpListFragment : BaseLazyLoadFragment() {
    companion object Factory {
        fun newFragment() : DpListFragment{
            return DpListFragment()
        }
    }

    /**
     * Set by `showDramaList` with every item of the first page, resolved or not; `appendDramas`
     * then adds only resolved items of later pages and moves the cursor forward.
     */
    private var dramaListData : DramaListData? = null
    private lateinit var mBinding : DpvideoListLayoutBinding

    private val adapter = CommonRecyclerViewAdapter<DramaItem>()

    /**
     * Built once, when the fragment instance is created, from the shared Retrofit client.
     */
    private var repository: DramaApi = HttpClient.retrofit.create(
        DramaApi::class.java)

    private fun showDramaList(data: DramaListData) {
        mBinding.refreshLayout.isRefreshing = false
        // The empty tip depends only on the raw server list, before any SDK lookup.
        mBinding.tip.visibility = if (data.dramaList.list.isNullOrEmpty()) View.VISIBLE else View.GONE

        dramaListData = data
        adapter.setEnableLoadMore(data.dramaList.hasMore == 1)
        // A server error message is shown, but whatever list came with it is still processed.
        if(data.hasError) ToastUtil.postTextToast(context, data.error.usermsg)
        if(data.dramaList.list.isNullOrEmpty()) {
            // 清空数据
            adapter.setNewData(null)
            adapter.loadMoreComplete()
            adapter.loadMoreEnd()
            return
        }
        // Despite its name this is a list of ids, in page order, sent to the SDK in one request.
        val map = mutableListOf<Long>()
        data.dramaList.list.forEach { map.add(it.dramaId) }

        DJXSdk.service().requestDrama(map, object : IDJXService.IDJXDramaCallback {
            override fun onError(code: Int, msg: String?) {
                ToastUtil.postTextToast(context, "请求失败")
                Log.d(className, "request failed, code = " + code + ", msg = " + msg)
            }

            override fun onSuccess(
                dramas: List<DJXDrama>?,
                extra: MutableMap<String, Any>?
            ) {
                // With nothing returned, the adapter and load-more state are left as they were.
                if (dramas.isNullOrEmpty()) return
                // Indexes SDK results by id; if the SDK returns one id twice, the later drama
                // wins.
                val dd = dramas.associateBy { it.id }
                // Items the SDK did not return get null; e.g. ids [1,2,3] with dramas for 1 and 3
                // leave item 2 null, so it is reported below and not shown.
                dramaListData!!.dramaList.list.forEach {
                    it.drama = dd[it.dramaId]
                }
                // 获取没拿到的drama
                val missed = dramaListData!!.dramaList.list
                    .filter {
                        it.drama == null
                    }
                missed.forEach {
                    // One report request goes out per missed id, each with 0 as its second
                    // argument.
                    repository.reportMissingDrama(it.dramaId, 0)
                        .subscribe({
                            onReportResult(it)
                        },{
                            onReportError(it)
                        })
                }
                // The adapter gets a filtered copy, so `dramaListData` keeps the unresolved items
                // while the grid holds only resolved ones.
                adapter.setNewData(dramaListData!!.dramaList.list.filter {
                    it.drama!=null
                }.toMutableList())
                adapter.loadMoreComplete()
                // On the last page, the listener is removed so scrolling cannot fire another
                // request; otherwise the listener is installed again.
                if (dramaListData?.dramaList?.hasMore == 0) {
                    adapter.setOnLoadMoreListener(null)
                    adapter.loadMoreEnd(true)
                }else {
                    adapter.setOnLoadMoreListener({
                        requestNextPage()
                    }, mBinding.recyclerview)
                }
            }

            private fun onReportResult(it: CommonData?) {
            }

            private fun onReportError(it: Throwable) {
                it.printStackTrace()
            }

        })
    }

    /**
     * Merges a next page into `dramaListData` after resolving its ids with the SDK, then hands the
     * whole merged list to the adapter.
     */
    private fun appendDramas(nextPage: DramaListData) {
        if(nextPage.hasError) ToastUtil.postTextToast(requireContext(), nextPage.error.usermsg)
        if(nextPage.dramaList.list.isNullOrEmpty()) {
            // An empty page still updates load-more from its `hasMore` flag and ends the loading
            // footer.
            adapter.setEnableLoadMore(nextPage.dramaList.hasMore == 1)
            adapter.loadMoreComplete()
            adapter.loadMoreEnd()
            return
        }
        // Keyed by drama id, so a repeated id within a page keeps only its last item; insertion
        // order keeps the page's order when the map is appended.
        val map = mutableMapOf<Long, DramaItem>()
        val ids = mutableListOf<Long>()
        nextPage.dramaList.list.forEach {
            ids.add(it.dramaId)
            map[it.dramaId] = it
        }

        DJXSdk.service().requestDrama(ids, object : IDJXService.IDJXDramaCallback {
            override fun onError(code: Int, msg: String?) {
                ToastUtil.postTextToast(context, "请求失败")
                Log.d(className, "request failed, code = " + code + ", msg = " + msg)
                // Re-enables load-more and marks it failed so the user can retry the same page,
                // because the cursor has not moved.
                adapter.setEnableLoadMore(true)
                adapter.loadMoreFail()
            }

            override fun onSuccess(
                dramas: List<DJXDrama>?,
                extra: MutableMap<String, Any>?
            ) {
                // Returned ids that are not on this page are ignored; with none returned, the
                // whole page is reported missing and paging goes on past it.
                dramas?.forEach {
                    map[it.id]?.drama = it
                }
                // 更新
                dramaListData!!.dramaList.hasMore = nextPage.dramaList.hasMore
                dramaListData!!.dramaList.pageKey = nextPage.dramaList.pageKey
                dramaListData!!.dramaList.pageValue = nextPage.dramaList.pageValue
                // Counts are summed, e.g. 20 already loaded plus a page of 20 gives 40.
                dramaListData!!.dramaList.num = dramaListData!!.dramaList.num + nextPage.dramaList.num
                dramaListData!!.dramaList.list.addAll(map.values.filter { it.drama!=null }.toList())
                // 获取没拿到的drama
                val missed = map.values.filter {
                    it.drama == null
                }
                missed.forEach {
                    repository.reportMissingDrama(it.dramaId, 0)
                        .subscribe({
                            onReportResult(it)
                        },{
                            onReportError(it)
                        })
                }

                // Unlike the first page, the shared list itself is passed here, not a copy.
                adapter.setNewData(dramaListData!!.dramaList.list)
                adapter.loadMoreComplete()
                if (nextPage.dramaList.hasMore == 0) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.setEnableLoadMore(true)
                }
            }

            private fun onReportResult(it: CommonData?) {
            }

            private fun onReportError(it: Throwable) {
                it.printStackTrace()
            }

        })
    }

    /**
     * Disables load-more first so another scroll cannot start a parallel request. It then queries
     * with a single `pageKey` → `pageValue` pair, and throws if the first page has not set them.
     */
    private fun requestNextPage() {
        adapter.setEnableLoadMore(false)
        repository.fetchDramaList(mapOf(
            dramaListData!!.dramaList.pageKey!! to dramaListData!!.dramaList.pageValue!!
        ))
            .subscribe({
                appendDramas(it)
            }, {
                it.printStackTrace()
                // On a network error, load-more is restored so the footer can retry.
                adapter.setEnableLoadMore(true)
                adapter.loadMoreFail()
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.dpvideo_list_layout,container,false)
        mBinding.recyclerview.layoutManager = GridLayoutManager(context,3)
        val multiType = ViewTypeDelegate<DramaItem>().apply {
            registerClassType(DramaItem::class.java, R.layout.dpvideo_descrption_item)
        }
        adapter.multiTypeDelegate = multiType
        mBinding.recyclerview.adapter = adapter
        // Clicks open the detail screen, which needs the hosting activity to be a `BaseActivity`.
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            item as DramaItem
            DramaRouter.openDetail(requireActivity() as BaseActivity, item)
        }
        // `visible` mirrors the SDK init state, and the first page is loaded whenever it turns
        // true.
        TTAdSdkInitHelper.isDpInited().observe(viewLifecycleOwner){
            visible = it
            if(!it) return@observe
            loadFirstPage()
        }
        // Installed up front; `showDramaList` replaces or removes it depending on `hasMore`.
        adapter.setOnLoadMoreListener({
            requestNextPage()
        }, mBinding.recyclerview)
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        return mBinding.root
    }
    private var visible = false
    /**
     * Each time the fragment becomes visible the first page is fetched again, which replaces the
     * list and resets paging.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // Nothing is fetched until the SDK init LiveData has reported true.
        if(!visible ) {
            return
        }
        adapter.setEnableLoadMore(false)
        repository.fetchAllDramas()
            .subscribe({
                showDramaList(it)
            },{
                it.printStackTrace()
                mBinding.refreshLayout.isRefreshing = false
                // After a failed reload, load-more goes back to what the previously loaded data
                // allowed; with no earlier data it stays off.
                adapter.setEnableLoadMore(dramaListData?.dramaList?.hasMore == 1)
                ToastUtil.postTextToast(context, "请求失败")
            })
    }

    /**
     * Pull-to-refresh reloads from the first page; `showDramaList` or the error branch clears the
     * spinner.
     */
    override fun refresh() {
        loadFirstPage()
    }
}
