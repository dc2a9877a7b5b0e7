/*
 * Implements PropInter by loading a prop card's details from MaskApi and showing a centered
 * purchase dialog for it. openPropShop, usePkCard and requestMaskPk each fetch one kind of card
 * info (extra, revive or uncover); on success they hand it to showPropCardDialog with the PK or
 * mask id and callback that card needs, and on an error response they toast the server's user
 * message. usePropCard skips the fetch because the caller already holds the info. In the dialog,
 * the buy button checks the user's coin balance against the card price, then either offers a
 * recharge or sends the request matching the card type. After a send succeeds, type 4 reports its
 * PK info through the callback and type 3 may open mask recording.
 */
package cn.peldarel.tiaoyin.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.PropSendData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.inter.PropInter
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.databinding.DialogPropCardBinding
import io.reactivex.Observable
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil

class PropCardDialogHelper : PropInter {
    /**
     * Created once per helper from the shared Retrofit client and used for every fetch and send
     * below.
     */
    private val service: MaskApi = HttpClient.retrofit.create(MaskApi::class.java)

    override fun init(context: Context?) {

    }

    @SuppressLint("CheckResult")
    override fun openPropShop(context: Context) {
        service.getExtraCardInfo()
            .subscribe({
                if (!it.hasError) {
                    showPropCardDialog(context, it)
                } else {
                    ToastUtil.toastText(it.error.usermsg)
                }

            }, {
                it.printStackTrace()
            })
    }

    override fun usePropCard(
        context: Context,
        info: PropCardInfo,
        noJump: Boolean
    ) {
        // The caller's flag goes straight into needJump; maskId stays 0 and no callback is passed,
        // so only the extra-card branch reacts to this path.
        showPropCardDialog(context, info, needJump = noJump)
    }

    @SuppressLint("CheckResult")
    override fun usePkCard(context: Context, pkId: Long) {
        // The PK id fetched against here is carried into the dialog as maskId, so sendReviveCard
        // later targets the same PK.
        service.getReviveCardInfo(pkId)
            .subscribe({
                if (!it.hasError) {
                    showPropCardDialog(context, it, pkId)
                } else {
                    ToastUtil.toastText(it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    override fun requestMaskPk(
        context: Context,
        maskId: Long,
        callback: (Boolean?, MaskPkInfo?) -> Unit
    ) {

        // maskId and callback are both passed on, so the uncover send can target this mask and
        // hand its PK result back to the caller.
        service.getUncoverCardInfo(maskId)
            .subscribe({
                if (!it.hasError) {
                    showPropCardDialog(context, it, maskId, callback)
                } else {
                    ToastUtil.toastText(it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })

    }

    /**
     * Inflates the card layout with data bound, shows it centered and wires two buttons: the icon
     * only dismisses, while the text button dismisses and then tries to buy. maskId defaults to 0
     * and callback to null for cards that use neither.
     */
    @SuppressLint("CheckResult")
    fun showPropCardDialog(
        context: Context,
        data: PropCardInfo,
        maskId: Long = 0,
        callback: ((Boolean?, MaskPkInfo?) -> Unit)? = null,
        needJump: Boolean = false
    ) {
        val binding =
            DataBindingUtil.inflate<DialogPropCardBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_prop_card,
                null,
                false
            )
        binding.propCardInfo = data
        val dialog = DialogHelper.showCenteredDialog(
            context,
            binding.root,
            Gravity.CENTER
        )

        //取消
        RxView.clicks(binding.iconView)
            .subscribe {
                // showCenteredDialog may return null, in which case there is nothing to dismiss.
                dialog?.dismiss()
            }
        RxView.clicks(binding.textView)
            .subscribe {

                dialog?.dismiss()

                // Both !! assertions throw if the session has no live user data, because the
                // balance check cannot run without coinNum.
                val userLive = UserSession.userLive.value!!.userZhibo

                val coinNum = userLive!!.coinNum

                // Example: price 50 with coinNum 30 shows the recharge prompt; price 30 with
                // coinNum 30 goes on to send.
                if (data.propInfo.price > coinNum) {
                    DialogHelper.showTitledTwoButtonDialog(
                        context, "余额不足，请充值", "确定",
                        Runnable {
                            GiftRouter.showRechargeDialog(context as BaseActivity)
                        }, "取消", null
                    )
                } else {
                    // Any type other than 2, 3 or 4 leaves this null, so that click only dismisses
                    // the dialog.
                    var observable: Observable<out CommonData>? = null
                    when (data.propInfo.type) {
                        2 -> {
                            observable = service.sendReviveCard(data.propInfo.propId, maskId)
                        }
                        3 -> {
                            observable = service.sendExtraCard(data.propInfo.propId)
                        }
                        4 -> {
                            observable = service.sendUncoverCard(data.propInfo.propId, maskId)
                        }
                    }

                    observable?.subscribe({


                        if (!it.hasError) {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                            if (data.propInfo.type == 4) {
                                // Only type 4 is cast to PropSendData, because the uncover send is
                                // the one whose reply carries the mask PK info the callback
                                // expects.
                                callback?.invoke(true, (it as PropSendData).maskPkInfo)
                            }

                            // An extra card (type 3) opens mask recording unless needJump is set,
                            // and logs a mask_fight button click.
                            if (data.propInfo.type == 3 && !needJump) {
                                SongRouter.openRecordMask(binding.root.context, true)
                                EventStat.newEvent("button_click")
                                    .putString("button", "mask_fight").send()
                            }
                        } else {
                            ToastUtil.postTextToast(context, it.error.usermsg)
                        }
                    }, {
                        it.printStackTrace()
                    })
                }

            }
    }
}
