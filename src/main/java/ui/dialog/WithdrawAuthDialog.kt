/*
 * Shows a bottom dialog with three withdrawal prerequisites: identity verification, WeChat binding
 * and phone binding. Each row reads UserSession.user again on click, so it sees changes made after
 * the dialog opened. Each row either shows a toast for a completed step or routes to the step's
 * flow. A row does nothing when no user is logged in, but the tap still closes the dialog.
 */
package ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.context.AppContext
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.WechatBindHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogWantWithdrawAuthBinding

/**
 * 提现前身份验证弹窗（实名认证 + 绑定微信 + 绑定手机）
 */
object WithdrawAuthDialog {

    /**
     * 显示身份验证弹窗。
     */
    fun show(context: Context) {
        val binding = DataBindingUtil.inflate<DialogWantWithdrawAuthBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_want_withdraw_auth,
            null,
            false
        )
        binding.user = UserSession.user

        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.BOTTOM)

        // 关闭弹窗
        binding.cancelText.setOnClickListener { dialog?.dismiss() }

        // 实名认证
        binding.identityAuthLayout.setOnClickListener {
            val user = UserSession.user
            if (user != null) {
                // Verified is checked before in-review. Any other value, including a null
                // userBase, opens the live auth flow with false.
                if (user.userBase?.bolAuthUser == 1) {
                    ToastUtil.toastText("您已完成实名认证")
                } else if (user.userBase?.bolAuthUserIng == 1) {
                    ToastUtil.toastText("实名认证正在审核中，请耐心等待")
                } else {
                    LiveRouter.openLiveAuth(context, false)
                }
            }
            // Dismissal sits outside the user check, so every tap on this row closes the dialog.
            dialog?.dismiss()
        }

        // 绑定微信
        binding.bindWxLayout.setOnClickListener {
            val user = UserSession.user
            if (user != null) {
                if (user.userBase?.hasBindWx == 1) {
                    ToastUtil.toastText("您已绑定微信")
                } else {
                    // Binding uses the application context, not the context the dialog was shown
                    // with.
                    WechatBindHelper.bindWechat(AppContext.application!!)
                }
            }
            dialog?.dismiss()
        }

        // 绑定手机
        binding.bindPhoneLayout.setOnClickListener {
            val user = UserSession.user
            if (user != null) {
                val hasBindTel = user.userBase?.hasBindTel
                // A null hasBindTel, from a null userBase or flag, counts as unbound, like any
                // value other than 1. Only exactly 1 shows the already-bound toast.
                if (hasBindTel == null || hasBindTel != 1) {
                    UserRouter.openPhoneBind(context)
                } else {
                    ToastUtil.toastText("您已绑定手机")
                }
            }
            dialog?.dismiss()
        }
    }
}
