/*
 * Shows one singer ranking list in a paged RecyclerView and auto-plays the voice of the visible
 * item. onCreateView reads rankType, tId and scope from the arguments that newInstance sets, then
 * initView connects the adapter to an AutoPlayWrapper and to the nested SingerRankPager, whose
 * request methods pick a WhisperService endpoint by scope. Refreshed pages are tagged, published
 * into the activity-scoped RankViewModel field that matches rankType, and start autoplay when the
 * fragment is visible. Row buttons lead to like, follow, share, comment, reply and menu handlers,
 * which update items locally before their requests return. skipAutoPlay and resumePlaying carry
 * state across one hide-and-show cycle, so audio started by a user action is neither stopped nor
 * replaced.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import callbacks.WhisperDataListener
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.RankViewModel
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.FooterRankNoLoadMoreBinding
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.firstPageCardList
import cn.peldarel.tiaoyin.common.service.firstPageRankList
import cn.peldarel.tiaoyin.common.service.pagedCardList
import cn.peldarel.tiaoyin.common.service.pagedRankList
import cn.peldarel.tiaoyin.common.service.pagedSearchList
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.activity.search.SearchViewModel
import cn.peldarel.tiaoyin.gallery.databinding.HomeDayRankBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.activity.SingerRankActivity
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView
import com.google.gson.JsonObject
import app.dialogs.ReportMenu
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.SysDataManager
import app.util.AnimationHelper
import app.util.ToastUtil

class SingerRankFragment : BaseFragment() {

    /**
     * Target id taken from the tId argument, or 0 when it is absent. It is passed unchanged to the
     * rank, card and nearby endpoints, but not to search.
     */
    var targetId: Long = 0
        private set
    /**
     * Obtained through ViewModelProvider(requireActivity()), so other fragments of the same
     * activity share this instance and see the pages that SingerRankPager publishes on refresh.
     */
    lateinit var viewModel: RankViewModel
    /**
     * Stays null when rankType is 3, and SingerRankPager.onLoadMoreStateChanged then adds no
     * footer.
     */
    private var footerBinding: FooterRankNoLoadMoreBinding? = null
    /**
     * Taken from the rankType argument, or 0 when it is absent. It selects the empty-view text,
     * whether a footer exists, the item time flags and which RankViewModel field receives
     * refreshed pages.
     */
    var rankType = 1
        private set
    /**
     * Created in initView. playVisible delegates to it, so any playVisible call made before
     * initView does nothing.
     */
    private var autoPlayWrapper: AutoPlayWrapper<WhisperData>? = null
    lateinit var service: WhisperService
    /**
     * Set only when scope is scopeSearch. The search branches in onSupportVisible and
     * SingerRankPager dereference it with !!, so they must only run in that scope.
     */
    private var searchViewModel: SearchViewModel? = null

    lateinit var binding: HomeDayRankBinding
    lateinit var emptyBinding: WhisperEmptyLayoutBinding

    private var pageHelper: SingerRankFragment.SingerRankPager? = null
    private var skipAutoPlay: Boolean = false //播放音频是否跳过 自动播放接口tab切换
    private var resumePlaying: Boolean = false //返回页面是否能正常播放
    /**
     * Search word used by the last successful refresh; onSupportVisible compares the current word
     * with it to decide whether to reload.
     */
    private var searchKey = ""

    /**
     * Values compared against the scope argument. scopeFollow has no branch of its own in the
     * pager, so it uses the card-list endpoints, like any unmatched value.
     */
    val scopeSearch = 3
    val scopeAll = 1
    private val scopeFollow = 2
    val scopeNearby = 4
    /**
     * Overwritten from the arguments in onCreateView. Bundle.getInt returns 0 for a missing key; 0
     * matches no constant and falls into the else branches.
     */
    private var scope = scopeAll


    /**
     * Inflates a fresh empty layout on each call and installs it as the list's empty view.
     * Example: with scope 3 and rankType 1, the week tip is set first, then replaced by the
     * search-empty text, and the icon_wuguanzhu drawable is shown; any rankType other than 1 gets
     * the day tip.
     */
    private fun showEmptyView() {
        emptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.whisper_empty_layout, null, false
        )
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0, if (scope == scopeSearch) R.drawable.icon_wuguanzhu else R.drawable.icon_wulingchang, 0, 0
        )
        if (rankType == 1) {
            emptyBinding.reloadView.setText(R.string.no_week_rank_tip)
        } else {
            emptyBinding.reloadView.setText(R.string.no_day_rank_tip)
        }
        if (scope == scopeSearch) {
            emptyBinding.reloadView.text = getString(R.string.song_search_empty)
        }
        binding.list.setEmptyView(emptyBinding.root)
    }

    /**
     * Sends a PLAY request whose list holds the item's voice URL when there is one, or is empty
     * when there is none. It returns true when AudioPlayManager.play gives a non-null result, and
     * callers then set skipAutoPlay.
     */
    private fun playWhisperVoice(data: WhisperData): Boolean {
        val paths: MutableList<String> = ArrayList()
        data.wDesc?.voice?.let { paths.add(it.url) }
        return AudioPlayManager.play(PlayRequest(RequestStatus.PLAY, 0, paths, activity as BaseActivity?)) != null
    }

    private fun reply(data: WhisperData?) {
        // Null items are ignored, and the user's own items show a toast instead of opening the
        // reply flow.
        data ?: return
        if (data.user?.isSelf == 1) {
            ToastUtil.postTextToast(context, getString(R.string.cannot_reply_self))
            return
        }
        // When playback starts, skipAutoPlay is set so that leaving for the reply screen does not
        // stop this audio in onSupportInvisible.
        if (playWhisperVoice(data)) {
            skipAutoPlay = true
        }
        val act = activity
        // Every scope other than scopeAll, search and nearby included, sends 9.
        val type = if (scope == scopeAll) {
            10 //我要接唱 在榜单中 是10
        } else {
            9
        }
        // The emitted value is not used.
        GalleryRouter.startSongReply(act as BaseActivity, data, type).subscribe {

        }
    }

    /**
     * The follow flag is set and the row redrawn before the request returns. A failed request
     * (hasError) restores the flag and redraws the row. data.user must be non-null here.
     */
    private fun follow(data: WhisperData, position: Int) {
        val user = data.user
        // The previous flag is kept so it can be restored; when userFollow is null, nothing is
        // changed and nothing is restored.
        val prevFollow = user?.userFollow?.hasFollow
        if (user?.userFollow != null) {
            user.userFollow!!.hasFollow = 1
        }
        if (pageHelper != null) {
            pageHelper!!.adapter.setData(position, data)
        }
        // An empty uId is sent when userBase or its uId is missing. The rollback runs only for a
        // response with hasError; errors in the second lambda only print a stack trace.
        followService.addFollow(
            data.user!!.userBase?.uId ?: "", null, data.eventFrom, null
        ).subscribe({
            if (it.hasError) {
                prevFollow?.let { prev -> user?.userFollow?.hasFollow = prev }
                pageHelper?.adapter?.setData(position, data)
            }
        }, {
                it.printStackTrace()
            })
    }

    /**
     * Like state and count change locally first and the row is redrawn. A failed request
     * (hasError) restores the old state and redraws the row again.
     */
    private fun toggleLike(view: View, data: WhisperData, position: Int) {
        // Captured before the change, so restoreLike can put back both values when the server
        // reports hasError.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            pageHelper?.adapter?.setData(position, data)
        }
        // Example: hasLiked 0 with likeNum 4 becomes 1 and 5 and calls wLike; hasLiked 1 with
        // likeNum 5 becomes 0 and 4 and calls wDellike. Any nonzero hasLiked takes the unlike
        // branch.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            service.wLike(data.wId, data.identification).subscribe({
                if (it.hasError) restoreLike()
            }, {
                    it.printStackTrace()
                })
            // The animation plays only when liking, not when unliking.
            AnimationHelper.playAnimation(view, R.anim.zan)
        } else {
            data.hasLiked = 0
            data.likeNum -= 1
            service.wDellike(data.wId).subscribe({
                if (it.hasError) restoreLike()
            }, {
                    it.printStackTrace()
                })
        }
        // After either branch, the row is redrawn with the new values.
        if (pageHelper != null) {
            pageHelper!!.adapter.setData(position, data)
        }
    }

    /**
     * SingerRankPager attaches this callback to every loaded item as videoPlayerManager. A click
     * plays the media view and toggles the audio view; a long click stops the media view and
     * toggles the audio view. Either view may be absent from a row, so both lookups are nullable.
     */
    val videoPlayerCallback = object : WhisperDataListener {
        override fun onWhisperClick(data: WhisperData, itemView: View, pos: Int) {
            val mediaPlayView: MediaPlayerView? = itemView.findViewById(R.id.media_view)
            val audioView: WhisperAudioView? = itemView.findViewById(R.id.audio_view)
            mediaPlayView?.play()
            audioView?.togglePlay()
        }

        override fun onWhisperLongClick(data: WhisperData, itemView: View, pos: Int) {
            val mediaPlayView: MediaPlayerView? = itemView.findViewById(R.id.media_view)
            mediaPlayView?.stop()
            val audioView: WhisperAudioView? = itemView.findViewById(R.id.audio_view)
            audioView?.togglePlay()
        }

    }

    private fun showMoreMenu(data: WhisperData) {

        // Menu choices are matched by their displayed strings, so the three labels must differ
        // from each other.
        DialogHelper.showListDialog(
            requireActivity(),
            arrayListOf(getString(R.string.no_interest), getString(R.string.block_user), getString(R.string.report))
        ) { adapter, _, pos ->
            if (adapter.data[pos] == getString(R.string.no_interest)) {
                // For not-interested, audio is stopped, the dislike request is sent and the item
                // is removed locally without waiting for the response.
                stopAudio()
                whisperService.dislikeWhisper(data.wId, data.identification).subscribe({

                }, {
                        it.printStackTrace()
                    })
                // this.adapter reaches the fragment's list adapter; the bare name adapter inside
                // this lambda is the dialog's own adapter parameter.
                this.adapter.removeItem(data)
                // Thirty milliseconds after the removal, autoplay is requested again, so whichever
                // item is now in view can start.
                binding.root.postDelayed({ playVisible() }, 30)
            } else if (adapter.data[pos] == getString(R.string.block_user)) {
                stopAudio()
                whisperService.shieldWhisper(data.wId).subscribe({

                }, {
                        it.printStackTrace()
                    })
                this.adapter.removeItem(data)
                binding.root.postDelayed({ playVisible() }, 30)
            } else if (adapter.data[pos] == getString(R.string.report)) {
                stopAudio()
                // The callback value is the reason picked in ReportMenu. The item stays in the
                // list, and the done toast appears without waiting for the response.
                ReportMenu(requireActivity(), data) { it ->
                    service.reportWhisper(data.user?.userBase?.uId ?: "", data.wId, it, 1).subscribe({

                    }, {
                            it.printStackTrace()
                        })
                    ToastUtil.postTextToast(context, activity?.resources?.getString(R.string.report_done) ?: "")
                    binding.root.postDelayed({ playVisible() }, 30)
                }.show()
            }
        }
    }

    /**
     * The comment sheet opens in childFragmentManager; position is not used.
     */
    private fun showComments(data: WhisperData, position: Int) {
        if (playWhisperVoice(data)) {
            skipAutoPlay = true
        }
        VideoRouter.openCommentFragment(childFragmentManager, data, scanStatus = data.scanStatus)
    }

    private fun share(data: WhisperData, position: Int) {
        // Audio is stopped only when the play request is not accepted. Unlike reply and comments,
        // sharing does not set skipAutoPlay.
        if (!playWhisperVoice(data)) {
            stopAudio()
        }

        // One stat event is sent per wType. Types 1 and 2 attach the vId as a JSON string, and any
        // wType other than 0, 1, 2 and 4 sends no event.
        when (data.wType) {
            0 -> {
                appService.stat(6)
                    .subscribe({

                    }, {
                            it.printStackTrace()
                        })
            }
            1 -> {
                JsonObject().also {
                    it.addProperty("vId", data.vId)
                    appService.stat(7, it.toString())
                        .subscribe({

                        }, {
                                it.printStackTrace()
                            })
                }
            }
            2 -> {
                JsonObject().also {
                    it.addProperty("vId", data.vId)
                    appService.stat(8, it.toString())
                        .subscribe({

                        }, {
                                it.printStackTrace()
                            })
                }
            }
            4 -> {
                appService.stat(13)
                    .subscribe({

                    }, {
                            it.printStackTrace()
                        })
            }
        }

        // Without shareInfo, the stat event is still sent but no share sheet opens.
        if (data.shareInfo == null) {
            return
        }
        ShareHelper.createWhisperShare(
            requireActivity(),
            ShareItem(
                data.shareInfo!!.h5Url,
                data.shareInfo!!.title,
                data.shareInfo!!.content,
                data.shareInfo!!.imgUrl
            ),
            data
        ).subscribe {
            // Sharing the user's own item leaves shareNum unchanged; otherwise the count goes up
            // by one locally and the row is refreshed.
            if (data.user?.isSelf != 1) {
                data.shareNum = data.shareNum + 1
                adapter.refreshItem(data)
            }
        }
    }

    //取消播放
    private fun stopAudio() {
        // The stop request goes through PlayHub's post channel rather than through
        // AudioPlayManager directly.
        val stopReq = PlayRequest(
            RequestStatus.STOP, 0
        )
        PlayHub.engine.post("play_request", stopReq)
    }

    /**
     * Must run after binding, rankType and scope are set, as onCreateView does. The same adapter
     * instance is handed to both AutoPlayWrapper and SingerRankPager.
     */
    fun initView() {
        autoPlayWrapper = AutoPlayWrapper<WhisperData>(this, binding.list, adapter)
        if (rankType != 3) {//3是新人榜
            footerBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.footer_rank_no_load_more, binding.list, false
            )
            footerBinding!!.text = getString(R.string.singer_song_rank_rule_tip)
        }

        showEmptyView()
        pageHelper = SingerRankPager(this, binding.list, adapter)
        // Every row uses item_day_rank, because WhisperData is the only registered type.
        pageHelper!!.setMultiTypeDelegate(
            ViewTypeDelegate<WhisperData>().apply {
                this.registerClassType(WhisperData::class.java, R.layout.item_day_rank)
            })
        pageHelper!!.adapter.addChildClickId(R.id.btn_zan)
        pageHelper!!.adapter.addChildClickId(R.id.portrait)
        pageHelper!!.adapter.addChildClickId(R.id.nickname)
        pageHelper!!.adapter.addChildClickId(R.id.btn_share)
        pageHelper!!.adapter.addChildClickId(R.id.btn_msg)
        pageHelper!!.adapter.addChildClickId(R.id.btn_reply)
        pageHelper!!.adapter.addChildClickId(R.id.follow)
        pageHelper!!.adapter.addChildClickId(R.id.btn_jiechang)
        pageHelper!!.adapter.addChildClickId(R.id.btn_more)


        adapter.addChildClickId(R.id.btn_same)
        // Each item is bound to a WhisperVM created from that item.
        adapter.viewModelFactory = object : CommonRecyclerViewAdapter.ViewModelFactory<WhisperData> {
            override fun createViewModel(item: WhisperData): ViewModel {
                return WhisperVM.create(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_day_rank, container, false)

        service = HttpClient.retrofit.create(WhisperService::class.java)
        // The arguments are read before initView because initView and showEmptyView depend on
        // rankType and scope; a missing rankType or tId reads as 0.
        rankType = requireArguments().getInt("rankType", 0)
        targetId = requireArguments().getLong("tId", 0)
        scope = requireArguments().getInt("scope")
        viewModel = ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
        // 专为搜索fragment使用
        if (scope == scopeSearch) {
            searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        }
        // setItemChildClickListener dereferences pageHelper, which initView creates, so initView
        // must run first.
        initView()
        setItemChildClickListener()
        return binding.root
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Audio is stopped on leaving unless a user action asked to keep it. If that kept audio
        // is still playing, resumePlaying records that so the return does not restart autoplay.
        if (!skipAutoPlay) {
            stopAudio()
        } else if (AudioPlayManager.isPlaying(0)) {
            resumePlaying = true
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // In search scope, a non-blank word that differs from the one used by the last refresh
        // triggers a reload; a blank word keeps the current list.
        if (scope == scopeSearch) {
            if (!searchViewModel!!.searchWord.value.isNullOrBlank()) {
                if (searchViewModel!!.searchWord.value != searchKey) {
                    pageHelper?.doRefresh()
                }
            }
        }
        // Autoplay runs only when no user action asked to skip it, nothing is playing and no
        // resume was recorded. Example: after showComments sets skipAutoPlay, returning to the
        // page skips autoplay entirely.
        if (!skipAutoPlay) {
            if (AudioPlayManager.isPlaying(0) || resumePlaying) {

            } else {
                playVisible()
            }
        }
        // Both flags last for a single hide-and-show cycle.
        skipAutoPlay = false
        resumePlaying = false
    }

    override fun playVisible() {
        autoPlayWrapper?.play()
    }

    fun setItemChildClickListener() {
        // The item at the clicked position is cast to WhisperData, the only registered type.
        pageHelper!!.adapter.setOnItemChildClickListener { adapter, view, position ->
            val whisperData = adapter.getItem(position) as WhisperData
            when (view.id) {
                R.id.btn_zan -> {
                    toggleLike(view, whisperData, position)
                }
                R.id.btn_msg -> {//私信
                    ImRouter.openWhisper(
                        requireContext(),
                        whisperData.user, whisperData
                    )
                }
                R.id.portrait, R.id.nickname -> {
                    // user must be non-null here; the !! throws otherwise.
                    UserRouter.showUser(requireContext(), whisperData.user!!)
                }
                R.id.btn_share -> {//分享
                    share(whisperData, position)
                }
                R.id.btn_reply -> {//评论
                    showComments(whisperData, position)
                }
                R.id.follow -> {//关注
                    follow(whisperData, position)
                }
                R.id.btn_jiechang -> {
                    reply(whisperData)
                }
                R.id.btn_same -> {//记录声音
                    SongRouter.recordWhisper(requireActivity(), whisperData)
                    // Audio keeps running through the record screen only when the config flag
                    // bolSameStyleConnPlay equals 1; without sysResumeData or appConf, the usual
                    // stop applies.
                    var skip = false
                    SysDataManager.sysResumeData?.let {
                        if (it.appConf?.bolSameStyleConnPlay == 1) {
                            skip = true
                        }
                    }
                    if (skip) {
                        skipAutoPlay = true
                    }
                }
                R.id.btn_more -> {//更多
                    showMoreMenu(whisperData)
                }
            }
        }
    }


    companion object {
        /**
         * The argument keys stored here are the ones onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(rankType: Int, tId: Long, scope: Int): SingerRankFragment {
            val fragment = SingerRankFragment()
            val args = Bundle()
            args.putInt("rankType", rankType)
            args.putLong("tId", tId)
            args.putInt("scope", scope)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: CommonRecyclerViewAdapter<WhisperData>
    private val appService: StatApi
    private val followService: FollowService
    /**
     * A second WhisperService instance, separate from service, used for the dislike and shield
     * requests.
     */
    private val whisperService = HttpClient.retrofit.create(WhisperService::class.java)


    init {
        appService = HttpClient.retrofit.create(StatApi::class.java)
        followService = HttpClient.retrofit.create(FollowService::class.java)
        adapter = CommonRecyclerViewAdapter()
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {
            override fun bind(holder: BaseBindingViewHolder, item: WhisperData) {
                // Reads scope when each row is bound, so rows get the value that onCreateView set
                // from the arguments, not the scopeAll initial value.
                holder.mBinding?.setVariable(BR.scope, scope)
            }
        })
    }


    /**
     * Gives PagingListHelper the request for each scope and the consumers that prepare loaded
     * pages. It reads rankType, scope, targetId and the search word from the fragment on every
     * call.
     */
    class SingerRankPager(
        val fragment: SingerRankFragment,
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<WhisperData>
    ) :
        PagingListHelper<WhisperData>(view, adapter) {

        /**
         * Runs when a refresh succeeds. It tags each item, then publishes the page, updates the
         * province, records the search word and may start autoplay.
         */
        private val loadedCallback: Consumer<IPageWapper<out WhisperData>> = Consumer { wapper ->
            wapper?.let {
                it as SingRankList
                it.whisperList?.list?.forEach { data ->
                    data.videoPlayerManager = fragment.videoPlayerCallback
                    data.wDesc?.wId = data.wId
                    if (fragment.rankType == 3) { //新晋榜显示时间
                        data.isShowTime = true
                        data.isRankNew = true
                    } else {
                        data.isShowTime = false
                    }
                }
            }
            // rankType picks the field: 1 to monthRank, 2 to dayRank, 4 to friendRank, 5 to
            // hotRank, and any other value, including 3 and 0, to newRank. Only refresh publishes;
            // load-more pages never reach the view model.
            when (fragment.rankType) {
                1 -> {
                    fragment.viewModel.monthRank.value = wapper as SingRankList
                }
                2 -> {
                    fragment.viewModel.dayRank.value = wapper as SingRankList
                }
                4 -> {
                    fragment.viewModel.friendRank.value = wapper as SingRankList
                }
                5 -> {
                    fragment.viewModel.hotRank.value = wapper as SingRankList
                }
                else -> {
                    fragment.viewModel.newRank.value = wapper as SingRankList
                }
            }


            // Only a SingerRankActivity host receives the province name from the returned position
            // info.
            if (fragment.activity is SingerRankActivity) { //更新省份
                (fragment.activity as SingerRankActivity).updateProvince((wapper as SingRankList).positionInfo.provinceName)
            }

            // Records the word this refresh used, so onSupportVisible can skip reloading for the
            // same word.
            if (fragment.scope == fragment.scopeSearch) {
                fragment.searchKey = fragment.searchViewModel!!.searchWord.value ?: ""
            }

            //列表有数据且页面可见时自动播放
            var playAbleVisible = false
            if (wapper != null && (wapper as SingRankList).whisperList?.list?.isNotEmpty() == true) {
                playAbleVisible = true
            }
            // Autoplay after a refresh needs a non-empty list and a visible fragment. The current
            // audio is stopped first, so the newly visible item replaces it.
            if (playAbleVisible && fragment.isSupportVisible) {
                fragment.stopAudio()
                fragment.playVisible()
            }
        }

        /**
         * The footer is shown only when no more pages remain. The parent check keeps it from being
         * added twice, and nothing happens when rankType 3 left footerBinding null.
         */
        override fun onLoadMoreStateChanged(hasMoreData: Boolean) {
            super.onLoadMoreStateChanged(hasMoreData)
            if (fragment.footerBinding != null) {
                if (hasMoreData) {
                    adapter.removeFooterView(fragment.footerBinding!!.root)
                } else {
                    if (fragment.footerBinding!!.root.parent == null) {
                        adapter.addFooterView(fragment.footerBinding!!.root)

                    }
                }
            }
        }

        /**
         * Each page sends one query parameter, pageKey mapped to pageValue, and both must be
         * non-null. Search sends the keyword without targetId or rankType; scopeFollow and
         * unmatched scopes use pagedCardList.
         */
        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            return when (fragment.scope) {
                fragment.scopeAll -> {
                    fragment.service.pagedRankList(fragment.targetId, fragment.rankType, hashMapOf(page.pageKey!! to page.pageValue!!))
                }
                fragment.scopeSearch -> {
                    fragment.service.pagedSearchList(
                        keyword = fragment.searchViewModel!!.searchWord.value ?: "",
                        params = hashMapOf(page.pageKey!! to page.pageValue!!)
                    )
                }
                fragment.scopeNearby->{
                    fragment.service.singerRank(fragment.targetId, fragment.rankType, hashMapOf(page.pageKey!! to page.pageValue!!))
                }
                else -> {
                    fragment.service.pagedCardList(fragment.targetId, fragment.rankType, hashMapOf(page.pageKey!! to page.pageValue!!))
                }
            }
        }


        /**
         * Runs when a load-more succeeds. It tags items the same way as loadedCallback, but does
         * not publish, update the province or start autoplay.
         */
        private val itemsCallback  = Consumer<IPageWapper<out WhisperData>> {
            it?.let {
                (it as SingRankList).whisperList.list.forEach { data ->
                    data.videoPlayerManager = fragment.videoPlayerCallback
                    data.wDesc?.wId = data.wId
                    if (fragment.rankType == 3) { //新晋榜显示时间
                        data.isShowTime = true
                        data.isRankNew = true
                    } else {
                        data.isShowTime = false
                    }
                }
            }
        }

        /**
         * Requests the first page for each scope; nearby calls singerRank with an empty parameter
         * map instead of a page key.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            return when (fragment.scope) {
                fragment.scopeAll -> {
                    fragment.service.firstPageRankList(fragment.targetId, fragment.rankType)
                }
                fragment.scopeSearch -> {
                    fragment.service.pagedSearchList(keyword = fragment.searchViewModel!!.searchWord.value ?: "")
                }
                fragment.scopeNearby->{
                    fragment.service.singerRank(fragment.targetId, fragment.rankType, HashMap())
                }
                else -> {
                    fragment.service.firstPageCardList(fragment.targetId, fragment.rankType)
                }
            }
        }

        /**
         * Refresh results go to loadedCallback, and load-more results go to itemsCallback.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return loadedCallback
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return itemsCallback
        }

    }

}
