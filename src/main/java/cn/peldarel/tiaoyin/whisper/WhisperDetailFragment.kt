/*
 * Shows one whisper (a posted work) with its comment list, a header card that is either a chorus
 * player or a regular whisper card, and a title bar with back, more and author actions.
 * onCreateView creates the Retrofit services and inflates the page binding, then runs
 * readArguments, initView and loadWhisper in that order, so whisperData and wId are set before the
 * first request. A whisper passed in as arguments is drawn at once and then replaced by the
 * wProfile response, and onWhisperLoaded carries some local fields over to the new object. Menu
 * actions (share, report, delete, stick to top) change whisperData and rebind the header, while
 * the lifecycle callbacks pause, resume or stop the header's player.
 */
package cn.peldarel.tiaoyin.whisper

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.network.HttpClient
import app.rx.bindUntilEvent2
import app.util.GsonUtils
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WProfile
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.WService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.service.confirmDeleteWhisper
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.ImagepageFragmentLayoutBinding
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperDetailBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import com.chad.library.adapter.base.BaseQuickAdapter
import state.FlagState
import whisper.CommentResultListener

/**
 * 作品主页
 */
class WhisperDetailFragment : BaseFragment() {

    /**
     * Id sent to wProfile; it comes from the "wId" argument, or from the parsed whisper when
     * "data" is given.
     */
    private var wId: Long = 0

    private lateinit var hostActivity: Activity



    /**
     * Current whisper; it stays null until the arguments or the first successful response provide
     * one.
     */
    var whisperData: WhisperData? = null
        private set

    lateinit var followService: FollowService

    lateinit var whisperApi: WService

    lateinit var whisperService: WhisperService

    private lateinit var imageBinding: ImagepageFragmentLayoutBinding

    /**
     * Only one of the two header bindings is ever inflated, chosen by wType in updateWhisperViews;
     * both stay null until a whisper is drawn.
     */
    private var chorusBinding: ItemWhisperChorusListBinding? = null
    private var detailBinding: WhisperDetailBinding? = null

    /**
     * Set in onPause when a player was playing, so that onResume restarts only playback the pause
     * stopped; one flag serves both players.
     */
    private var wasPlaying = false

    /**
     * Read from "isStopWhenback" (default true); when set, onStop posts a STOP request to PlayHub.
     */
    private var stopWhenBack = false

    private var jumpFirst = false

    private var showComment = false

    private val profileService = HttpClient.retrofit.create(UserService::class.java)

    /**
     * Read when a header player is about to start; set from outside through setCanPlay.
     */
    private var canPlay = true

    /**
     * Cleared by onBackPressedSupport so that the onPause which follows finishing skips pausing
     * and leaves wasPlaying alone.
     */
    private var keepPlaying = true
    /**
     * Only the value "4" enables the stick-to-top entries and makes updateWhisperViews set the
     * source to WhisperData.getHome().
     */
    private var from: String? = ""

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        // Needs detailBinding, so it is called right after that binding is inflated, which happens
        // at most once.
        RxView.clicks(detailBinding!!.whisperTop.follow).subscribe {
            onFollowClick(it)
        }

        RxView.clicks(detailBinding!!.whisperTop.portrait).subscribe {
            onAvatarClick(it)
        }

