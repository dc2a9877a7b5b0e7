/*
 * Shows a two-column grid of same-style videos for whisperId, under a header with fold, share and
 * post buttons. onCreate binds the layout and creates videoService, then calls initView. initView
 * builds a RecyclerLogicDelegate whose refresh and load-more both fetch pages through
 * videoService.sameStyle. Every page passes through a consumer that marks each post to hide follow
 * and puts any SameStyleFlow into binding.data. livePosition and liveLoad are handed to the video
 * flow opened on item click, so position changes and load-more results are shared between the two
 * screens.
 */
package cn.peldarel.tiaoyin.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.SameStyleFlow
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.VideoRouter
import app.room.MessageCodes
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import io.reactivex.functions.Consumer
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.video.databinding.SameStyleVideoBinding
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.video.service.VideoService
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable

@SuppressLint("CheckResult")
class SameStyleActivity : BaseActivity() {
    /**
     * Starts at 0 and is overwritten by the "wId" extra only when the syringe class runs and the
     * extra is present.
     */
    @Autowired(name = "wId")
    @JvmField
    var whisperId = 0L
    /**
     * Assigned in onCreate before initView. The delegate's refresh and loadMore read it, so they
     * must not run earlier.
     */
    lateinit var videoService: VideoService
    private val appService =
        RetrofitClient.retrofit.create(
            AppService::class.java
        )
    /**
     * Each value scrolls the grid and may trigger load-more through the observer registered in
     * initView. It is also passed to VideoRouter.loadVideoFlow.
     */
    val livePosition = BBMutableLiveData<Int>()
    var delegate: RecyclerLogicDelegate<WhisperData>? = null
    /**
     * Receives each load-more result wrapper. It is passed to VideoRouter.loadVideoFlow together
     * with livePosition.
     */
    val liveLoad = BBMutableLiveData<Any>()
    private val layoutManager = GridLayoutManager(this, 2)
    lateinit var binding: SameStyleVideoBinding

    /**
     * btnFolder's checked state decides the direction, and imgFolder is mirrored to match.
     * Collapsed shows 2 lines and expanded allows up to 20. Both branches dereference delegate, so
     * this must not run before initView sets it.
     */
    private fun toggleFolder() {
        val btnFolder = binding.header.btnFolder
        if (btnFolder.isChecked) {
            btnFolder.isChecked = false
            btnFolder.text = resources.getText(R.string.click_unfold)
            binding.header.imgFolder.isChecked = false
            binding.header.content.maxLines = 2
            delegate!!.mAdapter.notifyDataSetChanged()
        } else {
            btnFolder.isChecked = true
            btnFolder.text = resources.getText(R.string.click_fold)
            binding.header.imgFolder.isChecked = true
            binding.header.content.maxLines = 20
            delegate!!.mAdapter.notifyDataSetChanged()
        }
    }

