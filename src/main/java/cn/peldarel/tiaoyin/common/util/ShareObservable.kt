/*
 * Shows a bottom share dialog each time it is subscribed and reports the user's choice to the
 * subscriber as ShareResult values. subscribeActual decides which buttons are visible from the
 * runtime type of data (Shareable, WhisperData, an invite ShareInfo or CvInfo) and the hasDownLoad
 * flag. It then shows the dialog and wires one click handler per target: QQ, QZone, Weibo, WeChat
 * friend, WeChat timeline, the friend list, recent chats, download, collect and close. Each share
 * handler writes a platform code into the share info, runs RxShare or a router call, and sends a
 * share record through reportShare. EventStat logs "share_to" on click and "share_success" when
 * the share completes. The observer only ever receives onNext, never onComplete or onError, so
 * subscribers must not wait for termination.
 */
package cn.peldarel.tiaoyin.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.SimpleTarget
import app.session.ChatListSource
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import app.context.AppContext
import com.bumptech.glide.Glide
import app.network.HttpClient
import cn.peldarel.bblib.stat.Statistics
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.Shareable
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.ShareDialogContentBinding
import cn.peldarel.tiaoyin.common.modules.ImInter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.UserServiceWrapper
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Cold observable: no dialog exists until subscribe, and every subscription builds and shows its
 * own dialog with fresh click handlers.
 */
class ShareObservable : Observable<ShareResult<Any>> {


    /**
     * Must be an Activity for the RxShare calls. It must be a BaseActivity for the chat list, the
     * friend list and the LiveData observer, because those paths cast it without checking.
     */
    val context: Context

    /**
     * The runtime type decides which buttons appear and what each one does. Null hides the chat
     * row and the download and collect buttons, unless hasDownLoad is set.
     */
    val data: Any?

    val shareItem: ShareItem

    /**
     * Sent unchanged as the source argument of the whisper share report.
     */
    private val fromType : Int

    /**
     * When true, the download button is shown even where data or invite mode hid it, because this
     * check runs after those.
     */
    private val hasDownLoad: Boolean

    /**
     * Both services come from the shared retrofit instance and are used only by reportShare and
     * the collect toggle.
     */
    private val userService: UserApi2 = HttpClient.retrofit.create(UserApi2::class.java)

    private val whisperService = HttpClient.retrofit.create(WhisperService::class.java)


    /**
     * Only context and shareItem are required. from defaults to 0, and the defaults give no data
     * and no forced download button.
     */
    constructor(context: Context, shareItem: ShareItem, data: Any? = null, from: Int = 0, hasDownLoad : Boolean = false) {
        this.context = context
        this.data = data
        this.shareItem = shareItem
        this.fromType = from
        this.hasDownLoad = hasDownLoad
    }


    /**
     * Only WhisperData produces a server report. Any other data, including null, does nothing. t
     * is the platform code chosen by the caller: 1 WeChat friend, 2 timeline, 3 Weibo, 4 QZone, 5
     * QQ, 6 in-app, 7 download. A report failure only prints a stack trace and never reaches the
     * dialog's observer.
     */
    private fun reportShare(data: Any?, t: Int) {
        when (data) {
            is WhisperData -> {
                val wId = data.wId
                userService.shareWhisper(wId, fromType, t).subscribe(
                    { onReportSuccess(it) },
                    { onReportError(it) })
            }
        }
    }

    /**
     * The server's reply to a share report is accepted and dropped.
     */
    private fun onReportSuccess(data: CommonData) {

    }

