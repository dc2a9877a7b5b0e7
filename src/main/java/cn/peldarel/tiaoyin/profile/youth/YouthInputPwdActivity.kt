/*
 * Screen that takes a four-digit youth-mode password and, depending on action, either asks the
 * server to turn youth mode off or checks the password before letting the user continue. onCreate
 * binds the layout and calls initViews, which registers the four digit boxes, focuses a hidden
 * input and attaches pwdWatcher to it. Each edit of the hidden input is copied character by
 * character into the boxes, and at four characters submitPwd joins the boxes' text and calls the
 * YouthService method chosen by action. A server error empties the hidden input, which through the
 * watcher empties every box so the user can type again.
 */
package cn.peldarel.tiaoyin.profile.youth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.YouthService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.YouthInputPwdActivityBinding
import app.context.AppContext
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/youth/inputPwd")
class YouthInputPwdActivity : BaseActivity() {
    // 1: turn youth mode off, 2: enter the password to continue
    @JvmField
    var action = 1

    private lateinit var mBinding: YouthInputPwdActivityBinding
    private val mService = HttpClient.retrofit.create(YouthService::class.java)

    /**
     * Holds the four digit boxes in display order; initViews fills it, and both the watcher and
     * submitPwd read it, so the order of the add calls decides which digit lands in which box.
     */
    private val pwdInputs = mutableListOf<EditText>()

    // Mirrors the hidden input into the four digit boxes and submits once four digits are entered
    private val pwdWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The boxes are filled before submitPwd runs because submitPwd reads its digits from
            // the boxes, not from s; for input "73" box 1 shows 7, box 2 shows 3, and boxes 3 and
            // 4 are emptied.
            pwdInputs.forEachIndexed { index, editText ->
                val length = s?.length ?: 0
                if (index < length) {
                    editText.setText(s!![index].toString())
                } else {
                    editText.setText("")
                }
            }
            // Submission fires only when the length is exactly four, so clearing the input to an
            // empty string never triggers it.
            if (s?.length == 4) {
                submitPwd()
            }
        }
    }

    @SuppressLint("CheckResult")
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

        if (action == 2) {
            mBinding.tipText.setText(getString(R.string.youth_input_pwd_continue_tip))
        }

        mBinding.pwdHolderInput.addTextChangedListener(pwdWatcher)
        mBinding.pwdHolderInput.requestFocus()


        RxView.clicks(mBinding.forgetButton).subscribe {
            val sysDataService = SysDataManager.sysInitData
            // Opens a whisper chat with the configured csUser only if sysInitData, appConfig and
            // csUser are all non-null; otherwise the tap does nothing.
            sysDataService?.appConfig?.csUser?.let { user ->
                ImRouter.openCWhisper(this@YouthInputPwdActivity, user, null)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun submitPwd() {
        val sb = StringBuffer()
        pwdInputs.forEach {
            sb.append(it.text)
        }

        if (action == 1) {
            mService.relieveYouthMode(sb.toString())
                .subscribe {
                    if (it.hasError) {
                        ToastUtil.postTextToast(AppContext.application, it.error.usermsg)
                        clearPwd()
                    } else {
                        UserSession.refreshSysData()
                        ToastUtil.postTextToast(
                            AppContext.application,
                            getString(R.string.youth_has_close_toast)
                        )
                        finish()
                    }
                }
        } else if (action == 2) {
            mService.checkPassword(sb.toString())
                .subscribe {
                    if (it.hasError) {
                        clearPwd()
                        ToastUtil.postTextToast(AppContext.application, it.error.usermsg)
                    } else {
                        finish()
                    }
                }
        }
    }

    private fun clearPwd() {
        mBinding.pwdHolderInput.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_input_pwd_activity)

        initViews()

    }
}
