/*
 * Multi-step screen for setting, confirming and changing the youth-mode password. Each step is a
 * new instance of this activity, opened through YouthRouter with the next action and the digits
 * typed so far. initViews picks the title for the step and uses the same hidden-input watcher as
 * the input screen, which fills four digit boxes and calls submitPwd at four characters. Depending
 * on action, submitPwd forwards the digits to the next step, compares them with pwd or calls
 * YouthService. Only steps 2 and 5 save a password, and step 3 checks the current one first.
 */
package cn.peldarel.tiaoyin.profile.youth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.YouthRouter
import cn.peldarel.tiaoyin.common.service.YouthService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.YouthSetPwdActivityBinding
import app.context.AppContext
import app.network.HttpClient
import app.session.UserSession
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/youth/setPwd")
class YouthSetPwdActivity : BaseActivity() {


    private lateinit var mBinding: YouthSetPwdActivityBinding
    private val service = HttpClient.retrofit.create(YouthService::class.java)

    private val pwdInputs = mutableListOf<EditText>()

    /**
     * Digits carried in from the previous step by the injector; steps 2 and 5 compare the new
     * input against this value.
     */
    @JvmField
    var pwd = ""
    @JvmField
    var action = 1 //1：设置密码;2:设置密码2;3验证密码;4设置密码

    // Mirrors the hidden input into the four digit boxes and submits once four digits are entered
    private val pwdWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            pwdInputs.forEachIndexed { index, editText ->
                val length = s?.length ?: 0
                if (index < length) {
                    editText.setText(s!![index].toString())
                } else {
                    editText.setText("")
                }
            }
            if (s?.length == 4) {
                submitPwd()
            }
        }

    }

    private fun initViews() {
        RxView.clicks(mBinding.backImage).subscribe {
            //点击返回按钮
            finish()
        }

        pwdInputs.add(mBinding.pwd1)
        pwdInputs.add(mBinding.pwd2)
        pwdInputs.add(mBinding.pwd3)
        pwdInputs.add(mBinding.pwd4)

        KeyboardUtil.showKeyboard(mBinding.pwdHolderInput)

        mBinding.detailText.visibility = if (action == 1) View.VISIBLE else View.GONE

        // Steps 2 and 5 share the confirm title, and any action outside 1 to 5 falls back to the
        // plain input title.
        val title = when (action) {
            1 -> {
                R.string.input_password
            }
            2 -> {
                R.string.confirm_password
            }
            3 -> {
                R.string.input_cur_password
            }
            4 -> {
                R.string.input_new_password
            }
            5 -> {
                R.string.confirm_password
            }
            else -> {
                R.string.input_password
            }
        }

        mBinding.titleText.setText(getString(title))

        mBinding.pwdHolderInput.addTextChangedListener(pwdWatcher)
        mBinding.pwdHolderInput.requestFocus()
    }

    @SuppressLint("CheckResult")
    private fun submitPwd() {
        val sb = StringBuffer()
        pwdInputs.forEach {
            sb.append(it.text)
        }
        val input = sb.toString()
        when (action) {
            // Step 1 opens step 2 with the typed digits as pwd and then finishes, so pressing back
            // from step 2 does not return to this step.
            1 -> YouthRouter.openSetPwd(this@YouthSetPwdActivity, action + 1, input)
                .run { finish() }
            // Mismatch example: step 1 took 1234 and step 2 took 1243, so input != pwd, the boxes
            // are cleared and no request is sent; only a match reaches setPassword.
            2, 5 -> {
                if (input != pwd) {
                    clearPwd()
                    ToastUtil.postTextToast(
                        this@YouthSetPwdActivity,
                        getString(R.string.password_not_match),
                    )
                } else {
                    service.setPassword(input)
                        .subscribe {
                            if (it.hasError) {
                                ToastUtil.postTextToast(
                                    AppContext.application,
                                    it.error.usermsg,
                                )
                            } else {
                                UserSession.refreshSysData()
                                // Steps 2 and 5 both save the password and refresh session data,
                                // but only step 2 shows the youth_has_open_toast message.
                                if (action == 2) {
                                    ToastUtil.postTextToast(
                                        AppContext.application,
                                        getString(R.string.youth_has_open_toast),
                                    )
                                    // A successful save at step 2 logs a youth_switch event with switch 1.
                                    EventStat.newEvent("youth_switch")
                                        .putInt("switch", 1)
                                        .send()
                                }
                                finish()
                            }
                        }
                }
            }
            3 -> service.checkPassword(input)
                .subscribe {
                    if (it.hasError) {
                        ToastUtil.postTextToast(
                            AppContext.application,
                            it.error.usermsg,
                        )
                    } else {
                        // An isOk of 0 is treated as a wrong current password; any other value
                        // moves on to step 4 with the verified digits as pwd.
                        if (it.isOk == 0) {
                            ToastUtil.postTextToast(
                                AppContext.application,
                                getString(R.string.wrong_password),
                            )
                            clearPwd()
                        } else {
                            YouthRouter.openSetPwd(
                                this@YouthSetPwdActivity,
                                4,
                                input,
                            ).run { finish() }
                        }
                    }
                }
            // Change-flow example: step 3 accepts 1234 and opens step 4, the user types 5678, step
            // 4 opens step 5 with pwd 5678, and step 5 saves 5678 only if it is typed again
            // exactly.
            4 -> YouthRouter.openSetPwd(
                this@YouthSetPwdActivity,
                action + 1,
                input,
            ).run { finish() }
        }
    }

    private fun clearPwd() {
        mBinding.pwdHolderInput.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_set_pwd_activity)

        initViews()
    }

}