        RxView.clicks(detailBinding!!.whisperTop.cardNickName).subscribe {
            onNameClick(it)
        }
    }

    /**
     * 更多按钮
     */
    private fun showMoreMenu() {
        val whisper = whisperData ?: return

        // When isSelf is 0 a fixed share/report list is shown; otherwise the list is built, e.g.
        // canStickTop true, from "4" and bolStickTop 0 give [stick top, share, delete].
        if (whisper.user?.isSelf == 0) {
            DialogHelper.showListDialog(
                requireContext(),
                arrayListOf(
                    getString(R.string.share), getString(R.string.report)
                )
            ) { adapter, view, position ->
                onMoreMenuItem(adapter, view, position)
            }
        } else {
            val nameList = ArrayList<String>()
            if (whisper.user?.canStickTop == true && from == "4") {
                if (whisper.bolStickTop == 0) {
                    nameList.add(getString(R.string.sticktop_sing))
                } else {
                    nameList.add(getString(R.string.sticktop_sing_cancel))
                }
            }
            nameList.add(getString(R.string.share))
            nameList.add(getString(R.string.delete))

            DialogHelper.showListDialog(
                requireContext(), nameList
            ) { adapter, view, position ->
                onMenuItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Positions match the fixed two-entry list from showMoreMenu: 0 shares, 1 reports.
     */
    private fun onMoreMenuItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> {
                share()
            }

            1 -> {
                report()
            }
        }
    }

    /**
     * This list changes length with the stick-top entry, so the entry's text, not its position,
     * picks the action.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)

        if (item == getString(R.string.share)) {
            share()
        } else if (item == getString(R.string.delete)) {
            deleteWhisper()
        } else if (item == getString(R.string.sticktop_sing)) {
            DialogHelper.showMessageDialog(requireContext(), "是否置顶该内容") {
                doStickTop()
            }
        } else if (item == getString(R.string.sticktop_sing_cancel)) {
            DialogHelper.showMessageDialog(requireContext(), "是否取消置顶该内容") {
                doCancelStickTop()
            }
        }
    }

    private fun doStickTop() {
        // Passes 2 and the whisper id; the id falls back to 0 when no whisper is loaded.
        profileService.stickTop(2, whisperData?.wId ?: 0)
            .subscribe({
                onStickTopResult(it)
            }, {
                onStickTopError(it)
            })
    }

    /**
     * On success the local flag becomes 1 and the header rebinds, so the next menu offers the
     * cancel entry instead.
     */
    private fun onStickTopResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        whisperData?.bolStickTop = 1
        refreshViewModels()

        ToastUtil.toastRes(R.string.top_success)

    }

    private fun onStickTopError(e: Throwable) {
        e.printStackTrace()

        ToastUtil.toastRes(R.string.top_success)
    }

    private fun doCancelStickTop() {
        profileService.unstickTop(2, whisperData?.wId ?: 0)
            .subscribe({
                onCancelStickTopResult(it)
            }, {
                onCancelStickTopError(it)
            })
    }

    /**
     * Counterpart of onStickTopResult: on success the flag goes back to 0 and the header rebinds.
     */
    private fun onCancelStickTopResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        whisperData?.bolStickTop = 0
        refreshViewModels()

        ToastUtil.toastRes(R.string.unsticktop_success)

    }

    private fun onCancelStickTopError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastRes(R.string.unsticktop_success)
    }

    private fun deleteWhisper() {

        // The callback runs once deletion is confirmed; it marks the whisper invalid, enables
        // FlagState and finishes the host activity.
        whisperService.confirmDeleteWhisper(requireContext(), whisperData!!, {
            whisperData!!.isInvalidate = true
            FlagState.enable()
            activity?.finish()
        })
    }

    fun followUser() {

        // The follow state is set and shown before the request is sent. A failed request
        // (hasError) sets it back and shows it again.
        val follow = whisperData?.user?.userFollow
        val prevFollow = follow?.hasFollow
        follow?.hasFollow = 1
        detailBinding?.viewModel?.whisper = whisperData!!

        // userBase's uId falls back to an empty string, but user itself must be non-null or the !!
        // throws.
        followService.followAndLog(
            whisperData!!.user!!.userBase?.uId ?: "",
            data = whisperData
        )
            .subscribe({
                if (it.hasError) {
                    // The old value is restored only if there was one; when the follow object is
                    // null nothing changes.
                    prevFollow?.let { prev -> follow?.hasFollow = prev }
                    detailBinding?.viewModel?.whisper = whisperData!!
                }
                onFollowResult(it)
            }, {
                onFollowError(it)
            })

    }

    private fun onFollowResult(data: CommonData) {
    }

    private fun onFollowError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun report() {
        // The toast is posted before the request is sent; when any result arrives the whisper is
        // marked invalid and the activity finishes, whatever the CommonData holds.
        ToastUtil.postTextToast(context, getString(R.string.report_done))

        whisperService.reportAbuse(mapOf("wId" to whisperData!!.wId.toString()))
            .subscribe {
                onReportResult(it)
            }
    }

    private fun onReportResult(data: CommonData) {
        whisperData!!.isInvalidate = true

        activity?.finish()
    }

    private fun sendStopRequest() {
        // Posted from onStop when stopWhenBack is set.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    private fun share() {
        val whisper = whisperData ?: return
        val info = whisper.shareInfo ?: return

        // Casts the fragment's context to Activity, so the fragment must be attached to one.
        val activity = context as Activity

        ShareHelper.createWhisperShare(
            activity,
            ShareItem(info.h5Url, info.title, info.content, info.imgUrl), whisper
        )
            .subscribe { onShareResult(it) }
    }

    private fun onShareResult(result: ShareResult<*>) {
        // Reads the whisper from the header view model; nothing happens before a header exists or
        // when the viewer is the author, otherwise shareNum grows by one, e.g. 5 becomes 6, and
        // the page rebinds.
        val data = getCurrentWhisper() ?: return
        if (data.user?.isSelf == 1) {
            return
        }
        data.shareNum = data.shareNum + 1
        imageBinding!!.setWhisperData(data)
    }

    private fun refreshViewModels() {
        // Assigning the view model to its own binding again makes data binding redraw the header
        // with the changed whisper fields.
        detailBinding?.viewModel?.whisper = whisperData!!
        detailBinding?.viewModel = detailBinding?.viewModel

        chorusBinding?.viewModel?.whisper = whisperData!!
        chorusBinding?.viewModel = chorusBinding?.viewModel
    }

    private fun postStartPlayers() {
        // Posting puts the start on the view's message queue, so it runs after the current call
        // has finished adding the header; only a binding that exists posts.
        detailBinding?.root?.post {
            startDetailPlayer()
        }
        chorusBinding?.root?.post {
            startChorusPlayer()
        }
    }

    private fun startDetailPlayer() {
        // canPlay is checked when the posted action runs, not when it was posted.
        if (canPlay) {
            detailBinding!!.whisperCard.playerView.mBinding.mediaPlayer.startPlayback()
        }
    }

    private fun startChorusPlayer() {
        if (canPlay) {
            chorusBinding!!.chorusPlayer.play()
        }
    }

    private fun onWhisperLoaded(profile: WProfile) {
        // Error responses are dropped, leaving any whisper that is already shown in place.
        if (profile.hasError) {
            return
        }

        val old = whisperData
        // A first load takes the response as is and sets mTab to 10; a later load copies eventFrom
        // (if non-empty), isExpannd and bolStickTop from the old object, so local state survives
        // the refresh.
        if (old == null) {
            whisperData = profile.whisper
            whisperData!!.mTab = 10
        } else {
            if (!TextUtils.isEmpty(old.eventFrom)) {
                profile.whisper?.eventFrom = old.eventFrom
            }
            profile.whisper?.isExpannd = old.isExpannd
            profile.whisper?.bolStickTop = old.bolStickTop
            whisperData = profile.whisper
        }
        updateWhisperViews()
    }

    private fun updateWhisperViews() {
        // Runs for every draw: first for whisper data from the arguments, then again for the
        // server response.
        whisperData?.mTab2 = "21"
        if (from == "4") {
            whisperData?.wDesc?.source = WhisperData.getHome()
        }

        val viewModel = WhisperVM.create(whisperData!!, false)

        imageBinding!!.setWhisperData(whisperData)
        // The comment list gets its whisper, reply data and scanStatus (0 when null) only on the
        // first draw; later loads do not refresh it.
        if (imageBinding.commentList.mWhisperData == null) {
            imageBinding.commentList.mWhisperData = whisperData
            imageBinding.commentList.replyData = whisperData?.reply
            imageBinding.commentList.mScanStatus = whisperData?.scanStatus?:0
            imageBinding.commentList.refresh()
        }

        // wType 8: chorus
        if (whisperData!!.wType == 8) {
            // The header is inflated and added to the list once; later loads only swap its view
            // model, and the players are started only on that first creation.
            if (chorusBinding == null) {
                chorusBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_whisper_chorus_list,
                    (imageBinding!!.root as ViewGroup)!!,
                    false
                )
                imageBinding.commentList.addHeaderView2(chorusBinding!!.root)
                postStartPlayers()
            }

            chorusBinding!!.viewModel = viewModel

        } else {
            if (detailBinding == null) {
                detailBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.whisper_detail,
                    imageBinding.commentList.mBinding.commentList,
                    false
                )
                bindClicks()
                imageBinding.commentList.addHeaderView2(detailBinding!!.root)

                postStartPlayers()
            }
            detailBinding!!.viewModel = viewModel
        }

    }

    @SuppressLint("CheckResult")
    fun initView() {

        imageBinding!!.titleLayout.apply {
            RxView.clicks(back).subscribe {
                onBackClick(it)
            }

            RxView.clicks(operate).subscribe {
                onMoreClick(it)
            }

            RxView.clicks(author).subscribe {
                onUserClick(it)
            }
        }

        imageBinding.commentList.onCommentResultListener = CommentResultListener {
            if (it) {
                //作品详情页评论区发出的评论
                EventStat
                    .newEvent("r_add")
                    .withFrom(whisperData?.eventFrom)
                    .send()
            }
        }

    }

    fun readArguments() {
        // "data" holds the whisper as JSON; wId is the fallback when it is absent.
        val data = requireArguments().getString("data")
        wId = requireArguments().getLong("wId", 0)
        stopWhenBack = requireArguments().getBoolean("isStopWhenback", true)
        jumpFirst = requireArguments().getBoolean("isJumpFirst", false)
        showComment = requireArguments().getBoolean("showComment", false)
        // With neither data nor an id there is nothing to load, so the host activity finishes.
        if (data == null && wId == 0L) {
            requireActivity().finish()
            return
        }
        if (!TextUtils.isEmpty(data)) {
            // A parsed whisper's own wId replaces the one from the arguments.
            whisperData = GsonUtils.fromJson(data!!, WhisperData::class.java)
            wId = whisperData!!.wId
        }
    }

    @SuppressLint("CheckResult")
    fun loadWhisper() {
        // Whisper data from the arguments is drawn before the network request.
        if (whisperData != null) {
            updateWhisperViews()
        }

        whisperApi.wProfile(wId)
            .bindUntilEvent2(activity as BaseActivity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                onWhisperLoaded(it)
            }
        // onCommentShown has an empty body, so showComment currently has no effect.
        if (showComment) {
            onCommentShown()
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Cleared before finishing so that onPause skips its pause bookkeeping.
        keepPlaying = false
        activity?.finish()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The services are created here, before loadWhisper uses whisperApi and before any click
        // can reach the others.
        whisperApi = HttpClient.retrofit.create(WService::class.java)
        whisperService = HttpClient.retrofit.create(WhisperService::class.java)
        followService = HttpClient.retrofit.create(FollowService::class.java)

        imageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.imagepage_fragment_layout,
            container,
            false,
        )
        this.hostActivity = context as Activity
        readArguments()
        initView()
        loadWhisper()

        return imageBinding!!.root!!
    }

    override fun onPause() {
        super.onPause()
        // After a back press the players are left as they are.
        if (!keepPlaying) {
            return
        }
        val detailPlayer = detailBinding?.whisperCard?.playerView
        if (detailPlayer != null && detailPlayer.mBinding.mediaPlayer.isPlaying()) {
            wasPlaying = true
            // The detail player is paused, so onResume can resume it in place.
            detailPlayer.mBinding.mediaPlayer.pause()
        }

        val chorusPlayer = chorusBinding?.chorusPlayer
        if (chorusPlayer != null && chorusPlayer.isPlaying()) {
            wasPlaying = true
            // The chorus player is stopped rather than paused; onResume restarts it with play()
            // when canResume allows.
            chorusPlayer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        val detailPlayer = detailBinding?.whisperCard?.playerView
        // Both canResume and wasPlaying are needed; the flag is cleared on resume so a later
        // resume without a pause does nothing.
        if (detailPlayer != null && detailPlayer.mBinding.mediaPlayer.canResume() && wasPlaying) {
            wasPlaying = false
            detailPlayer.mBinding.mediaPlayer.resumePlayback()
        }

        val chorusPlayer = chorusBinding?.chorusPlayer
        if (chorusPlayer != null && chorusPlayer.canResume() && wasPlaying) {
            wasPlaying = false
            chorusPlayer.play()
        }
    }

    override fun onStop() {
        super.onStop()
        if (stopWhenBack) {
            sendStopRequest()
        }
    }

    fun getCurrentWhisper(): WhisperData? {
        // Prefers the detail header, then the chorus header, and returns null before either
        // exists.
        return if (detailBinding != null) {
            detailBinding!!.viewModel?.whisper
        } else if (chorusBinding != null) {
            chorusBinding!!.viewModel?.whisper
        } else {
            null
        }
    }

    /**
     * Affects only players started after the call; a player that is already running is not
     * stopped.
     */
    fun setCanPlay(canPlay: Boolean) {
        this.canPlay = canPlay
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    private fun onFollowClick(postValue: Any?) {
        followUser()
    }

    private fun onAvatarClick(o: Any?) {
        // Needs a loaded whisper with a user, or the !! throws; the name and title-bar author
        // clicks open the same user page.
        UserRouter.showUser(
            requireContext(),
            whisperData!!.user!!
        )
    }

    private fun onNameClick(o: Any?) {
        UserRouter.showUser(
            requireContext(),
            whisperData!!.user!!
        )
    }

    private fun onCommentShown() {
    }

    private fun onBackClick(o: Any?) {
        onBackPressedSupport()
    }

    private fun onMoreClick(o: Any?) {
        showMoreMenu()
    }

    private fun onUserClick(o: Any?) {
        UserRouter.showUser(
            requireActivity(),
            whisperData!!.user!!
        )
    }
}
