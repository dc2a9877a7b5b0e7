/*
 * Shows a paged list of circle whispers that can be refreshed and autoplays the rows on screen. A
 * paging helper requests the first page on refresh and further pages on load-more; each loaded
 * item gets hooks and a shared video controller, and a refresh restarts autoplay. Scroll events
 * feed a visibility calculator that picks the active row. A per-item "more" button opens either a
 * manage dialog or a share, delete, report and visibility menu whose server results update the
 * adapter. Visibility callbacks stop voice and video playback on hide and resume autoplay on show
 * unless audio was playing.
 */
package cn.peldarel.tianyin.circle.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CWhisperVideoController
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator
import app.dialogs.ReportMenu
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.adapter.CircleWhisperAdapter
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCwBinding
import cn.peldarel.tianyin.circle.pop.CWhisperMoreDialog
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

abstract class BaseCircleWhisperFragment : BaseLazyLoadFragment() {

    /**
     * Built in initView over the list and adapter; playVisible checks it is initialized before
     * use, while stopVoicePlay and stopAutoPlay do not.
     */
    private lateinit var autoPlayWrapper: AutoPlayWrapper<CWhisper>
    protected lateinit var mBinding: FragmentHomeCwBinding
    lateinit var mAdapter: CircleWhisperAdapter

    private var listHelper: ItemsPositionGetter? = null
    lateinit var mVisibilityCalculator: MySingleListViewItemActiveCalculator
    /**
     * The setter runs onCircleChanged first, then copies the flag getters onto the adapter, so
     * getters read here see whatever the hook changed; it needs mAdapter to exist, so it only
     * works after onCreateView.
     */
    var circle: Circle? = null
        set(value) {
            field = value
            onCircleChanged()
            mAdapter.showPraise = manageMode

            mAdapter.showMenu = isLoadMoreEnabled
            mAdapter.showShare = isHeaderVisible
            mAdapter.showComment = isFooterVisible
            mAdapter.showDelete = isSortEnabled

            mAdapter.showMore = isDividerEnabled
        }

    /**
     * Open so subclasses can supply their own value.
     */
    open var from: String? = null

    open val title: String = ""

    /**
     * Decides which dialog the more button opens, and is copied into the adapter's showPraise.
     */
    var manageMode: Boolean = false

    /**
     * Set when audio is still playing as the fragment hides; it makes the next onSupportVisible
     * skip autoplay once, then it is cleared.
     */
    private var pausedByAudio = false

    /**
     * True only when onCreateView reuses an existing binding, which tells subclasses the view was
     * already built once.
     */
    protected var hasLoaded = false

    /**
     * Each flag below reads a private field with a fixed default; subclasses change behaviour by
     * overriding the getter, not by setting the field.
     */
    open val isHeaderVisible: Boolean
        get() = headerVisible
    private var headerVisible = false

    open val isFooterVisible: Boolean
        get() = footerVisible
    private var footerVisible = false

    open val isAutoRefresh: Boolean
        get() = autoRefresh

    /**
     * Last state from onScrollStateChanged, passed along with every onScroll call to the
     * calculator.
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    open val isDividerEnabled: Boolean
        get() = dividerEnabled
    private var dividerEnabled = false

    open val isLoadMoreEnabled: Boolean
        get() = loadMoreEnabled
    private var loadMoreEnabled = true

    open val isSortEnabled: Boolean
        get() = sortEnabled
    private var sortEnabled = false

    // The one AutoPlayWrapper puts on the list, so the visible positions read here are the list's.
    private val layoutManager: LinearLayoutManager
        get() = mBinding.list.layoutManager as LinearLayoutManager

    private var autoRefresh: Boolean = true

    protected lateinit var mDelegate: PagingListHelper<CWhisper>

    /**
     * One API proxy per fragment, used by the menu actions and by subclasses for paging requests.
     */
    protected val service = HttpClient.retrofit.create(CWhisperApi::class.java)

    /**
     * A single controller shared by every loaded whisper, assigned in both page listeners.
     */
    private val videoPlayerManager = CWhisperVideoController()

