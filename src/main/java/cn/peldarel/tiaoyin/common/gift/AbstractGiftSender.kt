/*
 * Supplies a GiftPlayer base whose callbacks all do nothing, so a concrete sender extends it and
 * overrides only the events it reacts to. It holds no state, so no call order is required. Its one
 * real method forwards a marriage-proposal request to GiftRouter's gift dialog.
 */
package cn.peldarel.tiaoyin.common.gift

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter

/**
 * Every GiftPlayer callback is a no-op here, so a subclass overrides only what it needs;
 * hasPending, isAnimating, isComboActive, isSelf, isGuard and canShowExposure report false.
 */
abstract class AbstractGiftSender : GiftPlayer {

    override fun onStart() {

    }

    override fun onEnd() {
    }

    override fun addGift(data: GiftItemData) {

    }

    override fun hasPending(): Boolean {
        return false
    }

    override fun showCombo(combo: Int) {
    }


    override fun resume() {

    }

    override fun hideGift() {

    }

    override fun finish() {

    }

    override fun updateCombo(data: GiftItemData, comboID: Int, comboTimes: Int) {
    }

    override fun onGiftClick(isClick: Boolean, data: GiftItemData) {}

    override fun cancelAll() {}

    override fun showGift(data: GiftItemData) {}

    override fun showGiftAnimation(needShow: Boolean, data: GiftItemData) {}

    override fun sendGift(data: GiftItemData, comboID: Int, comboTimes: Int, giftNum: Int, customBatter: Int) {}

    override fun isAnimating(): Boolean = false

    override fun isComboActive(): Boolean = false

    override fun sendComboGift(data: GiftItemData, comboID: Int, comboTimes: Int) {}

    override fun release() {}

    override fun onClose() {}

    override fun onRecharge() {}

    /**
     * Unlike sendGift, this callback gets a nullable item, so an override must handle a null item.
     */
    override fun onSend(data: GiftItemData?, comboId: Int, combo: Int, count: Int, mCustomBalloonId: Int) {}

    override fun onAnimation(needShow: Boolean, data: GiftItemData?) {}

    override fun isSelf(): Boolean = false

    override fun isGuard(): Boolean = false

    override fun onMarryPropose(data: GiftItemData) {}

    override fun onGoldEgg() {}

    override fun onExposure() {}

    override fun onWhisper() {}

    override fun onGuard() {}

    override fun onMeet() {}

    override fun onCombo(combo: Int) {}

    /**
     * The item is nullable here too, unlike in sendComboGift, so an override should check it
     * before use.
     */
    override fun onComboGift(data: GiftItemData?, comboId: Int, comboTimes: Int) {}

    override fun onSendToUser(data: GiftItemData?) {}

    override fun canShowExposure(): Boolean = false

    /**
     * Does no work of its own: every argument, including the callback, goes to
     * GiftRouter.openGiftDialog unchanged. liveRoom defaults to null, so a caller outside a live
     * room can leave it out.
     */
    @SuppressLint("CheckResult")
    fun marryPropose(context: Context, user: User, giftId: Int, isPack: Boolean,
                 from: Int, liveRoom: LiveRoom? = null,callback:()->Unit) {
        GiftRouter.openGiftDialog(context, user, giftId, isPack, from, liveRoom,callback)
    }
}
