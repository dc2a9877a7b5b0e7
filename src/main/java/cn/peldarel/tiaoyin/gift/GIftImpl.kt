package cn.peldarel.tiaoyin.gift

import android.content.Context

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.inter.GiftInter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.util.ViewUtils
import cn.peldarel.tiaoyin.gift.dialog.GiftDialog
import cn.peldarel.tiaoyin.gift.dialog.GiftShowDialog
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM
import cn.peldarel.tiaoyin.gift.wheel.EggRecordDialog
import cn.peldarel.tiaoyin.gift.wheel.EggRankDialog
import cn.peldarel.tiaoyin.gift.wheel.StarsTreasureDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import b6.WheelDialogLauncher

import l3.GiftDialogBase
import l3.GiftShowDialogBase

import x5.GuardDialogLauncher
import x5.MarryDialogLauncher

/**
 * ARouter resolves this path to this GiftInter implementation.
 */
@Route(path = "/gift/impl")
class GIftImpl : GiftInter {
    override fun init(context: Context?) {

    }

    override fun getGiftById(giftId: Int): GiftItemData? {
        // May return null for an id GiftManager does not supply; showGiftAnim then does nothing.
        return GiftManager.instance().getGift(giftId)
    }

    override fun clear() {
        GiftManager.instance().clearAll()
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
    ): GiftDialogBase {
        // Arguments are positional, so their order must match GiftDialog.create's parameter list.
        return GiftDialog.create(pageType,showPack,isBroadcaster,showGuard,wId,toUser,rId,fromType)
    }

    override fun getGiftShowDialog(): GiftShowDialogBase {
        return GiftShowDialog();
    }

    override fun showEggRankDialog(context: Context) {
        // A new EggVM per call, so no view-model state carries over between openings.
        EggRankDialog(context,EggVM())
    }

    override fun showEggRecordDialog(context: Context) {
        EggRecordDialog(context,EggVM())
    }

    override fun showGiftAnim(context: Context, giftId: Int) {
        getGiftById(giftId)?.let {
            GiftRouter.showAnim(
                ViewUtils.getActivity(context) as BaseActivity,
                listOf(GiftRouter.createAnim(it, 0, 0))
            )
        }
    }

    override fun showGiftAnimByActivity(context: Context, giftId: Int) {
        // Unlike showGiftAnim, needs no activity cast; the "/gift/show" route receives the id
        // under the key giftId.
        ARouter.getInstance().build("/gift/show")
            .withInt("giftId", giftId)
            .navigation(context)
    }

    override fun showGuardOpenDialog(
        context: Context,
        openType: Int,
        guardType: Int,
        finishAfter: Boolean
    ) {
        GuardDialogLauncher.show(context, openType, guardType, finishAfter)
    }

    override fun showMarryDialog(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        from: Int,
        liveRoom: RoomData?,
        callback: () -> Unit
    ) {
        MarryDialogLauncher.show(context, user, giftId, isPack, from, liveRoom, callback)
    }

    override fun showWheelDialog(context: Context, data: WhisperData) {
        WheelDialogLauncher().show(context, data)
    }

    override fun showWheelDialog(context: Context, userId: String) {
        WheelDialogLauncher().show(context, userId)
    }

    /**
     * 星尘宝箱弹窗
     */
    override fun starsTreasure(baseActivity: BaseActivity, room: RoomData) {
        // The room is set on the view model before the dialog is built from it.
        StarsTreasureDialog(baseActivity, WheelVM().apply { setRoom(room) }).apply {
            setOnDismissListener {

            }
        }
    }
}
