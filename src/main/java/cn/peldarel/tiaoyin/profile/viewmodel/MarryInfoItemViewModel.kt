/*
 * Wraps one MarryInfo item and sends a bless gift for it through GiftRouter, using the item's
 * marryId, user and eventFrom. When the router reports the gift as sent, the optional
 * BlessListener is told.
 */
package cn.peldarel.tiaoyin.profile.viewmodel

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import android.app.Activity
import android.content.ContextWrapper

class MarryInfoItemViewModel(
    private val binding: ViewDataBinding,
    private val marryInfo: MarryInfo,
    private var blessListener: BlessListener?
) : ViewModel() {

    fun sendGift(context: Context) {
        var unwrapped = context
        // Strips ContextWrapper layers, such as a theme wrapper around a view's context, until an
        // Activity or a non-wrapper is reached. The cast then throws ClassCastException if that
        // context is not a BaseActivity.
        while (unwrapped is ContextWrapper && unwrapped !is Activity) unwrapped = unwrapped.baseContext
        val activity = unwrapped as BaseActivity
        GiftRouter.sendBlessGift(
            activity,
            marryInfo.marryId,
            marryInfo.user,
            marryInfo.eventFrom,
            object : GiftRouter.OnSendGiftResultListener {
                // giftNum and increase are ignored, and a null blessListener means nothing
                // happens.
                override fun onGiftSent(giftItemData: GiftItemData, giftNum: Int, increase: Int) {
                    blessListener?.onBless()
                }
            }
        )
    }

    interface BlessListener {
        fun onBless()
    }
}
