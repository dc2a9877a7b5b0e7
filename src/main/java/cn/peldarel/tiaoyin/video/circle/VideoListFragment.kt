/*
 * Shows a vertically paged list of short videos where the snapped item plays, loading pages of
 * CWhisper items from a Retrofit service chosen by the initial item's scope. initView attaches a
 * snap helper and a scroll listener that feed visible positions to the visibility calculator; when
 * scrolling stops with the snapped view aligned at the top, playVisible posts a delayed task that
 * asks the calculator to play the visible item. Every loaded item gets playerCallback as its video
 * player manager, which tracks currentPlayerView and applies pendingSeekTime. Reply input, media
 * upload and comment submission chain through callbacks that share selectedWhisper. On back, the
 * current item and its position go back to the calling activity.
 */
package cn.peldarel.tiaoyin.video.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommentAdd
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.common.post.bean.PicItem
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.CircleReplyApi
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.service.CircleReplyHelper
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.widget.BBSnapHelper
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ItemCircleVideoListBinding
import cn.peldarel.tiaoyin.video.databinding.VideoListFragmentBinding
import cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import io.reactivex.functions.Consumer
import image.ImageLoader2
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import cn.peldarel.bblib.network.RetrofitClient
import app.util.ToastUtil
import callbacks.WhisperVideoListener
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import java.io.File
class VideoListFragment : BaseFragment() {
    private lateinit var binding: VideoListFragmentBinding
    private lateinit var pageLoader: PagingListHelper<CWhisper>
    private lateinit var videoService: CWhisperApi
    private lateinit var followService: FollowService
    private lateinit var replyService: CircleReplyApi
    /**
     * Set by onWhisperClick and cleared by onWhisperLongClick; releasePlayer and
     * onBackPressedSupport read the current item and position from it, and both get null when no
     * item is playing.
     */
    private var currentPlayerView: CircleVideoPlayerView? = null

    /**
     * Must be set before onCreateView, because initView shows it as the only item at that point;
     * its mScope picks the requests in VideoListPageAdapter, and onRefreshPage drops server items
     * with the same videoUrl.
     */
    var initialWhisper: CWhisper? = null
    /**
     * Holds the initial item's own player manager, which initView replaces with playerCallback;
     * onBackPressedSupport puts it back.
     */
    private var savedPlayerManager: WhisperVideoListener? = null
    /**
     * A nonzero value is used once by the next onWhisperClick and then reset to 0.
     */
    var pendingSeekTime: Long = 0 // 记录返回时的进度，用于恢复播放
    /**
     * Set by openReplyInput; submitComment sends its cWhisperId as the reply target, or 0 when it
     * is null.
     */
    private var selectedWhisper: CWhisper? = null

    private var snapHelper: SnapHelper? = null
    private var exposureTracker: ItemsPositionGetter? = null
    /**
     * Last state passed to onScrollStateChanged, forwarded to the visibility calculator on every
     * onScrolled call.
     */
    private var scrollState: Int = 0
    private val listAdapter = CommonRecyclerViewAdapter<CWhisper>()
    private val visibilityHelper = MySingleListViewItemActiveCalculator(listAdapter)
    /**
     * Only gates the MediaPlayerTool reset in releasePlayer; the PlayHub stop request is posted
     * either way.
     */
    var playEnabled: Boolean = true
    /**
     * The same instance serves as the list's layout manager and as the source of the snap view and
     * visible positions.
     */
    private val layoutManager = LinearLayoutManager(context)
    /**
     * When true, the next onSupportInvisible only clears it and skips pausing the snapped video.
     */
    private var skipInvisibleHandling: Boolean = false