    /**
     * The first lazy load goes through refresh, so it shows the spinner and uses the same delayed
     * path.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    private var placeholder: String = ""

    private fun initView() {

        // The adapter must exist before the calculator, the autoplay wrapper and the delegate,
        // which all take it.
        mAdapter = CircleWhisperAdapter(requireContext())
        mAdapter.showPraise = manageMode

        mAdapter.showMenu = isLoadMoreEnabled
        mAdapter.showShare = isHeaderVisible
        mAdapter.showComment = isFooterVisible

        mAdapter.showMore = isDividerEnabled

        mVisibilityCalculator = MySingleListViewItemActiveCalculator(mAdapter)

        autoPlayWrapper = AutoPlayWrapper(this, mBinding.list, mAdapter)

        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56)
                .sizeProvider {
                        // Header rows get no gap and items get the 8dp size; with one header,
                        // position 0 gives 0 and position 1 gives default_gap_8.
                        position: Int, _: RecyclerView? ->
                    if (position < mAdapter.headerLayoutCount) 0 else resources
                        .getDimensionPixelSize(R.dimen.default_gap_8)
                }
                .build()
        )
        // Created before the scroll listener is added, so the listener's non-null assertions hold.
        listHelper = RecyclerViewItemPositionGetter(layoutManager, mBinding.list)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, s: Int) {
                scrollState = s
                // The calculator only runs once scrolling stops and rows exist, so an empty list
                // never asks it for positions.
                if (s == RecyclerView.SCROLL_STATE_IDLE && mAdapter.data.isNotEmpty()) {

                    mVisibilityCalculator.onScrollStateIdle(
                        listHelper!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition()
                    )
                }
            }

            /**
             * 上下两个方向的滑动都会调用
             * @param recyclerView
             * @param dx    水平滑动距离
             * @param dy    垂直滑动距离
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mAdapter.data.isNotEmpty()) {
                    // The visible count is last minus first plus one; first 3 and last 6 give 4
                    // rows.
                    mVisibilityCalculator.onScroll(
                        listHelper!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition() -
                                layoutManager.findFirstVisibleItemPosition() + 1, scrollState)
                    // Scrolling down or not moving (dy 0) turns report mode on, and scrolling up
                    // turns it off.
                    mAdapter.reportMode = dy >= 0
                }
            }
        })
        // Runs last because the delegate takes the list and the finished adapter.
        initDelegate()
    }

    private fun initItemChildListener() {
        // Without registering the id, the child click listener is not called for the button.
        mDelegate.adapter.addChildClickId(R.id.btn_more)
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                // The position indexes the adapter's data directly, so it relies on the listener's
                // position matching data.
                val cWhisper = adapter.data[position] as CWhisper
                showMoreMenu(cWhisper)
            }
        }
    }

    private fun showMoreMenu(cWhisper: CWhisper) {
        if (manageMode) {
            showManageDialog(cWhisper)
        } else {
            showReportMoreDialog(cWhisper)
        }
    }

    /**
     * The callback keys come from CWhisperMoreDialog; unknown keys do nothing.
     */
    open fun showManageDialog(cWhisper: CWhisper) {
        val dialog = CWhisperMoreDialog(requireContext(), cWhisper) {
            when (it) {
                "sticktop", "cancel_sticktop" -> {
                    val activity = requireActivity()
                    // Pinning only notifies the host when it is a CircleDetailsActivity; in any
                    // other host nothing happens.
                    if (activity is CircleDetailsActivity) {
                        activity.onWhisperPublished(cWhisper)
                    }
                }
                "shield" -> {
                    // Shielding only removes the row from the adapter; no request is sent from
                    // here.
                    mAdapter.removeItem(cWhisper)
                }
            }
        }
        dialog.show()
    }

