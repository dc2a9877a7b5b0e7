/*
 * Shows one profile tab: a paged list of voice or whisper posts belonging to the signed-in user or
 * to another user, chosen by the scope passed to newInstance. onCreate reads the scope and user id
 * from the arguments. onCreateView inflates the layouts and runs initView, which wires the
 * RecyclerView, a scroll listener that feeds the visibility calculator, a RecyclerLogicDelegate
 * that loads pages from ProfileService by scope, per-row layout selection and child-view clicks.
 * Playback is coordinated through AudioPlayManager and AudioBus: stopAudio posts a stop request
 * and playVisible asks the calculator to play the visible row. The isJump flag lets one trip to
 * another page leave playback alone.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBAnimationUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import cn.peldarel.tiaoyin.common.dialog.ReportItemDialog
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.inter.VideoPlayerManager
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.ProfileService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.RxCommonShare
import cn.peldarel.tiaoyin.common.viewmodel.ProfileRefresh
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileWhisperFragmentBinding
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator
import cn.peldarel.tiaoyin.whisper.WhisperConfig
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Overrides getTitle, isValid, refresh and playVisible from BaseProfileTabFragment; the scope
 * stored in mScope drives the endpoint, empty tip, footer and spacing used below.
 */
class ProfileWhisperFragment : BaseProfileTabFragment() {
    /**
     * Assigned in onCreateView before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ProfileWhisperFragmentBinding
    /**
     * Inflated without a parent in onCreateView and attached by initView only for the other-user
     * scopes.
     */
    lateinit var mFooterBinding: ActivityProfileDetailsFooterBinding
    /**
     * Created in onCreate, so it is usable only after onCreate; used for report, stick-top,
     * publish and like calls.
     */
    lateinit var mService: WhisperService
    /**
     * Inflated in initView; setEmptyTip writes the tip text into it.
     */
    lateinit var mEmptyBinding: FragmentProfileEmptyBinding
    /**
     * Stays null until initView runs; later code dereferences it with !!, so those paths assume
     * the view was created.
     */
    var mDelegate: RecyclerLogicDelegate<WhisperData>? = null
    /**
     * Replaced in onCreate with the "scope" argument.
     */
    private var mScope = WhisperConfig.PAGE_PROFILE_MY_VOICE
    /**
     * Used only by the branches for other users' lists; the signed-in user's lists take the uId
     * from Account instead.
     */
    private var mUId = ""

