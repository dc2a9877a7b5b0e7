/*
 * Drives a vertically snapping, one-item-per-page video feed in a RecyclerView whose items come
 * either from a list handed in through whispers or from paged server requests chosen by
 * sourceType, with an optional single whisper fetched by whisperId and inserted at the top. The
 * inner FlowPageLoader fetches pages and hands each batch to its success consumers, which drop
 * already-played repeat keys, attach playerManager to each item and warm the first-frame images
 * and the first five video URLs. Scroll-idle events and visibility changes call playVisible, which
 * posts a delayed exposure pass over the visible range. Playback callbacks on playerManager record
 * the current player, the played repeat keys and a capped read-id set that is persisted on pause.
 * Item child clicks route to like, follow, share, comment, gift and more-menu handlers, and most
 * of them update the item locally before the server answers.
 */
package cn.peldarel.tiaoyin.video

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.WhisperProfileApi
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.service.vCardlist
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.common.widget.BBSnapHelper
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import cn.peldarel.tiaoyin.common.widget.ReportSource
import cn.peldarel.tiaoyin.gallery.databinding.CardFilterBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.comment.CommentListFragment
import cn.peldarel.tiaoyin.video.databinding.ItemVideoFlowBinding
import cn.peldarel.tiaoyin.video.databinding.VideoFlowFragmentBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import app.room.MessageCodes
import com.google.gson.JsonObject
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import io.reactivex.functions.Consumer
import app.util.AnimationHelper
import app.util.GsonUtils
import app.util.ToastUtil
import com.bumptech.glide.Glide
import io.reactivex.Observable
import app.kv.KvStore
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import permission.PermissionHelper
import callbacks.WhisperDataListener
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.common.util.AppState
import com.lusfold.androidkeyvaluestore.KVStore
import videoapi.VideoApi
import com.jakewharton.rxbinding3.view.clicks
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator

class VideoFlowFragment : BaseTabFragment() {

    /**
     * Retrofit-created service, assigned in onCreate; every lateinit service here must be used
     * only after onCreate has run.
     */
    lateinit var followService: FollowService

    /**
     * Passed to the comment sheet only when showComments is asked to scroll to a position.
     */
    var replyData : ReplyData? = null
    lateinit var appService: StatApi
    lateinit var wService: WhisperProfileApi
    lateinit var whisperService: WhisperService
    lateinit var videoService: VideoApi
    lateinit var filterBinding: CardFilterBinding
    lateinit var flowBinding: VideoFlowFragmentBinding
    lateinit var emptyBinding: WhisperEmptyLayoutBinding

    /**
     * The player that last started in onWhisperClick; onBackPressedSupport reads its video URL and
     * current duration, and a long click clears it.
     */
    private var mediaPlayer : CommonMediaPlayer? = null
    private lateinit var itemsPositionGetter: ItemsPositionGetter
    /**
     * Paging helper created in initView; null until then, so callers use safe calls.
     */
    private var listLoader : PagingListHelper<WhisperData>? = null
    /**
     * List handed in before the view is created; initView shows it directly and disables
     * pull-to-refresh instead of requesting a first page.
     */
    var whispers: List<WhisperData>? = null
    /**
     * Listener the handed-in items had before initView replaced it with playerManager;
     * onBackPressedSupport puts it back.
     */
    private var savedPlayerManager: WhisperDataListener? = null

    /**
     * One-shot start offset in the units of CommonMediaPlayer.seekTo; the next onWhisperClick
     * seeks to it and resets it to 0.
     */
    var seekPosition : Long = 0

    /**
     * Repeat keys of items that have started playing; both page consumers remove incoming items
     * whose non-blank repeatKey is already here.
     */
    var repeatKeys = mutableSetOf<String>()
        private set
    /**
     * Ids of played whispers, held as Double so they match the values read back from the stored
     * JSON list and the values added in onWhisperClick.
     */
    private val readWhisperIds = mutableSetOf<Double>()

    val retryErrno: Int = 500 // 代表网络请求错误的code码
    /**
     * Selects the data source and the UI variant: requestRefresh and requestLoadMore return a
     * request only for code 101 or 102, and several screens check 101, 102 or 106.
     */
    var sourceType: Int = MessageCodes.getCode101()
    /**
     * 1, 2 or 3 as chosen by the male, female and all radio buttons; 0 only until initSexFilter
     * resolves a value.
     */
    var sexFilter = 0
        private set

    val whisperAdapter: CommonRecyclerViewAdapter<WhisperData> = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Receives the visible range on scroll, on idle and from reportExposure.
     */
    val exposureHelper: MySingleListViewItemActiveCalculator = MySingleListViewItemActiveCalculator(whisperAdapter)

    /**
     * Built on the first showFilterDialog call and reused after that.
     */
    private var filterDialog: Dialog? = null

