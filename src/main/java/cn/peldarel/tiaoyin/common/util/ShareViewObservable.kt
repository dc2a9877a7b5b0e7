/*
 * Shows a bottom share dialog and turns each tap on it into ShareResult items for whoever
 * subscribes. Subscribing inflates the layout, picks the visible buttons from the type of data,
 * opens the dialog, and wires each button to close the dialog, share through RxShare and log the
 * share with userService.reportShare. When data is present and is not an invite, setupList also
 * lists recent chats that can be sent an in-app invite. Results reach the observer only through
 * onNext, so the buttons decide when and whether anything is emitted.
 */
package cn.peldarel.tiaoyin.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.databinding.ShareDialogContentBinding
import cn.peldarel.tiaoyin.common.modules.IChatSession
import cn.peldarel.tiaoyin.common.modules.ImInter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.UserService
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Work starts only on subscription. The share buttons cast context to Activity, and the chat list
 * casts it to BaseActivity, without checks. data may be a WhisperData, CvInfo or ShareInfo, and
 * its type decides the layout and the ids that are reported.
 */
class ShareViewObservable(val context: Context,
                          val shareItem: ShareItem,
                          val data: Any? = null,
                          from: Int = 0) : Observable<ShareResult<Any>>() {
    /**
     * Used for every reportShare call, including the one after a successful invite in setupList.
     */
    private val userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)
    /**
     * Passed unchanged as the second argument of every reportShare call.
     */
    private val mFrom = from

    /**
     * Runs once per subscription, so subscribing twice inflates and shows two dialogs; the click
     * subscriptions are not kept or disposed here.
     */
    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>) {
        val mBinding: ShareDialogContentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.share_dialog_content,
                null, false
        )
        // The chat list further down is built only while this is true, that is for any non-null
        // data except an invite ShareInfo.
        mBinding.isLocal = data != null
        // The save-video button is shown only for WhisperData and CvInfo, the two types its click
        // handler can download.
        if (data is WhisperData) {
            mBinding.shareVideoView.visibility = View.VISIBLE
        } else if (data is CvInfo) {
            mBinding.shareVideoView.visibility = View.VISIBLE
        } else {
            mBinding.shareVideoView.visibility = View.GONE;
        }

        // An invite ShareInfo overrides the earlier choices: isLocal is cleared so no chat list is
        // built, and the Qzone, Weibo, more-list and video buttons are hidden.
        if (data is ShareInfo) {
            if ((data as ShareInfo).isInvite) {
                mBinding.isLocal = false
                mBinding.shareQzoneView.visibility = View.GONE
                mBinding.shareWeiboView.visibility = View.GONE
                mBinding.toShareList.visibility = View.GONE
                mBinding.shareVideoView.visibility = View.GONE
            }
        }
        // dialog may be null, hence the safe call on every dismiss below.
        val dialog = DialogUtil.showDialogView(context, mBinding.root, Gravity.BOTTOM)
        // Each handler closes the dialog before sharing. The last reportShare argument differs per
        // button: 5 here, 4 for Qzone, 3 for Weibo, 1 for WeChat, 2 for timeline, 6 for the more
        // entry and chat invites, and 7 for saving video.
        RxView.clicks(mBinding.shareQqFriendView).subscribe {
            dialog?.dismiss()
            // Only the QQ path replaces an empty or null description with a single space before
            // sharing.
            if (shareItem.description.isNullOrEmpty()) {
                shareItem.description = " "
            }
            // QQ and Qzone emit UNKNOWN before the share starts and do not pass on RxShare's own
            // results; a report is sent for each item RxShare emits.
            observer.onNext(ShareResult(OauthStatus.UNKNOWN))
            RxShare.shareQQ(context as Activity, shareItem, SharePlatform.QQ).subscribe {
                // In the share buttons, wId comes only from WhisperData; every other data type
                // reports 0.
                val wId = if (data is WhisperData) {
                    data.wId
                } else {
                    0
                }
                userService.reportShare(wId, mFrom, 5).subscribe()
            }
        }

        RxView.clicks(mBinding.shareQzoneView).subscribe {
            dialog?.dismiss()
            observer.onNext(ShareResult(OauthStatus.UNKNOWN))
            RxShare.share(context as Activity, shareItem, SharePlatform.QZONE).subscribe {
                val wId = if (data is WhisperData) {
                    data.wId
                } else {
                    0
                }
                userService.reportShare(wId, mFrom, 4).subscribe()
            }
        }

        // Weibo is hidden for every data type, so its handler below runs only if the view is made
        // visible again.
        mBinding.shareWeiboView.visibility = View.GONE

        RxView.clicks(mBinding.shareWeiboView).subscribe {
            dialog?.dismiss()
            if (data is WhisperData) {
                data.shareInfo?.let {
                    it.platform = ShareReport.Platform.WEIBO
                }
            }
            // Unlike QQ, the Weibo and WeChat paths pass each RxShare event to the observer and
            // then report it.
            RxShare.shareWeibo(context as Activity, shareItem).subscribe { event ->
                observer.onNext(event)
                val wId = if (data is WhisperData) {
                    data.wId
                } else {
                    0
                }
                userService.reportShare(wId, mFrom, 3).subscribe()
            }

        }

        RxView.clicks(mBinding.shareWeixinView).subscribe {
            dialog?.dismiss()
            if (data is WhisperData) {
                data.shareInfo?.let {
                    it.platform = ShareReport.Platform.WX
                }
            }
            // With no image URL the item is shared as it is; otherwise the image is first loaded
            // as a bitmap.
            if (shareItem.imageUrl.isNullOrEmpty()) {
                RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe { event ->
                    observer.onNext(event)
                    val wId = if (data is WhisperData) {
                        data.wId
                    } else {
                        0
                    }
                    userService.reportShare(wId, mFrom, 1).subscribe()
                }
            } else {
                // Load the image first and share it as a bitmap
                Glide.with(AppContext.application!!!!)
                        .asBitmap()
                        .load(shareItem.imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            // The bitmap replaces the URL on shareItem itself, so the change
                            // lasts: a later WeChat or timeline tap sees a null imageUrl and skips
                            // loading.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem.bitmap = resource
                                shareItem.imageUrl = null
                                RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe { event ->
                                    observer.onNext(event)
                                    val wId = if (data is WhisperData) {
                                        data.wId
                                    } else {
                                        0
                                    }
                                    userService.reportShare(wId, mFrom, 1).subscribe()
                                }
                            }

                            // A failed image load emits FAIL, and neither a share nor a report
                            // happens.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                observer.onNext(ShareResult(OauthStatus.FAIL, null))
                            }
                        })
            }
        }

        // Same flow as the WeChat button, with the timeline platform and report code 2.
        RxView.clicks(mBinding.shareWeixinFriendView).subscribe {
            dialog?.dismiss()
            if (data is WhisperData) {
                data.shareInfo?.let {
                    it.platform = ShareReport.Platform.WX_TIMELINE
                }
            }
            if (shareItem.imageUrl.isNullOrEmpty()) {
                RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe { event ->
                    observer.onNext(event)
                    val wId = if (data is WhisperData) {
                        data.wId
                    } else {
                        0
                    }
                    userService.reportShare(wId, mFrom, 2).subscribe()
                }
            } else {

                Glide.with(AppContext.application!!!!)
                        .asBitmap()
                        .load(shareItem.imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem.bitmap = resource
                                shareItem.imageUrl = null
                                RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe { event ->
                                    observer.onNext(event)
                                    val wId = if (data is WhisperData) {
                                        data.wId
                                    } else {
                                        0
                                    }
                                    userService.reportShare(wId, mFrom, 2).subscribe()
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                observer.onNext(ShareResult(OauthStatus.FAIL, null))
                            }
                        })
            }
        }

        // Opens the full share list. Only WhisperData with a shareInfo is reported, with code 6,
        // and WhisperData without one only closes the dialog. For CvInfo a null share throws.
        RxView.clicks(mBinding.toShareList).subscribe {
            dialog?.dismiss()
            if (data is WhisperData) {
                data.shareInfo?.let {
                    ProfileRouter.gotoShareList(context, it)
                    userService.reportShare(data.wId, mFrom, 6).subscribe()
                }
            } else if (data is ShareInfo) {
                ProfileRouter.gotoShareList(context, data as ShareInfo)
            } else if (data is CvInfo) {
                ProfileRouter.gotoShareList(context, data.share!!)
            }
        }

        // The chat session comes from ARouter. WhisperData with a null shareInfo gets no list, and
        // CvInfo needs a non-null share.
        if (mBinding.isLocal == true) {
            val chatSession = ARouter.getInstance()
                    .navigation(ImInter::class.java)
                    .getChatSession(context)

            if (data is WhisperData) {
                data.shareInfo?.let {
                    setupList(mBinding, chatSession, it, dialog, observer)
                }
            } else if (data is ShareInfo) {
                setupList(mBinding, chatSession, data as ShareInfo, dialog, observer)
            } else if (data is CvInfo) {
                setupList(mBinding, chatSession, data.share!!, dialog, observer)
            }
        }

        // Saving video starts a download and emits SUCCESS at once, before the download finishes.
        // The toast appears only when a download result has code -1. Only the WhisperData path
        // reports, with code 7.
        RxView.clicks(mBinding.shareVideoView).subscribe {
            dialog?.dismiss()
            if (data is WhisperData) {
                data.shareInfo?.let { it.platform = ShareReport.Platform.DOWNLOAD }

                Statistics.onEvent("save_video_click");

                val wId = if (data is WhisperData) {
                    data.wId
                } else {
                    0
                }
                userService.reportShare(wId, mFrom, 7).subscribe()
                WhisperRouter.startDownload(context, data as WhisperData).subscribe {
                    if (it.code == -1) {
                        ToastUtils.showToast(context, "下载成功");
                    }
                }
                observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
            } else if (data is CvInfo) {
                data.share?.let { it.platform = ShareReport.Platform.DOWNLOAD }

                Statistics.onEvent("save_video_click")

                GalleryRouter.startCVDownload(context, data).subscribe {
                    if (it.code == -1) {
                        ToastUtils.showToast(context, "下载成功");
                    }
                }
                observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
            }
        }

        // Close only dismisses the dialog; nothing is emitted.
        RxView.clicks(mBinding.close).subscribe {
            dialog?.dismiss()
        }
    }

    /**
     * Fills the recycler with up to six recent chats and sends an invite carrying data to the chat
     * that is tapped.
     */
    private fun setupList(mBinding: ShareDialogContentBinding,
                          chatSession: IChatSession,
                          data: ShareInfo,
                          dialog: Dialog?,
                          observer: Observer<in ShareResult<Any>>) {
        val manager = LinearLayoutManager(context)
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        // Asks the session to load so chatListLiveData gets a value; release is called after the
        // first delivery below.
        chatSession.refresh()

        val adapter = CommonRecyclerViewAdapter(emptyList<Any>())

        val service = RetrofitClient.retrofit.create(UserService::class.java)!!

        // Observed with the activity as lifecycle owner, so context must be a BaseActivity here.
        chatSession.chatListLiveData.observe(context as BaseActivity, androidx.lifecycle.Observer<ChatList> {
            // Show at most six chats; hide the "more" entry when there are no more
            var chatList = if (it != null) {
                // Example: 9 chats are cut to the first 6, written back to it.chat, and the more
                // entry stays visible; 4 chats are shown as they are and the more entry is hidden.
                // A null value clears the list.
                if (it.chat.size > 6) {
                    it.chat = it.chat.subList(0, 6)
                } else {
                    mBinding.toShareList.visibility = View.GONE
                }
                it.chat
            } else {
                null
            }
            adapter.setNewData(chatList)
            // The session is released after the first list it delivers.
            chatSession.release()
        })

        val multiTypeDelegate = ViewTypeDelegate<Any>()
        multiTypeDelegate.registerClassType(Chat::class.java, R.layout.item_user_share)
        mBinding.recyclerView.adapter = adapter
        adapter.setMultiTypeDelegate(multiTypeDelegate)
        adapter.addClickableViewId(R.id.root)
        // Only taps on an item's root view arrive here, since that is the only id registered
        // above.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Chat
            // Nullable text fields of data are sent as empty strings; the ids are passed
            // unchanged.
            service.invite(item.user.userBase.uId,
                    data.wId,
                    data.cvId,
                    data.type,
                    data.title ?: "",
                    data.content ?: "",
                    data.imgUrl ?: "",
                    data.extra ?: "",
                    data.tId,
                    data.yUId).subscribe {
                // On error the server's user message is shown and the dialog stays open, so
                // another chat can be tried.
                if (it.hasError) {
                    ToastUtils.showToast(context, it.error.usermsg)
                } else {
                    // On success the observer gets SUCCESS with the ShareInfo, a report with code
                    // 6 is sent, and the dialog closes.
                    observer.onNext(ShareResult(OauthStatus.SUCCESS, data))
                    userService.reportShare(data.wId, mFrom, 6).subscribe()
                    ToastUtils.showToast(context, "分享成功")
                    dialog?.dismiss()
                }
            }
        }
    }
}
