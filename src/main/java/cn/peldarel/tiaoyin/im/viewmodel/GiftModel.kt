/*
 * Wires a GiftTabLayout to the IM gift flow for one target user. At construction it syncs the gift
 * list to the config's version, sets the layout's page type using the user's guard status, and
 * installs a sender listener. Sending calls the pack or the regular endpoint. A response without
 * an error and with bolAuthTel 0 deducts the gift from the layout, schedules a chat-list sync and
 * marks free gifts as sent. The other callbacks open gold egg, recharge or propose screens through
 * ARouter.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import android.annotation.SuppressLint

import androidx.fragment.app.DialogFragment

import app.context.AppContext
import app.network.HttpClient
import app.session.SysDataManager
import app.util.ToastUtil
import chat.ChatListSync
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.gift.AbstractGiftSender
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.imPackGift
import cn.peldarel.tiaoyin.common.service.imSendGift
import cn.peldarel.tiaoyin.common.service.imPackGift
import cn.peldarel.tiaoyin.common.service.imSendGift
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.gift.view.GiftTabLayout

import io.reactivex.functions.Consumer

import com.alibaba.android.arouter.launcher.ARouter

class GiftModel(
    private val mActivity: BaseActivity,
    private val tabLayout: GiftTabLayout,
    private val yUser: User
) {
    /**
     * Retrofit proxy for LiveRoomApi, created once per GiftModel from the shared HttpClient.
     */
    private val mService: LiveRoomApi =
            HttpClient.retrofit.create(LiveRoomApi::class.java)

    /**
     * Optional hook that receives 1 each time the gold egg entry is opened, before its dialog is
     * shown.
     */
    var eggCallback: Consumer<Int>? = null

    init {
        // The panel lists the gift list of the config's version, fetched when the held one is older.
        GiftManager.instance.syncGiftList(SysDataManager.sysResumeData?.appConf?.giftVersion ?: 0)
        // The last argument is true only when the user's bolGuard is 1; a null userGuard gives
        // false.
        tabLayout.setPageType(2, false, false, yUser.userGuard?.bolGuard == 1)
        tabLayout.setListener(object : AbstractGiftSender() {
            override fun onMarryPropose(data: GiftItemData) {
                super.onMarryPropose(data)
                // The trailing lambda consumes one of this gift from the layout and shows it in
                // the gift show dialog.
                marryPropose(mActivity, yUser, data.giftId, data.isPack, 0) {
                    tabLayout.consumeGift(data, 1, 1)
                    GiftRouter.showGiftShowDialog(mActivity,
                            listOf(GiftRouter.buildLiveMsg(data, 0, 0))
                    )
                }
            }

            override fun onAnimation(needShow: Boolean, data: GiftItemData?) {}

            fun canSend(): Boolean {
                return true
            }

            override fun onGoldEgg() {
                eggCallback?.accept(1)
                // The hard cast throws if the route yields no DialogFragment, whereas the recharge
                // route below uses a nullable cast and then shows nothing.
                val data = ARouter.getInstance().build("/gift/gold_egg")
                        .withInt("type", 2)
                        .withString("yUId", yUser.userBase?.uId)
                        .withBoolean("showGiftAnim", false)
                        .navigation() as DialogFragment
                data.show(mActivity.supportFragmentManager, "egg")
            }

            override fun isGuard(): Boolean {
                return yUser.userGuard?.bolGuard == 1
            }

            override fun onClose() {}

            override fun onRecharge() {
                val fragment = ARouter.getInstance().build("/live/recharge")
                        .navigation() as DialogFragment?
                fragment?.show(mActivity.supportFragmentManager, "recharge")
            }

            override fun onGiftClick(isClick: Boolean, data: GiftItemData) {}

            @SuppressLint("CheckResult")
            override fun onSend(data: GiftItemData?, comboID: Int, comboTimes: Int, giftNum: Int, customBatter: Int) {
                // A null item ends the send without a request.
                data ?: return
                val observable = if (data.isPack) {
                    // Both endpoints take the target uId (an empty string when it is absent), the
                    // current epoch millis and the gift id.
                    mService.imPackGift(yUser.userBase?.uId ?: "",
                            System.currentTimeMillis(),
                            data.giftId)
                } else {
                    mService.imSendGift(yUser.userBase?.uId ?: "",
                            System.currentTimeMillis(),
                            data.giftId)
                }
                observable.subscribe({ sendGftResponse ->
                    if (sendGftResponse.hasError) {
                        ToastUtil.postTextToast(AppContext.application, sendGftResponse.error.usermsg)
                        return@subscribe
                    }
                    // Only bolAuthTel 0 deducts giftNum from the layout. For example, a value of 1
                    // leaves counts and chat list untouched, with no toast.
                    if (sendGftResponse.bolAuthTel == 0) {
                        tabLayout.consumeGift(data, 1, giftNum)
                        ChatListSync.scheduleSync()
                        // A price of 0 marks this free gift as sent in GiftManager.
                        if (data.price == 0) {
                            GiftManager.instance.markFreeGiftSent(data.giftId)
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    ToastUtil.toastText("送礼失败，请重试")
                })
            }
        })
    }

    companion object
}