    protected fun showReportMoreDialog(cWhisper: CWhisper) {

        // 弹出更多弹窗
        val list = buildMenuItems(cWhisper)
        // Entries are matched by comparing their text with the same resource strings
        // buildMenuItems uses, so an overriding builder must use these exact labels for an action
        // to run.
        DialogHelper.showListDialog(requireActivity(), list) { dialog, item, position ->
            val string = list[position]
            if (string == getString(R.string.share)) {
                WhisperActions.share(requireContext(), cWhisper) {
                    mAdapter.refreshItem(cWhisper)
                }
            } else if (string == getString(R.string.delete)) {
                DialogHelper.showMessageDialog(requireContext(), getString(R.string.delete_any_tip)) {
                    // On success, autoplay is stopped before the row is removed, then whatever is
                    // now on screen plays. On failure the item stays in the list.
                    service.deleteCWhisper(cWhisper.cWhisperId!!)
                        .subscribe({
                            if (it.hasError) {
                                ToastUtil.postTextToast(context, it.error.usermsg)
                                return@subscribe
                            }
                            stopAutoPlay()
                            mAdapter.removeItem(cWhisper)
                            playVisible()
                        }, {
                            it.printStackTrace()
                        })
                }
            } else if (string == getString(R.string.report)) {
                ReportMenu(requireActivity(), cWhisper) { reason ->
                    val doneText = getString(R.string.report_done)
                    // Needs both the whisper's circle id and its own id; a whisper without a
                    // circle throws here.
                    service.reportWhisper(cWhisper.circle!!.cId!!, cWhisper.cWhisperId!!, reason)
                        .subscribe({
                            // The toast tells the server's answer: done, or its message.
                            ToastUtil.postTextToast(context, if (it.hasError) it.error.usermsg else doneText)
                        }, { it.printStackTrace() })
                }.show()
            } else if (string == getString(R.string.who_can_see_public)) {
                // Each visibility entry sends its own code and writes the same code to selfPub
                // only after the server reports no error, so a failed request leaves the row
                // unchanged.
                service.publishCWhisper(cWhisper.cWhisperId!!, 0)
                    .subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                            return@subscribe
                        }
                        cWhisper.selfPub = 0
                        mAdapter.refreshItem(cWhisper)
                    }, {
                        it.printStackTrace()
                    })
            } else if (string == getString(R.string.who_can_see_hide_location)) {
                service.publishCWhisper(cWhisper.cWhisperId!!, 2)
                    .subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                            return@subscribe
                        }
                        cWhisper.selfPub = 2
                        mAdapter.refreshItem(cWhisper)
                    }, {
                        it.printStackTrace()
                    })
            } else if (string == getString(R.string.who_can_see_personal)) {
                service.publishCWhisper(cWhisper.cWhisperId!!, 1)
                    .subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                            return@subscribe
                        }
                        cWhisper.selfPub = 1
                        mAdapter.refreshItem(cWhisper)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // When the fragment's view is recreated, the existing binding, adapter and listeners are
        // reused instead of being built again.
        if (::mBinding.isInitialized) {
            hasLoaded = true
            return mBinding.root
        }

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_cw,
            container, false
        )
        initView()
        initItemChildListener()

        return mBinding.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The fragment can hide before its view exists, so adapter work is skipped then; the audio
        // check still runs.
        if (this::mAdapter.isInitialized) {
            mAdapter.reportMode = false
            mAdapter.reportScanTask.flush()
            stopVoicePlay()
        }
        if (AudioPlayManager.isPlaying(0)) {
            pausedByAudio = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (this::mAdapter.isInitialized) {
            // Rebinds every row when the fragment shows again.
            mAdapter.notifyDataSetChanged()
        }
        if (!pausedByAudio) {
            playVisible()
        }
        pausedByAudio = false
    }

    override fun playVisible() {
        // May be called before onCreateView, for example from onSupportVisible, so an unbuilt
        // wrapper is ignored.
        if (!(this::autoPlayWrapper.isInitialized)) {
            return
        }

        autoPlayWrapper.play()
    }

    override fun refresh() {
        super.refresh()
        // Before the view and delegate exist, a refresh only runs the parent's version.
        if (!(this::mDelegate.isInitialized)) {
            return
        }
        mBinding.refreshLayout.setRefreshing(true)
        // The spinner shows at once and the request starts 300 ms later, passing isAutoRefresh to
        // the helper.
        mBinding.refreshLayout.postDelayed({ mDelegate.doRefresh(isAutoRefresh) }, 300)
    }

    /**
     * Subclasses supply the requests: this one for the page after the given one, the next one for
     * the first page.
     */
    protected abstract fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>

    protected abstract fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>>

    /**
     * Share always comes first; the owner (isSelf equal to 1) gets delete and everyone else gets
     * report, and a null user counts as not the owner.
     */
    open fun buildMenuItems(cWhisper: CWhisper): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(getString(R.string.share))
        if (cWhisper.user?.isSelf ?: 0 == 1) {
            list.add(getString(R.string.delete))
        } else {
            list.add(getString(R.string.report))
        }
        return list
    }

    /**
     * Called for each whisper in every loaded page, first or later.
     */
    open fun onWhisperLoaded(cWhisper: CWhisper) {
    }

    /**
     * Called only after a refresh, once per first page.
     */
    open fun onPageLoaded(page: IPageWapper<out CWhisper>) {
    }

    open fun onCircleChanged() {
    }

    open fun initDelegate() {

        mDelegate = WhisperPageDelegate(mBinding.list, mAdapter)
    }

    /**
     * Refresh calls requestFirstPage and hands the result to beforeLoadListener; load-more calls
     * requestPage and hands it to afterLoadListener.
     */
    private inner class WhisperPageDelegate(
        view: CommonRecyclerView,
        adapter: CircleWhisperAdapter
    ) : PagingListHelper<CWhisper>(view, adapter, initLoading = false) {

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out CWhisper>>
            get() = beforeLoadListener

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out CWhisper>>
            get() = afterLoadListener

        override fun requestRefresh(): Observable<out IPageWapper<out CWhisper>> {
            return requestFirstPage()
        }

        override fun requestLoadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
            return requestPage(page)
        }

        private val beforeLoadListener = Consumer<IPageWapper<out CWhisper>> {
            it.pageData()?.list?.forEach { cWhisper ->
                onWhisperLoaded(cWhisper)
                cWhisper.videoPlayerManager = videoPlayerManager
            }
            onPageLoaded(it)
            // Autoplay is reset only when the page has a list and the fragment is visible, so a
            // background refresh does not start playback.
            if (it.pageData()?.list != null && isSupportVisible) {
                stopAutoPlay()
                playVisible()
            }
        }

        private val afterLoadListener = Consumer<IPageWapper<out CWhisper>> {
            it.pageData()?.list?.forEach { cWhisper ->
                cWhisper.videoPlayerManager = videoPlayerManager
                onWhisperLoaded(cWhisper)
            }
        }
    }

    /**
     * Stops the autoplay wrapper, then posts a STOP request on the "play_request" channel, then
     * stops the video tool, covering all three playback paths.
     */
    open fun stopVoicePlay() {
        autoPlayWrapper.stop()
        // 通知关闭当前的播放
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)

        // 通知视频暂停当前音频
        MediaPlayerTool.getInstance().stop()
    }

    /**
     * Only stops the wrapper's playback; posted voice playback and the video tool are left alone.
     */
    open fun stopAutoPlay() {
        autoPlayWrapper.stop()
    }
}
