/*
 * Opens gift panels and sends gift requests for works, users and wedding blessings. Each entry
 * point first reuses the dialog fragment found under a fixed tag, or gets a new one from the
 * GiftInter implementation, and shows it if it is not already visible. It then attaches an
 * AbstractGiftSender whose callbacks turn panel actions into calls on LiveRoomApi or WeddingApi. A
 * successful response updates the panel and shows a LiveMsg through showGiftShowDialog; a response
 * with hasError only toasts the server's usermsg. createGiftObservable runs the same work-gift
 * flow but reports certain outcomes through an RxJava emitter.
 */
package cn.peldarel.tiaoyin.common.router

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import callbacks.GiftDialogView
import callbacks.LiveMessageDialog
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.MoonDrawData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.gift.SendExposureCardResponse
import cn.peldarel.tiaoyin.common.bean.gift.SendGftResponse
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.wed.SendBlessResponse
import cn.peldarel.tiaoyin.common.gift.AbstractGiftSender
import cn.peldarel.tiaoyin.common.gift.GiftHelper
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.tiaoyin.common.service.imPackGift
import cn.peldarel.tiaoyin.common.service.imSendGift
import cn.peldarel.tiaoyin.common.service.userProfile
import cn.peldarel.tiaoyin.common.service.wSendGift
import cn.peldarel.tiaoyin.common.service.wSendPackGift
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.bblib.view.findActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.TimeUnit

public object GiftRouter {
    /**
     * Because GiftRouter is a Kotlin object, these Retrofit services are created once, on first
     * access, and every entry point below shares them.
     */
    private val giftService: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val blessService: WeddingApi = HttpClient.retrofit.create(WeddingApi::class.java)

    /**
     * No value is cached: each read runs a new ARouter lookup of the route. The non-null cast
     * throws if navigation returns null or an object that is not a GiftInter.
     */
    private val giftInter: GiftInter
        get() = ARouter.getInstance().build("/gift/impl").navigation() as GiftInter

    /**
     * The default user is evaluated only when the caller omits it, and the !! throws if no one is
     * signed in at that moment. If name is nullable and null, toString() gives the text null.
     */
    public fun buildLiveMsg(data: GiftItemData, comboID: Int, comboTimes: Int, user: User = UserSession.user!!): LiveMsg {
        return LiveMsg(
            mType = 101,
            giftId = data.giftId,
            content = data.name.toString(),
            comboId = comboID,
            comboNum = comboTimes,
            user = user
        )
    }

    /**
     * 对作品打开送礼弹窗
     */
    public fun showWhisperGiftDialog(
        view: View?,
        context: Context,
        whisper: WhisperData
    ) {
        // Any Context that is not a BaseActivity makes this call do nothing. sendSingGift needs
        // the activity's supportFragmentManager to find and show its panel.
        if (context is BaseActivity) {
            sendSingGift(view, context, whisper)
        }
    }

    /**
     * 按 uId 直接给用户送礼
     */
    public fun sendGiftToUid(context: Context, uId: String, onSendGiftResultListener: OnSendGiftResultListener?) {
        if (context is BaseActivity) {
            // type = 1 switches sendSingGift to the user route: a different dialog kind, rId set
            // to uId, and the IM send endpoints. whisper stays null on this route.
            sendSingGift(null, context, uId = uId, type = 1, onSendGiftResultListener = onSendGiftResultListener)
        }
    }

    /**
     * 按礼物列表展示送礼消息
     */
    public fun sendGiftBatch(activity: BaseActivity, list: List<GiftItemData>) {
        val msgs = ArrayList<LiveMsg>()
        // Each id is resolved to full gift data through giftInter, and ids with no match are
        // dropped. For example, ids [5, 9] where only 5 is known give one message. The gift id
        // also serves as comboId, with a combo count of 1.
        list.forEach {
            val item = giftInter.getGiftItem(it.giftId)
            if (item != null) {
                msgs.add(buildLiveMsg(item, item.giftId, 1))
            }
        }

        // This is called even when every id was dropped, so the overlay can open with an empty
        // list.
        showGiftShowDialog(activity, msgs)
    }

