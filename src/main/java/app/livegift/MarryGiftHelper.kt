/*
 * Runs the two-step marriage gift purchase. sendGift fetches marry info from WeddingApi, and a
 * successful response opens a bottom dialog. Its confirm button checks the coin balance for
 * non-pack gifts, then calls sendMarryPack or sendMarry. A successful purchase runs the caller's
 * callback and then dismisses the dialog; server errors and network failures end in a toast. No
 * subscribeOn or observeOn is applied in this object, so callbacks run wherever WeddingApi's
 * observables deliver them.
 */
package app.livegift

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.gift.databinding.DialogMarryBinding
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.wed.MarryInfoResponse
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import io.reactivex.Observable

object MarryGiftHelper {

    /**
     * Created from HttpClient.retrofit when this object is first used, so a later
     * HttpClient.addInterceptor does not reach calls made through this service.
     */
    private val liveService: WeddingApi = HttpClient.retrofit.create(WeddingApi::class.java)

    private fun onMarryInfoResponse(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        liveRoom: LiveRoom?,
        callback: () -> Unit,
        marryInfoResponse: MarryInfoResponse
    ) {
        // A server-side error stops the flow with its user message, and no dialog opens.
        if (marryInfoResponse.hasError) {
            ToastUtil.toastText(marryInfoResponse.error.usermsg)
            return
        }

        showMarryDialog(context, user, giftId, marryInfoResponse, isPack, liveRoom, callback)
    }

    private fun onMarryError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    private fun showMarryDialog(
        context: Context,
        user: User,
        giftId: Int,
        marryInfoResponse: MarryInfoResponse,
        isPack: Boolean,
        liveRoom: LiveRoom?,
        callback: () -> Unit
    ) {
        // The GiftManager lookup only gates the dialog; the dialog itself shows the gift from
        // marryInfoResponse, whose price later drives the balance check.
        val gift = GiftManager.instance.getGiftById(giftId)
        if (gift != null) {
            val sdb = DialogMarryBinding.inflate(LayoutInflater.from(context))
            sdb.gift = marryInfoResponse.gift
            sdb.user = user
            sdb.marryInfo = marryInfoResponse

            val dialog = DialogHelper.showCenteredDialog(
                context = context,
                mRootView = sdb.root,
                gravity = Gravity.BOTTOM
            )

            // Each tap starts a new purchase request; the dialog stays open until a successful
            // result dismisses it.
            sdb.confirmButton.setOnClickListener {
                onMarryConfirmClick(isPack, sdb, context, user, giftId, liveRoom, callback, dialog)
            }
        }
    }

    private fun onMarryConfirmClick(
        isPack: Boolean,
        sdb: DialogMarryBinding,
        context: Context,
        user: User,
        giftId: Int,
        liveRoom: LiveRoom?,
        callback: () -> Unit,
        dialog: Dialog?
    ) {
        // Pack gifts skip the balance check. Example: coinNum 50 against a price of 100 opens the
        // recharge dialog and sends nothing. The !! operators throw if the session user, its
        // userZhibo or the dialog gift is null.
        if (!isPack) {
            val currentUser: User = UserSession.userLive.value!!
            if (currentUser.userZhibo!!.coinNum < sdb.gift!!.price) {
                val activity = context.findActivity()
                // The cast throws if findActivity yields anything that is not a BaseActivity.
                GiftRouter.showRechargeDialog(activity as BaseActivity)
                return
            }
        }

        val data: Observable<CommonData>
        // A user without userBase is sent with an empty id, and a null liveRoom sends zId 0.
        val userId: String = user.userBase?.uId ?: ""

        if (isPack) {
            data = liveService.sendMarryPack(
                userId,
                giftId,
                liveRoom?.zId ?: 0L
            )
        } else {
            data = liveService.sendMarry(
                userId,
                giftId,
                liveRoom?.zId ?: 0L
            )
        }

        data.subscribe(
            { result -> onPurchaseResult(callback, dialog, result) },
            { throwable -> onPurchaseError(throwable) }
        )
    }

    private fun onPurchaseResult(
        callback: () -> Unit,
        dialog: Dialog?,
        result: CommonData
    ) {
        // The server message is toasted on success and failure alike; only a result without an
        // error runs the callback and then dismisses the dialog.
        ToastUtil.toastText(result.error.usermsg)
        if (result.hasError) {
            return
        }

        callback()

        dialog?.dismiss()
    }

    private fun onPurchaseError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    @SuppressLint("CheckResult")
    fun sendGift(
        context: Context,
        user: User,
        giftId: Int,
        isPack: Boolean,
        from: Int,
        liveRoom: LiveRoom?,
        callback: () -> Unit
    ) {
        val userId = user.userBase?.uId ?: ""

        // from is passed only to getMarryInfo; the purchase calls made later do not receive it.
        liveService.getMarryInfo(userId, giftId, from).subscribe(
            { marryInfoResponse ->
                onMarryInfoResponse(context, user, giftId, isPack, liveRoom, callback, marryInfoResponse)
            },
            { throwable -> onMarryError(throwable) }
        )
    }
}