    /**
     * User id compared in the code-102 refresh consumer to choose which item to scroll to first.
     */
    var filterKey = ""
    /**
     * Last first-visible index seen at scroll idle; initView scrolls back to it when the handed-in
     * list is long enough.
     */
    var scrollPosition: BBMutableLiveData<Int> = BBMutableLiveData()

    /**
     * Rebinds every row whenever dataLiveData emits, whatever the value.
     */
    private val liveDataObserver = Observer<Any> {
        listLoader?.adapter?.notifyDataSetChanged()
    }
    var lastSex: Int = 0
    /**
     * When nonzero, initView fetches this whisper's profile and inserts it at index 0.
     */
    var whisperId: Long = 0L
    /**
     * When false, stopPlayback only posts the STOP request and leaves MediaPlayerTool running.
     */
    var stopVideoOnExit = true

    /**
     * Returns the current video URL and its position to the calling activity as an OK result, so
     * the caller can continue from the same point. Afterwards the listener saved in initView is
     * put back on every handed-in item. initView's loop keeps only the last item's original
     * listener, so that one listener is what every item gets back.
     */
    override fun onBackPressedSupport(): Boolean {
        (requireActivity() as BaseActivity).finishWithResult(
            BBResult(
                Activity.RESULT_OK, hashMapOf(
                    "url" to mediaPlayer?.wDesc?.video?.videoUrl,
                    "seekTo" to mediaPlayer?.getCurrentDuration()
                )
            )
        )
        whispers?.forEach {
            it.videoPlayerManager = savedPlayerManager
        }
        return super.onBackPressedSupport()
    }

    /**
     * filterBinding exists only after initSexFilter, which runs only for source code 101.
     */
    private fun showFilterDialog() {
        // First call builds the dialog through DialogHelper, anchored top and centred with a top
        // offset; later calls reshow the cached instance.
        if (filterDialog == null) {
            filterDialog = DialogHelper.showCenteredDialog(
                requireContext(),
                filterBinding.root,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                resources.getDimensionPixelOffset(cn.peldarel.tiaoyin.gallery.R.dimen.default_title)
            )
        } else {
            filterDialog?.show()
        }
    }

    @SuppressLint("CheckResult")
    private fun followUser(data: WhisperData, position: Int) {
        // Marks the user as followed before the request, and removes that mark again if the
        // request fails (hasError); the success toast shows only when it succeeds.
        val prevFollow = data.user?.userFollow?.hasFollow
        // Optimistic update: the row shows as followed at once, and prevFollow is what the error
        // branch restores.
        data.user?.userFollow?.hasFollow = 1
        listLoader?.adapter?.setData(position, data)

        // Requires data.user to be non-null; a missing uId is sent as an empty string.
        followService.followAndLog(data.user!!.userBase?.uId?:"", data = data)
            .subscribe({
                if (it.hasError) {
                    prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                    listLoader?.adapter?.setData(position, data)
                } else {
                    onFollowSuccess(it)
                }
            }, { it.printStackTrace() })
    }

    private fun onFollowSuccess(data: CommonData) {
        ToastUtil.postResToast(requireActivity(), R.string.follow_success)
    }

    private fun toggleLike(clickView: View, data: WhisperData, position: Int) {
        // The count and like flag change before the request, and are restored if the request
        // fails (hasError).
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            whisperAdapter.notifyItemChanged(position)
        }
        // Example: likeNum 5 with hasLiked 0 becomes 6 with hasLiked 1 and animates; if the
        // response has hasError, restoreLike puts back 0 and 5.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum++