    /**
     * Assigned to every loaded item as its videoPlayerManager; each call arrives with the item
     * view that holds the R.id.media_player player.
     */
    private val playerCallback = object : WhisperVideoListener {
        override fun onWhisperClick(
            metaData: CWhisper,
            videoPlayerView: View,
            position: Int
        ) {
            // Clicks while the fragment is not visible to the user start nothing and leave
            // currentPlayerView unchanged.
            if (!isSupportVisible) return
            val player = videoPlayerView.findViewById<View>(R.id.media_player)
            if (player != null && player is CircleVideoPlayerView) {
                player.play()
                // The seek runs after play and the value is then cleared, so only the first play
                // after returning resumes; for example 15000 leads to seekTo(15000) and then 0.
                if (pendingSeekTime != 0L) {
                    player.seekTo(pendingSeekTime)
                    pendingSeekTime = 0
                }
                currentPlayerView = player
            }
        }


        override fun onWhisperLongClick(
            data: CWhisper,
            videoPlayerView: View,
            position: Int
        ) {
            val player = videoPlayerView.findViewById<View>(R.id.media_player)
            if (player != null && player is CircleVideoPlayerView) {
                player.stop()
            }
            // Cleared even when the view holds no CircleVideoPlayerView.
            currentPlayerView = null
        }
    }

