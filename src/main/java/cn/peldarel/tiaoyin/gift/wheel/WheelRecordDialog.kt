/*
 * Shows the wheel draw history as a paged list with pinned section titles. createContentView
 * inflates the layout, creates the API service and an adapter, and hands the list and adapter to
 * RecordPageLoader. That loader gets the first page through requestRefresh and each later page
 * through requestLoadMore. Rows of type String use the title layout, which the pinned-header
 * decoration keeps at the top while scrolling, and WheelLog rows use the record layout.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.WheelRecordDialogBinding
import cn.peldarel.tiaoyin.common.bean.live.WheelLog
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class WheelRecordDialog(context: Context, private val mVM: WheelVM) : BaseWheelDialog(context) {

    lateinit var mBinding: WheelRecordDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<WheelLog>
    lateinit var mLiveService: WheelApi

    override fun onContentShown() {

    }

    /**
     * Supplies the paging helper's network calls. It reads mLiveService, so it may only run after
     * createContentView has assigned that service.
     */
    inner class RecordPageLoader(view: CommonRecyclerView,
                      adapter: CommonRecyclerViewAdapter<WheelLog>)
        :PagingListHelper<WheelLog>(view, adapter){

        override fun requestRefresh(): Observable<out IPageWapper<out WheelLog>?>? {
            return mLiveService.getWheelLog()
        }

        override fun requestLoadMore(page: IPage<out WheelLog>): Observable<out IPageWapper<out WheelLog>?>? {
            // The page's key and value become a single query entry, for example pageKey "k" and
            // pageValue "v" give {k=v}. A null key or value is sent as an empty string.
            val map = hashMapOf(Pair(page.pageKey?:"", page.pageValue?:""))
            return mLiveService.getWheelLog(map)
        }

    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_record_dialog, null, false)
        dialogView = mBinding.root
        mLiveService = HttpClient.retrofit.create(WheelApi::class.java)
        // This anonymous subclass passes attach events to FullSpanUtil, so title rows span the
        // full width when a grid or staggered layout manager is used.
        mAdapter = object: CommonRecyclerViewAdapter<WheelLog>(){
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
            }
        }

        // The loader is not kept in a field; it is built with the list and adapter it drives.
        RecordPageLoader(mBinding.recordList, mAdapter)
        mBinding.recordList.adapter = mAdapter
        mBinding.recordList.layoutManager = LinearLayoutManager(context)

        val delegate = ViewTypeDelegate<WheelLog>()
        mAdapter.setMultiTypeDelegate(delegate)
        // The title layout id serves as both the String view type and the pinned-header type, so
        // both registrations must use the same id.
        R.layout.item_user_record_title.let {
            delegate.registerClassType(String::class.java, it)
            delegate.registerClassType(WheelLog::class.java, R.layout.item_user_record)
            val headerItemDecoration = PinnedHeaderItemDecoration.Builder(it)
                    .enableDivider(true)
                    .create()
            mBinding.recordList.addItemDecoration(headerItemDecoration)
        }

        // Each click on the back image dismisses the dialog.
        RxView.clicks(mBinding.backImage).subscribe(this::dismissOnClick)
    }

    private fun dismissOnClick(unit: Any) {
        dismiss()
    }
}
