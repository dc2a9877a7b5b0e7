/*
 * Shows the signed-in user's gift reminders as a paged list loaded from UserService.remindGift.
 * GiftListDelegate supplies the first-page and cursor-based requests to PagingListHelper, and its
 * success consumers adjust items before they are shown. RemindLikeBinder fills each row's audio
 * duration, and the click listener picks a destination screen from the item type. Voice playback
 * through PlayHub is paused in onPause and stopped in finish.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.room.MessageCodes
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileGiftBindingImpl
import cn.peldarel.tiaoyin.profile.databinding.HeaderGiftListBinding
import cn.peldarel.tiaoyin.profile.widget.RemindAudioPlayerView
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/gift")
class ProfileGiftActivity : BaseActivity() {

    private lateinit var mBinding: ActivityProfileGiftBindingImpl
    private lateinit var mHeaderBinding: HeaderGiftListBinding
    private lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    /**
     * Created in setupViews; its adapter later receives the header, the view-type delegate, the
     * click listener and the item binder.
     */
    private lateinit var mDelegate: PagingListHelper<RemindLike>
    /**
     * GiftListDelegate reaches this private service through its activity reference for both
     * refresh and load-more requests.
     */
    private val mProfileService: UserService = HttpClient.retrofit.create(UserService::class.java)

    class RemindLikeBinder : CommonRecyclerViewAdapter.ItemBinder<RemindLike> {

        override fun bind(helper: BaseBindingViewHolder, item: RemindLike) {
            val itemBinding = helper.mBinding!!
            // The ?. calls below skip rows whose layout has no view with R.id.player.
            val voiceView = itemBinding.root.findViewById<RemindAudioPlayerView>(R.id.player)

            // Types 7 and 8 take their duration from cWhisper, matching the click handler that
            // opens them as circle items; every other type uses whisper.
            if (item.type == 7
                || item.type == 8
            ) {
                voiceView?.showCWhisperDuration(item.cWhisper)
            } else {
                voiceView?.showWhisperDuration(item.whisper)
            }
        }

    }

    /**
     * Replaces items in the given list in place, before the adapter displays them; a null or empty
     * list returns at once.
     */
    private fun fillVoiceWhispers(list: List<RemindLike>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        for (item in list) {
            // Only type 5 items that already have a whisper are rebuilt, and the new object keeps
            // only the voice fields, so a msDuration of 2500 gives voiceMsDuration 2500 and
            // voiceDuration 2500 / 1000.
            if (item.type == 5 && item.whisper != null) {
                // 用语音地址和时长重建 whisper
                item.whisper = WhisperData(
                    voiceDuration = item.msDuration / 1000,
                    voiceUrl = item.voiceUrl,
                    voiceMsDuration = item.msDuration
                )
            }
        }
    }

    /**
     * Holds the activity so it can call its private service, header and whisper helpers.
     */
    class GiftListDelegate(
        private val activity: ProfileGiftActivity,
        view: CommonRecyclerView
    ) : PagingListHelper<RemindLike>(view) {
        /**
         * Later pages come from remindGift too, with the cursor of the last page. The cursor is
         * sent only when both pageKey and pageValue are set; otherwise the map stays empty.
         */
        override fun requestLoadMore(page: IPage<out RemindLike>): Observable<out IPageWapper<out RemindLike>> {
            val map = HashMap<String, String>()

            // If either part of the cursor is null, remindGift receives an empty map.
            if (page.pageKey != null && page.pageValue != null) {
                map[page.pageKey!!] = page.pageValue!!
            }

            return activity.mProfileService.remindGift(map)
        }

        /**
         * After a first-page load the header is added, then type 5 items are rebuilt; a null
         * pageData or list reaches fillVoiceWhispers as null, which it ignores.
         */
        private val refreshCallback = Consumer<IPageWapper<out RemindLike>> {
            activity.addHeaderView()
            activity.fillVoiceWhispers(it.pageData()?.list)
        }
        private val loadMoreCallback = Consumer<IPageWapper<out RemindLike>> {
            activity.fillVoiceWhispers(it.pageData()?.list)
        }

        /**
         * Both getters return the same stored consumer on every read.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out RemindLike>> get() =
            loadMoreCallback

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out RemindLike>> get() =
            refreshCallback

        override fun requestRefresh(): Observable<out IPageWapper<out RemindLike>> {
            // The first page is requested with no cursor arguments.
            return activity.mProfileService.remindGift()
        }


    }

    private fun setupViews() {
        // The title's left icon opens the my-gain screen through UserRouter rather than closing
        // this screen.
        RxView.clicks(mBinding.titleBinding.leftIconView).subscribe {
            UserRouter.openMyGain(this)
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.giftList.layoutManager = layoutManager
        mHeaderBinding = HeaderGiftListBinding.inflate(LayoutInflater.from(this))
        // The whisper module's empty layout is reused, with its text and top icon replaced for
        // gifts.
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout,
            null,
            false
        )
        mEmptyBinding.reloadView.text = getString(R.string.remind_gift_empty)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.icon_wugift, 0, 0
        )
        mBinding.giftList.setEmptyView(mEmptyBinding.root)
        // mHeaderBinding must already be inflated here, because the refresh consumer adds its root
        // as the header.
        mDelegate = GiftListDelegate(this, mBinding.giftList)
        val viewTypeDelegate = ViewTypeDelegate<RemindLike>().apply {
            registerClassType(RemindLike::class.java, R.layout.like_layout)
        }
        mDelegate.adapter.multiTypeDelegate = viewTypeDelegate
        mDelegate.adapter.setOnItemClickListener { adapter, _, position ->
            val likeItem = adapter.getItem(position) as RemindLike
            // Types 5, 17 and 18 do nothing on click.
            if (likeItem.type == 5
                || likeItem.type == 17
                || likeItem.type == 18
            ) {
                // 暂不处理
            } else {
                if (likeItem.type == 8
                    || likeItem.type == 7
                ) {
                    // Types 7 and 8 need a non-null cWhisper, or the !! throws; afterwards control
                    // continues to the type 20 check, so the whisper branch below also runs for
                    // them when whisper is set.
                    CircleRouter.openCircleItemDetail(this, cWhisper = likeItem.cWhisper!!)
                }
                if (likeItem.type == 20) {
                    UserRouter.openUserProfile(this, UserSession.user)
                } else {
                    likeItem.whisper?.run {
                        // A bolDelete of 1 shows a deleted-content toast and ends the click
                        // handling.
                        if (this.bolDelete == 1) {
                            ToastUtil.postTextToast(this@ProfileGiftActivity, "内容已删除")
                            return@setOnItemClickListener
                        }

                        // Whispers with wType 4 or 6 open in the video flow as a one-item list
                        // instead of the detail screen.
                        if (this.wType == 6 || this.wType == 4) {
                            VideoRouter.openVideoFlowAt(
                                this@ProfileGiftActivity,
                                MessageCodes.getCode104(),
                                listOf(this)
                            )
                            return@setOnItemClickListener
                        }

                        this.wDesc?.playingStatus = 1
                        WhisperRouter.openWhisperDetail(this@ProfileGiftActivity, this, true)
                            .subscribe {
                                // When the detail screen returns data, its like and reply counts
                                // and liked flag are copied back onto this whisper item.
                                it?.data?.let { data ->
                                    this@run.likeNum = data.likeNum
                                    this@run.replyNum = data.replyNum
                                    this@run.hasLiked = data.hasLiked
                                }
                            }
                    }
                }
            }
        }
        mDelegate.adapter.setItemBinder(RemindLikeBinder())
    }

    private fun addHeaderView() {
        mDelegate.adapter.addHeaderView(mHeaderBinding.root)
    }

    override fun finish() {
        // Playback is stopped before the result is set with code -1 and no data, and session
        // system data is refreshed last.
        PlayHub.engine.post(
            "play_request",
            PlayRequest(
                RequestStatus.STOP, 0
            )
        )
        finishWithResult(BBResult<Any>(-1, null))
        UserSession.refreshSysData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_gift)
        setupViews()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground pauses any voice playing from this list.
        PlayHub.engine.post(
            "play_request", PlayRequest(
                RequestStatus.PAUSE, 0
            )
        )
    }

}
