/*
 * Shows one user's gift wall in a four-column grid below a header that holds the user and a
 * lit-wall count, and lets the viewer send any listed gift. onCreate inflates the page and the
 * header, sets up the grid, then loadGiftWall fetches the wall and refills wallList with lit gifts
 * first and unlit gifts after. Tapping an item opens a confirm dialog, and confirming runs a stock
 * or balance check for some gifts before calling one of four send methods chosen by the item's
 * apiType. All four send methods handle the reply the same way: a server error shows its message
 * and stops; otherwise any naming message is shown, the gift goes to GiftRouter.sendGiftBatch, and
 * a stat event is recorded.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.databinding.DialogSendGiftBinding
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityGiftWallListBinding
import cn.peldarel.tiaoyin.profile.databinding.HeaderGiftListWallBinding
import app.network.HttpClient
import com.alibaba.android.arouter.launcher.ARouter
import app.session.UserSession
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@SuppressLint("CheckResult")
@Route(path = "/u/giftwall")
class GiftWallListActivity : BaseActivity() {
    /**
     * Filled from the "uId" extra, and passed with !! to every request below, so it has to be
     * non-null by the time they run.
     */
    @JvmField
    var userId: String? = ""
    lateinit var mBinding: ActivityGiftWallListBinding
    lateinit var mHeaderBinding: HeaderGiftListWallBinding
    /**
     * mService serves the wall listing and the two mService send methods; packGiftService serves
     * the other two send methods.
     */
    private val mService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val packGiftService = HttpClient.retrofit.create(WeddingApi::class.java)

    /**
     * Holds the lit gifts followed by the unlit gifts; loadGiftWall clears and refills this same
     * instance, which is the list the adapter was built with.
     */
    private var wallList: ArrayList<GiftWall> = arrayListOf()
    private var adapter = CommonRecyclerViewAdapter<GiftWall>(wallList)

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_wall_list)
        // Inflated with no parent and not attached, because initRecyclerView later adds its root
        // to the adapter as a header view.
        mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_gift_list_wall, null, false)
        initData()
        // Must run after the header is inflated, since it adds the header root, and before
        // loadGiftWall, whose reply writes to the header binding.
        initRecyclerView()
        loadGiftWall()
    }

    private fun initRecyclerView() {
        // Four gifts per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = adapter
        val delegate = ViewTypeDelegate<GiftWall>()
        // Only GiftWall items are registered, each drawn with the item_gift_wall layout.
        delegate.registerClassType(GiftWall::class.java, R.layout.item_gift_wall)
        adapter.setMultiTypeDelegate(delegate)
        // Taps where getItem gives null are ignored; any other tapped item is passed to the
        // confirm dialog.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position) ?: return@setOnItemClickListener
            showSendGiftDialog(this, data)
        }
        adapter.addHeaderView(mHeaderBinding.root)
    }

    @SuppressLint("CheckResult")
    fun loadGiftWall() {
        // On a server error only the toast is shown, so the header and list keep their previous
        // content; on a request failure the stack trace is printed and a fixed message is shown.
        mService.allGiftList(userId!!)
                .subscribe(
                        { res ->
                            if (res.hasError) {
                                ToastUtil.toastText(res.error.usermsg)
                                return@subscribe
                            }
                            mHeaderBinding.user = res.user
                            // Only the lit count goes to the header, while the list below also
                            // holds the unlit gifts.
                            mHeaderBinding.count = res.lightWallInfo.wallNum

                            // Clearing first keeps a repeated load from doubling entries; for
                            // example, 3 lit and 5 unlit gifts give 8 items, with the lit ones
                            // first.
                            wallList.clear()
                            wallList.addAll(res.lightWallInfo.wallGiftList)
                            wallList.addAll(res.unLightWallInfo.wallGiftList)
                            adapter.notifyDataSetChanged()
                        },
                        { e ->
                            e.printStackTrace()
                            ToastUtil.toastText("加载失败，请稍后重试")
                        }
                )
    }

    private fun sendGift(data: GiftWall) {
        // Sends the item's gift id to the wall owner in userId through the mService wall-gift
        // endpoint.
        mService.sendWallGift(userId!!, data.giftInfo.giftId)
                .subscribe(
                        { res ->
                            if (res.hasError) {
                                ToastUtil.toastText(res.error.usermsg)
                                return@subscribe
                            }
                            // The naming message is shown only when present and does not stop the
                            // steps that follow.
                            if (!res.namingMsg.isNullOrEmpty()) {
                                ToastUtil.toastText(res.namingMsg)
                            }
                            // The gift is passed on as a one-element list; the event then takes
                            // its source from the loaded header user, which is null if no user has
                            // been loaded.
                            GiftRouter.sendGiftBatch(this, listOf(data.giftInfo))
                            EventStat.newEvent("giftwall_sgift")
                                .withFrom(mHeaderBinding.user?.eventFrom)
                                .putInt("giftId", data.giftInfo.giftId)
                                .putString("yUId", userId)
                                .send()
                        },
                        { e ->
                            e.printStackTrace()
                            ToastUtil.toastText("赠送失败，请稍后重试")
                        }
                )
    }

    /**
     * Same reply handling as sendGift, but it calls the sendWallPackGift endpoint and records the
     * "giftwall_spackgift" event.
     */
    private fun sendPackGift(data: GiftWall) {
        mService.sendWallPackGift(userId!!, data.giftInfo.giftId)
                .subscribe(
                        { res ->
                            if (res.hasError) {
                                ToastUtil.toastText(res.error.usermsg)
                                return@subscribe
                            }
                            if (!res.namingMsg.isNullOrEmpty()) {
                                ToastUtil.toastText(res.namingMsg)
                            }
                            GiftRouter.sendGiftBatch(this, listOf(data.giftInfo))
                            EventStat.newEvent("giftwall_spackgift")
                                .withFrom(mHeaderBinding.user?.eventFrom)
                                .putInt("giftId", data.giftInfo.giftId)
                                .putString("yUId", userId)
                                .send()
                        },
                        { e ->
                            e.printStackTrace()
                            ToastUtil.toastText("赠送失败，请稍后重试")
                        }
                )
    }

    private fun sendGiftByService(data: GiftWall) {
        // Same reply handling as sendGift, but the request goes through
        // packGiftService.sendGiftWall.
        packGiftService.sendGiftWall(userId!!, data.giftInfo.giftId)
                .subscribe(
                        { res ->
                            if (res.hasError) {
                                ToastUtil.toastText(res.error.usermsg)
                                return@subscribe
                            }
                            if (!res.namingMsg.isNullOrEmpty()) {
                                ToastUtil.toastText(res.namingMsg)
                            }
                            GiftRouter.sendGiftBatch(this, listOf(data.giftInfo))
                            EventStat.newEvent("giftwall_spackgift")
                                .withFrom(mHeaderBinding.user?.eventFrom)
                                .putInt("giftId", data.giftInfo.giftId)
                                .putString("yUId", userId)
                                .send()
                        },
                        { e ->
                            e.printStackTrace()
                            ToastUtil.toastText("赠送失败，请稍后重试")
                        }
                )
    }

    private fun sendPackGiftByService(data: GiftWall) {
        // Same reply handling as sendGift, but the request goes through
        // packGiftService.sendGiftWallPack.
        packGiftService.sendGiftWallPack(userId!!, data.giftInfo.giftId)
                .subscribe(
                        { res ->
                            if (res.hasError) {
                                ToastUtil.toastText(res.error.usermsg)
                                return@subscribe
                            }
                            if (!res.namingMsg.isNullOrEmpty()) {
                                ToastUtil.toastText(res.namingMsg)
                            }
                            GiftRouter.sendGiftBatch(this, listOf(data.giftInfo))
                            EventStat.newEvent("giftwall_spackgift")
                                .withFrom(mHeaderBinding.user?.eventFrom)
                                .putInt("giftId", data.giftInfo.giftId)
                                .putString("yUId", userId)
                                .send()
                        },
                        { e ->
                            e.printStackTrace()
                            ToastUtil.toastText("赠送失败，请稍后重试")
                        }
                )
    }

    /**
     * Builds the confirm dialog from dialog_send_gift with the tapped item bound to it, then wires
     * the confirm and close buttons.
     */
    private fun showSendGiftDialog(context: Context, data: GiftWall) {
        val binding = DataBindingUtil.inflate<DialogSendGiftBinding>(
                LayoutInflater.from(context), R.layout.dialog_send_gift, null, false)
        binding.giftWall = data

        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)
        RxView.clicks(binding.confirmButton).subscribe {
            // The dialog is dismissed before any check, so it closes even when the send is
            // refused.
            dialog?.dismiss()
            // The stock or balance check runs only when giftDec equals the fixed description
            // string or the gift is a marriage proposal; all other items go straight to sending.
            if ((data.giftDec == "普通礼物" || data.giftInfo.isMarryPropose()) && !canSendGift(data.giftInfo)) {
                return@subscribe
            }
            // apiType picks the endpoint, and a value that matches none of the four constants
            // sends nothing.
            when (data.apiType) {
                GiftWall.wallType -> {
                    sendGift(data)
                }
                GiftWall.wallPackType -> {
                    sendPackGift(data)
                }
                GiftWall.wallBlessType -> {
                    sendGiftByService(data)
                }
                GiftWall.wallBlessPackType -> {
                    sendPackGiftByService(data)
                }
            }
        }
        RxView.clicks(binding.closeButton).subscribe { dialog?.dismiss() }
    }

    /**
     * A pack gift needs giftNum in stock, and any other gift needs price times giftNum coins. For
     * example, price 10 with a balance of 5 gives 10 > 5, so a recharge prompt is shown and the
     * result is false. A pack gift with 0 in stock fails 0 < 1 and shows a toast instead.
     */
    private fun canSendGift(giftInfo:GiftItemData, giftNum:Int = 1):Boolean{
        if (giftInfo.isPack) {
            if (giftInfo.giftNum < giftNum) {
                ToastUtil.toastText("礼物数量不足")
                return false
            }
            return true
        }
        // Reads the balance from the current value of the session's userLive, which must already
        // hold a userZhibo.
        val coinNum = UserSession.userLive.value!!.userZhibo!!.coinNum;
        if (giftInfo.price * giftNum > coinNum){

            // Only the confirm button does anything, and it opens the recharge dialog.
            DialogHelper.showTitledTwoButtonDialog(this, "余额不足，请充值", "确定", { showRechargeDialog(this@GiftWallListActivity) }, "取消", null)
            return false
        }
        return true
    }

    private fun showRechargeDialog(activity: GiftWallListActivity) {
        // Shows the fragment from the "/live/recharge" route under the "recharge" tag, and shows
        // nothing if navigation gives null.
        var fragment = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?;
        if (fragment !== null) {
            fragment.show(activity.getSupportFragmentManager(), "recharge");
        }
    }
}
