/*
 * Backs the live-room gift UI. It sends gifts through LiveRoomApi, shows the gashapon purchase
 * dialog and the red-packet prompt, and sorts incoming message flows into pinned, tip and gift
 * LiveData streams. sendGift and sendPartyGift do nothing until a caller sets liveRoom with a
 * value. The draw and red-packet calls fall back to room id 0 when it is missing. The dialog's
 * dismiss listener links the gashapon flow to the message flow: it clears gashaponDialogActive
 * and, when setPendingRefresh(true) was called, re-emits pinnedMsg.
 */
package cn.peldarel.tiaoyin.gift.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.collection.LruCache
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.DialogGashaponBinding
import cn.peldarel.tiaoyin.common.bean.GashaponInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.sendGift
import cn.peldarel.tiaoyin.common.service.sendGiftToUsers
import cn.peldarel.tiaoyin.common.service.sendPackGiftMsg
import cn.peldarel.tiaoyin.common.service.sendPartyPackGift
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.dialog.GiftDialog
import cn.peldarel.tiaoyin.gift.dialog.GiftPartyDialog
import com.gyf.immersionbar.ImmersionBar
import app.kv.KvStore
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import app.session.UserSession
import app.util.ToastUtil

class LiveGiftViewModel : ViewModel() {
    /**
     * Set from outside; while it or its value is null, both gift-sending methods return without a
     * request.
     */
    var liveRoom: BBMutableLiveData<LiveRoom>? = null
    private var redPickMsg: LiveMsg? = null
    private var pendingRefresh = false

    private val service = HttpClient.retrofit.create(LiveRoomApi::class.java)

    val userResult = MutableLiveData<BBResult<User>>()

    // Ids of messages already handled, so repeated flows are skipped
    private val msgIdCache = LruCache<Long, Any>(300)
    /**
     * Only a non-null marker stored as the cache value, because LruCache rejects null values;
     * nothing synchronizes on it.
     */
    private val cacheLock = Any()

    /**
     * Both lists are mutated in place and then reassigned to themselves, so observers get one
     * emission per batch.
     */
    val tipMsgs = MutableLiveData<MutableList<LiveMsg>>(mutableListOf())
    val giftMsgs = MutableLiveData<MutableList<LiveMsg>>(mutableListOf())
    val pinnedMsg = MutableLiveData<LiveMsg>()
    val giftIds = MutableLiveData<MutableList<Int>>(mutableListOf())

    val showGashapon = MutableLiveData(false)
    /**
     * Starts true, and every path in this class only sets it to false.
     */
    private var gashaponDialogActive = true

    fun isGashaponDialogActive(): Boolean = gashaponDialogActive

    /**
     * A giftNum above 1 is sent as is, while 1 or less is sent as null. For example, giftNum 1
     * gives null and giftNum 10 gives 10.
     */
    fun sendGift(giftDialog: GiftDialog?, data: GiftItemData?, giftId: Int, comboId: Int,
                 comboNum: Int, isPack: Boolean, giftNum: Int, user: User?, customBatter: Int) {
        if (data == null) return
        liveRoom?.value?.let { room ->
            val responseObs = if (isPack) {
                service.sendPackGiftMsg(room, System.currentTimeMillis(), giftId, comboId, comboNum,
                    if (giftNum > 1) giftNum else null, user, customBatter)
            } else {
                service.sendGift(room, System.currentTimeMillis(), giftId, comboId, comboNum,
                    if (giftNum > 1) giftNum else null, user, customBatter)
            }
            responseObs.subscribe({
                // A server-side error still arrives in the success branch, so it is shown as a
                // toast and the dialog is not updated.
                if (it.hasError) {
                    ToastUtil.postTextToast(AppContext.application, it.error.usermsg)
                    return@subscribe
                }
                // The dialog is refreshed only when bolAuthTel is 0, but free-gift marking below
                // runs either way.
                if (it.bolAuthTel == 0) giftDialog?.onGiftSent(data, giftNum)
                GiftManager.instance.getGiftById(giftId)?.let {
                    // A gift whose price is 0 is recorded as sent in GiftManager; an unknown gift
                    // id skips this.
                    if (it.price == 0) GiftManager.instance.markFreeGiftSent(giftId)
                }
            }, {
                it.printStackTrace()
                ToastUtil.toastText("送礼失败，请重试")
            })
        }
    }

