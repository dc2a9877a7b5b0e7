/*
 * Shows a paged, vertical list of WTopic under a fixed header and returns the tapped topic to the
 * caller with result code -1. TopicPageLoader fetches from whisperService.topicList: without
 * parameters on refresh, and with the current page key and value on load-more. setupRecyclerView
 * wires the layout, dividers, item layout, header and click handling once in onCreate.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectWhisperTopicListBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.util.ScreenUtils

class SelectWhisperTopicListActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectWhisperTopicListBinding

    private lateinit var delegate: PagingListHelper<WTopic>

    private val whisperService = HttpClient.retrofit.create(WhisperService::class.java)

    private val topicAdapter = CommonRecyclerViewAdapter<WTopic>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_whisper_topic_list)
        // The top padding equals the status bar height, so the content starts below it.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(this)
        // Rows are separated by a transparent 56dp gap, while header rows get a size of 0, so no
        // gap follows the header.
        binding.list.addItemDecoration(
            HorizontalDividerItemDecoration
                .Builder(this)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56)
                .sizeProvider { index, parent ->
                    if (index < topicAdapter.headerLayoutCount) {
                        return@sizeProvider 0
                    }
                    resources.getDimensionPixelSize(R.dimen.default_gap_56)
                }
                .build()
        )
        delegate = TopicPageLoader(binding.list, topicAdapter)
        delegate.setMultiTypeDelegate(ViewTypeDelegate<WTopic>().apply {
            registerClassType(WTopic::class.java, R.layout.item_select_whisper_topic)
        })
        // Taps on the follow view inside an item are reported as child clicks instead of item
        // clicks.
        delegate.adapter.addChildClickId(R.id.follow)
        delegate.adapter.addHeaderView(
            layoutInflater.inflate(
                R.layout.header_select_whisper_topic,
                binding.list,
                false
            )
        )
        // getItem returns null for an index outside the data, in which case the tap is ignored.
        topicAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = topicAdapter.getItem(i) ?: return@setOnItemClickListener
            finishWithResult(BBResult(-1, item))
        }
    }


    private inner class TopicPageLoader(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<WTopic>)
        : PagingListHelper<WTopic>(view, adapter) {

        override fun requestLoadMore(page: IPage<out WTopic>): Observable<out IPageWapper<WTopic>> {
            val params = HashMap<String, String>().apply {
                // Both pageKey and pageValue must be non-null here, or the !! calls throw.
                put(page.pageKey!!, page.pageValue!!)
            }
            return whisperService.topicList(params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<WTopic>> {
            // Refresh asks for the first page, load-more sends the page key on.
            return whisperService.topicList()
        }
    }
}
