/*
 * Shows the WhisperData items of one topic in a two-column grid and pages through them with
 * WhisperService.wTopicwhisper using topicId. TopicPageAdapter builds the refresh and load-more
 * requests. Its success consumers bind the topic header and set isHideFollow on every item, and
 * only refresh also publishes the page to resultLiveData. Clicking btn_zan or image_view writes
 * the position into positionLiveData and hands the list and both live data objects to
 * VideoRouter.loadVideoFlow. Any later position written to positionLiveData scrolls the grid and
 * may load the next page.
 */
package cn.peldarel.tiaoyin.video

import android.Manifest
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.databinding.TopicListLayoutBinding
import app.room.MessageCodes
import io.reactivex.Observable
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.PagingListHelper
import permission.PermissionHelper
import com.jakewharton.rxbinding2.view.RxView
class TopicListActivity : BaseActivity() {
    @JvmField
    var topicId = 0
    /**
     * Shared with the video flow through loadVideoFlow, so positions set there also drive this
     * grid.
     */
    private val positionLiveData = BBMutableLiveData<Int>()
    lateinit var mBinding: TopicListLayoutBinding

    private var pageAdapter: PagingListHelper<WhisperData>? = null
    lateinit var mService: WhisperService
    private val layoutManager = GridLayoutManager(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<TopicListLayoutBinding>(this, R.layout.topic_list_layout)
        // Assigned before setupViews so the service exists when the paging helper issues a
        // request.
        mService = RetrofitClient.retrofit.create(WhisperService::class.java)
        setupViews()
    }

    fun setupViews() {
        mBinding.recyclerView.layoutManager = layoutManager
        pageAdapter = TopicPageAdapter(mBinding.recyclerView).apply {
            TopicItemProvider().apply {
                registerClassType(WhisperData::class.java, R.layout.item_video_topic_flow)
            }.let {
                this.setMultiTypeDelegate(it)
            }
            adapter.addChildClickId(R.id.btn_zan)
            adapter.addChildClickId(R.id.image_view)
        }

        // observeForever delivers values even while the activity is not in the foreground, so
        // positions set from the video flow still scroll this grid.
        positionLiveData.observeForever { position ->
            position?.let {
                mBinding.recyclerView.layoutManager!!.scrollToPosition(it)
                // Load the next page once the shown item nears the end of the list
                if (it > pageAdapter!!.adapter.itemCount - 3) {
                    // With 20 items loaded, positions 18 and 19 pass the check because they exceed
                    // 17, while position 17 does not.
                    pageAdapter?.loadMore()
                }
            }
        }

        // The clicked index is stored first so that the video flow starts at that item;
        // adapter.data is cast to List<WhisperData> without a check.
        pageAdapter!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            positionLiveData.value = position
            // Errors from the flow are only printed.
            VideoRouter.loadVideoFlow(this, MessageCodes.getCode104(), adapter.data as List<WhisperData>, positionLiveData, resultLiveData).subscribe({

            }, {
                it.printStackTrace()
            })
        }

        RxView.clicks(mBinding.editButton).subscribe {
            PermissionHelper.requestPermissions(this, getString(R.string.circle_video_permission_tips),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO),
                    {
                        postVideoWithPermissionCheck()
                    }, null)
        }
    }

    /**
     * Adds nothing to ViewTypeDelegate; its one layout mapping is registered in setupViews.
     */
    class TopicItemProvider : ViewTypeDelegate<WhisperData>()

    /**
     * Receives each refreshed page and is passed to loadVideoFlow together with positionLiveData.
     */
    val resultLiveData = BBMutableLiveData<Any>()

    inner class TopicPageAdapter(view: CommonRecyclerView) : PagingListHelper<WhisperData>(view) {
        /**
         * The previous page's key and value become one extra request parameter; if either is null,
         * the map stays empty and no paging parameter is sent.
         */
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>> {
            var params = HashMap<String, String>()
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
            }
            return mService.wTopicwhisper(topicId, extra = params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<WhisperData>> {
            return mService.wTopicwhisper(topicId)
        }

        /**
         * Unlike refreshSuccessConsumer, this does not publish the page to resultLiveData.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
            return Consumer {
                if (it is WhisperListFlow)
                    mBinding.topic = it.topicInfo
                it.pageData()?.list?.forEach { item -> item.isHideFollow = true }
            }
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>>? get() {
            return Consumer {
                if (it is WhisperListFlow)
                    mBinding.topic = it.topicInfo
                it.pageData()?.list?.forEach { item -> item.isHideFollow = true }
                resultLiveData.value = it
            }
        }
    }

    /**
     * Posts a STOP request to PlayHub before opening the post screen.
     */
    fun resetPlayRequest() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        VideoRouter.openPost(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the activity resumes.
        pageAdapter?.adapter?.notifyDataSetChanged()
    }

}
