/*
 * Shows a confirmation dialog for a prop card and, on confirm, checks the user's coin balance and
 * spends the card through an endpoint chosen by the card's type. openPropShop, usePkCard and
 * requestMaskPk first fetch the card info from the server and pass it to showDialog, while
 * usePropCard passes supplied info straight in. The pkId, callback and noJump arguments decide the
 * request parameters and the follow-up after a successful spend.
 */
package cn.peldarel.tiaoyin.gallery

import app.session.UserSession
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.PropSendData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.inter.PropInter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.databinding.DialogPropCardBinding
import com.alibaba.android.arouter.facade.annotation.Route
import cn.peldarel.bblib.network.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import app.util.ToastUtil
@Route(
    path = "/prop/impl"
)
class PropImpl : PropInter {

    /**
     * Created once per instance and shared by every request method below.
     */
    private val mService = RetrofitClient.retrofit.create(MaskApi::class.java)

    /**
     * pkId is only sent for types 2 and 4, callback only fires for type 4, and noJump only affects
     * type 3.
     */
    @SuppressLint("CheckResult")
    fun showDialog(
        context: Context,
        data: PropCardInfo,
        pkId: Long = 0,
        callback: ((Boolean?, MaskPkInfo?) -> Unit)? = null,
        noJump: Boolean = false
    ) {
        val binding = DataBindingUtil.inflate<DialogPropCardBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_prop_card,
            null,
            false
        )
        binding.data = data
        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.CENTER)
        RxView.clicks(binding.cancelButton).subscribe {
            dialog?.dismiss()
        }
        RxView.clicks(binding.confirmButton).subscribe {
            dialog?.dismiss()
            // Assumes a logged-in User; the !! on userZhibo throws if the wallet is absent.
            val user = UserSession.userLive.value as User
            val userWallet = user.userZhibo!!
            // For example, price 50 with coinNum 30 opens the recharge prompt and sends no
            // request.
            if (data.propInfo.price > userWallet.coinNum) {
                DialogHelper.showTitledTwoButtonDialog(
                    context,
                    "余额不足，请充值",
                    "确定",
                    { GiftRouter.showRechargeDialog(context as BaseActivity) },
                    "取消",
                    null
                )
                return@subscribe
            }
            // Each prop type is spent through its own endpoint
            val obs: Observable<out CommonData>? = when {
                // Any type other than 2, 3 or 4 yields null, so confirming only closes the dialog.
                data.propInfo.type == 2 -> mService.sendReviveCard(data.propInfo.propId, pkId)
                data.propInfo.type == 3 -> mService.sendExtraCard(data.propInfo.propId)
                data.propInfo.type == 4 -> mService.sendUncoverCard(data.propInfo.propId, pkId)
                else -> null
            }

            obs?.let {
                it.subscribe({ sendResult: CommonData ->
                    if (sendResult.hasError) {
                        ToastUtil.postTextToast(context, sendResult.error.usermsg)
                        return@subscribe
                    }
                    // Success also shows the server's usermsg, read from the same error object.
                    ToastUtil.postTextToast(context, sendResult.error.usermsg)
                    if(data.propInfo.type == 4){
                        // The cast assumes the uncover endpoint returns a PropSendData carrying
                        // the mask pk info.
                        callback?.invoke(true, (sendResult as PropSendData).maskPkInfo)
                    }
                    // After spending type 3, this opens the mask recording screen unless noJump is
                    // set, and logs a mask_fight button click.
                    if (data.propInfo.type == 3 && !noJump) {
                        SongRouter.openRecordMask(binding.root.context, true)
                        EventStat.newEvent("button_click")
                            .putString("button", "mask_fight")
                            .send()
                    }
                }, {
                    // On a network or parse failure, the toast shows the exception message, or its
                    // toString when the message is null.
                    it.printStackTrace()
                    ToastUtil.postTextToast(context, it.message ?: it.toString())
                })
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun openPropShop(context: Context) {
        // Uses the default pkId of 0 and no callback, so a type-3 card opens the recording screen
        // after it is spent.
        mService.getExtraCardInfo().subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            showDialog(context, it)
        }, {
            // Failures here are only printed; the user sees no toast.
            it.printStackTrace()
        })
    }


    override fun init(context: Context?) {
    }

    @SuppressLint("CheckResult")
    override fun usePkCard(context: Context, pkId: Long) {
        mService.getReviveCardInfo(pkId).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            // pkId is forwarded so the revive request targets this pk.
            showDialog(context, it, pkId)
        }, {
            it.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    override fun requestMaskPk(
        context: Context,
        pkId: Long,
        callback: (Boolean?, MaskPkInfo?) -> Unit
    ) {
        mService.getUncoverCardInfo(pkId).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            // Passing the callback is what lets the uncover result reach the caller.
            showDialog(context, it, pkId, callback)
        }, {
            it.printStackTrace()
        })
    }

    override fun usePropCard(context: Context, info: PropCardInfo, noJump: Boolean) {
        // The named argument keeps pkId at 0 and callback at null.
        showDialog(context, info, noJump = noJump)
    }
}
