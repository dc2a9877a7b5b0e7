/*
 * Shows a bottom-aligned dialog that offers WeChat or QQ login. The chosen LoginType is passed to
 * the caller's callback, and then the dialog closes.
 */
package ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.databinding.DialogOtherLoginBinding
import cn.peldarel.tiaoyin.profile.login.LoginType

/**
 * 第三方登录选择弹窗
 * 包含：微信登录、QQ登录
 */
object OtherLoginDialog {
    /**
     * 构建并显示第三方登录选择弹窗
     * @param context 上下文
     * @param viewGroup 布局 inflate 时使用的父容器
     * @param clickLogin 登录类型选择回调
     */
    fun show(
        context: Context,
        viewGroup: ViewGroup,
        clickLogin: (LoginType) -> Unit
    ) {
        // attachToRoot is false: viewGroup only supplies layout params, and the root view is
        // handed to DialogHelper.
        val binding = DialogOtherLoginBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        val dialog = DialogHelper.showCenteredDialog(context, binding.root, Gravity.BOTTOM)

        // 微信登录
        binding.weixinLoginText.setOnClickListener {
            // The callback runs before dismissal. If showCenteredDialog returned null, the
            // callback still runs and dismiss is skipped.
            clickLogin(LoginType.LOGIN_WX)
            dialog?.dismiss()
        }

        // QQ登录
        binding.qqLoginText.setOnClickListener {
            clickLogin(LoginType.LOGIN_QQ)
            dialog?.dismiss()
        }

        // 关闭
        binding.cancelText.setOnClickListener {
            // Cancel closes the dialog without calling clickLogin.
            dialog?.dismiss()
        }
    }
}