    // Shows the fold buttons only when the header text needs more than two lines.
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.apply {
                    val head = header.content
                    // For example, text laying out to 5 lines shows both buttons and clamps to 2
                    // lines. Text of exactly 2 lines hides them.
                    if (head.lineCount > 2) {
                        header.btnFolder.visibility = View.VISIBLE
                        header.imgFolder.visibility = View.VISIBLE
                        head.maxLines = 2
                    } else {
                        header.btnFolder.visibility = View.GONE
                        header.imgFolder.visibility = View.GONE
                    }
                }
                // Removing itself makes the check run once per registration. Returning true lets
                // this frame draw.
                binding.header.content.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        }

    /**
     * Called only from the refresh consumer. Each refresh re-registers the one-shot listener so
     * the fold check runs again for the new text.
     */
    private fun bindFlow(flow: SameStyleFlow) {
        binding.apply {
            val content = header.content
            val vto = content.viewTreeObserver
            this.data = flow
            vto.addOnPreDrawListener(preDrawListener)
        }
    }

    fun initView() {
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(layoutManager)
        delegate = object : RecyclerLogicDelegate<WhisperData>(
            binding.recyclerView
        ) {


            // On refresh, a SameStyleFlow result rebinds the header and re-runs the fold check.
            // Unlike the load-more consumer, this one does not publish to liveLoad.
            private val firstConsumer = object : Consumer<IPageWapper<out WhisperData>> {

                override fun accept(t: IPageWapper<out WhisperData>) {
                    if (t is SameStyleFlow) {
                        bindFlow(t)
                    }
                    // A null pageData is skipped, and a null list is treated as empty.
                    t.pageData()?.let { pageData ->
                        for (post in pageData.list.orEmpty()) {
                            post.isHideFollow = true
                        }
                    }

                }

            }
            private val pageConsumer = object : Consumer<IPageWapper<out WhisperData>> {

                override fun accept(t: IPageWapper<out WhisperData>) {
                    if (t is SameStyleFlow) {
                        binding.data = t
                    }
                    t.pageData()?.let { pageData ->
                        for (post in pageData.list.orEmpty()) {
                            post.isHideFollow = true
                        }
                    }
                    // Publishes the whole wrapper, not just its list, so the opened video flow can
                    // pick up the newly loaded page.
                    liveLoad.value = t
                }

            }

            // The extra map holds at most one entry. If either pageKey or pageValue is null, the
            // request goes out with an empty map.
            override fun loadMore(page: IPage<WhisperData>): Observable<out IPageWapper<WhisperData>>? {
                val extra = HashMap<String, String>()
                if (page.pageKey != null && page.pageValue != null) {
                    extra[page.pageKey!!] = page.pageValue!!
                }
                return videoService.sameStyle(whisperId, extra)
            }

            override fun refresh(): Observable<out IPageWapper<WhisperData>>? {
                return videoService.sameStyle(whisperId)
            }

            // Overriding these properties routes refresh results to firstConsumer and load-more
            // results to pageConsumer.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<WhisperData>>? = firstConsumer

            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<WhisperData>>? = pageConsumer
        }
        val delegateProvider = WhisperItemProvider()
        delegateProvider.registerClassType(
            WhisperData::class.java,
            R.layout.item_video_samestyle
        )
        delegate!!.setup(delegateProvider)
        delegate!!.mAdapter.addChildClickId(R.id.btn_zan)
        delegate!!.mAdapter.addChildClickId(R.id.image_view)


        // Example: with 20 items, position 18 is greater than 17 and triggers doLoadMore, while
        // position 17 only scrolls.
        livePosition
            .observeForever(
                androidx.lifecycle.Observer { integer ->
                    integer?.let {
                        binding.recyclerView.layoutManager!!.scrollToPosition(it)
                        if (it > delegate!!.mAdapter.itemCount - 3) {
                            delegate?.doLoadMore()
                        }
                    }

                }
            )

        // Fires for the btn_zan and image_view children registered above. Setting livePosition
        // also runs the observer, so the grid scrolls to the clicked item before the flow opens.
        delegate!!.mAdapter.setOnItemChildClickListener { adapter, _, position ->
            livePosition.value = position
            VideoRouter.loadVideoFlow(this, MessageCodes.getCode105(), adapter.data as List<WhisperData>, livePosition, liveLoad)
        }
        RxView.clicks(binding.header.btnFolder)
            .subscribe {
                toggleFolder()
            }
        RxView.clicks(binding.header.imgFolder)
            .subscribe {
                toggleFolder()
            }

        RxView.clicks(binding.header.btnShare)
            .subscribe {
                // Uses the first item's shareInfo for the share. If that item or its shareInfo is
                // null, the click does nothing.
                val data = delegate!!.mAdapter.getItem(0) as WhisperData?
                data?.shareInfo?.let { shareInfo ->
                    val shareItem =
                        ShareItem(
                            shareInfo.h5Url, shareInfo.title,
                            shareInfo.content, shareInfo.imgUrl
                        )
                    ShareHelper
                        .createShare(this, shareItem, shareInfo)
                        .subscribe()
                }
            }

        RxView.clicks(binding.header.btnMate)
            .subscribe {
                // The stat event 19 with count 1 is sent on every click, whatever happens in
                // postVideoWithPermissionCheck.
                postVideoWithPermissionCheck()
                val contentKV = JsonObject()
                contentKV.addProperty("count", 1)
                appService.stat(19, contentKV.toString()).subscribe()
            }
    }

    /**
     * Uses the bound flow's content as the name, or an empty string if no SameStyleFlow has been
     * bound yet.
     */
    fun postVideo() {
        val flow = binding.data
        val whisperName = flow?.content ?: ""
        VideoRouter.openPost(
            this@SameStyleActivity, whisperName, PostVideoModel.getOtherPageFrom()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.same_style_video
        )
        ImmersionBar.with(this).init()
        videoService =
            RetrofitClient.retrofit
                .create(VideoService::class.java)
        // Must come after the binding and videoService are set, since initView and the delegate
        // use both.
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