    companion object {
        @JvmStatic
        fun newInstance(scope: Int, uId: String): ProfileWhisperFragment =
            ProfileWhisperFragment().apply {
                // The keys "scope" and "uId" must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putInt("scope", scope)
                    putString("uId", uId)
                }
            }
    }

    override fun getTitle(user: User?): String {
        // Appends voiceNum to the title text in every scope, e.g. a voiceNum of 12 gives the title
        // followed by "12"; with a null user or statistic only the title is shown.
        return AppContext.application!!.getString(R.string.profile_sing) + (user?.userStatistic?.voiceNum ?: "")
    }

    override fun isValid(user: User?): Boolean {
        // The tab reports itself valid for any user, including null.
        return true
    }

    /**
     * Set in onAttach and cleared in onDetach; setEmptyTip reads it with !! only while isAdded is
     * true.
     */
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // arguments!! throws if the fragment was built without newInstance; a missing "scope" key
        // makes getInt return 0.
        mScope = arguments!!.getInt("scope")
        mUId = arguments!!.getString("uId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_whisper_fragment, container, false)
        mFooterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_profile_details_footer, null, false
        )
        // initView needs both bindings above, so it must run after they are inflated.
        initView()
        return mBinding.root
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Holds the activity so resource strings can be read later, in setEmptyTip.
        mContext = activity
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached activity is not referenced after this point.
        mContext = null
    }

    fun initView() {
        // Only the signed-in user's whisper list gets a CommonSpaceItemDecoration, built from the
        // default_gap_10 dimension and the common_bg color.
        if (mScope == WhisperConfig.PAGE_PROFILE_MY_WHISPER) {
            mBinding.recyclerView.addItemDecoration(
                CommonSpaceItemDecoration(
                    0, resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                    false, false, false, false, false,
                    ColorDrawable(resources.getColor(R.color.common_bg))
                )
            )
        }

        // Replaces the layout manager made at construction; the position getter and scroll
        // callbacks below all read this instance.
        mLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = mLayoutManager
        // Kept in a field because playVisible and the idle callback pass it to the visibility
        // calculator.
        mItemsPositionGetter = RecyclerViewItemPositionGetter(mLayoutManager, mBinding.recyclerView)
        mBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                if (!(mAdapter.data).isEmpty()) {
                    // Passes the count of visible rows as last minus first plus one, e.g. first 3
                    // and last 6 give 4, together with the scroll state saved by
                    // onScrollStateChanged; an empty list is skipped.
                    mVisibilityCalculator.onScroll(mItemsPositionGetter, mLayoutManager.findFirstVisibleItemPosition(),
                        mLayoutManager.findLastVisibleItemPosition() - mLayoutManager.findFirstVisibleItemPosition() + 1, mScrollState)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                // Saved so onScrolled can hand the current state to the calculator.
                mScrollState = newState
                // When scrolling stops on a non-empty list, the calculator gets the first and last
                // visible positions so it can settle on one row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mAdapter.data.isEmpty()) {
                    mVisibilityCalculator.onScrollStateIdle(mItemsPositionGetter!!, mLayoutManager.findFirstVisibleItemPosition(),
                        mLayoutManager.findLastVisibleItemPosition())
                }
            }
        })

        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_profile_empty
            , null, false
        )

        // The tip text of this empty view depends on the scope and is filled in by setEmptyTip
        // after each load.
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        // Both consumers mark every loaded item hideFollow and attach the shared
        // mVideoPlayerManager, then refresh the empty tip; a page with a null list skips the loop
        // but still updates the tip.
        mDelegate = object : RecyclerLogicDelegate<WhisperData>(mBinding.recyclerView, mAdapter) {
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out WhisperData>>? =
                Consumer {
                    it.pageData()?.list?.forEach {
                        it.hideFollow = true
                        it.videoPlayerManager = mVideoPlayerManager
                    }
                    setEmptyTip()
                }
            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out WhisperData>>? =
                Consumer {
                    it.pageData()?.list?.forEach {
                        it.hideFollow = true
                        it.videoPlayerManager = mVideoPlayerManager
                    }
                    setEmptyTip()
                }

            // MY_VOICE and MY_WHISPER use the signed-in user's uId, or "" when no user is stored;
            // OTHER_VOICE uses mUId; any other scope, OTHER_WHISPER included, falls into the
            // whisperlist call with mUId.
            override fun refresh(): Observable<out IPageWapper<out WhisperData>>? {
                when (mScope) {
                    WhisperConfig.PAGE_PROFILE_MY_VOICE -> {
                        return mProfileService.voicelist(Account.mUser?.userBase?.uId ?: "")
                    }

                    WhisperConfig.PAGE_PROFILE_MY_WHISPER -> {
                        return mProfileService.whisperlist(Account.mUser?.userBase?.uId ?: "")
                    }

                    WhisperConfig.PAGE_PROFILE_OTHER_VOICE -> {
                        return mProfileService.voicelist(mUId)
                    }

                    else -> {
                        return mProfileService.whisperlist(mUId)
                    }
                }
            }

            // Uses the same scope mapping as refresh and adds the page cursor as one query entry;
            // if pageKey or pageValue is null, the map stays empty.
            override fun loadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>>? {
                val param = hashMapOf<String, String>()
                if (page.pageKey != null && page.pageValue != null) {
                    param[page.pageKey!!] = page.pageValue!!
                }

                when (mScope) {
                    WhisperConfig.PAGE_PROFILE_MY_VOICE -> {
                        return mProfileService.voicelist(
                            Account.mUser?.userBase?.uId ?: "",
                            param
                        )
                    }

                    WhisperConfig.PAGE_PROFILE_MY_WHISPER -> {
                        return mProfileService.whisperlist(
                            Account.mUser?.userBase?.uId ?: "",
                            param
                        )
                    }

                    WhisperConfig.PAGE_PROFILE_OTHER_VOICE -> {
                        return mProfileService.voicelist(mUId, param)
                    }

                    else -> {
                        return mProfileService.whisperlist(mUId, param)
                    }
                }
            }
        }

        val typeDelegate = object: ViewTypeDelegate<WhisperData>() {
            // Picks a row layout: wType 4 gives profile_whisper_item, wType 2 with a voice gives
            // profile_voice_item, and anything else, such as wType 2 without a voice, gives
            // profile_whisper_item_old.
            override fun getItemType(item: WhisperData): Int {
                return if (item.wType == 4) {
                    R.layout.profile_whisper_item
                } else if (item.wDesc?.voice != null && item.wType == 2) {
                    R.layout.profile_voice_item
                } else {
                    R.layout.profile_whisper_item_old
                }
            }
        }
        typeDelegate.registerClassType(
            WhisperData::class.java, cn.peldarel.tiaoyin.whisper.R.layout.profile_whisper_item_old
        )
        mDelegate!!.setup(typeDelegate)

        // Registers the child view ids whose clicks reach onItemChildClick below.
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_zan)
        mDelegate!!.mAdapter.addChildClickId(R.id.portrait)
        mDelegate!!.mAdapter.addChildClickId(R.id.nickname)
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_share)
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_reply)
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_msg)
        mDelegate!!.mAdapter.addChildClickId(R.id.topic)
        mDelegate!!.mAdapter.addChildClickId(R.id.jiechang)
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_invite)
        mDelegate!!.mAdapter.addChildClickId(R.id.btn_more)
        // Added on mAdapter itself rather than through mDelegate, like the mAdapter.remove calls
        // in onMore.
        mAdapter.addChildClickId(R.id.btn_same)
        mDelegate!!.mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // i is the adapter position; the same item is passed to onLike, onReply and
                // onShare along with i.
                val t = adapter.getItem(i) as WhisperData
                when (view.id) {
                    R.id.portrait, R.id.nickname -> {
                        val item = adapter.getItem(i) as WhisperData
                        // Tapping the avatar or name does nothing when replyUser is the signed-in
                        // user.
                        if (item.replyUser?.isSelf == 1) {
                            return
                        }

                        // Setting isJump while this row plays keeps the coming invisible and
                        // visible callbacks from stopping or restarting audio.
                        if (isPlay(item)) {
                            isJump = true
                        }

                        WhisperRouter.viewDetail(context!!, item).subscribe(Consumer {
                            // If the detail page reports the post invalid, the list reloads;
                            // otherwise likeNum, replyNum and hasLiked are copied back and the row
                            // is redrawn at i.
                            if (it.data != null && it.data!!.isInvalidate) {
                                mDelegate!!.doRefresh(false)
                            } else {
                                it?.data?.let { detail ->
                                    item.likeNum = detail.likeNum
                                    item.replyNum = detail.replyNum
                                    item.hasLiked = detail.hasLiked
                                    mDelegate!!.mAdapter.setData(i, item)
                                }
                            }
                        })
                    }
                    R.id.btn_zan -> {
                        onLike(view, t, i)
                    }
                    R.id.btn_reply -> {
                        onReply(t, i)
                    }
                    R.id.btn_share -> {
                        onShare(t, i)
                        // Records a share stat picked by wType: 0 sends 6, 4 sends 13, 2 sends 8
                        // with the vId, 1 sends 7 with the vId; other types send none.
                        when (t.wType) {
                            0 -> appStorage.stat(6).subscribe()
                            4 -> appStorage.stat(13).subscribe()
                            2 -> {
                                val obj = JsonObject()
                                obj.addProperty("vId", t.vId)
                                appStorage.stat(8, obj.toString()).subscribe()
                            }

                            1 -> {
                                val obj = JsonObject()
                                obj.addProperty("vId", t.vId)
                                appStorage.stat(7, obj.toString()).subscribe()
                            }

                        }
                    }
                    R.id.btn_msg -> {
                        // t.user!! throws when the post has no user.
                        ImRouter.startChatWithUser(context!!, t.user!!, t)
                    }
                    R.id.topic -> {
                        WhisperRouter.topicWhisper(context!!, WhisperTopic(t.topicId, t.topicTitle))
                    }
                    R.id.jiechang -> {
                        if (activity != null) {
                            // Same as for the avatar: keep audio state while the song reply page
                            // is open.
                            if (isPlay(t)) {
                                isJump = true
                            }
                            GalleryRouter.startSongReply(activity as BaseActivity, t, 2)
                        }
                    }
                    R.id.btn_invite -> {
                        val shareReplyVoiceInfo = t.shareReplyVoiceInfo
                        // The WeChat share runs only when shareReplyVoiceInfo is present, but the
                        // stat 20 with count 1 below is sent in either case.
                        if (shareReplyVoiceInfo != null) {
                            val item = ShareItem(shareReplyVoiceInfo.h5Url, shareReplyVoiceInfo.title,
                                shareReplyVoiceInfo.content, shareReplyVoiceInfo.imgUrl)
                            RxShare.shareWX(activity!!, item, SharePlatform.WX)
                        }
                        appStorage.stat(20, JsonObject().apply {
                            addProperty("count", 1)
                        }.toString()).subscribe()
                    }
                    R.id.btn_more -> {
                        onMore(t)
                    }
                    R.id.btn_same -> {
                        GalleryRouter.startSongRecord(activity!!, t.songInfo)
                    }
                }
            }
        }

        // Only the lists of other users get the footer inflated in onCreateView.
        if (mScope == WhisperConfig.PAGE_PROFILE_OTHER_VOICE || mScope == WhisperConfig.PAGE_PROFILE_OTHER_WHISPER) {
            mDelegate!!.mAdapter.addFooterView(mFooterBinding.root)
        }
    }

    internal fun onMore(data: WhisperData) {
        // A post whose user has isSelf 0 gets a menu of three fixed entries chosen by index; a
        // null user or any other isSelf value falls to the owner menu in the else branch.
        if (data.user != null && data.user!!.isSelf == 0) {
            DialogHelper.showListDialog(
                activity!!,
                arrayListOf(
                    getString(cn.peldarel.tiaoyin.gallery.R.string.no_interest),
                    getString(cn.peldarel.tiaoyin.gallery.R.string.block_user),
                    getString(cn.peldarel.tiaoyin.gallery.R.string.report)
                ),
                object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                        when (i) {
                            0 -> {
                                // Dislike and block both stop audio, fire the request without
                                // waiting for its result, and drop the row locally; playVisible
                                // runs 30 ms later and then waits its own 300 ms.
                                stopAudio()
                                mWhisperService.dislike(data.wId, data.identification).subscribe()
                                mAdapter.remove(data)
                                mBinding.root.postDelayed({
                                    playVisible()
                                }, 30)
                            }
                            1 -> {
                                stopAudio()
                                mWhisperService.shield(data.wId).subscribe()
                                mAdapter.remove(data)
                                mBinding.root.postDelayed({
                                    playVisible()
                                }, 30)
                            }
                            2 -> {
                                stopAudio()
                                // The report dialog's callback sends the report for the post,
                                // shows a toast and resumes playback; the reported row stays in
                                // the list.
                                ReportItemDialog(
                                    requireContext()
                                ) { param ->
                                    mService.report(data.user?.userBase?.uId ?: "", data.wId, param, 1).subscribe()
                                    ToastUtils.showToast(
                                        context,
                                        activity?.resources?.getString(cn.peldarel.tiaoyin.whisper.R.string.report_done) ?: ""
                                    )
                                    mBinding.root.postDelayed({
                                        playVisible()
                                    }, 30)
                                }.show()
                            }
                        }
                    }
                })
        } else {
            // Entries vary with the post, so clicks are matched by text rather than index; e.g. a
            // public post from a non-daren user gives [public, delete], and a stuck public post
            // from a daren gives [public, unsticktop, delete].
            var item = arrayListOf<String>()

            if (data.pub == 1) {
                item.add(getString(R.string.who_can_see_public))
            }

            if (data.user?.userBase?.bolDaren == 1) {
                if (data.bolStickTop == 1) {
                    item.add(getString(R.string.unsticktop))
                } else {
                    item.add(getString(R.string.top))
                }
            }

            item.add(getString(cn.peldarel.tiaoyin.gallery.R.string.delete))

            DialogHelper.showListDialog(
                activity!!, item,
                object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                        val type = adapter.data.get(i)
                        if (type == getString(R.string.top)) {
                            // On hasError the server's usermsg is shown and nothing else happens;
                            // on success a toast is shown and refresh reloads the list.
                            mService.stickTop(data.wId, 1).subscribe(Consumer {
                                if (it.hasError) {
                                    ToastUtils.showToast(context, it.error.usermsg)
                                    return@Consumer
                                }

                                ToastUtils.showToast(context, getString(R.string.top_success))
                                refresh()
                            })
                        } else if (type == getString(R.string.unsticktop)) {
                            mService.unStickTop(data.wId, 1).subscribe(Consumer {
                                if (it.hasError) {
                                    ToastUtils.showToast(context, it.error.usermsg)
                                    return@Consumer
                                }

                                ToastUtils.showToast(context, getString(R.string.unsticktop_success))
                                refresh()
                            })
                        } else if (type == getString(R.string.who_can_see_public)) {
                            // Sends pub 0 for the post and reloads the list unless the reply has
                            // an error.
                            mService.pub(data.wId, 0).subscribe(Consumer {
                                if (it.hasError) {
                                    ToastUtils.showToast(context, it.error.usermsg)
                                    return@Consumer
                                }
                                refresh()
                            })
                        } else if (type == getString(R.string.delete)) {
                            stopAudio()
                            // The delete result is ignored; the row is removed at once and
                            // ProfileRefresh.doRefresh is called.
                            mWhisperService.wDel(data.wId).subscribe(Consumer {
                            })
                            mAdapter.remove(data)
                            ProfileRefresh.doRefresh()
                            mBinding.root.postDelayed({
                                playVisible()
                            }, 30)
                        }
                    }
                })
        }
    }

    /**
     * Each scope has its own empty text; the isAdded check keeps the !! on mContext from running
     * after onDetach cleared it. An unknown scope leaves the tip unchanged.
     */
    fun setEmptyTip() {
        if (mScope == WhisperConfig.PAGE_PROFILE_MY_VOICE) {
            if (isAdded) {
                mEmptyBinding.tip.text = mContext!!.resources.getString(R.string.profile_song_empty)
            }
        } else if (mScope == WhisperConfig.PAGE_PROFILE_MY_WHISPER) {
            if (isAdded) {
                mEmptyBinding.tip.text = mContext!!.resources.getString(R.string.profile_whisper_empty)
            }
        } else if (mScope == WhisperConfig.PAGE_PROFILE_OTHER_VOICE) {
            if (isAdded) {
                mEmptyBinding.tip.text = mContext!!.resources.getString(R.string.profile_other_song_empty)
            }
        } else if (mScope == WhisperConfig.PAGE_PROFILE_OTHER_WHISPER) {
            if (isAdded) {
                mEmptyBinding.tip.text = mContext!!.resources.getString(R.string.profile_other_whisper_empty)
            }
        }
    }

    fun onShare(data: WhisperData, position: Int) {
        // Audio from other rows is stopped, but a row that is already playing keeps playing while
        // it is shared.
        if (!isPlay(data)) {
            stopAudio()
        }

        val shareInfo = data.shareInfo
        if (shareInfo != null) {
            // Nothing happens without shareInfo. The last argument is 3 for MY_VOICE and 4 for
            // every other scope; each emission adds one to shareNum and redraws the row, except on
            // the user's own posts.
            RxCommonShare.shareWhisperWithView(
                activity!!,
                ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl),
                data, if (mScope == WhisperConfig.PAGE_PROFILE_MY_VOICE)
                    3
                else
                    4
            ).subscribe(Consumer {
                if (data.user?.isSelf != 1) {
                    data.shareNum++
                    mAdapter.notifyItemChanged(position)
                }
            })
        }
    }

    fun onReply(data: WhisperData, position: Int) {
        // Opens the comment list for the post's wId in a child fragment manager.
        VideoRouter.showCommentList(childFragmentManager, data.wId)
    }

    fun isPlay(data: WhisperData): Boolean {
        // The list holds the voice url when there is one and is empty otherwise; KeyUtil turns it
        // into the key that AudioPlayManager compares against what is playing on channel 0.
        val list = arrayListOf<String>()

        data.wDesc?.let {
            it.voice?.let {
                list.add(it.url)
            }
        }

        val key = KeyUtil.getAudioKey(list)
        return AudioPlayManager.isPlay(0, key)
    }

    fun onLike(view: View, data: WhisperData, position: Int) {
        // Like and unlike update the local counts before the request is sent, so the list shows
        // the change at once; a failed request (hasError) restores them.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            mDelegate?.mAdapter?.setData(position, data)
        }
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum++
            mService.wLike(data.wId, data.identification).subscribe {
                if (it.hasError) restoreLike()
            }
            BBAnimationUtil.showAnimation(view.findViewById(R.id.icon_zan), R.anim.zan)
        } else {
            // When the view's tag_index tag is true, the unlike branch changes nothing; the tag is
            // then reset to false below, so the next tap unlikes.
            if (view.getTag(cn.peldarel.tiaoyin.gallery.R.id.tag_index) != true) {
                data.likeNum--
                data.hasLiked = 0
                mService.wDellike(data.wId).subscribe {
                    if (it.hasError) restoreLike()
                }
            }
        }
        view.setTag(cn.peldarel.tiaoyin.gallery.R.id.tag_index, false)
        // Redraws the row right away with the changed values, before either request answers.
        mDelegate?.mAdapter?.setData(position, data)
    }

    override fun refresh() {
        // mDelegate exists only after onCreateView, so a refresh before the view exists is
        // dropped.
        if (view != null) {
            mDelegate?.doRefresh(true)
        }
    }

    // Set when opening another page while audio plays, so the next visibility change keeps playback as is
    var isJump = false

    override fun onSupportVisible() {
        super.onSupportVisible()
        // After a jump, playback is left alone once and isJump is cleared; otherwise the visible
        // row plays unless audio on channel 0 is paused.
        if (!isJump && !AudioPlayManager.isPause(0)) {
            playVisible()
        }
        isJump = false
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // isJump stays set here so the matching onSupportVisible can skip its play and reset the
        // flag.
        if (!isJump && !AudioPlayManager.isPause(0)) {
            stopAudio()
        }
    }

    fun stopAudio() {
        // The stop request goes out through AudioBus on "play_request" only while something is
        // playing.
        if (AudioPlayManager.isPlaying()) {
            val request = PlayRequest(RequestStatus.STOP, 0)
            AudioBus.bus.post("play_request", request)
        }
    }

    /**
     * Shared by every loaded item; play and stop each look up the media view and the audio view in
     * the row and skip any that is missing. The audio view gets onPlayOrStop in both cases.
     */
    val mVideoPlayerManager = object: VideoPlayerManager {
        override fun play(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.whisper.R.id.media_view)?.play()
            videoPlayerView.findViewById<WhisperAudioView>(cn.peldarel.tiaoyin.whisper.R.id.audio_view)?.onPlayOrStop()
        }

        override fun stop(metaData: WhisperData, videoPlayerView: View, position: Int) {
            videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.whisper.R.id.media_view)?.stop()
            videoPlayerView.findViewById<WhisperAudioView>(cn.peldarel.tiaoyin.whisper.R.id.audio_view)?.onPlayOrStop()
        }
    }

    /**
     * These service and adapter fields are created when the fragment is constructed, before
     * onCreate.
     */
    var mProfileService: ProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)!!
    var mFollowService: FollowService = RetrofitClient.retrofit.create(FollowService::class.java)!!
    val appStorage = RetrofitClient.retrofit.create(AppService::class.java)
    val mAdapter = CommonRecyclerViewAdapter<WhisperData>()
    /**
     * Tied to mAdapter, whose data the scroll callbacks check before using the calculator.
     */
    val mVisibilityCalculator: MySingleListViewItemActiveCalculator = MySingleListViewItemActiveCalculator(mAdapter)
    /**
     * Set in initView; playVisible and the idle callback dereference it, so both need initView to
     * have run.
     */
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    /**
     * Starts at 0, the value of RecyclerView.SCROLL_STATE_IDLE, until the first state change is
     * saved.
     */
    private var mScrollState: Int = 0
    val mWhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)

    /**
     * Replaced in initView before any scroll callback or playVisible reads it.
     */
    private var mLayoutManager = LinearLayoutManager(context)


    override fun playVisible() {
        // Waits 300 ms so the list can lay out, e.g. after a row is removed, before the calculator
        // picks a row in the visible range to play.
        mBinding.root.postDelayed({
            mVisibilityCalculator.playVisibleItem(mItemsPositionGetter!!, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition())
        }, 300)
    }
}
