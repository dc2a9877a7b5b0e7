/*
 * Gates actions on whether the current user has bound a phone number, reading hasBindTel from
 * UserSession and per-feature switches from the server app configuration in SysDataManager.
 * requireBindPhone either runs the action or prompts the user. tryOpenBindPage and the check
 * methods return true when they have opened a page or dialog, so callers can stop their own flow.
 * The coin check reports through an optional callback instead.
 */
package app.session

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import app.dialogs.BindPhoneDialog
import app.dialogs.PhoneBindDialog

object BindPhoneGuard {

    /**
     * When the phone is not bound, the action is not run at all. Confirm only opens the bind page,
     * and cancel is given no action.
     */
    fun requireBindPhone(context: Context, method: () -> Unit) {
        val hasBound = UserSession.user?.userBase?.hasBindTel == 1
        if (hasBound) {
            method.invoke()
        } else {
            DialogHelper.showTitledTwoButtonDialog(
                context,
                context.getString(R.string.force_bind_phone_hint_pay),
                context.getString(R.string.confirm),
                { openBindPage(context) },
                context.getString(R.string.cancel),
                null,
                null
            )
        }
    }

    private fun openBindPage(context: Context) {
        UserRouter.openPhoneBind(context)
    }

    @SuppressLint("CheckResult")
    fun tryOpenBindPage(context: Context): Boolean {
        val hasBound = UserSession.user?.userBase?.hasBindTel == 1
        return if (hasBound) {
            false
        } else {
            UserRouter.openPhoneBind(context)
            true
        }
    }

    fun showAuthPhoneHint(context: Context) {
        PhoneBindDialog.createDialog(context, context.getString(R.string.auth_phone_hint), null)
    }

    fun checkZfmBind(context: Context): Boolean {
        val sysData = SysDataManager.sysResumeData
        // Only an explicit 0 disables the check; with no configuration loaded, the null comparison
        // fails and the check continues.
        if (sysData?.appConf?.bolZfmBindTel == 0) {
            return false
        }

        val hasBound = UserSession.user?.userBase?.hasBindTel == 1
        if (hasBound) {
            return false
        }

        // Even for an unbound user the dialog appears only while live interaction is active;
        // otherwise false lets the caller proceed.
        return if (LiveRouter.isLiveInterActive()) {
            BindPhoneDialog.showBindPhoneDialog(context, context.getString(R.string.bind_phone_hint_speak), null)
            true
        } else {
            false
        }
    }

    fun checkMicBind(context: Context): Boolean {
        val sysData = SysDataManager.sysResumeData
        // Same sequence as checkZfmBind, keyed on bolMicBindTel.
        if (sysData?.appConf?.bolMicBindTel == 0) {
            return false
        }

        val hasBound = UserSession.user?.userBase?.hasBindTel == 1
        if (hasBound) {
            return false
        }

        return if (LiveRouter.isLiveInterActive()) {
            BindPhoneDialog.showBindPhoneDialog(context, context.getString(R.string.bind_phone_hint_speak), null)
            true
        } else {
            false
        }
    }

    fun checkImBind(context: Context): Boolean {
        val sysData = SysDataManager.sysResumeData
        if (sysData?.appConf?.bolImBindTel == 0) {
            return false
        }

        val hasBound = UserSession.user?.userBase?.hasBindTel == 1
        if (hasBound) {
            return false
        }

        return if (LiveRouter.isLiveInterActive()) {
            BindPhoneDialog.showBindPhoneDialog(context, context.getString(R.string.bind_phone_hint_speak), null)
            true
        } else {
            false
        }
    }

    fun checkCoinBind(context: Context, callback: ((Boolean) -> Unit)? = null) {
        val sysData = SysDataManager.sysResumeData
        // Here the switch must equal 1, so missing configuration means no binding is required, the
        // reverse of the other checks. The dialog is shown only when live interaction is not
        // active, and the user's bind state is not consulted.
        val requireBind = sysData?.appConf?.bolCoinBindTel == 1

        if (requireBind) {
            if (!LiveRouter.isLiveInterActive()) {
                BindPhoneDialog.showBindPhoneDialog(context, context.getString(R.string.bind_phone_hint_pay), callback)
            } else {
                callback?.invoke(false)
            }
        } else {
            callback?.invoke(false)
        }
    }
}
