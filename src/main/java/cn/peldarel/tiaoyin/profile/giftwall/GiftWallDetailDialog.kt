/*
 * Shows one gift-wall entry in a dialog and sends that gift when the send button is tapped.
 * onCreate reads the gift, user, room and isDialog flag from the fragment arguments and sets the
 * window size and position. onCreateView inflates the binding and wires the button. The click
 * handler may first check stock or coin balance with canSendGift, then picks a LiveRoomApi call by
 * the gift's apiType. SendGiftCallback handles the result: it reports errors, plays the effect,
 * logs a stat event and dismisses the dialog.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import app.network.HttpClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.GiftWallRes
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftDetailDialogBinding
import com.alibaba.android.arouter.facade.annotation.Route
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import app.util.ToastUtil
import app.session.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import app.context.AppContext
import io.reactivex.Observable
import cn.peldarel.tiaoyin.common.service.LiveRoomApi

/**
 * 礼物墙详情 弹窗
 */
@Route(path = "/profile/giftwallDetail")
@SuppressLint("CheckResult")
class GiftWallDetailDialog : BaseDialogFragment() {

    /**
     * Created when the fragment is constructed, so every dialog instance makes its own API proxy
     * from the shared retrofit.
     */
    private val service = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private var gift: GiftWall? = null
    private var isDialog: Boolean = false

