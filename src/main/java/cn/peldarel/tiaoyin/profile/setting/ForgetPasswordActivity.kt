/*
 * Sends a verification code to the signed-in user's phone, then reads a six-character code and
 * checks it with the server before opening password setting. onCreate binds the layout, restores
 * the last send time from KvStore, sends a code and calls initViews. The code is typed into the
 * hidden pwdHolder input; PasswordTextWatcher copies it into the six boxes and calls submitVCode
 * once six characters are present. submitVCode joins the boxes and calls verifyCode; only a reply
 * without an error leads on to password setting.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.PassportApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityForgetPwdBinding
import app.kv.KvStore
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.session.UserSession
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import com.alibaba.android.arouter.facade.annotation.Route
@Route(path = "/profile/forgetPassword")
class ForgetPasswordActivity : BaseActivity() {
    /**
     * Time of the last successful send, loaded from KvStore in onCreate and saved back under the
     * same key after each send, so the countdown state outlives the activity.
     */
    private var lastSendTime: Long = 0

    private val userService = HttpClient.retrofit.create(PassportApi::class.java)
    private lateinit var binding: ActivityForgetPwdBinding
    /**
     * Filled with six boxes in initViews; its size is the code length that triggers submission.
     */
    private val pwdFields = arrayListOf<EditText>()
    private val textWatcher = PasswordTextWatcher()

    inner class PasswordTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The hidden input holds the code; each box shows one of its characters.
            for (i in pwdFields.indices) {
                // For s = "123", boxes 1 to 3 show one digit each and boxes 4 to 6 are cleared, so
                // deleting characters empties the trailing boxes.
                if (i < (s?.length ?: 0)) {
                    pwdFields[i].setText(s?.get(i)?.toString() ?: "")
                } else {
                    pwdFields[i].setText("")
                }
            }

            // Submission fires only when the length equals the box count exactly, each time an
            // edit brings it to six.
            if (s?.length == pwdFields.size) {
                submitVCode()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun initViews() {
        binding.apply {
            editWrapper.setOnClickListener(this@ForgetPasswordActivity::onPwdAreaClick)
            pwdHolder.onFocusChangeListener =
                View.OnFocusChangeListener(this@ForgetPasswordActivity::onCodeFocusChange)
        }
        KeyboardUtil.showKeyboard(binding.pwdHolder)

        // The boxes are added before the watcher is attached, so the first callback already sees
        // all six.
        pwdFields.add(binding.pwd1)
        pwdFields.add(binding.pwd2)
        pwdFields.add(binding.pwd3)
        pwdFields.add(binding.pwd4)
        pwdFields.add(binding.pwd5)
        pwdFields.add(binding.pwd6)

        binding.pwdHolder.addTextChangedListener(textWatcher)
        binding.pwdHolder.requestFocus()
    }

    /**
     * Moving the cursor to the end makes new input append and backspace remove the last character.
     */
    private fun onCodeFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.pwdHolder.let {
                it.setSelection(it.text.length)
            }
        }
    }

    private fun onPwdAreaClick(v: View?) {
        binding.pwdHolder.requestFocus()
        KeyboardUtil.showKeyboard(binding.pwdHolder)
    }

    /**
     * The submitted code travels with the route so the next screen can use it.
     */
    private fun onVerifyResult(v: String, data: CommonData) {
        // The progress toast is hidden before the error check, so it is dismissed on both
        // outcomes.
        DialogHelper.hideToast()
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }

        UserRouter.openPasswordSetting(this, true, v)
    }

    private fun onVerifyError(e: Throwable) {
        e.printStackTrace()
        DialogHelper.hideToast()
        ToastUtil.toastText(e.message)
    }

    private fun onSendClick(v: View?) {
        sendVCode()
    }

    @SuppressLint("CheckResult")
    private fun sendVCode() {
        // A disabled countdown means the resend delay is still running, so no request is made.
        if (!binding.countDown.isEnabled) {
            return
        }

        userService.getVerifyCode().bindToLifecycle2(this).subscribe(
            {
                onSendVCodeResult(it)
            },
            {
                onSendVCodeError(it)
            })
    }

    private fun onSendVCodeResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
            return
        }

        ToastUtil.toastText("验证码已发送")
        // The countdown starts only after the server reports no error.
        binding.countDown.startCountDown()
        lastSendTime = System.currentTimeMillis()
        KvStore.putLong2("last_send_vcode_time", lastSendTime)
    }

    private fun onSendVCodeError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText("验证码发送失败")
    }

    @SuppressLint("CheckResult")
    private fun submitVCode() {
        // Each box holds at most one character, so the joined text matches the six-character
        // hidden input.
        val vCode = pwdFields.joinToString("") { it.text.toString().trim() }
        DialogHelper.showColoredToast(this)
        userService.verifyCode(vCode).bindToLifecycle2(this).subscribe(
            {
                onVerifyResult(vCode, it)
            },
            {
                onVerifyError(it)
            }
        )
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd)
        binding.apply {
            phoneNum.text =
                "发送验证码至" + UserSession.user?.userTel?.strTelNum
            countDown.setOnClickListener(this@ForgetPasswordActivity::onSendClick)
            // 0 when no code was ever sent; the countdown uses this to resume a delay still in
            // progress.
            lastSendTime = KvStore.getLong("last_send_vcode_time", 0L)
            countDown.setLastSuccTime(lastSendTime)

            RxView.clicks(back).subscribe(this@ForgetPasswordActivity::onFinishRequested)
        }

        // Runs on every creation after the binding exists, because sendVCode reads
        // binding.countDown.
        sendVCode()

        initViews()
    }

    private fun onFinishRequested(it: Any) {
        finish()
    }
}
