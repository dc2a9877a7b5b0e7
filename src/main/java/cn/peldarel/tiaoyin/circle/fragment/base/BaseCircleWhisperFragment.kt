/*
 * Runs a paged, pull-to-refresh list of circle whispers inside a lazily loaded fragment, with
 * media auto-play, visibility tracking and a per-item more menu. Subclasses supply the first-page
 * and next-page requests, and the nested CircleWhisperDelegate pulls pages through them. After a
 * refresh while the fragment is visible, the delegate restarts auto-play. onCreateView builds the
 * binding once, then initView wires the adapter, auto-play wrapper, divider, scroll tracking and
 * finally the delegate, which initItemChildClick needs. The visibility callbacks stop playback
 * when the fragment is hidden and re-check auto-play when it is shown, and onLazyLoad triggers the
 * first refresh.
 */
package cn.peldarel.tiaoyin.circle.fragment.base

import cn.peldarel.bblib.network.RetrofitClient
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.bblib.R.dimen
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tiaoyin.circle.adapter.CircleWhisperAdapter
import cn.peldarel.tiaoyin.circle.databinding.FragmentHomeCwBinding
import cn.peldarel.tiaoyin.common.R.string
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.MediaPlayerTool

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import report.ReportDialog

import app.util.ToastUtil
import io.reactivex.Observable

import dialog.ActionMenuDialog

import circle.CircleWhisperRepository
import cn.peldarel.tiaoyin.common.util.ShareHelper
import paging.PageDelegate

import cn.peldarel.tiaoyin.common.inter.VideoPlayerManager
import visibility.RecyclerVisibleItemProvider
import visibility.VisibleItemProvider

import tracker.VisibilityCalculator

abstract class BaseCircleWhisperFragment : BaseLazyLoadFragment() {

    lateinit var mAdapter: CircleWhisperAdapter
    /**
     * Fed by the scroll listener below: track runs on every scroll step and calculate runs once
     * the list settles.
     */
    lateinit var mVisibilityCalculator: VisibilityCalculator
    protected lateinit var mBinding: FragmentHomeCwBinding
    private lateinit var autoPlayWrapper: AutoPlayWrapper<CWhisper>
    protected val repository =
        RetrofitClient.retrofit.create(CircleWhisperRepository::class.java)
    /**
     * Assigned by initDelegate at the end of initView; refresh skips its reload and
     * initItemChildClick would throw until it exists.
     */
    protected lateinit var mDelegate: PageDelegate<CWhisper>
    // The one AutoPlayWrapper puts on the list, so the visible positions read here are the list's.
    private val layoutManager: LinearLayoutManager
        get() = mBinding.list.layoutManager as LinearLayoutManager
    /**
     * Set in initView before the scroll listener is added, so the listener's non-null assertions
     * hold.
     */
    private var listHelper: VisibleItemProvider? = null
    /**
     * Last state reported by onScrollStateChanged and passed to track; it starts at 0, which is
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    private var scrollState = 0
    /**
     * Chooses between the action dialog and the share menu, and becomes the adapter's isShowAvatar
     * when the adapter is configured in initView or by the circle setter.
     */
    var compactMode = false

    /**
     * Setting this before initView has created mAdapter throws, because the setter touches the
     * lateinit adapter.
     */
    var circle: Circle? = null
        set(value) {
            field = value
            // The hook runs before the flags are re-applied, so a subclass can change what the
            // open properties return and have the adapter pick it up.
            onCircleChanged()
            mAdapter.isShowAvatar = this.compactMode
            mAdapter.isShowLabel = isShowAvatar
            mAdapter.isShowFollow = isShowContent
            mAdapter.isShowMenu = isShowBadge
            mAdapter.isShowReply = isShowAll
            mAdapter.isShowForward = isShowDivider
        }

    private var showAll = false
    private var showDivider = false
    /**
     * Subclasses override these to change the adapter flags; the private backing fields are never
     * reassigned here.
     */
    open val isShowAll: Boolean
        get() = showAll
    open val isShowDivider: Boolean
        get() = showDivider

