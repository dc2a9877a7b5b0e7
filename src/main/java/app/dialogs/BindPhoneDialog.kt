/*
 * Shows a centered dialog where the user enters a phone number and a verification code, then binds
 * that phone to the account. showBindPhoneDialog builds a BindPhoneContent and passes its root
 * view to DialogHelper. It then gives the content a reference to the dialog, so the content can
 * dismiss itself. Inside the content, text watchers keep the send and submit buttons in step with
 * the inputs. Sending a code goes through MainApi and saves the send time to KvStore, and
 * submitting posts the area code, phone and code through AccountService. On dismissal the caller's
 * callback receives whether the bind succeeded.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.context.AppContext
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.databinding.DialogBindPhoneNowBinding
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.AccountService
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import app.kv.KvStore
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil

/**
 * 绑定手机号
 */
object BindPhoneDialog {

    /**
     * 显示绑定手机号
     */
    fun showBindPhoneDialog(context: Context, text: String?, callback: ((Boolean) -> Unit)?): Dialog? {
        // Stays null if showCenteredDialog returns null; the method then returns null and no
        // dismiss callback is registered.
        var dialog: Dialog? = null
        BindPhoneContent(context, text).also {
            dialog = DialogHelper.showCenteredDialog(
                context,
                it.binding.root,
                17, // 居中
            )
            // setDialog runs only once the dialog exists, and it receives null when
            // showCenteredDialog returns null, in which case cancel and a successful bind have
            // nothing to dismiss.
            it.setDialog(dialog)
            // The callback runs on every dismissal, whether from cancel, a successful bind or any
            // other cause, and reports the bound flag, which is true only after onBindResult saw a
            // response without an error.
            dialog?.setOnDismissListener { dialogInterface ->
                callback?.invoke(it.isBound())
            }
        }
        return dialog
    }

