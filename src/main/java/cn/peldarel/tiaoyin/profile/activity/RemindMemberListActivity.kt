/*
 * Shows a paged list of the likes the user received, with a header of title rules and a total like
 * count. onCreate inflates the layout, and initViews installs a RemindLikeDelegate as the list's
 * paging helper. Its consumers call back into the companion extensions handleListData and
 * handleLikes. A click routes by like type to circle detail, the accompany tab, a video flow or
 * whisper detail. The result from whisper detail is written back into the stored detailWhisper.
 * Voice playback is paused in onPause and stopped in finish.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.common.bean.RemindLikeListData
import cn.peldarel.tiaoyin.common.bean.TitleRule
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityRemindmemberListBinding
import cn.peldarel.tiaoyin.profile.databinding.HeaderRemindLikeBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.room.MessageCodes
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/remindmemberlist")
@SuppressLint("CheckResult")
class RemindMemberListActivity : BaseActivity() {
    lateinit var binding: ActivityRemindmemberListBinding

    private lateinit var headerBinding: HeaderRemindLikeBinding
    private lateinit var emptyBinding: WhisperEmptyLayoutBinding
    /**
     * Paging helper created in initViews; its adapter holds the header, the empty view and the
     * item click listener.
     */
    private lateinit var delegate: PagingListHelper<RemindLike>
    /**
     * Whisper last opened in detail; refreshWhisperState copies the returned counts into this same
     * object, which is the clicked item's whisper.
     */
    private var detailWhisper: WhisperData? = null

    /**
     * Retrofit service built once per activity; the delegate reaches it through getProfileService.
     */
    private val profileService = HttpClient.retrofit.create(UserService::class.java)

    /**
     * The extensions are internal and live in the companion, so RemindLikeDelegate can reach the
     * activity's private members such as updateHeader and profileService.
     */
    companion object {
        internal fun RemindMemberListActivity.handleListData(data: RemindLikeListData) {
            // 处理头部数据
            updateHeader(data)
        }

        internal fun RemindMemberListActivity.handleLikes(likes: List<RemindLike>?) {
            // 处理点赞列表
            likes?.apply {
                if (isEmpty()) return@apply
                for (like in this) {
                    // Type 5 is a voice like: its whisper is replaced by a new WhisperData that
                    // carries only the voice fields taken from the like, so the old whisper's
                    // other fields are not kept.
                    if (like.type == 5 && like.whisper != null) {
                        // Converts milliseconds to seconds, e.g. an msDuration of 3000 gives 3.
                        val duration = like.msDuration / 1000
                        like.whisper =
                            WhisperData(
                                voiceDuration = duration,
                                voiceMsDuration = like.msDuration,
                                voiceUrl = like.voiceUrl
                            )
                    }
                }
            }
        }

        internal fun RemindMemberListActivity.getProfileService(): UserService {
            return this.profileService
        }

        // Dispatches on like type: 5 does nothing, 7 and 8 open the circle item, 13 opens the
        // accompany tab, and any other type opens the attached whisper; a bolDelete of 1 shows a
        // deleted-content toast instead of opening anything.
        private fun onItemClick(
            activity: RemindMemberListActivity,
            adp: BaseQuickAdapter<*, *>,
            view: View,
            pos: Int
        ) {
            // The cast relies on RemindLike being the only class registered with the adapter in
            // initViews.
            val data = adp.getItem(pos) as RemindLike
            if (data.type == 5) {
                // 语音点赞不跳转
            } else if (data.type == 7 || data.type == 8) {
                val cWhisper = data.cWhisper
                // A null cWhisper makes the click do nothing.
                cWhisper?.let {
                    if (it.bolDelete == 1) {
                        ToastUtil.postTextToast(activity, "内容已删除")
                    } else {
                        CircleRouter.openCircleItemDetail(
                            activity,
                            cWhisper = cWhisper
                        )
                    }
                }
            } else if (data.type == 13) {
                activity.openAccompany(data)
            } else {
                // A click on any other type that has no whisper is ignored.
                val whisper = data.whisper ?: return
                if (whisper.bolDelete == 1) {
                    ToastUtil.postTextToast(activity, "内容已删除")
                } else {
                    // wType 6 and 4 open in the video flow as a one-item list; all other wTypes go
                    // to whisper detail.
                    if (whisper.wType == 6 || whisper.wType == 4) {
                        VideoRouter.openVideoFlowAt(
                            activity,
                            MessageCodes.getCode104(),
                            listOf(whisper)
                        )
                    } else {
                        whisper.wDesc?.let {
                            it.playingStatus = 1
                        }
                        activity.detailWhisper = whisper
                        // The subscription receives the detail screen's result, and
                        // refreshWhisperState applies it to detailWhisper.
                        WhisperRouter.openWhisperDetail(activity, whisper, true).subscribe {
                            activity.refreshWhisperState(it)
                        }
                    }

                }
            }
        }
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 2
        }
        // Inflated against the recycler view with attach set to false, so it gets list layout
        // params; it is added as a header only in updateHeader.
        headerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_remind_like,
            binding.recyclerView,
            false
        )
        // The empty view reuses the whisper module's layout, with a like-specific text and top
        // icon set below.
        emptyBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout,
                null,
                false
            )
        emptyBinding.reloadView.text = getString(R.string.remind_zan_empty)
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.icon_wupinglun,
            0,
            0
        )
        binding.recyclerView.setEmptyView(emptyBinding.root)

        // The field is assigned first, and the local ViewTypeDelegate below shadows its name, so
        // the adapter is reached through this.delegate.
        delegate = RemindLikeDelegate(this, binding.recyclerView)

        val delegate = ViewTypeDelegate<RemindLike>()
        delegate.registerClassType(RemindLike::class.java, R.layout.like_layout)
        this.delegate.adapter.setMultiTypeDelegate(delegate)

        this.delegate.adapter.setOnItemClickListener { adapter, view, pos ->
            onItemClick(this, adapter, view, pos)
        }

        // Keeps the header shown together with the empty view, so the like total stays on screen
        // when the list is empty.
        this.delegate.adapter.setHeaderAndEmpty(true)

        initHeaderAdapter()
    }

    private fun initHeaderAdapter() {
        // Only the identity list is hidden; the total and the rest of the header still show.
        if (!shouldShowHeader()) {
            headerBinding.identityList.visibility = View.GONE
        }
        headerBinding.identityList.layoutManager = LinearLayoutManager(this)
        val delegate = ViewTypeDelegate<TitleRule>()
        delegate.registerClassType(TitleRule::class.java, R.layout.item_remind_like_identity)
        val adapter = CommonRecyclerViewAdapter<TitleRule>()
        adapter.setMultiTypeDelegate(delegate)
        headerBinding.identityList.adapter = adapter
    }

    /**
     * If the app config's bolNewUserShowType is 0, the header shows. Otherwise a known fans count
     * decides: 4 fans hides it and 5 shows it. With no such config value and no fans count, it
     * shows.
     */
    private fun shouldShowHeader(): Boolean {
        val bolNewUserShowType = SysDataManager.sysResumeData?.appConf?.bolNewUserShowType
        if (bolNewUserShowType != null && bolNewUserShowType == 0) {
            return true
        }
        UserSession.user?.userBase?.fansNum?.let {
            return it >= 5
        }
        return true
    }

    private fun updateHeader(remindLikeList: RemindLikeListData) {
        // Every refresh calls this, but the header is filled and added only while none exists, so
        // later refreshes leave the title rules and total unchanged.
        if (delegate.adapter.headerLayoutCount == 0) {
            headerBinding.identityList
                .adapter.let { adapter ->
                    (adapter as CommonRecyclerViewAdapter<TitleRule>)
                        .setNewData(remindLikeList.remindLike.titleRuleContent)
                }
            // The total comes from the cached user statistics, not from the response, and falls
            // back to 0.
            headerBinding.totalZan.text =
                "${UserSession.user?.userStatistic?.interactLikeNum ?: 0}"
            delegate.adapter.addHeaderView(headerBinding.root)
        }
    }

    /**
     * Stops playback before leaving, returns result code -1 with no data, then refreshes system
     * data.
     */
    override fun finish() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
        this.finishWithResult(BBResult<Any>(-1, null))
        UserSession.refreshSysData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remindmember_list)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused, not stopped, when the screen leaves the foreground.
        val request = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", request)
    }

    private fun openAccompany(data: RemindLike) {
        MainRouter.openMainTabWithDefault(
            this,
            "profile", "accompany"
        )
    }

    /**
     * A null result or null data leaves detailWhisper unchanged; only the like count, reply count
     * and liked flag are copied.
     */
    private fun refreshWhisperState(result: BBResult<*>?) {
        result?.let {
            (it.data as WhisperData?)?.let { whisper ->
                detailWhisper?.let { item ->
                    item.likeNum = whisper.likeNum
                    item.replyNum = whisper.replyNum
                    item.hasLiked = whisper.hasLiked
                }
            }
        }
    }
}
