/*
 * ARouter provider contract for gift features: supplying the gift panel and gift dialogs,
 * attaching to a live room, looking up and sending gifts, and opening whisper, guard, profile and
 * gift-detail screens.
 */
package cn.peldarel.tiaoyin.common.inter

import android.content.Context
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import callbacks.GiftDialogView
import callbacks.LiveMessageDialog
import com.alibaba.android.arouter.facade.template.IProvider

interface GiftInter : IProvider {
    fun clear()
    fun getGiftPanel(): LiveMessageDialog
    /**
     * Every parameter has a default, so callers name only those they change.
     */
    fun getGiftDialog(
        pageType: Int = 0,
        showPack: Boolean = false,
        isBroadcaster: Boolean = false,
        showGuard: Boolean = false,
        wId: Long = 0,
        toUser: User? = null,
        rId: String = "",
        fromType: Int = 0
    ): GiftDialogView

    fun showWhisper(context : Context , data: WhisperData)

    fun attachToRoom(baseActivity: BaseActivity, room: LiveRoom)
    /**
     * The return type is nullable, so callers must handle an id with no gift.
     */
    fun getGiftItem(giftId: Int): GiftItemData?
    fun sendGift(
        context: Context, user: User,
        giftId: Int, isPack: Boolean,
        from: Int, liveRoom: LiveRoom?,
        callback: () -> Unit
    )

    fun openGuardDialog(context: Context, openType: Int, guardType: Int, finishAfter: Boolean)
    fun showUserProfile(context: Context, userId: String)
    fun showGiftDetail(context: Context, giftId: Int)
}
