/*
 * Implements GiftInter by forwarding each call to a gift-module helper. Wheel dialogs go through
 * WheelDialogHelper, gift detail through an ARouter route, sending through MarryGiftHelper and
 * guard animations through GuardEffect. Cached gift lookups go through GiftManager. init does
 * nothing, so no call order is needed before the other methods.
 */
package cn.peldarel.tiaoyin.gift

import android.content.Context

import app.livegift.GuardEffect
import app.livegift.MarryGiftHelper

import callbacks.GiftDialogView
import callbacks.LiveMessageDialog

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import cn.peldarel.tiaoyin.gift.dialog.GiftDialog
import cn.peldarel.tiaoyin.gift.dialog.GiftShowDialog
import cn.peldarel.tiaoyin.gift.wheel.TreasureDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import com.alibaba.android.arouter.launcher.ARouter


import whisper.gift.WheelDialogHelper

class GiftInterImpl : GiftInter {
    override fun init(context: Context) {

    }

    /**
     * A new WheelDialogHelper is created on each call; no helper state is kept between calls.
     */
    override fun showUserProfile(context: Context, userId: String) {
        WheelDialogHelper().showUserWheel(context, userId)
    }

    /**
     * Navigates to the /gift/show route with the id under the key giftId, starting it from the
     * given context.
     */
    override fun showGiftDetail(context: Context, giftId: Int) {
        ARouter
            .getInstance()
            .build("/gift/show")
            .withInt("giftId", giftId)
            .navigation(context)
    }

    override fun showWhisper(context: Context, data: WhisperData) {
        WheelDialogHelper().showWhisperWheel(context, data)
    }

    override fun attachToRoom(
        baseActivity: BaseActivity,
        room: LiveRoom
    ) {
        // The TreasureDialog is built around a fresh WheelVM that carries the room; this class
        // keeps no reference to either.
        val vm = WheelVM()
        vm.liveRoom = room
        TreasureDialog(baseActivity, vm)
            .setOnDismissListener {

            }
    }

    override fun sendGift(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        from: Int,
        liveRoom: LiveRoom?,
        callback: () -> Unit
    ) {
        // All arguments, including the completion callback, pass unchanged to
        // MarryGiftHelper.sendGift.
        MarryGiftHelper.sendGift(context, user, giftId, isPack, from, liveRoom, callback)
    }

    override fun openGuardDialog(
        context: Context,
        openType: Int,
        guardType: Int,
        finishAfter: Boolean
    ) {
        GuardEffect.showGuardAnimation(context, openType, guardType, finishAfter)
    }

    override fun getGiftDialog(
        pageType: Int,
        showPack: Boolean,
        isBroadcaster: Boolean,
        showGuard: Boolean,
        wId: Long,
        toUser: User?,
        rId: String,
        fromType: Int
    ): GiftDialogView {
        // Arguments are passed through in the same order; GiftDialog.newInstance does all the work.
        return GiftDialog.newInstance(pageType, showPack, isBroadcaster, showGuard, wId, toUser, rId, fromType)
    }

    /**
     * Clears GiftManager's shared gift cache, the same store that getGiftItem reads from.
     */
    override fun clear() {
        GiftManager.instance.clearGiftCache()
    }

    /**
     * A null result means GiftManager returned no gift for this id.
     */
    override fun getGiftItem(giftId: Int): GiftItemData? {
        return GiftManager.instance.getGiftById(giftId)
    }

    /**
     * Each call returns a new GiftShowDialog instance.
     */
    override fun getGiftPanel(): LiveMessageDialog {
        return GiftShowDialog()
    }

}
