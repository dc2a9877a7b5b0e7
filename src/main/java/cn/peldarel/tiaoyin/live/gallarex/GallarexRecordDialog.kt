/*
 * Shows a paged list of logs inside a dialog. createContentView builds the service and an adapter
 * over newList. onContentShown then sends the initial request. A successful response is stored as
 * logData and flattened into newList, with a String tag header before each run of logs that share
 * a tag; headers use the title layout, which is given full span and pinned by the decoration.
 * Load-more requests send the stored page key and value, and each later page is merged into
 * logData before the whole list is rebuilt. Responses with hasError only show a toast, and failed
 * requests print their stack trace.
 */
package cn.peldarel.tiaoyin.live.gallarex

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClient
import app.util.ToastUtil
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.FateboxlLog
import cn.peldarel.tiaoyin.common.bean.FateboxlLogData
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexRecordDialogBinding
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import io.reactivex.disposables.Disposable

/**
 * 宝匣记录对话框
 */
@SuppressLint("CheckResult")
class GallarexRecordDialog @JvmOverloads constructor(context: Context) : BaseWheelDialog(context) {
    lateinit var binding: GallarexRecordDialogBinding
    override fun createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallarex_record_dialog, null, false)
        dialogView = binding.root
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1012)
        liveService = HttpClient.retrofit.create(LiveService::class.java)
        newList = ArrayList()
        // newList is handed to the adapter here, and refreshLogList only clears and refills this
        // same list object, never reassigning it.
        adapter = object : CommonRecyclerViewAdapter<Any>(newList as MutableList<Any>) {
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
            }
        }
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
        val typeDelegate = ViewTypeDelegate<Any>()
        adapter.setMultiTypeDelegate(typeDelegate)
        adapter.setOnLoadMoreListener({
            loadMore()
        }, binding.list)

        // String entries are tag headers; they use item_user_record_title, the same layout id
        // given to FullSpanUtil and the pinned header decoration.
        typeDelegate.registerClassType(String::class.java, R.layout.item_user_record_title)
        typeDelegate.registerClassType(FateboxlLog::class.java, R.layout.gallarex_record_item)

        RxView.clicks(binding.backButton).subscribe {
            dismiss()
        }

        val headersDecoration = PinnedHeaderItemDecoration.Builder(R.layout.item_user_record_title).enableDivider(true).create()
        binding.list.addItemDecoration(headersDecoration)
    }

    /**
     * Holds only the latest request, since onContentShown and loadMore both overwrite it.
     */
    private var disposable: Disposable? = null


    override fun onContentShown() {
        disposable = liveService
                .getMyGallarexRecord()
                .subscribe({ it: FateboxlLogData ->
                    onLogDataLoaded(it)
                }, this::printStackTraceOnError)
    }

    private fun printStackTraceOnError(e: Throwable) {
        e.printStackTrace()
    }

    lateinit var liveService: LiveService
    lateinit var adapter: CommonRecyclerViewAdapter<Any>
    lateinit var newList: MutableList<Any>
    private var logData: FateboxlLogData? = null

    private fun refreshLogList() {
        // Nothing to rebuild until a successful response has set logData.
        logData ?: return
        newList.clear()
        // A tag header goes before each group of logs sharing the same tag
        var lastTag = ""
        // A header is added only when the tag differs from the previous log's, so tags A, A, B, A
        // yield A, log, log, B, log, A, log, and a tag that comes back later gets another header.
        for (item in logData!!.logList.log) {
            if (item.tag != lastTag) {
                newList.add(item.tag)
            }
            lastTag = item.tag
            newList.add(item)
        }
        // The list is rebuilt from all of logData each time, so appended pages go through the same
        // header logic, and a page that continues the last tag adds no second header.
        adapter.notifyDataSetChanged()
    }

    private fun onLogDataLoaded(data: FateboxlLogData) {
        // An error response leaves logData and the load-more state as they were.
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        logData = data
        refreshLogList()
        // A nonzero hasMore means further pages can be requested.
        adapter.setEnableLoadMore(data.logList.hasMore != 0)
    }

    /**
     * Sends the page key and value kept in logData as a single-entry map, so it depends on
     * onLogDataLoaded having stored a response first.
     */
    fun loadMore() {
        disposable = liveService
                .getGallarexRecord(mapOf(logData!!.logList.pageKey!! to logData!!.logList.pageValue!!))
                .subscribe({
                    appendLogs(it)
                }, {
                    printLoadError(it)
                })
    }

    private fun printLoadError(e: Throwable) {
        e.printStackTrace()
    }

    private fun appendLogs(data: FateboxlLogData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        // The paging cursor and hasMore are replaced by the new page's values, while the count and
        // logs accumulate; for example, logNum 20 plus a page with logNum 15 gives 35.
        logData!!.logList.hasMore = data.logList.hasMore
        logData!!.logList.pageKey = data.logList.pageKey
        logData!!.logList.pageValue = data.logList.pageValue
        logData!!.logList.logNum += data.logList.logNum
        logData!!.logList.log.addAll(data.logList.log)
        refreshLogList()
        adapter.setEnableLoadMore(logData!!.logList.hasMore != 0)
    }
}
