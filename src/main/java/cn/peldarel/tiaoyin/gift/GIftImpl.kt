/*
 * Exposes gift features through GiftInter and is registered with ARouter under "/gift/impl", so it
 * can be looked up by that route. Each method forwards to a single helper. Gift lookup and cache
 * clearing go through GiftManager's shared instance. Dialogs and panels are built anew on every
 * call. Sending gifts, guard animations and wheel dialogs are passed straight to their helpers.
 * The class holds no fields, so its methods can be called in any order.
 */
package cn.peldarel.tiaoyin.gift

import android.content.Context

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.gift.dialog.GiftDialog
import cn.peldarel.tiaoyin.gift.dialog.GiftShowDialog
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM
import cn.peldarel.tiaoyin.gift.wheel.EggRecordDialog
import cn.peldarel.tiaoyin.gift.wheel.EggRankListDialog
import cn.peldarel.tiaoyin.gift.wheel.TreasureDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.livegift.GuardEffect
import app.livegift.MarryGiftHelper

import callbacks.GiftDialogView
import callbacks.LiveMessageDialog

import whisper.gift.WheelDialogHelper

@Route(path = "/gift/impl")
class GIftImpl : GiftInter {
    override fun init(context: Context?) {

    }

    /**
     * Returns null when GiftManager has no gift with this id; showGiftAnim relies on that to do
     * nothing for unknown ids.
     */
    override fun getGiftItem(giftId: Int): GiftItemData? {
        return GiftManager.instance.getGiftById(giftId)
    }

    /**
     * Clears GiftManager's shared cache, so it affects every caller and not just this instance.
     */
    override fun clear() {
        GiftManager.instance.clearGiftCache()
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
        // Arguments are positional, so their order must match GiftDialog.newInstance's parameter list.
        return GiftDialog.newInstance(pageType,showPack,isBroadcaster,showGuard,wId,toUser,rId,fromType)
    }

    /**
     * A new panel is returned each time; callers do not share one instance.
     */
    override fun getGiftPanel(): LiveMessageDialog {
        return GiftShowDialog();
    }

    /**
     * Each call builds the dialog with its own new EggVM, so no state carries over between
     * openings.
     */
    fun showEggRankDialog(context: Context) {
        EggRankListDialog(context,EggVM())
    }

    fun showEggRecordDialog(context: Context) {
        EggRecordDialog(context,EggVM())
    }

    /**
     * Does nothing if the id is unknown. Otherwise the context must resolve to a BaseActivity, or
     * the cast throws.
     */
    fun showGiftAnim(context: Context, giftId: Int) {
        getGiftItem(giftId)?.let {
            // The one gift found is wrapped as a single live message in a one-element list for the
            // show dialog.
            GiftRouter.showGiftShowDialog(
                ActivityUtils.getActivity(context) as BaseActivity,
                listOf(GiftRouter.buildLiveMsg(it, 0, 0))
            )
        }
    }

    override fun showGiftDetail(context: Context, giftId: Int) {
        // The gift id is sent as the "giftId" extra, so the target page must read that exact key.
        ARouter.getInstance().build("/gift/show")
            .withInt("giftId", giftId)
            .navigation(context)
    }

    override fun openGuardDialog(
        context: Context,
        openType: Int,
        guardType: Int,
        finishAfter: Boolean
    ) {
        GuardEffect.showGuardAnimation(context, openType, guardType, finishAfter)
    }

    /**
     * All arguments, including the completion callback, are passed unchanged to MarryGiftHelper;
     * this class adds no checks of its own.
     */
    override fun sendGift(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        from: Int,
        liveRoom: LiveRoom?,
        callback: () -> Unit
    ) {
        MarryGiftHelper.sendGift(context, user, giftId, isPack, from, liveRoom, callback)
    }

    /**
     * Creates a new WheelDialogHelper on each call, so nothing is kept between whisper and profile
     * wheels.
     */
    override fun showWhisper(context: Context, data: WhisperData) {
        WheelDialogHelper().showWhisperWheel(context, data)
    }

    override fun showUserProfile(context: Context, userId: String) {
        WheelDialogHelper().showUserWheel(context, userId)
    }

    /**
     * 星尘宝箱弹窗
     */
    override fun attachToRoom(baseActivity: BaseActivity, room: LiveRoom) {
        // liveRoom is set inside apply before the view model reaches the dialog's constructor, so
        // the dialog already has the room when it is built.
        TreasureDialog(baseActivity, WheelVM().apply { liveRoom = room }).apply {
            setOnDismissListener {

            }
        }
    }
}
