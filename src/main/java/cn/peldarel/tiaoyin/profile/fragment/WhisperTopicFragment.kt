/*
 * Shows a topic's latest whispers (wTopic) as a paged card list with video auto-play, and handles
 * the actions on each card. TopicPageLoader fetches pages through WhisperService.topicLatest,
 * attaches the shared video controllers to every WhisperData or CWhisper item, and drives the
 * empty and network-error view. Menu actions and the follow button change the list locally and
 * send requests; most results are only logged. Visibility callbacks pause and resume auto-play,
 * and skipAutoPlay and pausedByAudio let playback survive one hide/show pair. wTopic must be set
 * before the first refresh or load-more request, since both dereference it with !!.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.CWhisperVideoController
import app.binding.WhisperVideoPlayerController
import app.context.AppContext
import app.dialogs.ReportMenu
import app.list.paging.PagingListHelper
import app.session.SysDataManager
import app.util.ToastUtil
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tiaoyin.common.adapter.card.CommonLittleCardFlowAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.deleteWhisper
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.databinding.HomeFlowFragmentBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.volokh.danylo.visibility_utils.items.ListItem
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import playback.PlaybackController
import whisper.WhisperActionListener
import com.jakewharton.rxbinding2.view.RxView
import app.list.paging.ImagePreloader

class WhisperTopicFragment : BaseFragment(), WhisperActionListener {
    /**
     * All three services come from the shared HttpClient.retrofit instance and are built when the
     * fragment is constructed.
     */
    private val mFollowService = HttpClient.retrofit.create(FollowService::class.java)
    private val mWhisperService = HttpClient.retrofit.create(WhisperService::class.java)
    private val mCWhisperService = HttpClient.retrofit.create(CWhisperApi::class.java)
    private lateinit var mBinding: HomeFlowFragmentBinding
    private lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Set in initView; it stays null until onCreateView runs for the first time, so callers use ?.
     * on it.
     */
    private var pageWrapper: PagingListHelper<ListItem>? = null
    private lateinit var autoPlayWrapper: AutoPlayWrapper<ListItem>
    /**
     * Set by the adapter's whisper consumers and cleared at the end of onSupportVisible. While it
     * is set, hiding the fragment does not pause playback and showing it again does not restart
     * playback.
     */
    private var skipAutoPlay = false
    var shareInfo: ShareInfo? = null
    var wTopic: WTopic? = null
    /**
     * Set only when audio is playing at the moment the fragment is hidden, so that the next show
     * does not start video over it.
     */
    private var pausedByAudio = false
    /**
     * The adapter is built with the fragment itself as item listener. The add consumer always sets
     * skipAutoPlay. The remove consumer sets it only when the app config enables same-style
     * continuous play.
     */
    private val adapter = CommonLittleCardFlowAdapter<ListItem>().also {
        it.setItemListener(this)
        it.addWhisperConsumer(Consumer<WhisperData> { data -> markAutoPlayPending(data) })
        it.removeWhisperConsumer(Consumer<WhisperData> { data -> markConnPlayPending(data) })
    }
    private val whisperVideoManager = WhisperVideoPlayerController()
    private val cWhisperVideoManager = CWhisperVideoController()

    /**
     * Every whisper in a loaded page shares one video controller. Its description is stamped with
     * the whisper's id and flagged as a home item.
     */
    private fun bindWhisperData(iter: Iterator<Any>, data: WhisperData) {
        data.videoPlayerManager = whisperVideoManager
        data.wDesc?.apply {
            wId = data.wId
        }
        data.wDesc?.isHome = true
    }

    /**
     * Combined whispers get their own controller, separate from the one used by plain whispers.
     */
    private fun bindCWhisper(iter: Iterator<ListItem>, data: CWhisper) {
        data.videoPlayerManager = cWhisperVideoManager
    }

    /**
     * Unlike stopAutoPlay, this also stops every player through PlaybackController, not only the
     * list's auto-play.
     */
    private fun pauseAutoPlay() {
        autoPlayWrapper.pause()
        PlaybackController.stopAll()
    }

    /**
     * Only WhisperData rows are forwarded; clicks on other item types, and on positions with no
     * item, are ignored.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val itemObj = adapter.getItem(i)
        if (itemObj != null && itemObj is WhisperData) {
            onChildClick(view, itemObj, i)
        }
    }

    private fun markAutoPlayPending(data: WhisperData) {
        skipAutoPlay = true
    }

    // Playback keeps running when same-style continuous play is enabled in the app config
    private fun markConnPlayPending(data: WhisperData) {
        if (SysDataManager.sysResumeData?.appConf?.bolSameStyleConnPlay == 1) {
            skipAutoPlay = true
        }
    }

    private fun followUser(data: WhisperData, pos: Int) {
        // Optimistic: the row changes before the request returns. If the request fails (hasError),
        // the old follow state and row come back; the toast shows once it succeeds.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        pageWrapper?.adapter?.setData(pos, data)
        // data.user must be non-null here, because it is force-unwrapped. The state to roll back
        // was captured before the optimistic change.
        mFollowService.addFollow(data.user!!.userBase?.uId ?: "", null, data.eventFrom, null)
                .subscribe({
                    if (it.hasError) {
                        prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                        pageWrapper?.adapter?.setData(pos, data)
                    } else {
                        ToastUtil.toastRes(R.string.follow_success)
                    }
                    onFollowDone(it)
                }, { onFollowError(it) })
    }

    /**
     * R.id.btn_msg opens an IM conversation with the whisper's author. R.id.follow starts the
     * optimistic follow; any other child view is ignored.
     */
    private fun onChildClick(view: View, data: WhisperData, pos: Int) {
        if (view.id == R.id.btn_msg)
            ImRouter.openWhisper(requireContext(), data.user, data)
        else if (view.id == R.id.follow) {
            followUser(data, pos)
        }
    }

    /**
     * On an error the server's user message is shown and the item stays in the list. On success
     * the item is removed and auto-play resumes on what is now visible.
     */
    private fun onCWhisperDeleted(data: CWhisper, result: CommonData) {
        if (result.hasError) {
            ToastUtil.toastText(result.error.usermsg)
            return
        }
        adapter.removeItem(data)
        playVisible()
    }

    /**
     * opt is compared with localized resource strings, so the menu labels must come from these
     * same resources.
     */
    override fun onWhisperAction(data: WhisperData, opt: String) {
        if (opt == getString(R.string.delete)) {
            // Whispers of wType 8 are deleted through the chorus service's deleteWhisper helper.
            // All other types go through confirmDeleteWhisper. In both cases the given lambda
            // stops auto-play, drops the item and replays what is visible.
            if (data.wType == 8) {
                mChorusService.deleteWhisper(requireContext(), data, {
                    stopAutoPlay()
                    adapter.removeItem(data)
                    playVisible()
                })
            } else {
                mWhisperService.confirmDeleteWhisper(requireContext(), data, {
                    stopAutoPlay()
                    adapter.removeItem(data)
                    playVisible()
                })
            }
        } else if (opt == getString(R.string.no_interest)) {
            // For "no interest" and "block user", the card is removed at once without waiting for
            // the response. A failed request is only printed, and the card is not restored.
            stopAutoPlay()
            mWhisperService.dislikeWhisper(data.wId, data.identification)
                    .subscribe({ onNoInterestDone(it) }, { onNoInterestError(it) })
            adapter.removeItem(data)
            playVisible()
        } else if (opt == getString(R.string.block_user)) {
            stopAutoPlay()
            mWhisperService.shieldWhisper(data.wId)
                    .subscribe({ onBlockUserDone(it) }, { onBlockUserError(it) })
            adapter.removeItem(data)
            playVisible()
        } else if (opt == getString(R.string.report)) {
            // Playback stops while the report menu is open. Once a report type is picked, the
            // request is sent and the confirmation toast is posted without waiting for the result,
            // then playback resumes.
            stopAutoPlay()
            ReportMenu(requireActivity(), data) { type ->
                mWhisperService.reportWhisper(data.user?.userBase?.uId ?: "", data.wId, type, 1)
                        .subscribe({ }, { it.printStackTrace() })
                ToastUtil.postTextToast(context, activity?.resources?.getString(R.string.report_done) ?: "")
                playVisible()
            }.show()
        }
    }

    /**
     * Delete is the only action handled for combined whispers, and it runs only after the user
     * confirms the message dialog.
     */
    override fun onCWhisperAction(data: CWhisper, opt: String) {
        if (opt == getString(R.string.delete)) {
            DialogHelper.showMessageDialog(mBinding.root.context, AppContext.application!!.getString(R.string.delete_any_tip)) {
                deleteCWhisper(data)
            }
        }
    }

    private fun deleteCWhisper(data: CWhisper) {
        // cWhisperId must be non-null, because it is force-unwrapped.
        mCWhisperService.deleteCWhisper(data.cWhisperId!!)
                .subscribe({ onCWhisperDeleted(data, it) }, { onDeleteError(it) })
    }

    /**
     * Pages and results whose errno equals this value are treated as network failures and switch
     * the empty view to its retry state.
     */
    private val netErrorCode = 500

    /**
     * Switches the empty view to the network-error text and icon, and shows the reload button that
     * calls onEmptyRetry.
     */
    fun showNetError() {
        mEmptyBinding.tipView.text = getString(R.string.net_error_tip)
        mEmptyBinding.tipView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wangluoyichang, 0, 0)
        mEmptyBinding.reloadView.visibility = View.VISIBLE
    }

    /**
     * A network errno shows the retry state. A successful result shows the empty-topic tip and
     * hides reload, but only while the fragment is attached, because getString needs it. Any other
     * error leaves the empty view unchanged.
     */
    fun updateEmptyState(data: CommonData) {
        if (data.error.errno == netErrorCode) {
            showNetError()
        } else if (!data.hasError) {
            if (isAdded) {
                mEmptyBinding.tipView.text = getString(R.string.topic_empty_tip)
                mEmptyBinding.reloadView.visibility = View.GONE
            }
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // The order matters. mBinding must already be inflated, the empty layout must exist before
        // it is set as the list's empty view, and the paging helper is built around the same
        // adapter that the auto-play wrapper watches.
        autoPlayWrapper = AutoPlayWrapper(this, mBinding.list, adapter)
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false)
        RxView.clicks(mEmptyBinding.reloadView).subscribe { onEmptyRetry(it) }
        mBinding.list.setEmptyView(mEmptyBinding.root)
        pageWrapper = TopicPageLoader(mBinding.list, adapter)
        adapter.addChildClickId(R.id.follow)

        ImagePreloader.attach(mBinding.list, adapter)

        pageWrapper!!.adapter.setOnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the fragment comes back from the back stack, the existing views are returned, so
        // initView and initData run only once per instance.
        if (this::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_flow_fragment, container, false)
        initView()
        initData()
        return mBinding.root
    }

    /**
     * If skipAutoPlay is set, playback keeps running while the fragment is hidden. Audio playing
     * at this moment is remembered in pausedByAudio for the next show.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (!skipAutoPlay) {
            pauseAutoPlay()
        }

        if (AudioPlayManager.isPlaying(0)) {
            pausedByAudio = true
        }
    }

    /**
     * Both flags are cleared after every show, so each one affects a single hide/show pair only.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!skipAutoPlay && !pausedByAudio) {
            playVisible()
        }
        skipAutoPlay = false
        pausedByAudio = false
    }

    /**
     * This guard lets playVisible be called before initView has created the auto-play wrapper; in
     * that case it does nothing.
     */
    override fun playVisible() {
        if (this::autoPlayWrapper.isInitialized) {
            autoPlayWrapper.play()
        }
    }

    @SuppressLint("CheckResult")
    private fun initData() {
    }

    /**
     * Forces a full refresh, the same as refresh(), when the reload button on the empty view is
     * tapped.
     */
    private fun onEmptyRetry(any: Any) {
        pageWrapper?.doRefresh(true)
    }

    private fun onFollowDone(data: CommonData) {
    }

    private fun onFollowError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onNoInterestDone(data: CommonData) {
    }

    private fun onNoInterestError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onBlockUserDone(data: CommonData) {
    }

    private fun onBlockUserError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onDeleteError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Paging helper for the topic feed. It builds the requests from wTopic and post-processes
     * every page through the two consumers before the items are shown.
     */
    inner class TopicPageLoader(view: CommonRecyclerView, adapter: CommonLittleCardFlowAdapter<ListItem>)
        : PagingListHelper<ListItem>(view, adapter) {

        private val loadMoreConsumer: Consumer<in IPageWapper<out ListItem>> = Consumer { onPageLoadMoreDone(it) }
        private val refreshConsumer: Consumer<in IPageWapper<out ListItem>> = Consumer { onRefreshDone(it) }

        /**
         * Load-more pages get the same controller binding as refreshed pages. The list view is
         * made visible once a page brings at least one item, and a network errno shows the retry
         * view.
         */
        private fun onPageLoadMoreDone(item: IPageWapper<out ListItem>) {
            val page = item.pageData()
            if (page != null) {
                var wIt = page.list.orEmpty().iterator()
                while (wIt.hasNext()) {
                    val obj = wIt.next()
                    if (obj is WhisperData) {
                        bindWhisperData(wIt, obj)
                        continue
                    }
                    if (obj is CWhisper) {
                        bindCWhisper(wIt, obj)
                        continue
                    }
                }
                if (page.list.orEmpty().size > 0) {
                    mBinding.list.visibility = View.VISIBLE
                }
            }
            if (item.error.errno == netErrorCode) {
                showNetError()
            }
        }

        /**
         * This returns early when the fragment is detached, because the empty view update uses
         * getString. On a non-empty page, auto-play is restarted only while the fragment is
         * visible. The share info is taken only when the result is a SingRankList.
         */
        private fun onRefreshDone(item: IPageWapper<out ListItem>) {
            if (!isAdded) {
                return
            }
            updateEmptyState(item)
            val page = item.pageData()
            if (page != null) {
                var wIt = page.list.orEmpty().iterator()
                while (wIt.hasNext()) {
                    val obj = wIt.next()
                    if (obj is WhisperData) {
                        bindWhisperData(wIt, obj)
                        continue
                    }
                    if (obj is CWhisper) {
                        bindCWhisper(wIt, obj)
                        continue
                    }
                }
                if (page.list.orEmpty().isNotEmpty() && isSupportVisible) {
                    stopAutoPlay()
                    playVisible()
                }
            }
            if (item is SingRankList) {
                shareInfo = item.shareInfo
            }
        }

        /**
         * The page cursor is sent as one query entry, pageKey to pageValue. Both must be non-null,
         * as must wTopic.
         */
        override fun requestLoadMore(page: IPage<out ListItem>): Observable<out IPageWapper<out ListItem>> {
            return wTopic!!.topicId.let {
                mWhisperService.topicLatest(it, mapOf(page.pageKey!! to page.pageValue!!))
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ListItem>> get() {
            return loadMoreConsumer
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ListItem>> get() {
            return refreshConsumer
        }

        /**
         * A refresh asks for the first page using only the topic id, with no cursor.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out ListItem>> {
            return mWhisperService.topicLatest(wTopic!!.topicId)
        }
    }

    /**
     * Pauses only the list's auto-play. Other playback keeps running, unlike pauseAutoPlay.
     */
    fun stopAutoPlay() {
        autoPlayWrapper.pause()
    }

    /**
     * Passes true to doRefresh, as onEmptyRetry does.
     */
    override fun refresh() {
        pageWrapper?.doRefresh(true)
    }

    /**
     * This field is declared after the others but read only from onWhisperAction, so it is already
     * initialized by the time it is used.
     */
    private val mChorusService = HttpClient.retrofit.create(ChorusApi::class.java)
}
