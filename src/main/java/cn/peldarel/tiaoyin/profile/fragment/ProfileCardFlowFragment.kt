/*
 * Shows one user's whispers, both WhisperData and CWhisper items, as a paged card list inside a
 * profile page, with autoplay, browse and stay-time statistics, and per-item menu actions.
 * PageLoader loads the first page through cardListBrief whenever a refresh is forced (lazy load, a
 * tap on the error tip, or becoming visible with an empty list) and later pages through cardList;
 * every loaded item gets this fragment's shared video controller before it is shown. Menu choices
 * arrive in onWhisperAction or onCWhisperAction, which call the services and, on a non-error
 * response, edit the item in place, move it (pin or unpin) or remove it, stopping playback before
 * list changes and resuming with playVisible afterwards. The flags pendingPlay and pausedByAudio
 * carry state from onSupportInvisible to onSupportVisible. onCreate must run before onCreateView,
 * and initView before any paging, because userId, emptyBinding, autoPlayWrapper and pageLoader are
 * set up there.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.adapter.card.CommonCardFlowAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.deleteWhisper
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.service.publishWhisperWithConfirm
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileWhisperFragmentBinding
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.CWhisperVideoController
import app.dialogs.ReportMenu
import com.volokh.danylo.visibility_utils.items.ListItem
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.ImagePreloader
import app.list.paging.PagingListHelper
import playback.PlaybackController
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import com.jakewharton.rxbinding2.view.RxView
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.stat.Statistics
import app.binding.WhisperVideoPlayerController
import whisper.WhisperActionListener

// Profile tab showing a user's whispers as a card flow.
class ProfileCardFlowFragment : BaseLazyLoadFragment(), ProfileCallback, WhisperActionListener {

    companion object {
        /**
         * uId goes into the arguments bundle and is read back in onCreate, while eventFrom is
         * assigned directly on the instance rather than placed in the bundle.
         */
        @JvmStatic
        fun newInstance(uId: String, eventFrom: String? = ""): ProfileCardFlowFragment {
            val f = ProfileCardFlowFragment()
            val args = Bundle()
            args.putString("uId", uId)
            f.arguments = args
            f.eventFrom = eventFrom
            return f
        }
    }

    /**
     * These three services are created when the instance is constructed; the other services are
     * created in onCreate.
     */
    private val profileService: UserService = HttpClient.retrofit.create(UserService::class.java)
    private val chorusService: ChorusApi = HttpClient.retrofit.create(ChorusApi::class.java)
    private val cWhisperService: CWhisperApi = HttpClient.retrofit.create(CWhisperApi::class.java)

    private lateinit var viewModel: ProfileDetailsViewModel
    private lateinit var binding: ProfileWhisperFragmentBinding
    private lateinit var emptyBinding: WhisperEmptyLayoutBinding
    private lateinit var footerBinding: ActivityProfileDetailsFooterBinding
    private lateinit var appService: StatApi
    private lateinit var followService: FollowService
    private lateinit var whisperService: WhisperService
    /**
     * Stays null until initView; everywhere outside initView it is accessed null-safely, so
     * refresh() before the view exists does nothing.
     */
    private var pageLoader: PagingListHelper<ListItem>? = null
    /**
     * Empty until onCreate reads the "uId" argument; isOwnProfile, updateAdapterMode and both page
     * requests depend on it.
     */
    private var userId: String = ""
    /**
     * Compared with error.errno in showEmptyState and PageLoader's onPage; a match shows the
     * network-error view with its retry tip.
     */
    private val netErrorCode = 500
    private val adapter = CommonCardFlowAdapter<ListItem>()
    private lateinit var autoPlayWrapper: AutoPlayWrapper<ListItem>
    /**
     * Set by the adapter when a whisper has loaded, or on a click when bolSameStyleConnPlay is 1.
     * While true, onSupportInvisible does not pause and onSupportVisible does not resume;
     * onSupportVisible always resets it.
     */
    private var pendingPlay = false
    /**
     * Set when audio is playing as the fragment hides, so that the next onSupportVisible skips
     * playVisible; reset on every onSupportVisible.
     */
    private var pausedByAudio = false
    private var visibleTimeMillis = 0L
    /**
     * Zero means no visible-item snapshot is pending; reportStayTime returns at once while it is
     * zero.
     */
    private var enterTimeMillis = 0L
    /**
     * Holds the eventFrom of each item visible when scrolling last stopped; emptied after every
     * report.
     */
    private val eventFromList = mutableListOf<String>()
    /**
     * One controller per item type is shared by every loaded item; bindWhisper and bindCWhisper
     * attach them.
     */
    private val videoPlayerManager = WhisperVideoPlayerController()
    private val cWhisperVideoManager = CWhisperVideoController()

    /**
     * Installed as the adapter's extraDelegate, so it runs each time the adapter binds an item; it
     * sends one w_browse event for WhisperData or CWhisper authored by another user (isSelf == 0),
     * and nothing for the user's own items or any other ListItem type.
     */
    inner class BrowseStatTracker : CommonRecyclerViewAdapter.ItemBinder<ListItem> {
        @SuppressLint("CheckResult")
        override fun bind(helper: BaseBindingViewHolder, item: ListItem) {
            if (item is WhisperData && item.user?.isSelf == 0) {
                EventStat.newEvent("w_browse").withFrom(item.eventFrom).send()
                return
            }
            if (item is CWhisper && item.user?.isSelf == 0) {
                EventStat.newEvent("w_browse").withFrom(item.eventFrom).send()
            }
        }
    }

    /**
     * Runs at construction, before any view exists, so the adapter callbacks are in place before
     * the first bind; updateAdapterMode sets the listener again later.
     */
    init {
        adapter.setListener(this)
        adapter.setOnWhisperLoaded { pendingPlay = true }
        adapter.setOnWhisperClicked {
            // A null config or any value other than 1 leaves pendingPlay unchanged on a click.
            val needPlay = SysDataManager.sysResumeData?.appConf?.bolSameStyleConnPlay == 1
            if (needPlay) pendingPlay = true
        }
        adapter.setNotJump(true)
        adapter.extraDelegate = BrowseStatTracker()
    }

    /**
     * Paging uses two endpoints: cardListBrief for the first page and cardList for later pages.
     * The first page loads on onLazyLoad (refresh).
     */
    class PageLoader(private val fragment: ProfileCardFlowFragment, view: CommonRecyclerView, adapter: CommonCardFlowAdapter<ListItem>) : PagingListHelper<ListItem>(view, adapter, initLoading = false) {

        /**
         * Result of the first page: the empty view is updated first, then each item is bound; if
         * the page has items and the fragment is visible, any current playback is stopped through
         * PlayHub and autoplay resumes on the new list.
         */
        private val onFirstPage = Consumer<IPageWapper<out ListItem>> { wapper ->
            fragment.showEmptyState(wapper)
            wapper.pageData()?.let { page ->
                page.list?.forEach {
                    if (it is WhisperData) {
                        fragment.bindWhisper(it)
                    } else if (it is CWhisper) {
                        fragment.bindCWhisper(it)
                    }
                }
                if (!page.list.isNullOrEmpty() && fragment.isSupportVisible) {
                    fragment.requestStopPlay()
                    fragment.playVisible()
                }
            }
        }

        /**
         * Result of a later page. Before binding, a WhisperData equal to one already in the
         * adapter's list is removed from that list; CWhisper items get no such check.
         */
        private val onPage = Consumer<IPageWapper<out ListItem>> { wapper ->
            wapper.pageData()?.let { page ->
                val data = this@PageLoader.adapter.getData()
                page.list?.forEach {
                    if (it is WhisperData) {
                        if (data.contains(it)) {
                            data.remove(it)
                        }
                        fragment.bindWhisper(it)
                    } else if (it is CWhisper) {
                        fragment.bindCWhisper(it)
                    }
                }
            }
            // The network-error view is shown even when some items arrived on the same page.
            if (wapper.error.errno == fragment.getNetErrorCode()) {
                fragment.showNetError()
            }
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ListItem>> get() {
            return onFirstPage
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ListItem>> get() {
            return onPage
        }

        /**
         * A null eventFrom is sent as an empty string; the result is bound to the fragment's
         * lifecycle.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out ListItem>> {
            return fragment.profileService.cardListBrief(fragment.userId, fragment.eventFrom ?: "")
                .bindToLifecycle2(fragment)
        }

        /**
         * The page's key and value become the only entry of the query map; either being null makes
         * !! throw a NullPointerException.
         */
        override fun requestLoadMore(page: IPage<out ListItem>): Observable<out IPageWapper<out ListItem>> {
            return fragment.profileService.cardList(fragment.userId, mapOf(page.pageKey!! to page.pageValue!!), fragment.eventFrom ?: "")
                .bindToLifecycle2(fragment)
        }
    }

    fun showEmptyState(data: CommonData) {
        // errno 500 shows the network-error view; no error with the fragment attached shows the
        // no-content view and hides the tip; any other error leaves the view as it was. The
        // isAdded check matters because getString throws on a detached fragment.
        if (data.error.errno == netErrorCode) {
            showNetError()
        } else if (!data.hasError && isAdded) {
            emptyBinding.reloadView.text = getString(R.string.list_no_content)
            emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wuziliao, 0, 0)
            emptyBinding.tipView.visibility = View.GONE
        }
    }

    fun showNetError() {
        // Makes tipView visible; the click subscription in initView turns a tap on it into
        // doRefresh(true).
        emptyBinding.reloadView.text = getString(R.string.net_error_tip)
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wangluoyichang, 0, 0)
        emptyBinding.tipView.visibility = View.VISIBLE
    }

    fun requestStopPlay() {
        // Posts a STOP request to the shared play engine under "play_request"; used before
        // resuming autoplay on a freshly loaded first page.
        val req = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", req)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first page is requested here, through refresh() and doRefresh(true).
        this.refresh()
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Created first because onStateChanged and stopAutoPlay use it without checking, and
        // playVisible only checks whether it is initialized.
        autoPlayWrapper = AutoPlayWrapper(this, binding.recyclerView, adapter)

        // Inflated without a parent; setEmptyView below attaches it to the list.
        val emptyView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.whisper_empty_layout, null, false) as WhisperEmptyLayoutBinding
        emptyBinding = emptyView
        // Every tap on the tip forces a refresh of the first page.
        RxView.clicks(emptyBinding.tipView).subscribe {
            this.pageLoader?.doRefresh(true)
        }

        binding.recyclerView.setEmptyView(emptyBinding.root)

        // Stay-time statistics: remember visible items when scrolling stops, report them when it starts again
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Worked example: scrolling stops at 10 s with three whispers visible, so three
                // eventFrom values are stored; a drag at 14 s reports three w_stay events, each
                // with time 4.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> recordVisibleItems()
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> reportStayTime()
                }
            }
        })

        // Built after emptyBinding exists, because its first-page callback calls showEmptyState,
        // which writes to that binding.
        pageLoader = PageLoader(this, binding.recyclerView, adapter)
        // Both ids are registered for child clicks, but handleChildClick acts only on follow and
        // btn_msg, so portrait clicks do nothing here.
        adapter.addChildClickId(R.id.portrait)
        adapter.addChildClickId(R.id.follow)
        ImagePreloader.attach(binding.recyclerView, adapter)
        pageLoader!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClickHandler(adapter, view, position)
        }

        // The root is passed only for layout parameters (attach is false); the footer is added
        // only when viewing another user's profile.
        footerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.activity_profile_details_footer, binding.root as ViewGroup, false) as ActivityProfileDetailsFooterBinding
        if (!isOwnProfile()) {
            pageLoader!!.adapter.addFooterView(footerBinding.root)
        }
    }

    private fun isOwnProfile(): Boolean {
        // A null session user never matches, so the profile is then treated as another user's.
        return userId == UserSession.user?.userBase?.uId
    }

    override fun onStateChanged(state: Int) {
        // State 0 resumes the wrapper; any other state calls play(), but only when the list has
        // items.
        if (state == 0) {
            playVisible()
        } else {
            if (adapter.getData().isNotEmpty()) {
                autoPlayWrapper.play()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the instance with its host page.
        viewModel = ViewModelProvider(requireActivity()).get(ProfileDetailsViewModel::class.java)
        appService = HttpClient.retrofit.create(StatApi::class.java)
        followService = HttpClient.retrofit.create(FollowService::class.java)
        whisperService = HttpClient.retrofit.create(WhisperService::class.java)
        // A missing argument leaves userId empty.
        userId = requireArguments().getString("uId") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding survives view recreation, so initView and updateAdapterMode run only once
        // per fragment instance.
        if (::binding.isInitialized) return binding.root
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.profile_whisper_fragment, container, false) as ProfileWhisperFragmentBinding
        initView()
        updateAdapterMode()
        return binding.root
    }

    private fun updateAdapterMode() {
        adapter.setListener(this)
        // The adapter gets "4" on the user's own profile and "5" otherwise, and the more-menu only
        // on the own profile.
        adapter.setFrom2(if (userId == UserSession.user?.userBase?.uId) "4" else "5")
        adapter.setShowMore(userId == UserSession.user?.userBase?.uId)
    }

    private fun onItemChildClickHandler(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item ends the handler, and only WhisperData is handled, so child clicks on
        // CWhisper cards are ignored.
        val data = adapter.getItem(position) ?: return
        if (data is WhisperData) {
            this.handleChildClick(view, data, position)
        }
    }

    private fun handleChildClick(view: View, data: WhisperData, position: Int) {
        when (view.id) {
            R.id.btn_msg -> {
                Statistics.onEvent("home_card_click_msg")
                ImRouter.openWhisper(requireContext(), data.user, data)
            }
            R.id.follow -> {
                followWhisper(data, position)
            }
        }
    }

    private fun followWhisper(data: WhisperData, position: Int) {
        // Optimistic update: the item is marked followed before the request returns. A failed
        // request (hasError) restores the old state; the success toast shows once it succeeds.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        pageLoader?.adapter?.setData(position, data)
        // data.user must not be null here, or !! throws; an author without userBase is followed
        // with an empty id.
        followService.addFollow(data.user!!.userBase?.uId ?: "", null, data.eventFrom, null).subscribe({
            if (it.hasError) {
                prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                pageLoader?.adapter?.setData(position, data)
            } else {
                ToastUtil.toastRes(R.string.follow_success)
            }
            // Called after both branches, and whether or not the response carried an error.
            this.onFollowSuccess(it)
        }, { this.onFollowError(it) })
    }

    private fun stopAutoPlay() {
        // Pauses the wrapper, then stops every playback through PlaybackController; called before
        // items are removed or moved.
        this.autoPlayWrapper.pause()
        PlaybackController.stopAll()
    }

    private fun recordVisibleItems() {
        // The start time is set even when the layout manager is not a LinearLayoutManager, in
        // which case no items are recorded.
        enterTimeMillis = System.currentTimeMillis()
        val lm = binding.recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            val lastVisiblePosition = lm.findLastVisibleItemPosition()
            for (i in firstVisiblePosition..lastVisiblePosition) {
                val item = adapter.getItem(i)
                if (item is WhisperData) {
                    eventFromList.add(item.eventFrom)
                } else if (item is CWhisper) {
                    eventFromList.add(item.eventFrom)
                }
            }
        }
    }

    private fun reportStayTime() {
        if (enterTimeMillis == 0L) return
        // Integer division truncates to whole seconds; for example 2.9 s gives 2, which fails the
        // > 2 test, so nothing is sent.
        val stayTime = (System.currentTimeMillis() - enterTimeMillis) / 1000
        if (stayTime > 2 && eventFromList.size > 0) {
            eventFromList.forEach {
                EventStat.enqueue(EventBuilder("w_stay").withFrom(it).putLong("time", stayTime))
            }
            EventStat.flush()
        }
        // Both the timer and the list are reset even when nothing was reported.
        enterTimeMillis = 0L
        eventFromList.clear()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Playback keeps running when an item has just loaded or been clicked; the audio flag is
        // recorded either way.
        if (!pendingPlay) autoPlayWrapper.pause()
        if (AudioPlayManager.isPlaying()) {
            pausedByAudio = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Example: an item loads (pendingPlay true), the fragment hides and shows again; there is
        // no pause and no resume, and both flags return to false. An empty list also triggers a
        // plain doRefresh.
        if (!pendingPlay && !pausedByAudio) playVisible()
        pendingPlay = false
        pausedByAudio = false
        visibleTimeMillis = System.currentTimeMillis()
        if (adapter.getData().isNullOrEmpty()) pageLoader?.doRefresh()
    }

    override fun playVisible() {
        // The check lets this run before initView has created the wrapper.
        if (this::autoPlayWrapper.isInitialized) autoPlayWrapper.resume()
    }

    override fun onWhisperAction(whisperData: WhisperData, opt: String) {
        // opt is matched against localized resource text, so it must be exactly the string from
        // the same resources; unmatched options do nothing.
        if (opt == getString(R.string.delete)) {
            // wType 8 is deleted through the chorus service and every other type through the
            // whisper service; both callbacks stop playback, remove the item and resume.
            if (whisperData.wType == 8) {
                chorusService.deleteWhisper(requireContext(), whisperData, {
                    stopAutoPlay()
                    getAdapter().removeItem(whisperData)
                    playVisible()
                })
            } else {
                whisperService.confirmDeleteWhisper(requireContext(), whisperData, {
                    stopAutoPlay()
                    getAdapter().removeItem(whisperData)
                    playVisible()
                })
            }
        } else if (opt == getString(R.string.top)) {
            DialogHelper.showMessageDialog(requireContext(), "是否置顶该内容", { this.requestStickTop(whisperData) })
        } else if (opt == getString(R.string.unsticktop)) {
            DialogHelper.showMessageDialog(requireContext(), "是否置顶该内容", { this.requestUnstickTop(whisperData) })
        } else if (opt == getString(R.string.who_can_see_public)) {
            // The visibility options send 0, 2 or 1, and each success handler writes the same
            // value into selfPub.
            whisperService.publishWhisperWithConfirm(requireContext(), whisperData, 0).subscribe({ this.onWhisperPubSuccess(whisperData, it) }, { this.onWhisperPubError(it) })
        } else if (opt == getString(R.string.who_can_see_hide_location)) {
            whisperService.publishWhisperWithConfirm(requireContext(), whisperData, 2).subscribe({ this.onWhisperPrivateSuccess(whisperData, it) }, { this.onWhisperPrivateError(it) })
        } else if (opt == getString(R.string.who_can_see_personal)) {
            whisperService.publishWhisperWithConfirm(requireContext(), whisperData, 1).subscribe({ this.onWhisperFriendSuccess(whisperData, it) }, { this.onWhisperFriendError(it) })
        } else if (opt == getString(R.string.no_interest)) {
            // The item is removed at once without waiting for the response; a failed request is
            // only printed, and the item stays removed.
            stopAutoPlay()
            whisperService.dislikeWhisper(whisperData.wId, whisperData.identification).subscribe({ this.onNoInterestSuccess(it) }, { this.onNoInterestError(it) })
            adapter.removeItem(whisperData)
            playVisible()
        } else if (opt == getString(R.string.block_user)) {
            stopAutoPlay()
            whisperService.shieldWhisper(whisperData.wId).subscribe({ this.onBlockSuccess(it) }, { this.onBlockError(it) })
            adapter.removeItem(whisperData)
            playVisible()
        } else if (opt == getString(R.string.report)) {
            stopAutoPlay()
            // The toast and the resume run as soon as a reason is picked; the report result only
            // matters on error, where it is printed.
            ReportMenu(requireActivity(), whisperData, { reason: Int ->
                whisperService.reportWhisper(whisperData.user?.userBase?.uId ?: "", whisperData.wId, reason, 1).subscribe({}, { it.printStackTrace() })
                ToastUtil.postTextToast(context, activity?.resources?.getString(R.string.report_done) ?: "")
                playVisible()
            }).show()
        }
    }

    /**
     * Every option except delete dereferences cWhisperId with !!, which throws when it is null;
     * delete first asks for confirmation.
     */
    override fun onCWhisperAction(cWhisper: CWhisper, opt: String) {
        if (opt == getString(R.string.delete)) {
            val tip = AppContext.application!!.getString(R.string.delete_any_tip)
            DialogHelper.showMessageDialog(binding.root.context, tip, { this.requestDeleteCWhisper(cWhisper) })
        } else if (opt == getString(R.string.top)) {
            DialogHelper.showMessageDialog(requireContext(), "是否置顶该内容", { this.requestStickTopCWhisper(cWhisper) })
        } else if (opt == getString(R.string.unsticktop)) {
            DialogHelper.showMessageDialog(requireContext(), "是否置顶该内容", { this.requestUnstickTopCWhisper(cWhisper) })
        } else if (opt == getString(R.string.who_can_see_public)) {
            cWhisperService.publishCWhisper(cWhisper.cWhisperId!!, 0).subscribe({ this.onCWhisperPubSuccess(cWhisper, it) }, { this.onCWhisperPubError(it) })
        } else if (opt == getString(R.string.who_can_see_hide_location)) {
            cWhisperService.publishCWhisper(cWhisper.cWhisperId!!, 2).subscribe({ this.onCWhisperPrivateSuccess(cWhisper, it) }, { this.onCWhisperPrivateError(it) })
        } else if (opt == getString(R.string.who_can_see_personal)) {
            cWhisperService.publishCWhisper(cWhisper.cWhisperId!!, 1).subscribe({ this.onCWhisperFriendSuccess(cWhisper, it) }, { this.onCWhisperFriendError(it) })
        }
    }

    private fun onWhisperPubSuccess(whisperData: WhisperData, data: CommonData) {
        // With an error the server's usermsg is shown and the item is left unchanged; otherwise
        // selfPub is updated and the row redrawn. The private and friend handlers, and their
        // CWhisper versions, work the same way.
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        whisperData.selfPub = 0
        adapter.refreshItem(whisperData)
    }

    private fun onWhisperPubError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onWhisperPrivateSuccess(whisperData: WhisperData, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        whisperData.selfPub = 2
        adapter.refreshItem(whisperData)
    }

    private fun onWhisperPrivateError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onWhisperFriendSuccess(whisperData: WhisperData, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        whisperData.selfPub = 1
        adapter.refreshItem(whisperData)
    }

    private fun onWhisperFriendError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onFollowSuccess(data: CommonData) {}

    private fun onFollowError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onNoInterestSuccess(data: CommonData) {}

    private fun onNoInterestError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onBlockSuccess(data: CommonData) {}

    private fun onBlockError(error: Throwable) {
        error.printStackTrace()
    }

    // Position of the first non-pinned item older than the given one; the end of the list when there is none
    private fun indexForTime(item: Any): Int {
        // A CWhisper with a null time counts as 0.
        val timeInt = when (item) {
            is WhisperData -> item.timeInt
            is CWhisper -> item.timeInt ?: 0
            else -> 0
        }
        // Items without a time are put at index 0, the top of the list.
        if (timeInt == 0) return 0
        // Pinned items are skipped, so an unpinned item lands after them at its time position.
        // Returns the list size when no older unpinned item exists, and -1 when pageLoader is null.
        val insertAfter = adapter.getData().firstOrNull { existing ->
            when (existing) {
                is WhisperData -> existing.bolStickTop == 0 && existing.timeInt < timeInt
                is CWhisper -> existing.isStickTop == 0 && (existing.timeInt ?: 0) < timeInt
                else -> false
            }
        }
        // Example: list [pinned 900, 800, 500], item at 600; the first unpinned older item is 500
        // at index 2, so the item goes between 800 and 500. Callers remove the item before
        // calling, so it never matches itself.
        if (insertAfter == null) return adapter.getData().size
        return pageLoader?.adapter?.getData()?.indexOf(insertAfter) ?: -1
    }

    private fun bindWhisper(whisperData: WhisperData) {
        // wDesc fields are set only when wDesc exists; the shared player controller is attached in
        // every case.
        whisperData.videoPlayerManager = videoPlayerManager
        whisperData.wDesc?.let { wDesc ->
            wDesc.wId = whisperData.wId
            wDesc.isHome = true
            wDesc.source = WhisperData.getHome()
        }
    }

    private fun bindCWhisper(cWhisper: CWhisper) {
        cWhisper.videoPlayerManager = cWhisperVideoManager
    }

    private fun requestDeleteCWhisper(cWhisper: CWhisper) {
        // Called only after the delete confirmation dialog; cWhisperId!! throws when it is null.
        cWhisperService.deleteCWhisper(cWhisper.cWhisperId!!).subscribe({ this.onDeleteCWhisperSuccess(cWhisper, it) }, { this.onDeleteCWhisperError(it) })
    }

    private fun onDeleteCWhisperSuccess(cWhisper: CWhisper, data: CommonData) {
        // With an error the message is shown and the card stays; otherwise it is removed and
        // autoplay resumes.
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        adapter.removeItem(cWhisper)
        playVisible()
    }

    private fun onDeleteCWhisperError(error: Throwable) {
        error.printStackTrace()
    }

    private fun requestStickTopCWhisper(cWhisper: CWhisper) {
        // cWId is passed by name for cards; the WhisperData version passes wId positionally.
        profileService.stickTop(1, cWId = cWhisper.cWhisperId!!).subscribe({ this.onStickTopCWhisperSuccess(cWhisper, it) }, { this.onStickTopCWhisperError(it) })
    }

    private fun onStickTopCWhisperSuccess(cWhisper: CWhisper, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Pinning marks the card and moves it to index 0, above the other items.
        cWhisper.isStickTop = 1
        adapter.removeItem(cWhisper)
        adapter.addData(0, cWhisper)
        ToastUtil.toastRes(R.string.top_success)
    }

    private fun onStickTopCWhisperError(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastRes(R.string.top_fail)
    }

    private fun requestUnstickTopCWhisper(cWhisper: CWhisper) {
        // On success onTopCardSuccess clears the flag and reinserts the card at its time position.
        profileService.unstickTop(1, cWId = cWhisper.cWhisperId!!).subscribe({ this.onTopCardSuccess(cWhisper, it) }, { this.onTopCardError(it) })
    }

    private fun onCWhisperPubSuccess(cWhisper: CWhisper, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        cWhisper.selfPub = 0
        adapter.refreshItem(cWhisper)
    }

    private fun onCWhisperPubError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onCWhisperPrivateSuccess(cWhisper: CWhisper, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        cWhisper.selfPub = 2
        adapter.refreshItem(cWhisper)
    }

    private fun onCWhisperPrivateError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onCWhisperFriendSuccess(cWhisper: CWhisper, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        cWhisper.selfPub = 1
        adapter.refreshItem(cWhisper)
    }

    private fun onCWhisperFriendError(error: Throwable) {
        error.printStackTrace()
    }

    private fun requestUnstickTop(whisperData: WhisperData) {
        // On success onUnstickTopSuccess clears the flag and reinserts the whisper at its time
        // position.
        profileService.unstickTop(1, whisperData.wId).subscribe({ this.onUnstickTopSuccess(whisperData, it) }, { this.onUnstickTopError(it) })
    }

    private fun onUnstickTopSuccess(whisperData: WhisperData, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Playback stops before the item is moved and resumes after; a negative index leaves the
        // item out of the list.
        stopAutoPlay()
        whisperData.bolStickTop = 0
        adapter.removeItem(whisperData)
        val idx = indexForTime(whisperData)
        if (idx >= 0) adapter.addData(idx, whisperData)
        ToastUtil.toastRes(R.string.unsticktop_success)
        playVisible()
    }

    private fun onUnstickTopError(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastRes(R.string.unsticktop_fail)
    }

    private fun requestStickTop(whisperData: WhisperData) {
        profileService.stickTop(1, whisperData.wId).subscribe({ this.onStickTopSuccess(whisperData, it) }, { this.onTopError(it) })
    }

    private fun onStickTopSuccess(whisperData: WhisperData, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Pinning moves the whisper to index 0, with playback stopped around the move.
        stopAutoPlay()
        whisperData.bolStickTop = 1
        adapter.removeItem(whisperData)
        adapter.addData(0, whisperData)
        ToastUtil.toastRes(R.string.top_success)
        playVisible()
    }

    private fun onTopError(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastRes(R.string.top_fail)
    }

    private fun onTopCardSuccess(cWhisper: CWhisper, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // The card is removed before indexForTime runs, so the search cannot match the card
        // itself; a negative index leaves it out.
        cWhisper.isStickTop = 0
        adapter.removeItem(cWhisper)
        val idx = indexForTime(cWhisper)
        if (idx >= 0) adapter.addData(idx, cWhisper)
        ToastUtil.toastRes(R.string.unsticktop_success)
    }

    private fun onTopCardError(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastRes(R.string.unsticktop_fail)
    }

    /**
     * The delete callbacks in onWhisperAction remove items through this accessor.
     */
    fun getAdapter(): CommonCardFlowAdapter<ListItem> = adapter

    /**
     * PageLoader reads the code through this accessor when it checks load-more errors.
     */
    fun getNetErrorCode(): Int = netErrorCode

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        // The tab is shown only when bolShowCard is 1; a null profileTab returns false.
        return profile.profileTab?.bolShowCard == 1
    }

    override fun refresh() {
        // The forced refresh does nothing until initView has created pageLoader.
        pageLoader?.doRefresh(true)
    }

    /**
     * The user is ignored; the label is always the filter_all string, and AppContext.application
     * must be set or !! throws.
     */
    override fun getUserLabel(user: User?): String =
        AppContext.application!!.getString(R.string.filter_all)
}