    private var showAvatar = true
    private var showContent = false
    private var showBadge = false
    private var refreshable = true
    open val isShowAvatar: Boolean
        get() = showAvatar
    open val isShowContent: Boolean
        get() = showContent
    open val isShowBadge: Boolean
        get() = showBadge
    open val isRefreshable: Boolean
        get() = refreshable

    /**
     * One instance handed to every loaded whisper, so all items of this fragment share a single
     * video manager.
     */
    private val videoPlayerManager = VideoPlayerManager()
    private var from: String? = null
    private var placeholder =
        ""

    open fun onCircleChanged() {
    }

    /**
     * Must assign mDelegate, because onCreateView calls initItemChildClick immediately after
     * initView.
     */
    open fun initDelegate() {
        mDelegate = CircleWhisperDelegate(this, mBinding.list, mAdapter)
    }

    private fun initView() {
        mAdapter = CircleWhisperAdapter(requireContext())
        mAdapter.isShowAvatar = this.compactMode
        mAdapter.isShowLabel = isShowAvatar
        mAdapter.isShowFollow = isShowContent
        mAdapter.isShowMenu = isShowBadge
        mAdapter.isShowForward = isShowDivider
        mVisibilityCalculator = VisibilityCalculator(mAdapter)
        // 初始化自动播放封装类
        autoPlayWrapper = AutoPlayWrapper(this, mBinding.list, mAdapter)
        // The lambda returns 0 for header rows and default_gap_8 in pixels for the rest; with one
        // header, position 0 gets 0 and position 1 gets the gap.
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
            .l(android.R.color.transparent)
            .o(dimen.default_gap_56)
            .n { i, view ->
                if (i < mAdapter.headerLayoutCount) {
                    0
                } else {
                    resources.getDimensionPixelSize(
                        cn.peldarel.bblib.R.dimen.default_gap_8
                    )
                }
            }
            .q())
        listHelper = RecyclerVisibleItemProvider(layoutManager, mBinding.list)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skipped while the list is empty, since the visible positions then carry no items
                // to track.
                if (mAdapter.data.isNotEmpty()) {
                    // The count is last minus first plus one, so with positions 3 to 6 visible, 4
                    // items are tracked.
                    mVisibilityCalculator.track(
                        listHelper!!,
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                        scrollState
                    )
                    // Decor stays enabled when scrolling down or with no vertical movement, and
                    // turns off as soon as dy is negative.
                    mAdapter.setDecorEnabled(dy >= 0)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAdapter.data.isNotEmpty()) {
                        // A full visibility pass runs only when scrolling stops, using the settled
                        // first and last visible positions.
                        mVisibilityCalculator.calculate(
                            listHelper!!,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            }
        })
        // Runs last because the delegate is built from mAdapter and mBinding.list, which exist
        // only after the steps above.
        initDelegate()
    }

    open fun onPageLoaded(page: IPageWapper<out CWhisper>) {
    }

    /**
     * Both may return null; CircleWhisperDelegate forwards to them for the first page and for each
     * later page.
     */
    protected abstract fun requestRefreshPage(): Observable<out IPageWapper<out CWhisper>>?
    protected abstract fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>?

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first data load happens here, so nothing is fetched until the lazy-load callback
        // fires.
        refresh()
    }

    /**
     * Resets only the auto-play wrapper; stopPlayback also stops audio and video.
     */
    open fun stopAutoPlay() {
        autoPlayWrapper.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated and wired only once, and later view creations reuse the same
        // root view.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home_cw, container, false
            )
            initView()
            initItemChildClick()
        } else {
            reattached = true
        }
        return mBinding.root
    }

    private fun initItemChildClick() {
        mDelegate.pageAdapter().g(R.id.btn_more)
        // Only taps on btn_more are handled, and the row data is cast to CWhisper.
        mDelegate.pageAdapter().setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                showMoreMenu(adapter.data[position] as CWhisper)
            }
        }
    }

    private fun showMoreMenu(cWhisper: CWhisper) {
        // Compact mode uses the action dialog, otherwise the share menu is shown.
        if (compactMode) {
            showActionDialog(cWhisper)
        } else {
            showWhisperShareMenu(cWhisper)
        }
    }

    open fun showActionDialog(cWhisper: CWhisper) {
        // Keys other than these three are ignored.
        ActionMenuDialog(requireContext(), cWhisper) { key ->
            when (key) {
                "shield" -> {
                    mAdapter.removeWhisper(cWhisper)
                }
                "sticktop", "cancel_sticktop" -> {
                    val activity = requireActivity()
                    // Sticking to the top is reported only when the host is a
                    // CircleDetailsActivity; in any other host the key has no effect.
                    if (activity is CircleDetailsActivity) {
                        activity.onWhisperUpdated(cWhisper)
                    }
                }
            }
        }.show()
    }

    private fun showWhisperShareMenu(cWhisper: CWhisper) {
        // requireContext would throw once the fragment is detached, so the menu is dropped
        // instead.
        if (!isAdded) {
            return
        }
        val menu = buildMenuItems(cWhisper)
        DialogHelper.showList(requireContext(), menu) { a, v, pos ->
            when (menu[pos]) {
                getString(string.delete) -> DialogHelper.showConfirm(
                    requireContext(), getString(string.delete_any_tip)
                ) { deleteWhisper(cWhisper) }
                getString(string.share) -> ShareHelper.share(requireContext(), cWhisper) {
                    // 更新一次
                    refreshItemAfterShare(cWhisper)
                }
                // Reporting needs the whisper's circle id, so whispers without a circle get no
                // dialog.
                getString(string.report) -> if (cWhisper.circle != null) {
                    ReportDialog(requireContext(), cWhisper) { type ->
                        val doneText = getString(string.report_done)
                        repository.report(cWhisper.circle?.cId!!, cWhisper.cWhisperId!!, type)
                            .subscribe(
                                {
                                    onReportResponse(it)
                                    ToastUtil.postTextToast(context, if (it.hasError) it.error.usermsg else doneText)
                                }
                            ) { it.printStackTrace() }
                    }.show()
                }
                // These three branches write selfPub as 0, 1 or 2 only after the server reports no
                // error. The base buildMenuItems never adds their labels, so only an override can
                // reach them.
                getString(string.who_can_see_public) -> repository.updateVisibility(
                    cWhisper.cWhisperId!!,
                    0
                ).subscribe(
                    {
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                        } else {
                            cWhisper.selfPub = 0
                            mAdapter.updateWhisper(cWhisper)
                        }
                    }
                ) { it.printStackTrace() }
                getString(string.who_can_see_personal) -> repository.updateVisibility(
                    cWhisper.cWhisperId!!,
                    1
                ).subscribe(
                    {
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                        } else {
                            cWhisper.selfPub = 1
                            mAdapter.updateWhisper(cWhisper)
                        }
                    }
                ) { it.printStackTrace() }
                getString(string.who_can_see_hide_location) -> repository.updateVisibility(
                    cWhisper.cWhisperId!!,
                    2
                ).subscribe(
                    {
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                        } else {
                            cWhisper.selfPub = 2
                            mAdapter.updateWhisper(cWhisper)
                        }
                    }
                ) { it.printStackTrace() }
            }
        }
    }

    /**
     * A user with isSelf equal to 1 gets delete; any other value, including a null user, gets
     * report.
     */
    open fun buildMenuItems(cWhisper: CWhisper): ArrayList<String> {
        return ArrayList<String>().apply {
            add(getString(string.share))
            if (cWhisper.user?.isSelf == 1) {
                add(getString(string.delete))
            } else {
                add(getString(string.report))
            }
        }
    }

    private fun refreshItemAfterShare(cWhisper: CWhisper) {
        // 更新改项目
        mAdapter.updateWhisper(cWhisper)
    }

    private fun deleteWhisper(cWhisper: CWhisper) {
        // On a server error the toast is shown and the list is left untouched.
        repository.delete(cWhisper.cWhisperId!!).subscribe(
            {
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                // The wrapper is reset before the row is removed, and playVisible then picks a new
                // item from what is visible afterwards.
                stopAutoPlay()
                mAdapter.removeWhisper(cWhisper)
                playVisible()
            }
        ) { it.printStackTrace() }
    }

    // 继续播放
    private var resumeOnVisible = false

    /**
     * The adapter check guards against the fragment being hidden before its view was built, and
     * autoPlayWrapper is created right after mAdapter.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (::mAdapter.isInitialized) {
            mAdapter.setDecorEnabled(false)
            mAdapter.decorator.stop()
            stopPlayback()
        }
        // Audio channel 0 is checked after stopPlayback has posted its stop request.
        if (AudioPlayManager.isPlaying(0)) {
            resumeOnVisible = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (::mAdapter.isInitialized) {
            // Rebinds every row so items can refresh their state after being hidden.
            mAdapter.notifyDataSetChanged()
        }
        // When audio was playing at hide time, auto-play is skipped on this return, and the flag
        // is always cleared afterwards.
        if (!resumeOnVisible) {
            playVisible()
        }
        resumeOnVisible = false
    }

    open fun stopPlayback() {
        autoPlayWrapper.reset()
        // Stops all three layers: the auto-play wrapper, the audio engine through a STOP request
        // on channel 0, and the shared video player.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        MediaPlayerTool.instance().stop()
    }

    override fun playVisible() {
        if (::autoPlayWrapper.isInitialized) {
            // postCheck asks the wrapper to re-evaluate which visible item should play; before
            // initView this does nothing.
            autoPlayWrapper.postCheck()
        }
    }

    /**
     * Set true when onCreateView runs again with an existing binding.
     */
    private var reattached = false
    override fun refresh() {
        super.refresh()
        if (::mDelegate.isInitialized) {
            // The spinner shows at once, and the reload starts 300 ms later, passing isRefreshable
            // to the delegate.
            mBinding.refreshLayout.setRefreshing(true)
            mBinding.refreshLayout.postDelayed({
                mDelegate.reload(isRefreshable)
            }, 300)
        }
    }

    open fun setFrom(from: String?) {
        this.from = from
    }

    private fun onReportResponse(res: CommonData) {
    }

    class CircleWhisperDelegate(
        private val fragment: BaseCircleWhisperFragment,
        view: CommonRecyclerView?,
        adapter: CircleWhisperAdapter
    ) : PageDelegate<CWhisper>(view!!, adapter, fixOffset = false) {
        override fun createRefreshConsumer(): wl.g_2<IPageWapper<out CWhisper>> {
            return wl.g_2 {
                // Each whisper of the first page goes through onWhisperLoaded before it gets the
                // shared manager, so the hook does not see the manager yet on refresh.
                it.pageData()?.list?.forEach { cWhisper ->
                    fragment.onWhisperLoaded(cWhisper)
                    cWhisper.videoPlayerManager = fragment.videoPlayerManager
                }
                fragment.onPageLoaded(it)
                // Auto-play restarts only when a list arrived and the fragment is visible,
                // resetting first so the new top item can take over.
                if (it.pageData()?.list != null) {
                    if (fragment.isSupportVisible()) {
                        fragment.stopAutoPlay()
                        fragment.playVisible()
                    }
                }
            }
        }

        override fun createLoadMoreConsumer(): wl.g_2<IPageWapper<out CWhisper>> {
            return wl.g_2 {
                // Here the manager is set before onWhisperLoaded, unlike on refresh, and auto-play
                // is not restarted for appended pages.
                it.pageData()?.list?.forEach { whisper ->
                    whisper.videoPlayerManager = fragment.videoPlayerManager
                    fragment.onWhisperLoaded(whisper)
                }
            }
        }

        /**
         * Both fetch methods forward to the subclass requests; a null result comes back unchanged.
         */
        override fun fetchPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>? {
            return fragment.requestPage(page)
        }

        override fun fetchFirstPage(): Observable<out IPageWapper<out CWhisper>>? {
            return fragment.requestRefreshPage()
        }
    }

    /**
     * Called once for each whisper in every refreshed or appended page.
     */
    open fun onWhisperLoaded(cWhisper: CWhisper) {
    }
}