            whisperService.wLike(data.wId, data.identification, if (sourceType == MessageCodes.getCode101()) "1" else null)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { it.printStackTrace() })
            whisperAdapter.notifyItemChanged(position)
            AnimationHelper.playAnimation(clickView.findViewById(R.id.iv_like), R.anim.zan);
        } else if (clickView.getTag(R.id.tag_index) != true) {
            data.hasLiked = 0
            data.likeNum--
            whisperAdapter.notifyItemChanged(position)
            whisperService.wDellike(data.wId)
                .subscribe({
                    if (it.hasError) restoreLike()
                }, { it.printStackTrace() })
        }
        clickView.setTag(R.id.tag_index, false)
    }

    /**
     * Another user's whisper gets the menu with no-interest, block and report items; a whisper by
     * the viewer, or one without a user, gets the stick or delete list instead.
     */
    private fun showMoreMenu(data: WhisperData) {
        if (data.user != null && data.user?.isSelf == 0) {
            MoreMenuBuilder(requireActivity())
                .addResItem(R.string.no_interest, { onNoInterestSelected(data, it) })
                .addResItem(R.string.block_user, { onBlockUserSelected(data, it) })
                .addReport(ReportSource(3, data.wId))
                .showMoreMenu()
        } else {
            // The stick entry appears only when the user may stick; its label is "unstick" when
            // bolStickTop is 1, otherwise "top".
            val items = ArrayList<String>()
            if (data.user?.getCanStickTop() == true) {
                val str = getString(if (data.bolStickTop == 1) R.string.unsticktop else R.string.top)
                items.add(str)
            }
            items.add(getString(cn.peldarel.tiaoyin.gallery.R.string.delete))
            DialogHelper.showListDialog(requireActivity(), items) { adapter, view, position ->
                val item = adapter.data[position]
                // The chosen row is identified by comparing its text with the same string
                // resources that built the list.
                if (item == getString(R.string.top)) {
                    whisperService.stickTop(data.wId, 2)
                        .subscribe({
                            if (it.hasError) {
                                ToastUtil.postTextToast(this@VideoFlowFragment.context, it.error.usermsg)
                                return@subscribe
                            }
                            data.bolStickTop = 1
                            val context = AppContext.application!!
                            ToastUtil.postTextToast(context, context.getString(R.string.top_success))
                        }, { it.printStackTrace() })
                } else if (item == getString(R.string.unsticktop)) {
                    whisperService.unstickTop(data.wId, 2)
                        .subscribe({
                            if (!it.hasError) {
                                data.bolStickTop = 0
                                val context = AppContext.application!!
                                ToastUtil.postTextToast(context, context.getString(R.string.unsticktop_success))
                            }else{
                                ToastUtil.postTextToast(AppContext.application!!, it.error.usermsg)
                            }
                        }, { it.printStackTrace() })
                } else if (item == getString(cn.peldarel.tiaoyin.gallery.R.string.delete)) {
                    // After the delete is confirmed: playback stops, the row is removed,
                    // AppState.flag is set, and the feed resumes 30 ms later through playVisible's
                    // own 300 ms delay.
                    whisperService.confirmDeleteWhisper(requireContext(), data, {
                        stopPlayback()
                        whisperAdapter.removeItem(data)
                        AppState.flag = true
                        flowBinding.root.postDelayed({
                            playVisible()
                        }, 30)
                    })
                }
            }
        }
    }

    /**
     * Removes the row at once without waiting for the dislike request; that request's result is
     * ignored.
     */
    private fun onNoInterestSelected(data: WhisperData, item: String) {
        stopPlayback()
        videoService.dislikeWhisper(data.wId, data.identification)
            .subscribe({ }, { it.printStackTrace() })
        // Stopping before removal keeps the removed item's player from continuing under whichever
        // row moves into its place.
        whisperAdapter.removeItem(data)
        flowBinding.root.postDelayed({
            playVisible()
        }, 30)
    }

    /**
     * Same flow as onNoInterestSelected, using the shield request instead.
     */
    private fun onBlockUserSelected(data: WhisperData, item: String) {
        stopPlayback()
        videoService.shieldWhisper(data.wId)
            .subscribe({ }, { it.printStackTrace() })
        whisperAdapter.removeItem(data)
        flowBinding.root.postDelayed({
            playVisible()
        }, 30)
    }

    /**
     * Posts a STOP request to PlayHub's play_request channel and, when stopVideoOnExit is true,
     * also stops the shared MediaPlayerTool instance.
     */
    private fun stopPlayback() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        if (stopVideoOnExit) {
            MediaPlayerTool.getInstance().stop()
        }
    }

    /**
     * Body of playVisibleRunnable, so it always runs at least 300 ms after a playVisible call.
     */
    private fun reportExposure() {
        // Does nothing while the fragment is hidden or the list is empty; otherwise it passes the
        // first and last visible positions to exposureHelper.
        if (!isSupportVisible || whisperAdapter.data.isEmpty()) return
        exposureHelper.playVisibleItem(
            itemsPositionGetter,
            (flowBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
            (flowBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        )
    }

    /**
     * Turns the empty view into a network-error state with a reload button; that button calls
     * doRefresh(true).
     */
    fun showNetworkError() {
        emptyBinding.tipView.text = getString(R.string.net_error_tip)
        emptyBinding.tipView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.wangluoyichang,
            0,
            0
        )
        emptyBinding.reloadView.visibility = View.VISIBLE
    }

    /**
     * errno equal to retryErrno shows the network-error empty state; any other success while
     * attached shows the "none" tip and hides reload. The empty view appears only when the list
     * itself is empty.
     */
    fun onListLoaded(data: WhisperListFlow) {
        if (data.error.errno == retryErrno) {
            showNetworkError()
        } else if (!data.hasError && isAdded) {
            emptyBinding.tipView.text = getString(R.string.whisper_follow_none)
            emptyBinding.reloadView.visibility = View.GONE
        }
    }

    /**
     * Opens a new CommentListFragment as a sheet for this whisper, with report type 4, and tags it
     * "2.0" for source code 101.
     */
    private fun showComments(data: WhisperData, scrollToPosition: Boolean = false) {
        val fragment = CommentListFragment();
        fragment.mWhisperData = data
        fragment.mScanStatus = data.scanStatus
        if (sourceType == MessageCodes.getCode101()) {
            fragment.mFrom = "2.0"
        }
        fragment.mReportType = 4
        // Only the code-106 entry path passes true, which is how the stored replyData reaches the
        // sheet.
        if (scrollToPosition) {
            fragment.replyData = replyData
        }
        fragment.show(childFragmentManager, "comment");
    }

    private fun shareWhisper(data: WhisperData, position: Int) {
        // Sends a stat event chosen by wType, adding a vId payload for types 1 and 2; any other
        // wType sends no stat.
        when (data.wType) {
            0 -> {
                appService.stat(6)
                    .subscribe({ }, { it.printStackTrace() })
            }
            1 -> {
                val jsonObject = JsonObject()
                jsonObject.addProperty("vId", data.vId)
                appService.stat(7, jsonObject.toString())
                    .subscribe({ }, { it.printStackTrace() })
            }
            2 -> {
                val jsonObject = JsonObject()
                jsonObject.addProperty("vId", data.vId)
                appService.stat(8, jsonObject.toString())
                    .subscribe({ }, { it.printStackTrace() })
            }
            4->{
                appService.stat(13)
                    .subscribe({ }, { it.printStackTrace() })
            }
        }
        // Share runs only when shareInfo is present; after a share result, shareNum rises by one
        // and the row redraws unless the whisper is the viewer's own.
        data.shareInfo?.let {
            ShareHelper.createWhisperShare(
                requireActivity(),
                ShareItem(it.h5Url, it.title, it.content, it.imgUrl),
                data
            ).subscribe { result: ShareResult<Any>? ->
                if (data.user?.isSelf == 1) {
                    return@subscribe
                }
                data.shareNum++
                whisperAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Runs once per binding from onCreateView: it restores state, wires the RecyclerView, the
     * scroll listeners, the click handlers and the paging loader, then shows any handed-in list
     * and starts the single-whisper fetch.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        // For the follow feed, read ids come back from the follow_read_list key; a missing key, a
        // parse failure or a null result all leave the set empty.
        if (sourceType == MessageCodes.getCode102()) {
            readWhisperIds.clear()
            readWhisperIds.addAll(try {
                if (KVStore.getInstance().keyExists("follow_read_list")) {
                    (GsonUtils.fromJson(
                        KVStore.getInstance().get("follow_read_list"),
                        Collection::class.java
                    )) as Collection<Double>?
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: mutableSetOf())

        }
        // Every source other than 101 shows the shoot button and hides the title and filter; 101
        // also hides the filter button but still builds the filter view.
        if (sourceType != MessageCodes.getCode101()) {
            flowBinding.shootButton.visibility = View.VISIBLE
            flowBinding.titleText.visibility = View.GONE
            flowBinding.filterButton.visibility = View.GONE
        } else {
            flowBinding.filterButton.visibility = View.GONE
            initSexFilter()
        }
        // Must be attached before the scroll listener runs, because idle handling calls
        // findSnapView on it.
        snapHelper = BBSnapHelper(flowBinding.recyclerView)
        snapHelper?.attachToRecyclerView(flowBinding.recyclerView)

        val layoutManager = LinearLayoutManager(activity)
        flowBinding.recyclerView.layoutManager = layoutManager

        // Prefetches two items ahead while scrolling, so the next page's row is usually laid out
        // before it snaps in.
        layoutManager.initialPrefetchItemCount = 2
        layoutManager.isItemPrefetchEnabled = true

        // Created before the listener and before any reportExposure call, since each of them reads
        // it.
        itemsPositionGetter = RecyclerViewItemPositionGetter(layoutManager, flowBinding.recyclerView)
        // The listener feeds exposureHelper on every scroll and on idle; on idle it also resumes
        // playback and records the position.
        flowBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState=newState
                //曝光埋点
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val data = whisperAdapter.data
                    if (data.isNotEmpty()) {
                        val helper = snapHelper
                        val snapView = helper?.findSnapView(layoutManager)
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        exposureHelper.onScrollStateIdle(
                            itemsPositionGetter,
                            firstVisibleItemPosition,
                            layoutManager.findLastVisibleItemPosition()
                        )
                        // Playback resumes only when the snapped row's top is exactly 0, meaning
                        // the snap has fully settled.
                        if (helper != null && snapView != null && snapView.top == 0) {
                            playVisible()
                        }
                        // Stored for the next time the handed-in list is shown.
                        scrollPosition.value = firstVisibleItemPosition
                    }
                }
            }

            // The third argument is the visible item count: first 3 and last 4 give 2.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //曝光埋点
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val data = whisperAdapter.data
                if (data.isNotEmpty()) {
                    exposureHelper.onScroll(
                        itemsPositionGetter,
                        firstVisibleItemPosition,
                        layoutManager.findLastVisibleItemPosition() -
                                layoutManager.findFirstVisibleItemPosition() + 1,
                        scrollState
                    )
                }
            }
        })

        emptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.whisper_empty_layout,
            null,
            false
        )
        emptyBinding.reloadView.clicks().subscribe { listLoader?.doRefresh(true) }
        emptyBinding.tipView.clicks().subscribe { }

        // Asks for storage, camera and audio permissions first and calls
        // postVideoWithPermissionCheck only when they are granted.
        flowBinding.titleText.clicks().subscribe {
            PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.circle_video_permission_tips),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ),
                { postVideoWithPermissionCheck() },
                null
            )
        }

        flowBinding.filterButton.clicks().subscribe {
            showFilterDialog()
        }

        flowBinding.recyclerView.setEmptyView(emptyBinding.root)
        // The loader takes over refresh and load-more for this adapter; the layout delegate below
        // renders every WhisperData with item_video_flow.
        listLoader = FlowPageLoader(flowBinding.recyclerView, whisperAdapter)
        val multiTypeDelegate = ViewTypeDelegate<WhisperData>()
        multiTypeDelegate.registerClassType(WhisperData::class.java, R.layout.item_video_flow)
        listLoader!!.setMultiTypeDelegate(multiTypeDelegate)

        // Only registered ids reach the child-click handler below.
        whisperAdapter.addChildClickId(R.id.btn_zan)
        whisperAdapter.addChildClickId(R.id.avatar)
        whisperAdapter.addChildClickId(R.id.btn_share)
        whisperAdapter.addChildClickId(R.id.btn_reply)
        whisperAdapter.addChildClickId(R.id.follow)
        whisperAdapter.addChildClickId(R.id.btn_more)
        whisperAdapter.addChildClickId(R.id.send_gift)
        whisperAdapter.setPreLoadNumber(2)
        ImagePreloader.attach(flowBinding.recyclerView, whisperAdapter)
        // Each click is resolved to its WhisperData; a null item ends the handler.
        listLoader!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as WhisperData?) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btn_zan -> {
                    toggleLike(view, item, position)
                }
                R.id.avatar, R.id.nickname -> {
                    UserRouter.openUserProfile(requireContext(), item.user!!)
                }
                R.id.btn_share -> {
                    shareWhisper(item, position)
                }
                R.id.btn_reply -> {
                    showComments(item)
                }
                R.id.follow -> {
                    followUser(item, position)
                }
                R.id.btn_more -> {
                    showMoreMenu(item)
                }
                R.id.send_gift -> {
                    sendGift(item)
                }
            }
        }

        // Handed-in list path: each item is rebound to playerManager and gets its wId copied into
        // wDesc before display.
        whispers?.let {
            for (item in it) {
                savedPlayerManager = item.videoPlayerManager
                item.videoPlayerManager = playerManager
                item.wDesc?.wId = item.wId
            }

            // Warms the cache for indices 0 to 4, the first five videos, by requesting proxy URLs.
            it.withIndex().forEach { (index, item) ->
                if (index <= 4) {
                    item.wDesc?.video?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                        MediaPlayerTool.cache.getProxyUrl(it)
                    }
                }
            }
            // The list is final here, so pull-to-refresh is switched off and its spinner cleared.
            whisperAdapter.setNewData(it)
            flowBinding.refreshLayout.isRefreshing = false
            flowBinding.refreshLayout.isEnabled = false
            // The scroll waits for a post so it runs after the new data has been laid out; a saved
            // index at or past the list size is ignored.
            if (scrollPosition.value!! < it.size) {
                flowBinding.root.post {
                    val layoutManager = flowBinding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPosition(scrollPosition.value!!)
                }
            }
            // The code-106 path opens the first item's comments with scrollToPosition true.
            if (sourceType == MessageCodes.getCode106()) {
                if (it.isNotEmpty()) {
                    showComments(it[0], true)
                }
            }
        }
        // Errors are shown as a toast; on success the whisper is rebound and warmed like the
        // others and inserted at the top.
        if (whisperId != 0L) {
            wService.getWProfile(whisperId).subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }

                it.whisper?.let { w ->
                    w.videoPlayerManager = playerManager
                    w.wDesc?.wId = w.wId
                    w.wDesc?.video?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                        MediaPlayerTool.cache.getProxyUrl(it)
                    }
                    whisperAdapter.addData(0, w)
                }
            }, { it.printStackTrace() })
        }
    }

    /**
     * Resolves the starting filter: stored per-user value, then the app-config default, then from
     * the user's own sex, where sex 1 gives 2 and anything else gives 3. The result is checked in
     * the dialog and saved back.
     */
    private fun initSexFilter() {
        filterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), cn.peldarel.tiaoyin.gallery.R.layout.card_filter, null, false)
        filterBinding.selected = true
        filterBinding.filterGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                filterBinding.filterMale.id -> {
                    applySexFilter(1)
                }
                filterBinding.filterFemale.id -> {
                    applySexFilter(2)
                }
                filterBinding.filterAll.id -> {
                    applySexFilter(3)
                }
            }
        }
        // Example: no stored value, config default 0 and user sex 1 give sexFilter 2, so the
        // female button is checked and 2 is saved.
        sexFilter = KvStore.getInt("video_sex_filter" + UserSession.user?.userBase?.uId, 0)
        if (sexFilter == 0) {
            sexFilter = SysDataManager.sysInitData?.appConfig?.videoDefaultSex ?: 0
        }
        if (sexFilter == 0) {
            //没有默认值时按用户性别选择
            sexFilter =
                if (UserSession.user?.userBase?.sex == 1) {
                    2
                } else {
                    3
                }
        }
        // Any value other than 1 or 2 checks the "all" button.
        when (sexFilter) {
            1 -> {
                filterBinding.filterMale.isChecked = true
            }
            2 -> {
                filterBinding.filterFemale.isChecked = true
            }
            else -> {
                filterBinding.filterAll.isChecked = true
            }
        }
        KvStore.putInt2(
            "video_sex_filter" + UserSession.user?.userBase?.uId,
            sexFilter
        )
    }

    /**
     * Paging source that picks its request by sourceType and post-processes each page before the
     * base helper uses it.
     */
    private inner class FlowPageLoader(
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<WhisperData>
    ) :
        PagingListHelper<WhisperData>(view as CommonRecyclerView, adapter as CommonRecyclerViewAdapter<WhisperData>) {

        /**
         * A source code other than 101 or 102 gets null, meaning no refresh request.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>>? {
            when (sourceType) {
                MessageCodes.getCode101() -> return whisperService.vCardlist(sexFilter).bindToLifecycle2(this@VideoFlowFragment)
                MessageCodes.getCode102() -> return videoService.followVideoList().bindToLifecycle2(this@VideoFlowFragment)
            }
            return null
        }

        /**
         * Sends the page's key and value as a one-entry query map; both must be non-null.
         */
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>>? {
            when (sourceType) {
                MessageCodes.getCode101() -> return whisperService.vCardlist(
                    sexFilter,
                    hashMapOf(page.pageKey!! to page.pageValue!!)
                ).bindToLifecycle2(this@VideoFlowFragment)
                MessageCodes.getCode102() -> return videoService.followVideoList(
                    hashMapOf(
                        page.pageKey!! to page.pageValue!!
                    )
                ).bindToLifecycle2(this@VideoFlowFragment)
            }
            return null
        }

        /**
         * Order matters: playback pauses first, the empty-view state follows the response, and
         * duplicates are removed before items are rebound and positions computed.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return Consumer {
                pausePlayer()
                // The cast assumes every refresh response is a WhisperListFlow.
                it as WhisperListFlow
                onListLoaded(it)
                (it.pageData()?.list as? MutableList<WhisperData>)?.iterator()?.let {
                    // Removes items whose non-blank repeatKey has already played in this fragment.
                    while (it.hasNext()) {
                        val item = it.next()
                        if (!item.repeatKey.isBlank() && repeatKeys.contains(item.repeatKey)) {
                            it.remove()
                        }
                    }
                }
                // Stays 0 when no item matches filterKey, or when the match is at index 0.
                var selectIndex: Int = 0
                it.pageData()?.let {
                    val imageUrls = ArrayList<String>()
                    // Each item gets playerManager, its wId, the non-home flag and the source
                    // code; its first-frame URL is collected for preloading.
                    for (item in it.list.orEmpty()) {
                        item.videoPlayerManager = playerManager
                        item.wDesc?.wId = item.wId
                        item.wDesc?.isHome = false
                        item.wDesc?.source = sourceType
                        item.wDesc?.firstFramePic?.url?.let {
                            imageUrls.add(it)
                        }
                        if (sourceType == MessageCodes.getCode102()) {
                            item.user?.userBase?.let { u ->
                                val uId = u.uId
                            }
                            // Picks the first item by the user whose uId equals filterKey.
                            if (selectIndex == 0
                                && item.user?.userBase?.uId==filterKey
                            ) {
                                selectIndex = it.list!!.indexOf(item)
                            }
                        }
                    }
                    preloadFrames(imageUrls)
                    flowBinding.recyclerView.visibility = View.VISIBLE
                }
                // The follow feed always scrolls to selectIndex, even when it stayed 0.
                if (sourceType == MessageCodes.getCode102()) {
                    (flowBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(
                        selectIndex
                    )
                }
                //预缓存下面五个视频
                it.pageData()?.let {
                    // Warms proxy URLs for the first five items of the new page.
                    it.list!!.withIndex().forEach { (index, item) ->
                        if (index <= 4) {
                            item.wDesc?.video?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                                MediaPlayerTool.cache.getProxyUrl(it)
                            }
                        }
                    }
                }
                val data = adapter.data
                // Starts playback only when rows exist, the fragment is visible and the source is
                // not 106.
                if (data.isNotEmpty() && isSupportVisible && sourceType != MessageCodes.getCode106()) {
                    playVisible()
                }
            }
        }

        /**
         * Same duplicate removal, rebinding and warming as refresh, without the scroll-to-user
         * step, with a network-error check at the end.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return Consumer {
                it.pageData()?.let {
                    val iterator = (it.list as MutableList<WhisperData>).iterator()
                    while (iterator.hasNext()) {
                        val whisperData = iterator.next()
                        if (!whisperData.repeatKey.isBlank() && repeatKeys.contains(whisperData.repeatKey)) {
                            iterator.remove()
                        }
                    }
                }
                it.pageData()?.let {
                    val imageUrls = ArrayList<String>()
                    for (item in it.list.orEmpty()) {
                        item.videoPlayerManager = playerManager
                        item.wDesc?.wId = item.wId
                        item.wDesc?.isHome = false
                        item.wDesc?.source = sourceType
                        item.wDesc?.firstFramePic?.url?.let {
                            imageUrls.add(it)
                        }
                    }
                    preloadFrames(imageUrls)
                }
                it.pageData()?.let {
                    it.list!!.withIndex().forEach { (index, item) ->
                        if (index <= 4) {
                            item.wDesc?.video?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                                MediaPlayerTool.cache.getProxyUrl(it)
                            }
                        }
                    }
                }
                // A load-more response with errno equal to retryErrno shows the network-error
                // state.
                if (it.error.errno == retryErrno) {
                    showNetworkError()
                }
            }
        }
    }

    /**
     * Emits each URL and preloads it through Glide; URLs that start with "http" get a suffix from
     * a string resource, and all others load as an empty string.
     */
    @SuppressLint("CheckResult")
    private fun preloadFrames(urls: List<String>) {
        Observable.fromIterable(urls).subscribe({ url ->
            val fullUrl = if (url.startsWith("http")) url + resources.getString(R.string.eywbig) else ""
            // Skips the preload once the fragment is detached, since requireActivity would throw.
            if (activity == null) {
                return@subscribe
            }
            Glide.with(requireActivity()).load(fullUrl).preload()
        }, { it.printStackTrace() })
    }

    /**
     * Refreshes the item only when the gift observable completes; next and error are ignored.
     */
    @SuppressLint("CheckResult")
    private fun sendGift(data: WhisperData) {
        GiftRouter.createGiftObservable(context as BaseActivity, data)
            .subscribe({ }, { }, { refreshWhisper(data) })
    }

    /**
     * Copies the gift, reply and like fields of a fresh profile into the existing item, so the
     * adapter keeps the same object, then redraws it.
     */
    private fun refreshWhisper(whisper: WhisperData) {
        wService.getWProfile(whisper.wId).subscribe {
            it.whisper?.let { w ->
                whisper.giftRankUser = w.giftRankUser
                whisper.giftList = w.giftList
                whisper.replyNum = w.replyNum
                whisper.likeNum = w.likeNum
                whisper.strTotalGainNum = w.strTotalGainNum
            }
            // Redraws even when the response holds no whisper.
            whisperAdapter.refreshItem(whisper)
        }
    }

    /**
     * All services come from the shared Retrofit instance before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        appService = RetrofitClient.retrofit.create(StatApi::class.java)
        followService = RetrofitClient.retrofit.create(FollowService::class.java)
        videoService = RetrofitClient.retrofit.create(VideoApi::class.java)
        wService = RetrofitClient.retrofit.create(WhisperProfileApi::class.java)
        // Observes here only if dataLiveData was set before onCreate; onCreateView observes again.
        dataLiveData?.observe(this, liveDataObserver)
    }

    /**
     * The binding outlives the fragment's view, so on later calls the existing root is returned
     * and initView is not repeated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::flowBinding.isInitialized) {
            flowBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.video_flow_fragment,
                    container,
                    false
                )
            initView()
        }
        dataLiveData?.observe(this, liveDataObserver)
        return flowBinding.root
    }

    /**
     * Stops playback and detaches the data observer when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopPlayback()
        dataLiveData?.removeObserver(liveDataObserver)
    }

    override fun onPause() {
        super.onPause()
        when (sourceType) {
            MessageCodes.getCode102() -> {
                KvStore.putValue("follow_read_list", readWhisperIds)
            }
        }
    }

    /**
     * Pauses both the PlayHub stream and the shared MediaPlayerTool instance.
     */
    private fun pausePlayer() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
        MediaPlayerTool.getInstance().pause()
    }

    /**
     * Cancels any pending playVisibleRunnable, then pauses just the snapped row's player; with no
     * snap view it pauses the shared players instead.
     */
    private fun releaseSnapPlayer() {
        flowBinding.root.removeCallbacks(playVisibleRunnable)
        val view = if (snapHelper != null) {
            val layoutManager = flowBinding.recyclerView.layoutManager as LinearLayoutManager
            snapHelper?.findSnapView(layoutManager)
        } else null
        if (view == null) {
           pausePlayer()
            return
        }
        val binding =
            DataBindingUtil.findBinding<ItemVideoFlowBinding>(
                view
            )
        binding?.mediaPlayer?.pause()
    }

    /**
     * On hide, playback pauses and the code-101 feed reports time since onSupportVisible.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        releaseSnapPlayer()
        if (sourceType == MessageCodes.getCode101()) {
            reportWatchTime()
        }
    }

    private var visibleStartTime: Long = 0
    /**
     * Stamps the start time for reportWatchTime, then resumes playback.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (sourceType == MessageCodes.getCode101()) {
            visibleStartTime = System.currentTimeMillis()
        }
        playVisible()
    }

    /**
     * Only runs after at least one onSupportVisible on the code-101 feed; the start stamp is not
     * cleared, so each report measures from the latest show.
     */
    fun reportWatchTime() {
        if (visibleStartTime != 0L) {
            // Milliseconds to whole seconds: 95,400 ms gives 95; a duration over 10000 seconds is
            // not sent.
            val duration = (System.currentTimeMillis() - visibleStartTime) / 1000
            if (duration > 10000L) {
                return
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("time", duration)
            jsonObject.addProperty("tab", 2)
            appService.stat(16, jsonObject.toString())
                .subscribe({ }, { it.printStackTrace() })
        }
    }

    /**
     * Every postDelayed call queues it again; releaseSnapPlayer removes all pending copies.
     */
    private val playVisibleRunnable = Runnable { reportExposure() }

    var snapHelper: SnapHelper? = null
        private set

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Runs nothing while hidden; otherwise the exposure pass runs 300 ms later, after layout and
     * snapping have settled.
     */
    override fun playVisible() {
        if (!isSupportVisible) return
        flowBinding.root.postDelayed(playVisibleRunnable, 300)
    }

    /**
     * Only refreshes once a view exists, so calls made before the view is created are dropped.
     */
    override fun refresh() {
        if (view != null)
            listLoader?.doRefresh(true)
    }

    /**
     * Stops PlayHub playback before opening the post-video screen.
     */
    fun openPostVideo() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        VideoRouter.openPost(activity as BaseActivity)
    }

    /**
     * Optional external signal; while it is observed, each emission rebinds the whole list.
     */
    var dataLiveData: BBMutableLiveData<Any>? = null

    /**
     * Closes the dialog, commits the choice under the per-user key and reloads the feed; a null
     * user gives the key suffix 0.
     */
    fun applySexFilter(sex: Int) {
        filterDialog?.dismiss()
        sexFilter = sex
        KvStore.putIntCommit(
            "video_sex_filter" + (UserSession.user?.userBase?.uId ?: 0), sexFilter
        )
        refresh()
    }

    /**
     * Callbacks the item views call to start or stop playback; they keep mediaPlayer, repeatKeys
     * and readWhisperIds current.
     */
    val playerManager = object : WhisperDataListener {
        // Ignored while hidden; otherwise warms the next video, plays, applies any pending seek
        // once and records the item as played.
        override fun onWhisperClick(metaData: WhisperData, videoPlayerView: View, position: Int) {
            if(!isSupportVisible)return
            val binding = DataBindingUtil.findBinding<ItemVideoFlowBinding>(videoPlayerView)
            binding?.whisperData?.let { data ->
                val nextIndex = whisperAdapter.data.indexOf(data) + 1
                // The range holds only nextIndex, so just the following item is warmed, and only
                // when it exists.
                for (i in nextIndex..nextIndex) {
                    if (i <= whisperAdapter.data.size - 1) {
                        //缓存下个视频
                        whisperAdapter.data[i].wDesc?.video?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                            MediaPlayerTool.cache.getProxyUrl(it)
                        }
                    }
                }
            }

            // The player that starts here is what onBackPressedSupport reports.
            binding?.mediaPlayer?.play()
            mediaPlayer = binding?.mediaPlayer
            if (seekPosition != 0L) {
                binding?.mediaPlayer?.seekTo(seekPosition)
                seekPosition = 0
            }
            Log.i(className, "PLAY")
            // Marks the repeatKey so later pages drop items with the same key.
            if (metaData.repeatKey.isNotBlank()) {
                repeatKeys.add(metaData.repeatKey)
            }
            // mutableSetOf keeps insertion order, so first() is the oldest id; the set
            // grows to 101 entries and then stays at that size.
            if (readWhisperIds.size > 100) {
                readWhisperIds.remove(readWhisperIds.first())
            }
            readWhisperIds.add(metaData.wId.toDouble())
        }

        // Stops the item's player and clears mediaPlayer, so a back press then returns null
        // values.
        override fun onWhisperLongClick(metaData: WhisperData, view: View, position: Int) {
            val pauseBtn = view.findViewById<View>(R.id.media_player)!!
            if (pauseBtn is CommonMediaPlayer) {
                pauseBtn.stop()
            }
            mediaPlayer = null
        }
    }
}
