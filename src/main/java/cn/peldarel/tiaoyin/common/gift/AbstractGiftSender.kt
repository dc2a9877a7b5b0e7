package cn.peldarel.tiaoyin.common.gift

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter

/**
 * Every GiftPlayer callback is a no-op here, so a subclass overrides only what it needs;
 * hasPending always reports false.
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

    @SuppressLint("CheckResult")
    fun marryPropose(context: Context, user: User, giftId: Int, isPack: Boolean,
                 from: Int, liveRoom: LiveRoom? = null,callback:()->Unit) {
        // Only opens the gift dialog; callback is handed to GiftRouter unchanged.
        GiftRouter.openGiftDialog(context, user, giftId, isPack, from, liveRoom,callback)
    }
}