    /**
     * Holds the inflated layout and all bind state for one dialog; it is created before the dialog
     * and linked to it through setDialog.
     */
    class BindPhoneContent(
        private val context: Context,
        text: String?
    ) {
        /**
         * 用户接口
         */
        private val userService = HttpClient.retrofit.create(MainApi::class.java)

        /**
         * 账号接口
         */
        private val accountService = HttpClient.retrofit.create(AccountService::class.java)

        /**
         * 绑定手机号界面
         */
        val binding = DialogBindPhoneNowBinding.inflate(LayoutInflater.from(context))

        /**
         * 国家
         */
        private var countryData: Country? = Country().also {
            // The default country lets a code be sent without opening the picker; binding is
            // already usable here because its initializer is declared above this one.
            it.name = "中国"
            it.areaCode = "+86"
            binding.countryData = it
        }

        /**
         * 对话框
         */
        private var dialog: Dialog? = null

        /**
         * 是否已经绑定
         */
        private var bound: Boolean = false

        /**
         * 上次发送验证码时间
         */
        private var lastSendVcodeTime = KvStore.getLong("last_send_vcode_time", 0L)

        /**
         * The stored send time is read under the same key that onSendVcodeResult writes, and it is
         * handed to the countdown button so a reopened dialog can resume the cooldown.
         */
        init {
            binding.title = text
            // 恢复上次发送验证码时间
            binding.phoneVcode.countDownButton.setLastSuccTime(lastSendVcodeTime)
            // 取消
            binding.cancelButton.setOnClickListener(::onCancelClick)
            // 点击国家
            binding.phoneVcode.codeView.setOnClickListener(::onCountryClick)
            // 输入变更
            binding.phoneVcode.phoneNumView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Both watchers call updateButtons. Send then needs a non-blank phone, a
                    // country and no running countdown, and submit needs a non-blank phone and
                    // code. For example, typing a phone while a countdown runs leaves send
                    // disabled.
                    updateButtons()
                }

            })
            // 输入变更
            binding.phoneVcode.vcodeView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateButtons()
                }

            })
            // 发送验证码
            binding.phoneVcode.countDownButton.setOnClickListener(::onSendVcodeClick)
            // 提交
            binding.submitButton.setOnClickListener(::onSubmitClick)
        }

        /**
         * 更新按钮
         */
        private fun updateButtons() {
            // 验证码
            binding.phoneVcode.countDownButton.isEnabled =
                binding.phoneVcode.phoneNumView.text.toString().trim()
                    .isNotEmpty() && countryData != null && !binding.phoneVcode.countDownButton.isCounting

            // 提交
            binding.submitButton.isEnabled =
                (binding.phoneVcode.phoneNumView.text.toString().trim()
                    .isNotEmpty() && binding.phoneVcode.vcodeView.text.toString().trim()
                    .isNotEmpty() && countryData != null)
        }

        private fun onCountryResult(result: BBResult<Country>) {
            // When component2 returns null, the current country stays selected.
            result.component2()?.let {
                countryData = it
                binding.countryData = countryData
            }
        }

        private fun onCountryError(e: Throwable?) {
            e?.printStackTrace()
        }

        private fun onBindResult(data: CommonData) {
            // On an error response the server's user message is shown and the dialog stays open,
            // so the user can retry.
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
                return
            }
            UserSession.refreshSysData()
            ToastUtil.postTextToast(AppContext.application, "绑定成功")
            UserSession.refreshSysData()
            // bound is set before dismiss, so the dismiss listener in showBindPhoneDialog reads
            // true.
            bound = true
            dialog?.dismiss()
        }

        private fun onBindError(e: Throwable?) {
            e?.printStackTrace()
            ToastUtil.toastText("绑定失败")
        }

        /**
         * 发送验证码
         */
        @SuppressLint("CheckResult")
        private fun sendVcode() {
            // 还没冷却好
            if (!binding.phoneVcode.countDownButton.isEnabled) {
                return
            }
            // countryData is only ever assigned non-null values, so the !! below holds, and a null
            // areaCode is sent as an empty string.
            val phone = binding.phoneVcode.phoneNumView.text.toString().trim()
            val code = countryData!!.areaCode.orEmpty()
            // The returned subscription is not kept, which the CheckResult suppression above
            // covers.
            userService.sendVcode(code, phone).subscribe({
                onSendVcodeResult(it)
            }, {
                onSendVcodeError(it)
            })
        }

        private fun onSendVcodeResult(data: CommonData) {
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
                return
            }
            ToastUtil.toastText("验证码已发送")
            // The countdown starts only after the server accepts the request, and the time is
            // saved so the cooldown carries over to a later dialog.
            binding.phoneVcode.countDownButton.startCountDown()
            lastSendVcodeTime = System.currentTimeMillis()
            KvStore.putLong2("last_send_vcode_time", lastSendVcodeTime)
        }

        private fun onSendVcodeError(e: Throwable?) {
            e?.printStackTrace()
            ToastUtil.toastText("验证码发送失败")
        }

        /**
         * 取消按钮点击
         */
        private fun onCancelClick(view: View) {
            dialog?.dismiss()
        }

        /**
         * 点击国家
         */
        private fun onCountryClick(view: View) {
            // The picker result arrives as an observable; a selection updates the country, and
            // errors are only logged.
            UserRouter.selectCountry(context).subscribe({
                onCountryResult(it)
            }, {
                onCountryError(it)
            })
        }

        /**
         * 提交绑定
         */
        @SuppressLint("CheckResult")
        fun submitBind() {
            // submitBind checks for empty input itself because it is public and can be called
            // without going through the submit button's enabled state.
            val phone = binding.phoneVcode.phoneNumView.text.toString().trim()
            val vcode = binding.phoneVcode.vcodeView.text.toString().trim()
            // 检查输入
            if (phone.isEmpty() || vcode.isEmpty()) {
                ToastUtil.toastText(context.getString(R.string.phone_bind_invalid))
                return
            }
            // A success goes to onBindResult, which dismisses the dialog; a failure shows a toast
            // and leaves the dialog open.
            accountService.userBindTel(countryData!!.areaCode, phone, vcode).subscribe({
                onBindResult(it)
            }, {
                onBindError(it)
            })
        }

        /**
         * 提交绑定手机
         */
        private fun onSubmitClick(view: View) {
            submitBind()
        }

        /**
         * 点击发送验证码
         */
        private fun onSendVcodeClick(view: View) {
            sendVcode()
        }

        fun setDialog(dialog: Dialog?) {
            this.dialog = dialog
        }

        /**
         * Read by the dismiss listener and false until a bind succeeds.
         */
        fun isBound(): Boolean {
            return bound
        }
    }
}
