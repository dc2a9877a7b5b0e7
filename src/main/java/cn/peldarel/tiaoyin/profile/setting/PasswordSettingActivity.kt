/*
 * Lets the user set a first password or replace an existing one, including a forgot-password flow
 * that carries a verification code. Tapping submit checks the two new-password inputs and then
 * picks changePassword or setPassword from the session's bolSetPassword flag. Both paths first
 * fetch an init response that holds the server's public key. They RSA-encrypt a password prefixed
 * with the time in seconds and send it to the passport API. On success they refresh session data
 * and close the screen. fromForget and vcode come from intent extras, and onNewIntent injects them
 * again.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.service.PassportApi
import cn.peldarel.tiaoyin.common.util.Base64Util
import cn.peldarel.tiaoyin.common.util.RsaUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityPasswordSettingBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
@Route(path = "/profile/passwordSetting")
class PasswordSettingActivity : BaseActivity() {

    /**
     * When true, the old password is neither required nor encrypted, vcode is prepended to the new
     * password, and the reset type sent is 2 instead of 1.
     */
    @JvmField
    var fromForget: Boolean = false

    /**
     * Prepended as text to the new password in the forgot flow.
     */
    @JvmField
    var vcode: String? = null

    private lateinit var mBinding: ActivityPasswordSettingBinding
    /**
     * PassportApi performs the password writes, while MainApi supplies the init data that carries
     * the public key.
     */
    private val userService = HttpClient.retrofit.create(PassportApi::class.java)
    private val mSysService = HttpClient.retrofit.create(MainApi::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_setting)

        // This first value ignores fromForget; the observer below and onNewIntent also hide the
        // old-password state when fromForget is set.
        mBinding.hasPassword = UserSession.user?.userBase?.bolSetPassword == 1
        UserSession.userLive.observe(this) { data ->
            mBinding.hasPassword =
                data.userBase?.bolSetPassword == 1 && !fromForget
        }
        // The title bar's subtitle view acts as the submit button.
        mBinding.titleBar.subtitleView.setOnClickListener {
            // The input is trimmed, so whitespace alone counts as empty and edge spaces never
            // become part of the password.
            val newPassword = mBinding.newPasswordInput.text.toString().trim()
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtil.toastText("请输入新密码")
                return@setOnClickListener
            }

            val newPasswordConfirm = mBinding.confirmPasswordInput.text.toString().trim()
            if (TextUtils.isEmpty(newPasswordConfirm)) {
                ToastUtil.toastRes(R.string.hint_input_new_password_confirm)
                return@setOnClickListener
            }
            if (newPassword != newPasswordConfirm) {
                ToastUtil.toastText("重复密码与新密码不一致")
                return@setOnClickListener
            }
            // The branch follows the session flag, not the binding's hasPassword, so a forgot-flow
            // user who has a password still reaches changePassword.
            val hasPassword =
                UserSession.user?.userBase?.bolSetPassword == 1
            if (hasPassword) {
                val oldPassword = mBinding.oldPasswordInput.text.toString().trim()
                // The old password is only required outside the forgot flow; there it may be
                // empty.
                if (!fromForget && TextUtils.isEmpty(oldPassword)) {
                    ToastUtil.toastRes(R.string.hint_input_original_password)
                    return@setOnClickListener
                }
                changePassword(oldPassword, newPassword)
            } else {
                setPassword(newPassword)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced before injection because the injector reads its extras; otherwise
        // fromForget and vcode would come from the previous intent.
        setIntent(intent)
        if (intent != null) {
            ARouter.getInstance().inject(this)
            val hasPassword =
                UserSession.user?.userBase?.bolSetPassword == 1
            mBinding.hasPassword = hasPassword && !fromForget
        }
    }

    @SuppressLint("CheckResult")
    private fun changePassword(oldPassword: String, newPassword: String) {
        // Anything thrown inside flatMap goes to the error callback, which toasts the exception
        // message.
        mSysService.sysNlinit().flatMap { data ->
            if (data.hasError) {
                throw IllegalStateException(data.error.usermsg)
            }
            // passwords are prefixed with the current time in seconds and RSA-encrypted with the server key
            var oldPasswordEncode: String? = null
            // In the forgot flow no old password is encrypted, and an empty string is sent in its
            // place.
            if (!fromForget) {
                val oldPasswordEncrypt = RsaUtil.encrypt(
                    "${System.currentTimeMillis() / 1000}$oldPassword".toByteArray(),
                    Base64Util.decode(data.strPasswordPublicKey)
                ) ?: throw IllegalStateException("login failed")
                oldPasswordEncode = Base64Util.encode(oldPasswordEncrypt)
            }
            // For example, vcode "1234", seconds 1000 and password "abc" give "12341000abc", while
            // the normal flow gives "1000abc".
            val passWordEncode =
                if (fromForget) {
                    "${vcode}${System.currentTimeMillis() / 1000}$newPassword"
                } else {
                    "${System.currentTimeMillis() / 1000}$newPassword"
                }
            val newPasswordEncrypt = RsaUtil.encrypt(
                passWordEncode.toByteArray(),
                Base64Util.decode(data.strPasswordPublicKey)
            ) ?: throw IllegalStateException("login failed")
            // Type 1 is a normal change and 2 a forgot-flow reset; the public key is sent along
            // with the ciphertexts.
            userService.resetPassword(
                if (fromForget) 2 else 1,
                oldPasswordEncode ?: "",
                Base64Util.encode(newPasswordEncrypt),
                data.strPasswordPublicKey
            )
        }
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                    return@subscribe
                }
                // Session data is refreshed before the screen closes.
                UserSession.refreshSysData()
                ToastUtil.toastText("密码设置成功")
                finish()
            }, { error ->
                error.printStackTrace()
                ToastUtil.toastText(error.message)
            })
    }

    /**
     * Used when the account has no password yet, so only the new password is encrypted and sent.
     */
    @SuppressLint("CheckResult")
    private fun setPassword(newPassword: String) {
        mSysService.sysNlinit().flatMap { data ->
            if (data.hasError) {
                throw IllegalStateException(data.error.usermsg)
            }

            val newPasswordEncrypt = RsaUtil.encrypt(
                "${System.currentTimeMillis() / 1000}$newPassword".toByteArray(),
                Base64Util.decode(data.strPasswordPublicKey)
            ) ?: throw IllegalStateException("login failed")
            // The passport API's changePassword endpoint is called with the new ciphertext and the
            // key.
            userService.changePassword(
                Base64Util.encode(newPasswordEncrypt),
                data.strPasswordPublicKey
            )
        }
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                    return@subscribe
                }
                ToastUtil.toastText("密码设置成功")
                UserSession.refreshSysData()
                finish()
            }, { error ->
                error.printStackTrace()
                ToastUtil.toastText(error.message)
            })
    }
}