    public fun openGiftDialog(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        showTab: Int,
        room: LiveRoom?,
        callback: () -> Unit
    ) {

        // GiftInter does all the work here: dialog choice, sending and the callback call.
        giftInter.sendGift(context, user, giftId, isPack, showTab, room, callback)
    }

    public fun showLiveRoomGift(baseActivity: BaseActivity, room: LiveRoom) {
        giftInter.attachToRoom(baseActivity, room)
    }

    public fun clear3() {
        giftInter.clear()
    }


    /**
     * sendBlessGift reports curAddScore from the response as increase. sendSingGift reports price
     * * count.
     */
    interface OnSendGiftResultListener {
        fun onGiftSent(giftItemData: GiftItemData, giftNum: Int, increase: Int)
    }

    /**
     * 显示祝福礼物窗口
     */
    fun sendBlessGift(
        activity: BaseActivity, marryId: Long,
        user: User,
        eventFrom: String? = null, onSendGiftResultListener: OnSendGiftResultListener? = null
    ) {
        // The panel is reused under the tag gift_bless, so a repeated call does not stack a second
        // one. A fragment of another type under that tag would make the cast throw.
        var dialog = activity.supportFragmentManager.findFragmentByTag("gift_bless") as GiftDialogView?
        if (dialog == null) {
            dialog = giftInter.getGiftDialog(6, toUser = user)
        }
        // Comparing with != true covers both a fragment whose dialog has not been created yet
        // (null) and a hidden one (false).
        if ((dialog as DialogFragment).dialog?.isShowing != true) {
            dialog.showDialog(activity.supportFragmentManager, "gift_bless")
        }

        fun showGiftShow(
            dialog: GiftDialogView,
            data: GiftItemData,
            count: Int,
            comboId: Int,
            combo: Int,
            listener: OnSendGiftResultListener?,
            rsp: SendBlessResponse
        ) {
            // On an error response the panel has already been dismissed by onSendGift, so the
            // toast is the only feedback.
            if (rsp.hasError) {
                ToastUtil.toastText(rsp.error.usermsg)
                return
            }

            // Three steps on success: the panel records the send, the optional listener gets the
            // score added by the server, and the overlay shows one message built from the combo
            // values.
            dialog.onGiftSent(data, count)
            listener?.onGiftSent(data, count, rsp.curAddScore)
            showGiftShowDialog(activity, listOf(buildLiveMsg(data, comboId, combo)))
        }

        // The panel closes before the request starts. A null gift only closes it. count defaults
        // to 1 and is reported back in showGiftShow but is not part of the request.
        fun onSendGift(data: GiftItemData?, comboId: Int = 0, combo: Int = 0, count: Int = 1, mCustomBalloonId: Int = 0) {
            dialog.dismiss()
            var request: Observable<SendBlessResponse>? = null

            if (data != null) {
                // Pack gifts go to sendBlessPack and other gifts to sendBless. Both get the
                // wedding id, the gift id and the optional eventFrom.
                request = if (data.isPack) {
                    blessService.sendBlessPack(marryId, data.giftId, eventFrom)
                } else {
                    blessService.sendBless(marryId, data.giftId, eventFrom)
                }

                // The subscription is not kept, so it cannot be cancelled if the activity goes
                // away. Failures go to showErrorToast.
                request.subscribe({
                    showGiftShow(dialog, data, count, comboId, combo, onSendGiftResultListener, it)
                }, {
                    showErrorToast(it)
                })
            }
        }

        // The listener closes over the local dialog and functions, so every callback acts on the
        // panel shown above.
        dialog.setGiftListener(object : AbstractGiftSender() {

            override fun onClose() {
                dialog.dismiss()
            }

            override fun onRecharge() {
                showRechargeDialog(activity)
            }

            override fun onSend(
                data: GiftItemData?,
                comboId: Int,
                combo: Int,
                count: Int,
                mCustomBalloonId: Int
            ) {
                onSendGift(data, comboId, combo, count, mCustomBalloonId)

            }

            override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
            }

            // Compares the signed-in user's uId with the recipient's. If both are null, the
            // comparison is true.
            override fun isSelf(): Boolean {
                val uId = UserSession.user?.userBase?.uId
                return uId == user.userBase?.uId
            }

            override fun isGuard(): Boolean {
                return false
            }

            // After the base handling, marryPropose gets the recipient and the gift and passes 1
            // as its last argument; the work-gift paths pass 0. On completion the panel records
            // one gift, the overlay shows a zero-combo message and the panel closes.
            override fun onMarryPropose(data: GiftItemData) {
                super.onMarryPropose(data)
                marryPropose(activity, user, data.giftId, data.isPack, 1) {
                    dialog.onGiftSent(data, 1)
                    showGiftShowDialog(activity, listOf(buildLiveMsg(data, 0, 0)))
                    dialog.dismiss()
                }
            }

            override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
            }

        })
    }

    public fun showRechargeForContext(context: Context) {
        // If findActivity finds no activity, nothing opens.
        val activity = context.findActivity() ?: return

        // The nullable cast skips a null navigation result, but a result that is not a
        // DialogFragment throws.
        val dialog = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
        if (dialog != null) {
            dialog.show(activity.supportFragmentManager, "recharge")
        }
    }

    /**
     * Same recharge route and tag as showRechargeForContext, but the caller supplies the activity
     * directly.
     */
    public fun showRechargeDialog(activity: BaseActivity) {

        val dialog = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
        if (dialog != null) {
            dialog.show(activity.supportFragmentManager, "recharge")
        }
    }

    /**
     * 显示礼物窗口，返回的 Observable 在送礼等操作结束后发出结果
     */
    public fun createGiftObservable(
        activity: BaseActivity,
        whisperData: WhisperData,
        showPack: Boolean = false,
    ): Observable<Boolean> {

        // The panel opens at subscription time, not when this function is called, and opens again
        // for each new subscriber.
        return Observable.create<Boolean> {
            emitSingGift(whisperData, activity, showPack, it)
        }
    }

    /**
     * Only some actions end the stream. A send response without hasError and a CP or moon box draw
     * emit true, the gold-egg dialog emits true when dismissed, and the guard action emits false
     * after one second. Closing the panel, meet, whisper, exposure and failed requests emit
     * nothing, so the stream stays open.
     */
    private fun emitSingGift(
        whisperData: WhisperData,
        activity: BaseActivity,
        showPack: Boolean,
        emitter: ObservableEmitter<Boolean>
    ) {
        // The click event is recorded on every subscription, before the panel is looked up.
        EventStat.newEvent("w_clickgift").withFrom(whisperData.eventFrom).send()
        var dialog = activity.supportFragmentManager.findFragmentByTag("gift_sing") as GiftDialogView?
        if (dialog == null) {
            // The guard flag is true only when the author's bolGuard equals 1. The work id is
            // passed both as wId and, as text, as rId.
            dialog = giftInter.getGiftDialog(
                3, showPack, showGuard = whisperData.user?.userGuard?.bolGuard == 1,
                wId = whisperData.wId, rId = whisperData.wId.toString(), fromType = 2
            )
        }
        if ((dialog as DialogFragment).dialog?.isShowing != true) {
            dialog.showDialog(activity.supportFragmentManager, "gift_sing")
        }

        // Emits one value and then completes. Only the onGuard timer uses it.
        fun emitBoolean(it: Boolean) {
            emitter.onNext(it)
            emitter.onComplete()
        }

        fun onMoonDrawResult(
            data: GiftItemData,
            activity: BaseActivity,
            rsp: MoonDrawData
        ) {
            // An error response returns before any emission, so the subscriber gets no result for
            // this draw.
            if (rsp.hasError) {
                ToastUtil.toastText(rsp.error.usermsg)
                return
            }
            // The message uses the card gift id returned by the draw, not the box's own giftId,
            // together with the box's name and zero combo values.
            val msg =
                LiveMsg(
                        mType = 101, giftId = rsp.cardGiftId,
                        content = data.name.toString(), comboId = 0, comboNum = 0,
                        user = UserSession.user!!
                    )
            val list = arrayListOf(msg)
            showGiftShowDialog(activity, list)
            dialog.dismiss()
            emitter.onNext(true)
            emitter.onComplete()

        }

        fun showGiftShow(
            dialog: GiftDialogView,
            data: GiftItemData,
            count: Int,
            comboId: Int,
            comboCount: Int,
            activity: BaseActivity,
            emitter: ObservableEmitter<Boolean>,
            rsp: SendGftResponse
        ) {
            if (rsp.hasError) {
                ToastUtil.toastText(rsp.error.usermsg)
                return
            }

            // The panel is updated only when bolAuthTel is 0. For any other value the UI is left
            // alone, but true is still emitted below. Combo gifts (canCombo == 1) show inside the
            // panel, which stays open. Other gifts go to the separate overlay and the panel
            // closes.
            if (rsp.bolAuthTel == 0) {
                dialog.onGiftSent(data, count)
                val list = listOf(buildLiveMsg(data, comboId, comboCount))
                if (data.canCombo == 1) {
                    dialog.showMessages(list)
                } else {
                    showGiftShowDialog(activity, list)
                    dialog.dismiss()
                }
            }
            // The isDisposed check stops a late network response from emitting after the
            // subscriber has disposed.
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }

        dialog.setGiftListener(object : AbstractGiftSender() {

            override fun onClose() {
                dialog.dismiss()
            }

            override fun onRecharge() {
                showRechargeDialog(activity)
            }

            // The panel closes before the gold-egg dialog opens, and that dialog's local name
            // shadows the outer panel variable. The !! throws if the route resolves to nothing.
            override fun onGoldEgg() {
                dialog.dismiss()
                val dialog = ARouter.getInstance().build("/gift/gold_egg")
                    .withInt("type", 3)
                    .withObject("whisperData", whisperData)
                    .withBoolean("showGiftAnim", true)
                    .navigation() as BaseDialogFragment?
                dialog!!.show(activity.supportFragmentManager, "")
                // Dismissing the gold-egg dialog ends the stream with true unless it was disposed
                // first.
                dialog.onDismisListener = DialogInterface.OnDismissListener {
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }

            override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
            }

            // Decided by the author's isSelf flag equal to 1, not by comparing uIds.
            override fun isSelf(): Boolean {
                return whisperData.user?.isSelf == 1
            }

            override fun isGuard(): Boolean {
                return whisperData.user?.userGuard?.bolGuard == 1
            }

            override fun onMarryPropose(data: GiftItemData) {
                super.onMarryPropose(data)
                whisperData.user?.let {
                    marryPropose(activity, it, data.giftId, data.isPack, 0) {
                        dialog.onGiftSent(data, 1)
                        showGiftShowDialog(activity, listOf(buildLiveMsg(data, 0, 0)))
                        dialog.dismiss()
                    }
                }
            }

            // If the work does not allow exposure, a fixed toast is shown. Otherwise a popup event
            // is recorded and the exposure-card page opens full screen.
            override fun onExposure() {
                dialog.dismiss()
                if (!canShowExposure()) {
                    ToastUtil.toastText("\u4ec5\u81ea\u5df1\u53ef\u89c1\u4f5c\u54c1\u65e0\u6cd5\u4f7f\u7528\u66dd\u5149\u5361")
                } else {
                    EventStat.newEvent("pop_show").withFrom(whisperData.eventFrom)
                        .putString("pop", "whisper_exposure").send()
                    WebViewLauncher.showFullScreenDialog(
                        activity,
                        whisperData.exposureCardUrl
                    )
                }
            }

            override fun onWhisper() {
                dialog.dismiss()
                GiftHelper.showWhisperGift(activity, whisperData)
            }

            // The timer subscription is not stored, and the CheckResult lint warning is suppressed
            // for it. delay without a scheduler runs on RxJava's computation scheduler, so
            // emitBoolean is called from that thread.
            @SuppressLint("CheckResult")
            override fun onGuard() {
                dialog.dismiss()
                WebViewLauncher.showDialog(activity, whisperData.guardUrl)
                // 一秒后发出 false 并结束
                Observable.just(false).delay(1, TimeUnit.SECONDS)
                    .subscribe {
                        emitBoolean(it)
                    }
            }

            override fun onMeet() {
                dialog.dismiss()
                WebViewLauncher.showDialog(activity, whisperData.meetUrl)
            }


            override fun onCombo(combo: Int) {

            }

            override fun onComboGift(
                data: GiftItemData?,
                comboId: Int,
                comboTimes: Int
            ) {
            }

            // Unlike the bless and user paths, the panel stays open when the request starts;
            // showGiftShow decides later whether it closes.
            override fun onSend(
                data: GiftItemData?,
                comboId: Int,
                combo: Int,
                count: Int,
                mCustomBalloonId: Int
            ) {

                fun onSendGift(
                    data: GiftItemData?, comboId: Int = 0, combo: Int = 0, curCount: Int = 1, mCustomBalloonId: Int = 0,
                ) {

                    var request: Observable<SendGftResponse>? = null

                    if (data != null) {

                        // CP boxes and moon boxes go to their draw endpoints, with 0 as the first
                        // argument, and return early, so no regular send request is made for them.
                        if (data.isCPBox == 1 || data.isMoonBox == 1) {
                            // 打开月球盒，cp盒
                            var rspRequest: Observable<MoonDrawData>? = null
                            rspRequest = if (data.isCPBox == 1) {
                                giftService.cpdraw(0, whisperData.wId, data.giftId)

                            } else {
                                // 月球盒
                                giftService.moonboxdraw(0, whisperData.wId, data.giftId)
                            }
                            rspRequest.subscribe({
                                onMoonDrawResult(data, activity, it)
                            }, {
                                printError(it)
                            })
                            return
                        }

                        // Pack gifts use wSendPackGift without mTab2. Bought gifts use wSendGift
                        // and pass the work's mTab2.
                        request = if (data.isPack) {
                            giftService.wSendPackGift(
                                whisperData.wId, data.giftId,
                                eventFrom = whisperData.eventFrom
                            )
                        } else {
                            giftService.wSendGift(
                                whisperData.wId, data.giftId,
                                whisperData.mTab2, eventFrom = whisperData.eventFrom
                            )
                        }

                        // curCount, which defaults to 1, is passed to showGiftShow as the count
                        // the panel records. A failure only toasts and emits nothing.
                        request.subscribe({
                            showGiftShow(
                                dialog, data, curCount, comboId, combo, activity, emitter,
                                it
                            )
                        }, {
                            showErrorToast(it)
                        })
                    }
                }

                onSendGift(data, comboId, combo, count, mCustomBalloonId)

            }

            override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
                // Forwards the selection to the panel with 0 and the work id.
                dialog.onGiftSelected(isClick, data, 0, whisperData.wId)
            }

            override fun onSendToUser(data: GiftItemData?) {
                // A null gift sends gift id 0. The 1 is passed as the card count argument.
                giftService.sendExposureCard(whisperData.wId, data?.giftId ?: 0, 1)
                    .subscribe({

                        onExposureCardResult(dialog, data, activity, it)
                    }) {
                        showErrorToast(it)
                    }
            }

            override fun canShowExposure(): Boolean {
                // Exposure is allowed exactly when the work reports it through getShowExposure.
                return whisperData.getShowExposure()
            }
        })
    }

    /**
     * Returns null and shows nothing once the activity is finishing or destroyed. Otherwise it
     * reuses the overlay under the tag gift_show.
     */
    public fun showGiftShowDialog(activity: BaseActivity, msg: List<LiveMsg>): LiveMessageDialog? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        var dialog = activity.supportFragmentManager.findFragmentByTag("gift_show") as LiveMessageDialog?
        if (dialog == null) {
            dialog = giftInter.getGiftPanel()
        }
        if ((dialog as DialogFragment).dialog?.isShowing != true) {
            dialog.showDialog(activity.supportFragmentManager, "gift_show")
        }
        // The messages are handed over through toRunWhenResume, so the returned dialog may not
        // hold them yet when this function returns.
        activity.toRunWhenResume {
            dialog.setMessages(msg)
        }

        return dialog
    }

    private fun onExposureCardResult(
        dialog: GiftDialogView,
        data: GiftItemData?,
        activity: BaseActivity,
        rsp: SendExposureCardResponse
    ) {
        // On success one gift is recorded on the panel, and a zero-combo message is shown for the
        // card.
        if (rsp.hasError) {
            ToastUtil.toastText(rsp.error.usermsg)
            return
        }
        dialog.onGiftSent(data!!, 1)
        ToastUtil.toastText("")
        showGiftShowDialog(activity, listOf(buildLiveMsg(data, 0, 0)))
    }

    /**
     * Prints the stack trace, then shows a toast, so network failures on the send paths reach the
     * user.
     */
    private fun showErrorToast(error: Throwable) {
        error.printStackTrace()
        ToastUtil.toastText("")
    }

    /**
     * Loads the recipient's profile by uId first, because sendBlessGift needs a full User. A load
     * failure is only printed.
     */
    @SuppressLint("CheckResult")
    fun sendBlessGiftToUid(
        activity: BaseActivity, marryId: Long, uId: String,
        onSendGiftResultListener: OnSendGiftResultListener? = null
    ) {
        UserSession.storage.userProfile(uId).subscribe({
            onProfileLoaded(activity, marryId, onSendGiftResultListener, it)
        }, {
            printError(it)
        })
    }

    private fun printError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onProfileLoaded(
        activity: BaseActivity,
        marryId: Long,
        listener: OnSendGiftResultListener?,
        rsp: UserProfileRsp
    ) {
        // An error response toasts the server message. A response without a user opens nothing.
        if (rsp.hasError) {
            ToastUtil.toastText(rsp.error.usermsg)
            return
        }
        rsp.user?.let {
            // eventFrom is left null on this path.
            sendBlessGift(activity, marryId, it, onSendGiftResultListener = listener)
        }
    }

    /**
     * 送礼弹窗
     * @param type 为 1 时按 uId 给用户送礼，否则按作品 wId 送礼
     */
    public fun sendSingGift(
        view: View? = null,
        activity: BaseActivity,
        whisper: WhisperData? = null,
        uId: String = "",
        type: Int = 0,
        onSendGiftResultListener: OnSendGiftResultListener? = null
    ) {
        // Shares the gift_sing tag with emitSingGift, so either flow may reuse the other's panel;
        // setGiftListener below then replaces its listener. type 1 selects dialog kind 4, rId =
        // uId and fromType 3. Any other type selects kind 3, the work id as rId and fromType 2.
        // With type 0 and no whisper, whisper?.wId.toString() gives the text null.
        var dialog = activity.supportFragmentManager.findFragmentByTag("gift_sing") as GiftDialogView?
        if (dialog == null) {
            dialog = giftInter.getGiftDialog(
                if (type == 1) 4 else 3, rId = if (type == 1) uId else whisper?.wId.toString(),
                fromType = if (type == 1) 3 else 2
            )
        }
        if ((dialog as DialogFragment).dialog?.isShowing != true) {
            dialog.showDialog(activity.supportFragmentManager, "gift_sing")
        }

        // increase is computed on the client as price * count. For example, price 10 and count 3
        // give 30. When bolAuthTel is not 0, neither the panel nor the listener is told.
        fun showGiftShow(
            dialog: GiftDialogView,
            data: GiftItemData,
            count: Int,
            listener: OnSendGiftResultListener?,
            activity: BaseActivity,
            comboId: Int,
            combo: Int,
            rsp: SendGftResponse
        ) {
            if (rsp.hasError) {
                ToastUtil.toastText(rsp.error.usermsg)
                return
            }

            if (rsp.bolAuthTel == 0) {
                dialog.onGiftSent(data, count)
                listener?.onGiftSent(data, count, data.price * count)
                showGiftShowDialog(activity, listOf(buildLiveMsg(data, comboId, combo)))
            }
        }

        dialog.setGiftListener(object : AbstractGiftSender() {
            override fun onClose() {
                dialog.dismiss()
            }

            override fun onRecharge() {
                showRechargeDialog(activity)
            }

            override fun onSend(
                data: GiftItemData?,
                comboId: Int,
                combo: Int,
                count: Int,
                mCustomBalloonId: Int
            ) {
                // The panel closes before the request. A null gift stops here.
                dialog.dismiss()
                if (data != null) {

                    // type 1 calls the IM endpoints with the target uId and the current time in
                    // milliseconds. Any other type calls the work endpoints, with id 0 when
                    // whisper is null. Pack and bought gifts use separate endpoints on both
                    // routes.
                    val request = if (type == 1) {
                        if (data.isPack) {
                            giftService.imPackGift(
                                uId,
                                System.currentTimeMillis(),
                                data.giftId,
                                whisper?.eventFrom
                            )
                        } else {
                            giftService.imSendGift(
                                uId,
                                System.currentTimeMillis(),
                                data.giftId,
                                whisper?.eventFrom
                            )
                        }
                    } else {
                        if (data.isPack) {
                            giftService.wSendPackGift(
                                whisper?.wId ?: 0,
                                data.giftId,
                                eventFrom = whisper?.eventFrom
                            )
                        } else {
                            giftService.wSendGift(
                                whisper?.wId ?: 0,
                                data.giftId,
                                eventFrom = whisper?.eventFrom
                            )
                        }
                    }

                    // Failures are only printed. The user sees no toast on this path.
                    request.subscribe({ rsp ->
                        showGiftShow(
                            dialog,
                            data,
                            count,
                            onSendGiftResultListener,
                            activity,
                            comboId,
                            combo,
                            rsp
                        )
                    }) { error -> printError(error) }
                }
            }

            override fun onExposure() {
                dialog.dismiss()
                if (!canShowExposure()) {
                    ToastUtil.toastText("\u4ec5\u81ea\u5df1\u53ef\u89c1\u4f5c\u54c1\u65e0\u6cd5\u4f7f\u7528\u66dd\u5149\u5361")
                } else {
                    EventStat.newEvent("pop_show").withFrom(whisper?.eventFrom)
                        .putString("pop", "whisper_exposure").send()
                    WebViewLauncher.showFullScreenDialog(activity, whisper?.exposureCardUrl)
                }
            }

            override fun onWhisper() {
                dialog.dismiss()
                // Without a work, the user gift page for uId opens instead.
                if (whisper != null) {
                    GiftHelper.showWhisperGift(activity, whisper)
                } else {
                    GiftHelper.openUserGift(activity, uId)
                }
            }

            override fun onMarryPropose(data: GiftItemData) {
                super.onMarryPropose(data)
                // With no work author there is no recipient, so the proposal action does nothing.
                whisper?.user?.let {
                    marryPropose(activity, it, data.giftId, data.isPack, 0) {
                        dialog.onGiftSent(data, 1)
                        showGiftShowDialog(activity, listOf(buildLiveMsg(data, 0, 0)))
                        dialog.dismiss()
                    }
                }
            }

            override fun onGuard() {
                dialog.dismiss()
                WebViewLauncher.showDialog(activity, whisper?.guardUrl)
            }

            override fun onMeet() {
                dialog.dismiss()
                WebViewLauncher.showDialog(activity, whisper?.meetUrl)
            }

            override fun isSelf(): Boolean {
                return uId == UserSession.user?.userBase?.uId
            }

            override fun isGuard(): Boolean {
                return whisper?.user?.userGuard?.bolGuard == 1
            }

            override fun onGoldEgg() {
                dialog.dismiss()


                // The gold-egg type is 3 for work sends and 2 otherwise. The work is attached only
                // when present. No dismiss listener is set, unlike in emitSingGift.
                val builder = ARouter.getInstance().build("/gift/gold_egg")
                    .withInt("type", if (type == 0) 3 else 2)
                    .withString("yUId", uId)
                if (whisper != null) {
                    builder.withObject("whisperData", whisper)
                }
                val dialog = builder.withBoolean("showGiftAnim", true).navigation() as DialogFragment?
                dialog!!.show(activity.supportFragmentManager, "")
            }

            override fun onSendToUser(data: GiftItemData?) {
                // Exposure cards need a work id, so without a work this does nothing.
                if (whisper != null) {
                    giftService.sendExposureCard(whisper.wId, data?.giftId ?: 0, 1)
                        .subscribe({
                            onExposureCardResult(dialog, data, activity, it)
                        }) {
                            printError(it)
                        }
                }
            }

            override fun canShowExposure(): Boolean {
                // Exposure needs a work that allows it.
                return whisper != null && whisper.getShowExposure()
            }

            override fun onCombo(combo: Int) {
            }

            override fun onAnimation(needShow: Boolean, data: GiftItemData?) {
            }

            override fun onGiftClick(isClick: Boolean, data: GiftItemData) {
            }
        })
    }
}
