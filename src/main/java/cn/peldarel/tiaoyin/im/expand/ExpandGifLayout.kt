/*
 * Shows a paged grid of GIF expressions fetched through ImApi and publishes the one the user taps.
 * loadExpressions requests the list, and onListLoaded replaces the adapter data unless the
 * response is flagged as an error. A tap first sets ExpandVM.selectedExpression and then downloads
 * the item's main URL. A successful download stores a comma-joined record in GifRecordStore. The
 * pager's page listener keeps the indicator's count, position and visibility in step with the
 * grid.
 */
package cn.peldarel.tiaoyin.im.expand

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.post.GifRecordStore
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.bean.ImExpressionListData
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridLayoutManager
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridSnapHelper
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ExpandGifLayoutBinding
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM
import cn.peldarel.tiaoyin.face.manager.ExpressionDownloadManager
import java.io.File
import cn.peldarel.tiaoyin.common.service.ImApi

class ExpandGifLayout : FrameLayout {
    private val binding: ExpandGifLayoutBinding
    private val expressionAdapter: CommonRecyclerViewAdapter<ExpressionInfo> =
        CommonRecyclerViewAdapter()
    private val viewModel =
        ViewModelProvider(context as BaseActivity)[ExpandVM::class.java]
    /**
     * Each panel instance creates its own ImApi service from the shared retrofit client.
     */
    private val service = HttpClient.retrofit
        .create(ImApi::class.java)
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = ExpandGifLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        val pageLayoutManager = PagerGridLayoutManager(2,4,1)
        binding.listView.layoutManager = pageLayoutManager
        binding.listView.adapter = expressionAdapter
        PagerGridSnapHelper().attachToRecyclerView(binding.listView)
        val adapter = ViewTypeDelegate<ExpressionInfo>()
        adapter.registerClassType(ExpressionInfo::class.java, R.layout.item_expand_gif)
        expressionAdapter.setMultiTypeDelegate(adapter)
        // Keeps the page indicator in step with the pager
        pageLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
                // Applied through post, so the indicator changes run later on the view's message
                // queue rather than inside the layout manager callback.
                binding.root.post {
                    // INVISIBLE keeps the indicator's space in the layout; for example pageSize 1
                    // hides it, while pageSize 3 shows it with count 3.
                    binding.indicatorView.visibility = if (pageSize>1) View.VISIBLE else View.INVISIBLE
                    binding.indicatorView.count=pageSize
                }
            }

            override fun onPageSelect(pageIndex: Int) {
                binding.indicatorView.position=pageIndex.toFloat()
            }
        })
        expressionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ExpressionInfo
            // The selection is published before the download starts, so observers see the item
            // whether or not the download succeeds.
            viewModel.selectedExpression.value= item
            downloadGif(item)
        }
    }

    /**
     * The Disposable is discarded, so the download is never cancelled when the view goes away.
     */
    @SuppressLint("CheckResult")
    private fun downloadGif(item: ExpressionInfo) {
        ExpressionDownloadManager
            .loadGifFile(item.mainUrl)
            .subscribe({
                saveGifRecord(item,it)
            },{
                onDownloadError(it)
            })
    }

    /**
     * A null file records nothing; otherwise expressionId 12, picKey "k" and path "/a/b.gif" give
     * the record "12,k,/a/b.gif". The 20 is only the buffer's starting capacity, so longer records
     * still fit.
     */
    private fun saveGifRecord(item: ExpressionInfo, it: File?) {
        if (it!=null) {
            val sb = StringBuffer(20).apply {
                append(item.expressionId).append(",")
                    .append(item.picKey).append(",")
                    .append(it.absolutePath)
            }
            GifRecordStore.getInstance()
                .addRecord(sb.toString())
        }
    }

    private fun onDownloadError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onListLoaded(it: ImExpressionListData) {
        // On an error response the adapter keeps whatever data it already showed.
        if (it.hasError) {
            return
        }
        expressionAdapter.setNewData(it.expressionList.expressionInfo)
    }

    private fun onLoadError(it: Throwable) {
        it.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun loadExpressions() {
        service
            .expressionList("")
            .subscribe({
                onListLoaded(it)
            },{
                onLoadError(it)
            })
    }
}