    /**
     * Inner class, so the requests read initialWhisper and the success and error consumers forward
     * to the fragment's page handlers.
     */
    inner class VideoListPageAdapter(
        recyclerView: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<CWhisper>
    ) : PagingListHelper<CWhisper>(recyclerView, adapter) {

        override fun requestLoadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<CWhisper>>? {
            // Scopes 1 and 2 page through the circle list (the general list without a circle id),
            // 12 issues no request, and any other scope uses the general list. pageKey and
            // pageValue must be non-null here, or !! throws.
            return when (initialWhisper?.mScope) {
                1, 2 -> {
                    val circleId = initialWhisper?.circle?.cId ?: 0L
                    if (circleId == 0L) {
                        videoService.recVideoList(hashMapOf(page.pageKey!! to page.pageValue!!))
                    } else {
                        videoService.recCircleVideoList(
                            circleId,
                            hashMapOf(page.pageKey!! to page.pageValue!!)
                        )
                    }
                }
                12 -> null
                else -> {
                    val map = hashMapOf(
                        page.pageKey!! to page.pageValue!!
                    )
                    videoService.recVideoList(map)
                }
            }
        }

        /**
         * Same scope rule as requestLoadMore, but the first page is requested without page
         * parameters.
         */
        override fun requestRefresh(): Observable<out IPageWapper<CWhisper>>? {
            return when (initialWhisper?.mScope) {
                1, 2 -> {
                    val circleId = initialWhisper?.circle?.cId ?: 0L
                    if (circleId == 0L) {
                        videoService.recVideoList()
                    } else {
                        videoService.recCircleVideoList(circleId)
                    }
                }
                12 -> null
                else -> videoService.recVideoList()
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out CWhisper>>
        get() = Consumer {
            this@VideoListFragment.onAppendPage(it)
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out CWhisper>>
        get() = Consumer {
            this@VideoListFragment.onRefreshPage(it)
        }

        /**
         * On a failed refresh, onResetPage puts the list back to the initial item alone.
         */
        override val refreshErrorConsumer: Consumer<in IPageWapper<out CWhisper>> get() = Consumer {
            this@VideoListFragment.onResetPage(it)
        }
    }

    /**
     * Posted with a delay by playVisible and removed by pauseSnapView, so a pause cancels a play
     * that has not run yet.
     */
    private val playTask = Runnable { updateVisibility() }
   
    /**
     * Pauses both the PlayHub engine, through a posted pause request, and the shared
     * MediaPlayerTool instance.
     */
    private fun pauseMedia() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
        MediaPlayerTool.getInstance().pause()
    }

    private fun pauseSnapView() {
        // Removing the pending play task first keeps a delayed play from restarting the video
        // right after this pause.
        binding.root.removeCallbacks(playTask)
        
        val snapView = snapHelper?.findSnapView(layoutManager)
        // With no snapped item to target, all playback is paused through pauseMedia.
        if (snapView == null) {
            pauseMedia()
            return
        }
        
        // Otherwise only the snapped item's own player is paused; a view without this binding is
        // left alone.
        val playerBinding = DataBindingUtil.findBinding<ItemCircleVideoListBinding>(snapView)
        playerBinding?.videoPlayer?.pause()
    }



    private fun preloadCover(url: String?) {
        // getString needs an attached fragment, so nothing is preloaded while there is no
        // activity.
        if (activity == null) return
        // Only non-blank URLs starting with http get the string resource appended; any other value
        // is not extended before preloading.
        val coverUrl = if (url.isNullOrBlank() || !url.startsWith("http")) {
            ""
        } else {
            url + getString(R.string.eywbig)
        }
        ImageLoader2.preload(coverUrl)
    }

    private fun prefetchVideos(urls: List<String>) {
        // getProxyUrl is called on the media cache for each URL and its result is not used.
        urls.forEach { url ->
            MediaPlayerTool.cache.getProxyUrl(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView, which wires binding.list and
        // binding.refreshLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.video_list_fragment, container, false)
            initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Created in onCreate, which runs before onCreateView, so the services are ready when
            // initView sets up the page loader.
            videoService = RetrofitClient.retrofit.create(CWhisperApi::class.java)
            followService = RetrofitClient.retrofit.create(FollowService::class.java)
            replyService = RetrofitClient.retrofit.create(CircleReplyApi::class.java)
    }

    /**
     * Adds the picture list as JSON and the voice key and millisecond duration as extra
     * parameters; voiceKey must already be set by the upload, or !! throws.
     */
    private fun submitComment(data: InputData) {
        val param = HashMap<String, String>()
        if (data.pic != null) {
            param["pic"] = data.pic!!.toJsonString()
        }
        data.audio?.let { audio ->
            param["voiceKey"] = audio.voiceKey!!
            param["voiceMsDuration"] = (audio.voiceMsDuration).toString()
        }
        CircleReplyHelper.addReply(
            replyService, selectedWhisper?.cWhisperId ?: 0, 0, data.content, param
        ).subscribe { onCommentSubmitted(it) }
    }

    private fun onCommentSubmitted(it: CommentAdd) {
        DialogHelper.hideToast()
        // Both outcomes first hide the progress toast shown by uploadAndSubmit.
        if (it.hasError) {
            ToastUtil.postTextToast(activity, it.error.usermsg)
        } else {
            ToastUtil.postResToast(activity, R.string.submit_succ)
        }
    }

    /**
     * Starts an upload for audio that is not ready and for each picture item that is not ready;
     * uploadDone stays true only when no upload started, and then the comment is sent directly,
     * otherwise the upload callbacks send it.
     */
    private fun uploadAndSubmit(data: InputData) {
        DialogHelper.showColoredToast(requireContext(), "回复中...")
        var uploadDone = true
        val audio = data.audio
        if (audio != null && !audio.isReady) {
            uploadDone = false
            MediaUploader.uploadVoice(
                File(audio.localPath),
                audio.voiceMsDuration / 1000,
                audio.voiceMsDuration,
                type = 2
            ).subscribe(
                { it -> onVoiceUploaded(audio, data, it) },
                { e -> onVoiceUploadError(e) }
            )
        }
        val pic = data.pic
        if (pic != null) {
            if (!pic.isReady()) {
                uploadDone = false
                for (item in pic.picList) {
                    if (!item.isReady) {
                        MediaUploader.uploadPicFromPath(item.localPath, isCompress = false).subscribe(
                            { it -> onPicUploaded(item, data, it) },
                            { e -> onUploadError(e) }
                        )
                    }
                }
            }
        }
        if (uploadDone) {
            submitComment(data)
        }
    }

    private fun onVoiceUploaded(
        audio: PostAudio,
        inputData: InputData,
        upload: UpVoiceData
    ) {
        // After storing the key, the comment is sent only when there is no picture set or the set
        // reports ready.
        audio.voiceKey = upload.voiceKey
        val pic = inputData.pic
        if (pic == null || pic.isReady()) {
            submitComment(inputData)
        }
    }

    /**
     * A failed voice upload hides the progress toast and sends no comment.
     */
    private fun onVoiceUploadError(e: Throwable) {
        DialogHelper.hideToast()
    }

    private fun onPicUploaded(
        item: PicItem,
        inputData: InputData,
        upload: UpPicData
    ) {
        // Sends the comment only when the audio is absent or ready and the whole picture set
        // reports ready.
        item.picKey = upload.picKey
        val audio = inputData.audio
        if (audio == null || audio.isReady) {
            val pic = inputData.pic
            if (pic == null || pic.isReady()) {
                submitComment(inputData)
            }
        }
    }

    /**
     * A failed picture upload prints the error, hides the toast and sends no comment.
     */
    private fun onUploadError(e: Throwable) {
        e.printStackTrace()
        DialogHelper.hideToast()
    }

    /**
     * The activity cast throws if the host is not a BaseActivity; the whisper is remembered first
     * so the later submit knows its target.
     */
    @SuppressLint("CheckResult")
    private fun openReplyInput(data: CWhisper) {
        selectedWhisper = data
        val activity = activity as BaseActivity
        val inputData = InputData(1)
        CircleRouter.inputCircleData(activity, inputData)
            .subscribe { onInputResult(it) }
    }

    private fun onInputResult(it: BBResult<*>) {
        // Only a result with code -1, non-null data and action 3 leads to upload and submit; any
        // other result is ignored.
        if (it.code == -1 && it.data != null) {
            val inputData = it.data as InputData?
            if (inputData != null && inputData.action == 3) {
                uploadAndSubmit(inputData)
            }
        }
    }

    /**
     * Posts a stop to PlayHub, then, if playEnabled, resets the shared player for the current
     * item's URL, which is null when nothing is playing.
     */
    private fun releasePlayer() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        if (playEnabled) {
            val videoUrl = currentPlayerView?.mBinding?.whisper?.videoUrl
            MediaPlayerTool.getInstance().resetForUrl(videoUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    private fun initView() {
        // 使用 SnapHelper 实现类似 ViewPager 的分页滚动
        snapHelper = BBSnapHelper(binding.list)
        snapHelper!!.attachToRecyclerView(binding.list)
        binding.list.layoutManager = layoutManager
        // Prefetches two items ahead so the next page is laid out before the snap scroll reaches
        // it.
        layoutManager.initialPrefetchItemCount = 2
        layoutManager.isItemPrefetchEnabled = true
        // Built from the same layout manager and list; the later !! uses of exposureTracker rely
        // on initView having run.
        exposureTracker = RecyclerViewItemPositionGetter(layoutManager, binding.list)
        
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = layoutManager.findFirstVisibleItemPosition()
                // Count of items at least partly on screen; first 3 and last 4 give 2.
                val visibleCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
                // The calculator is not called while the list is empty.
                if (listAdapter.data.isNotEmpty()) {
                    visibilityHelper.onScroll(exposureTracker!!, first, visibleCount, scrollState)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (listAdapter.data.isNotEmpty()) {
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last = layoutManager.findLastVisibleItemPosition()
                        visibilityHelper.onScrollStateIdle(exposureTracker!!, first, last)
                        
                        val snapView = snapHelper?.findSnapView(layoutManager)
                        if (snapView != null) {
                            // Play starts only when the snapped item's top is exactly 0, so a view
                            // that stopped out of alignment does not start.
                            if (snapView.top == 0) playVisible()
                        }
                    }
                }
            }
        })

        pageLoader = VideoListPageAdapter(binding.list, listAdapter)
        val typeDelegate = ViewTypeDelegate<CWhisper>()
        typeDelegate.registerClassType(CWhisper::class.java, R.layout.item_circle_video_list)
        pageLoader.setMultiTypeDelegate(typeDelegate)
        
        listAdapter.addChildClickId(R.id.btn_zan)
        listAdapter.addChildClickId(R.id.avatar)
        listAdapter.addChildClickId(R.id.btn_share)
        listAdapter.addChildClickId(R.id.btn_msg)
        listAdapter.addChildClickId(R.id.btn_reply)
        listAdapter.addChildClickId(R.id.follow)
        listAdapter.addChildClickId(R.id.btn_more)
        listAdapter.addChildClickId(R.id.input)

        listAdapter.setPreLoadNumber(2)
        ImagePreloader.attach(binding.list, listAdapter)

        pageLoader.adapter.setOnItemChildClickListener { adapter, view, position ->
            val adapter = adapter as BaseQuickAdapter<*, *>
            // The cast holds because CWhisper is the only type registered with the delegate.
            val whisper: CWhisper = adapter.getItem(position) as CWhisper

            when (view.id) {
                R.id.btn_zan -> onLike(view, whisper, position)

                R.id.btn_share -> shareWhisper(whisper, position)

                // whisper.user must be non-null here and for the avatar branch, or !! throws.
                R.id.btn_msg -> ImRouter.openCWhisper(requireContext(), whisper.user!!, whisper)
                R.id.btn_reply -> openWhisperDetail(whisper, false)

                R.id.btn_more -> showMoreDialog(whisper)
                R.id.avatar, R.id.nickname -> UserRouter.showUser(requireContext(), whisper.user!!)

                R.id.follow -> followUser(whisper, position)
                R.id.input -> openReplyInput(whisper)
            }
        }

        // 条目本身的点击不做处理
        pageLoader.adapter.setOnItemClickListener { _, _, _ ->
        }

        // The initial item is shown alone before any load, its manager is swapped for
        // playerCallback and kept for restoring, and the refresh indicator is turned off.
        initialWhisper?.let {
            listAdapter.setNewData(listOf(it))
            savedPlayerManager = it.videoPlayerManager
            it.videoPlayerManager = playerCallback
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * The like action redraws the item when it completes; afterwards the view's tag_index tag is
     * set to false.
     */
    private fun onLike(view: View, data: CWhisper, position: Int) {
        WhisperActions.like(view, data, true) {
            listAdapter.notifyItemChanged(position)
        }
        view.setTag(R.id.tag_index, false)
    }

    @SuppressLint("CheckResult")
    private fun followUser(data: CWhisper, position: Int) {
        val user = data.user
        val follow = user?.userFollow
        // The follow flag is set before the request, so the item shows as followed right away.
        // A failed request (hasError) restores it; the toast shows only on success.
        val prevFollow = follow?.hasFollow
        follow?.hasFollow = 1
        pageLoader.adapter.setData(position, data)
        // Sends an empty user id when userBase is null; data.user must be non-null or !! throws.
        followService.followAndLog(data.user!!.userBase?.uId ?: "", data = data)
            .subscribe {
                if (it.hasError) {
                    prevFollow?.let { prev -> follow?.hasFollow = prev }
                    pageLoader.adapter.setData(position, data)
                } else {
                    onFollowSuccess(it)
                }
            }
    }

    /**
     * pageLoader exists only after initView, so a refresh before the view is created does nothing.
     */
    override fun refresh() {
        if (view != null) {
            pageLoader.doRefresh(true)
        }
    }

    private fun onAppendPage(wapper: IPageWapper<out CWhisper>) {
        // A page without a list is ignored; a copy of the list is passed on for manager assignment
        // and prefetch.
        val list = wapper.pageData()?.list ?: return
        onPageData(list.toMutableList())
    }

    private fun onRefreshPage(wapper: IPageWapper<out CWhisper>) {
        (wapper.pageData()?.list as? MutableList<CWhisper>)?.iterator()?.apply {
            while (hasNext()) {
                val next = next()
                val videoUrl = next.videoUrl
                val initialVideoUrl = initialWhisper?.videoUrl
                if (videoUrl == initialVideoUrl) {
                    remove()
                }
            }
        }
        val list = wapper.pageData()?.list ?: return
        // The current video is paused only when the refreshed page has items.
        if(list.isNotEmpty()){
            pauseMedia()
        }
        onPageData(list.toMutableList())
        // The initial item goes back in at index 0 of the server list after onPageData, so it
        // keeps playerCallback without being prefetched again; the cast throws if that list is not
        // mutable.
        if (initialWhisper != null) {
            (list as MutableList<CWhisper>).add(0, initialWhisper!!)
        }
    }

    /**
     * Gives every item playerCallback, then prefetches covers and videos, skipping null URLs.
     */
    private fun onPageData(list: MutableList<CWhisper>) {
        val coverUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        for (whisper in list) {
            whisper.videoPlayerManager = playerCallback
            whisper.coverUrl?.let { coverUrls.add(it) }
            whisper.videoUrl?.let { videoUrls.add(it) }
        }
        prefetchCovers(coverUrls)
        prefetchVideos(videoUrls)
    }

    /**
     * Without an initial item the list stays as it was after a failed refresh.
     */
    private fun onResetPage(wapper: IPageWapper<out CWhisper>) {
        if (initialWhisper != null) {
            pageLoader.adapter.setNewData(listOf(initialWhisper!!))
        }
    }

    private fun onFollowSuccess(it: CommonData) {
        ToastUtil.postResToast(requireActivity(), R.string.follow_success)
    }

    /**
     * Each call posts another play after 300 ms without removing earlier ones; only pauseSnapView
     * removes them.
     */
    override fun playVisible() {
        if (!isSupportVisible) return
        binding.root.postDelayed(playTask, 300)
    }

    /**
     * Visibility is checked again because the task runs 300 ms after it was posted.
     */
    private fun updateVisibility() {
        if (!isSupportVisible) return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        visibilityHelper.playVisibleItem(
            exposureTracker!!,
            firstVisibleItem,
            lastVisibleItem
        )
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        playVisible()
    }

    /**
     * Returns code -1 with the current item under cWhisper and its position under seekTo, both
     * null when nothing is playing, then restores the initial item's manager.
     */
    override fun onBackPressedSupport(): Boolean {
        val activity = requireActivity() as BaseActivity
        val whisper = currentPlayerView?.mBinding?.whisper
        val seekTime = currentPlayerView?.getCurrentDuration()
        val data = hashMapOf<String, Any?>("cWhisper" to whisper, "seekTo" to seekTime)
        activity.finishWithResult(BBResult(-1, data))
        initialWhisper?.videoPlayerManager = savedPlayerManager
        return super.onBackPressedSupport()
    }

    @SuppressLint("CheckResult")
    private fun prefetchCovers(list: List<String>) {
        // Each URL is preloaded in turn; an error is printed and ends the remaining preloads.
        Observable.fromIterable(list).subscribe({ preloadCover(it) }, { it.printStackTrace() })
    }

    private fun showMoreDialog(data: CWhisper) {
        val activity = requireActivity()
        MoreMenuBuilder(activity).showMoreMenu()
    }

    private fun shareWhisper(data: CWhisper, position: Int) {
        // Items without share data are not shared; on completion the item is redrawn.
        if (data.share == null) return
        WhisperActions.share(requireContext(), data) {
            listAdapter.notifyItemChanged(position)
        }
    }

    private fun openWhisperDetail(data: CWhisper, needScroll: Boolean) {
        val activity = requireActivity()
        CircleRouter.openCircleReply(activity, data)
    }

    /**
     * Going invisible pauses the snapped video unless skipInvisibleHandling asked for this one
     * call to be skipped.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (skipInvisibleHandling) {
            skipInvisibleHandling = false
        } else {
            pauseSnapView()
        }
    }
}