    lateinit var binding: GiftDetailDialogBinding
    private var room: RoomData? = null
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        width = resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_510)
        height = resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_724)
        dimAmount = 0.6f
        // A missing "isDialog" key reads as false, which gives a centered dialog with no vertical
        // margin.
        isDialog = requireArguments().getBoolean("isDialog")
        // Any of these may be null when the argument is absent. The click handler dereferences
        // gift with !!, so callers must always pass "gift".
        gift = requireArguments().getSerializable("gift") as GiftWall?
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        showMarginY = isDialog
        // With isDialog true the dialog sits at the bottom, lifted by default_gap_88; otherwise it
        // is centered with marginY 0.
        gravity = if (isDialog) Gravity.BOTTOM else Gravity.CENTER
        marginY = if (isDialog) resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_88) else 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before bindGift, which writes to it and reads its sendButton.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gift_detail_dialog,
            container,
            false
        )
        bindGift()
        return binding.root
    }

    private fun bindGift() {
        binding.giftWall = gift
        // Each tap runs the whole send path again, including a new network request.
        RxView.clicks(binding.sendButton).subscribe {
            val data: GiftItemData? = GiftManager.instance.getGiftItem(gift!!.giftId)
            // Only entries whose giftDec is "普通礼物", or items that are marriage proposals, pass
            // through canSendGift. When that check fails, or the local gift item is unknown, the
            // dialog closes and nothing is sent.
            if (gift?.giftDec == "普通礼物" || data?.isMarryPropose() == true) {
                if (!canSendGift(gift!!, 1)) {
                    dismiss()
                    return@subscribe
                }
            }
            // An apiType that matches no branch yields null, and the safe call below then sends
            // nothing.
            val observable = when (gift!!.apiType) {
                GiftWall.apiTypeUser() -> {
                    service.sendWallGift(
                        user!!.userBase!!.uId,
                        gift!!.giftId
                    )
                }
                GiftWall.apiTypeRoom() -> {
                    // For room type 0 the receiver is the dialog's user; for other room types it
                    // is the gift's yUser, or "" when that is absent.
                    if (room?.type == 0) {
                        service.sendGiftInner(
                            room!!.zId,
                            System.currentTimeMillis(),
                            gift!!.giftId,
                            0,
                            1,
                            yUid = user?.userBase?.uId
                        )
                    } else {
                        service.sendGiftInner(
                            room!!.zId,
                            System.currentTimeMillis(),
                            gift!!.giftId,
                            0,
                            1,
                            yUid = gift!!.yUser?.uId ?: ""
                        )
                    }
                }
                GiftWall.apiTypeParty() -> {
                    service.sendPartyGift(room!!.zId, System.currentTimeMillis(), gift!!.giftId, user?.userBase?.uId)
                }
                GiftWall.apiTypePartyPk() -> {
                    service.sendPartyPkGift(room!!.zId, System.currentTimeMillis(), gift!!.giftId, user?.userBase?.uId ?: "")
                }
                GiftWall.apiTypeProp() -> {
                    service.sendProp(
                        user?.userBase?.uId ?: "",
                        gift!!.giftId
                    )
                }
                GiftWall.apiTypeBadge() -> {
                    service.sendBadge(
                        user?.userBase?.uId ?: "",
                        gift!!.giftId
                    )
                }
                GiftWall.apiTypeFrame() -> {
                    service.sendFrame(
                        user?.userBase?.uId ?: "",
                        gift!!.giftId
                    )
                }
                else -> null
            }
            (observable as Observable<CommonData>?)?.subscribe(SendGiftCallback(data, this)::invoke, {
                // A network or parse failure only prints the trace and shows a retry toast. The
                // dialog stays open.
                it.printStackTrace()
                ToastUtil.toastText("送礼失败，请重试")
            })
        }
    }

    /**
     * Receives the send result. It reads gift and user back from the dialog that created it, so
     * those fields must still be set when the response arrives.
     */
    private class SendGiftCallback(
        private val giftItem: GiftItemData?,
        private val dialog: GiftWallDetailDialog
    ) : (CommonData?) -> Unit {
        override fun invoke(commonData: CommonData?) {
            // A server-side error shows the server's user message and stops; no effect, stat event
            // or dismissal follows.
            if (commonData!!.hasError) {
                ToastUtil.postTextToast(AppContext.context, commonData.error.usermsg)
                return
            }
            // A local item priced at 0 is recorded in GiftManager as a free gift that has been
            // sent.
            if (giftItem != null && giftItem.price == 0) {
                GiftManager.instance.markFreeGiftSent(dialog.gift!!.giftId)
            }
            if (commonData is GiftWallRes) {
                if (commonData.namingMsg != null && commonData.namingMsg!!.isNotEmpty()) {
                    ToastUtil.toastText(commonData.namingMsg)
                }
            }
            // The effect plays only for a GiftWallRes and a known local gift item while the dialog is still shown.
            if (commonData is GiftWallRes && giftItem != null && dialog.isAdded) {
                // The as cast throws if the activity found from the dialog's context is not a
                // BaseActivity.
                GiftRouter.sendGiftBatch(
                    ActivityUtils.findActivity(dialog.requireContext()) as BaseActivity,
                    listOf(giftItem)
                )
            }
            // Logged only after a send without error; yUId falls back to "" when the user or its
            // base data is missing.
            EventStat.newEvent("giftwall_spackgift").withFrom(dialog.user?.eventFrom)
                .putInt("giftId", dialog.gift!!.giftId)
                .putString("yUId", dialog.user?.userBase?.uId ?: "").send()
            // The response can arrive after the fragment is detached, so it dismisses only while
            // still added.
            if (dialog.isAdded) {
                dialog.dismiss()
            }
        }

    }

    /**
     * Returns false when the local gift item is unknown. Worked example: price 10, num 1 and
     * coinNum 5 give 10 > 5, so it shows the recharge prompt and returns false.
     */
    private fun canSendGift(gift: GiftWall, num: Int): Boolean {
        val data: GiftItemData? = GiftManager.instance.getGiftItem(gift.giftId)
        if (data == null) {
            return false
        }
        if (data.isPack) { //保存在背包中
            // Backpack gifts are limited by the wall entry's giftNum; for example, giftNum 0 with
            // num 1 toasts "not enough" and refuses.
            if (gift.giftNum < num) {
                ToastUtil.toastText("礼物数量不足")
                return false
            }
        } else {
            val u = UserSession.userData.value
            if (data.price * num > u!!.userZhibo!!.coinNum) {
                // The activity is captured now because the button lambda runs later, when the
                // dialog itself may be gone.
                val activity = requireActivity()
                DialogHelper.showTitledTwoButtonDialog(
                    requireContext(),
                    "余额不足，请充值",
                    "确定",
                    {
                        // The recharge dialog is shown only if navigation returns a DialogFragment
                        // and the captured activity is not finishing.
                        val fragment =
                            ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
                        if (fragment != null && !activity.isFinishing) {
                            fragment.show(activity.supportFragmentManager, "recharge")
                        }
                    },
                    "取消",
                    null
                )
                return false
            }
        }
        return true
    }
}
