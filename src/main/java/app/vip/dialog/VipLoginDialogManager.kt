/*
 * Shows a full-screen VIP dialog for a Dialogue, and after its confirm button a follow-up guide
 * dialog; touches outside do not close either one. The main dialog is built on the first show call
 * and reused by later calls, so the Dialogue bound the first time stays bound. Each of its buttons
 * sends a vipGift request and dismisses the dialog. Confirm also increments a stored counter, sets
 * a dot flag and may open the guide. The guide dialog is built fresh each time and is skipped once
 * the counter passes 2.
 */
package app.vip.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Dialogue
import cn.peldarel.tiaoyin.common.service.VipApi
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.VipLoginDialogBinding
import cn.peldarel.tiaoyin.profile.databinding.VipLoginGuideDialogBinding
import app.kv.KvStore
import app.network.HttpClient

class VipLoginDialogManager(private val mActivity: Activity) {

    private val mService = HttpClient.retrofit.create(VipApi::class.java)


    /**
     * Stays null until the first show call and is kept after that; isShowing returns false while
     * it is null.
     */
    private var dialog: Dialog? = null

    @SuppressLint("CheckResult")
    fun show(dialogue: Dialogue) {
        if (dialog == null) {
            val binding = VipLoginDialogBinding.inflate(LayoutInflater.from(mActivity))
            binding.dialogue = dialogue
            // Close still requests the gift, without an argument; success is ignored and errors
            // are only printed.
            RxView.clicks(binding.closeButton).subscribe {
                mService.vipGift().subscribe({
                    onGiftReceived(it)
                }, {
                    onGiftError(it)
                })
                dialog?.dismiss()
            }
            RxView.clicks(binding.confirmButton).subscribe {
                mService.vipGift(1).subscribe({
                    onGuideReceived(it)
                }, {
                    onGuideError(it)
                })
                dialog?.dismiss()
                // The counter reads as 0 when unset, so the first confirm stores 1 and then shows
                // the guide.
                val freeGiftCount = KvStore.getInt("vip_free_gift_time", 0)
                    .plus(1);
                KvStore.putInt2("vip_free_gift_time", freeGiftCount)
                KvStore.putBoolean2("vip_free_gift_tab_show_dot", true)
                // The guide appears for counts 1 and 2; the third confirm stores 3 and no guide is
                // shown.
                showGuideDialog(freeGiftCount)
            }

            dialog = Dialog(mActivity, R.style.popup_dialog_style).apply {
                window?.setContentView(binding.root)
                setCanceledOnTouchOutside(false)
            }
        }
        // Animation, gravity and full-screen layout are applied after show on every call, not only
        // when the dialog is first built.
        val window: Window = dialog!!.window!!
        dialog!!.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun onGiftReceived(it: CommonData?) {
    }

    private fun onGiftError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onGuideReceived(it: CommonData?) {
    }

    private fun onGuideError(it: Throwable) {
        it.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun showGuideDialog(freeGiftCount: Int) {
        if (freeGiftCount > 2) return
        val binding = VipLoginGuideDialogBinding.inflate(LayoutInflater.from(mActivity))
        // Each call makes a new local dialog that shadows the field, so the main dialog reference
        // stays unchanged.
        val dialog =
            Dialog(mActivity, R.style.popup_dialog_style).apply {
                window?.setContentView(binding.root)
                setCanceledOnTouchOutside(false)
            }
        RxView.clicks(binding.closeButton).subscribe {
            dialog.dismiss()
        }
        RxView.clicks(binding.confirmButton).subscribe {
            dialog.dismiss()
        }
        val window: Window = dialog.window!!
        dialog.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Checks only the main dialog; a visible guide dialog does not count.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
}