    private fun onReportError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Fills the dialog's horizontal row of recent chats so content can be sent straight to one
     * contact. The list comes from chatSession's LiveData after refresh(). A tap on a row sends
     * shareInfo to that user and, on a response without an error, emits SUCCESS, reports platform
     * 6, dismisses the dialog and logs the events.
     */
    private fun initChatList(
        binding: ShareDialogContentBinding,
        chatSession: ChatListSource,
        shareInfo: ShareInfo,
        dialog: Dialog?,
        observer: Observer<in ShareResult<Any>>,
        data: Any? = null
    ) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.isItemPrefetchEnabled = true
        linearLayoutManager.initialPrefetchItemCount = 2
        binding.recyclerView.layoutManager = linearLayoutManager
        chatSession.refresh()
        // Computed once here, so every click in this row logs the same origin value.
        val eventFormats = if (data is Shareable) data.eventFrom() else null
        val adapter = CommonRecyclerViewAdapter<Any>()
        // The activity is the lifecycle owner, so updates stop when it is destroyed. A
        // non-BaseActivity context throws here.
        chatSession.chatLive.observe(context as BaseActivity, androidx.lifecycle.Observer<ChatList?> {
            if (it != null) {
                // Special users are dropped before the count check, so they neither appear nor
                // count toward the limit of six.
                var chats: List<Chat> = it.chat.filter { filterIt ->
                    !filterIt.user.isSpecial()
                }
                // Example: 9 chats after filtering show the first 6 and keep the "more" button for
                // the full friend list. 4 chats show all 4 and hide that button, because
                // everything is already visible.
                if (chats.size > 6) {
                    chats = chats.subList(0, 6)
                } else {
                    binding.toShareList.visibility = View.GONE
                }
                adapter.setNewData(chats.toMutableList<Any>())
                // Called after the first non-null list has been given to the adapter.
                chatSession.release()
            }
        })

        val delegate = ViewTypeDelegate<Any>()
        delegate.registerClassType(
            Chat::class.java,
            R.layout.item_user_share
        )
        binding.recyclerView.adapter = adapter
        adapter.setMultiTypeDelegate(delegate)
        adapter.addChildClickId(R.id.root)
        // The lambda's adapter parameter shadows the local adapter. Only Chat items are
        // registered, so the cast matches the delegate setup.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val chat = adapter.getItem(position) as Chat
            // This writes into the caller's ShareInfo object itself, so the platform code stays
            // set on it after the dialog closes.
            shareInfo.platform = 6
            UserServiceWrapper.shareContent(
                chat.user.userBase?.uId ?: "",
                shareInfo
            )
                .subscribe(
                    {
                        // A server-side error only shows the server's message. The observer gets
                        // nothing, and the dialog stays open so the user can pick another target.
                        if (it.hasError) {
                            ToastUtil.postTextToast(context, (it.error).usermsg)
                        } else {
                            observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
                            reportShare(data, 6)
                            ToastUtil.postTextToast(context, "分享成功")
                            dialog?.dismiss()
                            EventStat.newEvent("share_success")
                                .withShareType(6)
                                .withFrom(eventFormats)
                                .send()
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
            // Logged when the row is tapped, before the server answers, so "share_to" counts
            // attempts and not successes.
            EventStat.newEvent("share_to")
                .withShareType(6)
                .withFrom(eventFormats)
                .send()
        }
    }


    /**
     * 上传分享日志，向好友分享，分享到微信好友，微信朋友圈，QQ好友，空间，微博，下载
     */
    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>) {
        // Inflated without a parent, because the root view is handed to DialogHelper as the whole
        // dialog content.
        val binding = DataBindingUtil.inflate<ShareDialogContentBinding>(
            LayoutInflater.from(context),
            R.layout.share_dialog_content,
            null,
            false
        )
        // Drives the data-binding layout and later decides whether the recent-chat row is set up.
        // Invite mode resets it to false below.
        binding.visible = data != null
        var eventForm : String? = null
        if (data is Shareable) {
            eventForm = data.eventFrom()
            if (data.canBeDownload()) {
                binding.downloadButton.visibility = View.VISIBLE
            } else {
                binding.downloadButton.visibility = View.GONE
            }
            if (data.canCollect()) {
                binding.collectButton.visibility = View.VISIBLE
                if (data is WhisperData) {
                    // The layout's collected state starts from the server flag, where 1 means
                    // collected and anything else means not collected.
                    binding.setCollected(data.hasCollected == 1)
                }
            } else {
                binding.collectButton.visibility = View.GONE
            }
            // Share-to-IM-only content hides the second row of targets.
            binding.shareLine2.visibility = if (data.onlyShareIm()) View.GONE else View.VISIBLE
        } else {
            binding.downloadButton.visibility = View.GONE
            binding.collectButton.visibility = View.GONE
        }
        // Invite shares keep only the remaining targets. They also replace the event origin, so
        // all later events from this dialog carry the invite tag instead of eventFrom().
        if (data is ShareInfo && data.isInvite) {
            binding.visible = false
            binding.qzoneView.visibility = View.GONE
            binding.weiboView.visibility = View.GONE
            binding.toShareList.visibility = View.GONE
            binding.downloadButton.visibility = View.GONE
            eventForm = "vr_invite,22"
        }

        if (hasDownLoad) {
            binding.downloadButton.visibility = View.VISIBLE
        }

        // The guess hint line shows only for the current user's own whisper that has showGuess
        // set.
        binding.showLine =
            data != null && data is WhisperData && data.showGuess && data.user?.isSelf == 1

        // The dialog may be null, so every dismiss below uses a safe call.
        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.BOTTOM)


