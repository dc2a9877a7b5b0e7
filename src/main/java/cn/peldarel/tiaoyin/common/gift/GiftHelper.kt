/*
 * Builds a local wheel gift item and sends whisper and user-gift requests to whatever GiftInter is
 * registered at the "/gift/impl" ARouter path. This code reaches that implementation only through
 * this lookup.
 */
package cn.peldarel.tiaoyin.common.gift

import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import app.context.AppContext
import com.alibaba.android.arouter.launcher.ARouter

object GiftHelper {

    fun createWheelGift(): GiftItemData {
        return GiftItemData().apply {
            isWheel = true
            // The !! throws if AppContext.application has not been set yet, so call this only
            // after the application object is assigned.
            name = AppContext.application!!.resources.getString(R.string.gift_wheel)
        }
    }

    fun showWhisperGift(context: Context, data: WhisperData) {
        // The cast throws if navigation() returns null or an object that is not a GiftInter. Each
        // call does a new lookup.
        val giftInter = ARouter.getInstance().build("/gift/impl").navigation() as GiftInter
        giftInter.showWhisper(context,data)
    }

    fun openUserGift(context: Context,userId: String) {
        val giftInter = ARouter.getInstance().build("/gift/impl").navigation() as GiftInter
        giftInter.showUserProfile(context,userId)
    }

}