    /**
     * Party variant: yUIds is a comma-separated list of recipients sent in a single request.
     */
    fun sendPartyGift(giftDialog: GiftPartyDialog?, data: GiftItemData?, giftId: Int, comboId: Int,
                      comboNum: Int, isPack: Boolean, giftNum: Int, yUIds: String, customBatter: Int) {
        if (data == null) return
        liveRoom?.value?.let { room ->
            val responseObs = if (isPack) {
                service.sendPartyPackGift(room, System.currentTimeMillis(), giftId, comboId,
                    comboNum, if (giftNum > 1) giftNum else null, yUIds, customBatter)
            } else {
                service.sendGiftToUsers(room, System.currentTimeMillis(), giftId, comboId,
                    comboNum, if (giftNum > 1) giftNum else null, yUIds, customBatter)
            }
            responseObs.subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(AppContext.application, it.error.usermsg)
                    return@subscribe
                }
                // The recipient count is the number of comma-separated parts, so "3,5,8" gives 3
                // and an empty string still gives 1.
                if (it.bolAuthTel == 0) giftDialog?.refreshGift(data, giftNum, yUIds.split(",").size)
                GiftManager.instance.getGiftById(giftId)?.let {
                    if (it.price == 0) GiftManager.instance.markFreeGiftSent(giftId)
                }
            }, {
                it.printStackTrace()
                ToastUtil.toastText("送礼失败，请重试")
            })
        }
    }

    @SuppressLint("CheckResult")
    fun showGashaponIfNeeded(context: Context, isButton: Boolean) {
        // Once the first-show flag is stored for this uid, automatic calls (isButton false) stop
        // and mark the dialog inactive, while button presses always fetch.
        if (KvStore.getBoolean("firstShowGashapon:" + UserSession.uid)) {
            if (!isButton) {
                gashaponDialogActive = false
                return
            }
        }
        service.getGashaponInfo().subscribe({ res ->
            if (res.hasError) {
                ToastUtil.postTextToast(context, res.error.usermsg)
                gashaponDialogActive = false
                return@subscribe
            }
            // bolShow 0 means the server does not want the dialog shown.
            if (res.bolShow == 0) {
                gashaponDialogActive = false
                return@subscribe
            }
            // The flag is written only after a successful fetch that allows showing, so an error
            // or hidden result does not use up the first automatic show.
            KvStore.putBoolean2("firstShowGashapon:" + UserSession.uid, true)
            val binding = DataBindingUtil.inflate<DialogGashaponBinding>(
                LayoutInflater.from(context), R.layout.dialog_gashapon, null, false)
            // After the user has pressed next once, later openings skip straight to page 2.
            if (KvStore.getBoolean("showGashaponPage1:" + UserSession.uid)) {
                binding.page1.visibility = View.GONE
                binding.page2.visibility = View.VISIBLE
            }
            val view = binding.root
            val dialog = DialogHelper.showFullScreenDialog(context, view)
            // The context must be an Activity, or this cast throws.
            ImmersionBar.with(context as Activity, dialog!!).init()
            val delegate = ViewTypeDelegate<GashaponInfo>()
            dialog.setCanceledOnTouchOutside(false)
            RxView.clicks(binding.nextButton).subscribe {
                binding.page1.visibility = View.GONE
                binding.page2.visibility = View.VISIBLE
                KvStore.putBoolean2("showGashaponPage1:" + UserSession.uid, true)
            }
            RxView.clicks(binding.closeButton).subscribe{
                dialog.dismiss()
            }
            RxView.clicks(binding.cancelButton).subscribe{
                dialog.dismiss()
            }
            RxView.clicks(binding.buyButton).subscribe{
                val user = UserSession.userLive.value!!
                // The price is compared with the user's coin balance. With a price of 100 and a
                // balance of 60, a recharge prompt appears and the gashapon dialog stays open.
                if (res.coinNum > user.userZhibo!!.coinNum) {
                    DialogHelper.showTitledTwoButtonDialog(context, "余额不足，请充值", "确定", {
                        val topActivity = context.findActivity() as BaseActivity
                        GiftRouter.showRechargeDialog(topActivity)
                    }, "取消", null)
                    return@subscribe
                }
                // The dialog closes before the purchase request, so its result is reported only by
                // toast.
                dialog.dismiss()
                service.buyGashapon().subscribe({
                    if (it.hasError) {
                        ToastUtil.postTextToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.toastText("购买成功")
                }, {
                    it.printStackTrace()
                    ToastUtil.toastText(it.message)
                })
            }
            // Re-assigning pinnedMsg to its own value makes observers run again for a pinned
            // message held back while the dialog was open.
            dialog.setOnDismissListener {
                gashaponDialogActive = false
                if (pendingRefresh) pinnedMsg.value = pinnedMsg.value
            }
            val adapter = CommonRecyclerViewAdapter<GashaponInfo>()
            delegate.registerClassType(GashaponInfo::class.java, R.layout.item_gashapon)
            adapter.setMultiTypeDelegate(delegate)
            // The items from res.list are shown in a three-column grid, one item_gashapon layout
            // each.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.adapter = adapter
            adapter.setNewData(res.list)
        }, {
            it.printStackTrace()
            gashaponDialogActive = false
            ToastUtil.toastText(it.message)
        })
    }

    fun showRedPickDialog(context: Context) {
        // Without a stored red-packet message this does nothing.
        redPickMsg ?: return
        DialogHelper.showCommonDialog(context, message = context.getString(R.string.gift_red_pick_desc),
            positiveText = "抢钻石", positiveRunnable = {
                service.pickRedPacket(liveRoom?.value?.zId ?: 0L, redPickMsg?.redId ?: 0
                ).subscribe({
                    // A coin count of 0 replaces any error text with the server's toast. For
                    // example, coin 5 shows "钻石+5".
                    var text = if (it.hasError) it.error.usermsg else ""
                    if (it.coin == 0) text = it.toast
                    ToastUtil.toastText(if (it.coin > 0) "钻石+${it.coin}" else text)
                    // Cleared after any server response, including an error, but kept when the
                    // request itself fails.
                    redPickMsg = null
                }, {
                    it.printStackTrace()
                })
            }, cancelOutside = true)
    }

    /**
     * Walks the messages from last to first through a reversed view. Each iterator.remove()
     * therefore removes the handled message from msg.msgList itself, and only unhandled types stay
     * in the flow.
     */
    fun handleMsgFlow(msg: MsgFlow) {
        val iterator = (msg.msgList.msg as MutableList<LiveMsg>).asReversed().iterator()
        val giftMsgs = mutableListOf<LiveMsg>()
        val tipMsgs = mutableListOf<LiveMsg>()
        while (iterator.hasNext()) {
            val it = iterator.next()
            // A message id seen before is skipped but not removed, so repeated messages stay in
            // msgList.
            if (msgIdCache.get(it.mId) != null) continue
            // The id is cached before the type check, so messages of other types are also recorded
            // as seen.
            msgIdCache.put(it.mId, cacheLock)
            when {
                it.mType == LiveMsg.getTypeNewUserGift() -> {
                    // With several new-user gifts in one flow, each one is emitted in turn, and
                    // the one nearest the front of the list ends up as the value.
                    pinnedMsg.value = it
                    iterator.remove()
                }
                it.mType == LiveMsg.getTypeGift() || it.mType == 29 -> {
                    // Gifts that cannot combo and are not flagged as tips go to tipMsgs. A gift id
                    // unknown to GiftManager gives null, which is not 0, so such a message goes to
                    // giftMsgs.
                    if (GiftManager.instance.getGiftById(it.giftId)?.canCombo == 0 && it.isTips != 1) {
                        tipMsgs.add(it)
                    } else giftMsgs.add(it)
                    iterator.remove()
                }
                it.mType == LiveMsg.getTypeToprank() || it.mType == 23 -> {
                    tipMsgs += it
                    iterator.remove()
                }
            }
        }
        // Appending only for non-empty batches avoids emissions that add nothing.
        if (giftMsgs.isNotEmpty()) {
            this.giftMsgs.value?.addAll(giftMsgs)
            this.giftMsgs.value = this.giftMsgs.value
        }
        if (tipMsgs.isNotEmpty()) {
            this.tipMsgs.value?.addAll(tipMsgs)
            this.tipMsgs.value = this.tipMsgs.value
        }
    }

    fun sendGiftToUser(giftId: Int, yUId: String, yUIds: String, batterNum: Int) {
        val tId = liveRoom?.value?.zId ?: 0L
        // The room id falls back to 0, and only server errors are shown, with no success feedback.
        service.moonboxdraw(tId, 0, giftId, yUId, yUIds, batterNum)
            .subscribe({
                if (it.hasError) ToastUtil.toastText(it.error.usermsg)
            }, {
                it.printStackTrace()
            })
    }

    fun sendGiftToUserList(giftId: Int, yUId: String, yUIds: String, batterNum: Int) {
        val tId = liveRoom?.value?.zId ?: 0L
        // Same flow as sendGiftToUser, but through the cpdraw endpoint.
        service.cpdraw(tId, 0, giftId, yUId, yUIds, batterNum)
            .subscribe({
                if (it.hasError) ToastUtil.toastText(it.error.usermsg)
            }, {
                it.printStackTrace()
            })
    }

    fun onComboUpdate(giftId: Int, comboId: Int, comboNum: Int) {}

    fun postUserResult(user: User?) {
        // Wraps the user, possibly null, as the data of a new BBResult. It uses setValue, so it
        // must be called on the main thread.
        userResult.value = BBResult(data = user)
    }

    fun setRedPickMsg(msg: LiveMsg?) {
        redPickMsg = msg
    }

    fun setPendingRefresh(value: Boolean) {
        // Read only by the gashapon dialog's dismiss listener, which never resets it.
        pendingRefresh = value
    }
}