        // Toggles the collect state. Collected (1) sends 0 to remove it, and anything else sends 1
        // to add it. The local flag and the binding change only after the request succeeds, so a
        // failed request leaves the UI unchanged. "share_collect" is logged only when adding.
        RxView.clicks(binding.collectButton).subscribe {
            if (data is WhisperData) {
                if (data.hasCollected == 1) {
                    whisperService
                        .collectWhisper(data.wId, 0)
                        .subscribe(
                            {
                                data.hasCollected = 0
                                binding.setCollected(false)
                            },
                            { it.printStackTrace() })
                } else {
                    whisperService
                        .collectWhisper(data.wId, 1)
                        .subscribe(
                            {
                                data.hasCollected = 1
                                binding.setCollected(true)
                                ToastUtil.toastRes(R.string.collect_success)
                            },
                            { it.printStackTrace();ToastUtil.toastRes(R.string.collect_failed) })
                    EventStat.newEvent("share_collect")
                        .send()
                }
            }
        }

        binding.hintText.setOnClickListener {
            // The check guards the cast below: showLine can only be true when data is a
            // WhisperData.
            if(binding.showLine == true){
                EventStat.newEvent("share_click")
                    .putString("inviteType", "guess")
                    .send()
                WebViewLauncher.openUrl(context, (data as WhisperData).showGuessShareUrl)
                dialog?.dismiss()
            }
        }

