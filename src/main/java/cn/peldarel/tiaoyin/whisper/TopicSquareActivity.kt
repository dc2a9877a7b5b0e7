/*
 * Shows whisper topics in a paged list and opens a topic's whispers when its row is tapped.
 * onCreate sets the content view, creates the WhisperService and then builds the list.
 * TopicPageLoader reads that service from the activity for each request, so the service must exist
 * before initList runs.
 */
package cn.peldarel.tiaoyin.whisper

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.whisper.databinding.ActivityTopicSquareBinding
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

class TopicSquareActivity : BaseActivity() {

    lateinit var mBinding: ActivityTopicSquareBinding
    lateinit var mService: WhisperService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_square)

        mService = HttpClient.retrofit.create(WhisperService::class.java)

        initList()
    }

    /**
     * Created in initList; the non-null assertions there rely on it being set first.
     */
    private var adapter: PagingListHelper<WhisperTopic>? = null

    fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)

        // The loader keeps a reference to this activity in order to reach mService.
        adapter = TopicPageLoader(this, mBinding.recyclerView)
        val delegate = ViewTypeDelegate<WhisperTopic>()
        // A single item type, so every row uses square_topic_item.
        delegate.registerClassType(
                WhisperTopic::class.java,
                R.layout.square_topic_item
        )

        adapter!!.setMultiTypeDelegate(delegate)

        // A tap is ignored when no item exists at the position.
        adapter!!.adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as WhisperTopic?
            if (item != null) {
                WhisperRouter.openTopicWhisper(this, item)
            }
        }

    }


    class TopicPageLoader(
            private val activity: TopicSquareActivity,
            view: CommonRecyclerView
    ) :
            PagingListHelper<WhisperTopic>(view) {

        /**
         * A refresh calls wTopiclist with no arguments; load-more passes 0 and the current page
         * value.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperTopic>> {
            return activity.mService.wTopiclist()
        }

        override fun requestLoadMore(page: IPage<out WhisperTopic>): Observable<out IPageWapper<out WhisperTopic>>? {
            return activity.mService.wTopiclist(0, page.pageValue)
        }
    }

}