        RxView.clicks(binding.qqFriendView)
            .subscribe {
                dialog?.dismiss()
                // A null or empty description is replaced with a single space before the QQ share
                // call.
                if (shareItem.description.isNullOrEmpty()) {
                    shareItem.description = " "
                }
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 5
                }
                // UNKNOWN tells the subscriber a share is in progress. For QQ the later RxShare
                // result is not forwarded, so the subscriber sees only this value.
                observer.onNext(ShareResult(OauthStatus.UNKNOWN)) //设置正在分享中
                RxShare.shareQQ(context as Activity, shareItem, SharePlatform.QQ)
                    .subscribe {
                        reportShare(data, 5)
                        //QQ不需要回调
                        EventStat.newEvent("share_success")
                            .withShareType(3)
                            .withFrom(eventForm)
                            .send()
                    }
                EventStat.newEvent("share_to")
                    .withShareType(3)
                    .withFrom(eventForm)
                    .send()
            }

        RxView.clicks(binding.qzoneView)
            .subscribe {
                dialog?.dismiss()
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 4
                }
                observer.onNext(ShareResult(OauthStatus.UNKNOWN)) //设置正在分享中
                // Same pattern as QQ. UNKNOWN is emitted before sharing, and the RxShare result
                // only triggers the report and the success event.
                RxShare.share(context as Activity, shareItem, SharePlatform.QZONE)
                    .subscribe {
                        reportShare(data, 4)
                        //QQ空间不需要回调
                        EventStat.newEvent("share_success")
                            .withShareType(5)
                            .withFrom(eventForm)
                            .send()
                    }
                EventStat.newEvent("share_to")
                    .withShareType(5)
                    .withFrom(eventForm)
                    .send()
            }
        //暂不支持微博分享
        binding.weiboView.visibility = View.GONE
        RxView.clicks(binding.weiboView)
            .subscribe {
                dialog?.dismiss()
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 3
                }
                RxShare.shareWeibo(context as Activity, shareItem)
                    .subscribe {
                        // Unlike QQ and QZone, Weibo forwards the RxShare result itself to the
                        // subscriber.
                        observer.onNext(it)
                        reportShare(data, 3)
                        EventStat.newEvent("share_success")
                            .withShareType(1)
                            .withFrom(eventForm)
                            .send()
                    }
                EventStat.newEvent("share_to")
                    .withShareType(1)
                    .withFrom(eventForm)
                    .send()
            }
        //微信好友
        RxView.clicks(binding.weixinView)
            .subscribe {
                dialog?.dismiss()
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 1
                }
                //这里每次分享都下载一次图片，变为二进制数据
                if (shareItem!!.imageUrl != null && !shareItem!!.imageUrl.isNullOrEmpty()) {
                    // Loaded with the application context, so the load does not depend on the
                    // dialog or the activity lifecycle.
                    Glide.with(AppContext.application!!)
                        .asBitmap()
                        .load(shareItem!!.imageUrl)
                        .into(object : SimpleTarget<Bitmap>(){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem!!.bitmap = resource
                                shareItem!!.imageUrl = null
                                RxShare.share(context as Activity, shareItem!!, SharePlatform.WX)
                                    .subscribe({
                                        observer.onNext(it)
                                        reportShare(data, 1)
                                    }, {
                                        it.printStackTrace()
                                    })
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // A failed image load emits FAIL with no data, and no share is
                                // attempted.
                                observer.onNext(ShareResult(OauthStatus.FAIL, null))
                            }
                        })


                } else {
                    RxShare.share(context as Activity, shareItem, SharePlatform.WX)
                        .subscribe {
                            observer.onNext(it)
                            reportShare(data, 1)
                            EventStat.newEvent("share_success")
                                .withShareType(2)
                                .withFrom(eventForm)
                                .send()
                        }

                }
                // Logged right after the click for both branches, before the image load or share
                // finishes.
                EventStat.newEvent("share_to")
                    .withShareType(2)
                    .withFrom(eventForm)
                    .send()

            }
        //微信朋友圈
        RxView.clicks(binding.weixinFriendView)
            .subscribe {
                dialog?.dismiss()
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 2
                }
                //这里每次分享都下载一次图片，变为二进制数据
                if (shareItem!!.imageUrl != null && !shareItem!!.imageUrl.isNullOrEmpty()) {
                    Glide.with(AppContext.application!!)
                        .asBitmap()
                        .load(shareItem!!.imageUrl)
                        .into(object : SimpleTarget<Bitmap>(){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem!!.bitmap = resource
                                shareItem!!.imageUrl = null
                                RxShare.share(context as Activity, shareItem!!, SharePlatform.WX_TIMELINE)
                                    .subscribe({
                                        observer.onNext(it)
                                        reportShare(data, 2)
                                        EventStat.newEvent("share_success")
                                            .withShareType(4)
                                            .withFrom(eventForm)
                                            .send()
                                    }, {
                                        it.printStackTrace()
                                    })
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // As with WeChat friend, a failed image load ends in FAIL and no
                                // share is attempted.
                                observer.onNext(ShareResult(OauthStatus.FAIL, null))
                            }
                        })


                } else {
                    RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE)
                        .subscribe {
                            observer.onNext(it)
                            reportShare(data, SharePlatform.WX_TIMELINE)
                            EventStat.newEvent("share_success")
                                .withShareType(4)
                                .withFrom(eventForm)
                                .send()
                        }

                }
                EventStat.newEvent("share_to")
                    .withShareType(4)
                    .withFrom(eventForm)
                    .send()

            }
        //打开分享好友列表
        RxView.clicks(binding.toShareList)
            .subscribe {
                dialog?.dismiss()
                if (data is Shareable) {
                    data.getShareInfoObject()?.platform = 6
                    UserRouter.openShareList(context as BaseActivity, data.getShareInfoObject()!!)
                        .subscribe(
                            {  if (it.code == -1) {
                                reportShare(data, 6)
                                observer.onNext(ShareResult(OauthStatus.SUCCESS, data!!))
                                EventStat.newEvent("share_to")
                                    .withShareType(6)
                                    .withFrom(eventForm)
                                    .send()
                            }  },
                            {
                                it.printStackTrace()
                            }
                        )
                } else if (data is ShareInfo) {
                    data.platform = 6
                    UserRouter.openShareList(context as BaseActivity, data)
                        .subscribe(
                            {
                                if (it.code == -1) {
                                    observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
                                    EventStat.newEvent("share_to")
                                        .withShareType(6)
                                        .withFrom(eventForm)
                                        .send()
                                }
                            },
                            {
                                it.printStackTrace()
                            }
                        )
                }
            }
        //分享到单人聊天
        if (binding.visible == true) {
            val chatSession = ARouter.getInstance().navigation(ImInter::class.java).createChatFragment(context)
            if (data is Shareable) {
                // Passing data lets initChatList emit it in the success result and take the event
                // origin from it.
                initChatList(binding, chatSession, data.getShareInfoObject()!!, dialog, observer, data)
            } else if (data is ShareInfo) {
                initChatList(binding, chatSession, data, dialog, observer)
            }
        }
        // Download is started through a router. SUCCESS is emitted right after the call, without
        // waiting for the download result, and only the "download succeeded" toast depends on code
        // -1. Any other data, including null when hasDownLoad forced the button, emits the string
        // "download" so the subscriber can run its own download.
        RxView.clicks(binding.downloadButton)
            .subscribe {
                dialog?.dismiss()
                if (data is WhisperData) {
                    data.shareInfo?.platform = 7
                    Statistics.onEvent("save_video_click")
                    reportShare(data, 7)
                    WhisperRouter.downloadWhisper(context, data)
                        .subscribe(
                            {
                                if (it.code == -1) {
                                    ToastUtil.postTextToast(context, "下载成功")
                                }
                            },
                            {
                                it.printStackTrace()
                            }
                        )
                    observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
                } else if (data is CvInfo) {
                    // CvInfo downloads are not reported to the server, because reportShare handles
                    // only WhisperData.
                    data.share?.platform = 7
                    Statistics.onEvent("save_video_click")
                    GalleryRouter.startCVDownload(context, data)
                        .subscribe(
                            {
                                if (it.code == -1) {
                                    ToastUtil.postTextToast(context, "下载成功")
                                }
                            },
                            {
                                it.printStackTrace()
                            }
                        )
                    observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
                } else {
                    observer.onNext(ShareResult(OauthStatus.SUCCESS, "download"))
                }
                EventStat.newEvent("share_download")
                    .withFrom(eventForm)
                    .send()
            }
        // Closing only dismisses the dialog and emits nothing, so the subscriber cannot tell a
        // close from no action.
        RxView.clicks(binding.closeButton).subscribe {
            dialog?.dismiss()
        }
        // Logged once for each subscription, when the dialog is shown, using the origin chosen
        // above.
        EventStat.newEvent("share_click")
            .withFrom(eventForm)
            .send()
    }


}
