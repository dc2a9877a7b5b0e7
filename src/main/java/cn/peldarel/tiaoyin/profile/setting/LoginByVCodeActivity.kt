/*
 * Runs SMS-code login for the phone number and area code the router injects, finishing at once if
 * either is empty. On open it requests a code and focuses a hidden input whose characters are
 * mirrored into six digit boxes. When all six are filled, the joined code goes to LoginViewModel,
 * and its loginData emission finishes the activity with a result. The last successful send time is
 * stored in KvStore so the countdown button can resume after the screen is reopened.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityLoginByVcodeBinding
import cn.peldarel.tiaoyin.profile.login.LoginViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.kv.KvStore
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView

@Route(path = "/profile/loginByVCode")
class LoginByVCodeActivity : BaseActivity() {
    /**
     * onCreate finishes when this or phoneNumber is empty, so the later non-null assertions rely
     * on that check.
     */
    @JvmField
    @Autowired
    var areaCode: String? = null

    @JvmField
    @Autowired
    var phoneNumber: String? = null

    /**
     * Box order matters: the watcher writes character i of the hidden input into entry i.
     */
    private val vCodeInputs: MutableList<EditText> = mutableListOf()
    private lateinit var mBinding: ActivityLoginByVcodeBinding

    private val accountService: MainApi = HttpClient.retrofit.create(MainApi::class.java)
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Milliseconds of the last successful send, restored from KvStore in onCreate and handed to
     * countDownButton.
     */
    private var lastSendTime: Long = 0
    private fun setupViews() {
        mBinding.editWrapper.setOnClickListener {
            mBinding.pwdHolderInput.requestFocus()
            KeyboardUtil.showKeyboard(mBinding.pwdHolderInput)
        }
        mBinding.pwdHolderInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Keeps the cursor at the end so typing appends and deleting removes the last
                // digit.
                mBinding.pwdHolderInput.setSelection(mBinding.pwdHolderInput.text.length)
            }
        }
        KeyboardUtil.showKeyboard(mBinding.pwdHolderInput)
        // The boxes are added in display order, pwd1 first.
        vCodeInputs.add(mBinding.pwd1)
        vCodeInputs.add(mBinding.pwd2)
        vCodeInputs.add(mBinding.pwd3)
        vCodeInputs.add(mBinding.pwd4)
        vCodeInputs.add(mBinding.pwd5)
        vCodeInputs.add(mBinding.pwd6)
        mBinding.pwdHolderInput.addTextChangedListener(vCodeWatcher)
        mBinding.pwdHolderInput.requestFocus()
    }

    @SuppressLint("CheckResult")
    private fun sendVCode() {
        // A request is made only while countDownButton is enabled.
        if (mBinding.countDownButton.isEnabled) {
            accountService.sendVcode(areaCode!!, phoneNumber!!)
                .bindToLifecycle2(this)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.toastText(it.error.usermsg)
                    } else {
                        ToastUtil.toastText("验证码已发送")
                        mBinding.countDownButton.startCountDown()
                        lastSendTime = System.currentTimeMillis()
                        // Persisting the time lets a reopened activity pass it to setLastSuccTime.
                        KvStore.putLong2("last_send_vcode_time", lastSendTime)
                    }
                }, {
                    it.printStackTrace()
                    ToastUtil.toastText("验证码发送失败")
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun onNext() {
        // Joins the boxes' trimmed text, so boxes "1","2","3","4","5","6" give "123456".
        val vCode = vCodeInputs.joinToString("") { it.text.toString().trim() }
        DialogHelper.showColoredToast(this)
        loginWithVCode(vCode)
    }

    @SuppressLint("CheckResult")
    fun loginWithVCode(vCode: String) {
        viewModel.sysLoginWithCode(4, "", phoneNumber!!, vCode, areaCode!!)
    }

    // Spreads the hidden input's characters over the digit boxes and submits once all are filled.
    private val vCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // For s = "12" the boxes become "1","2","","","","", so deleting a character clears
            // its box too.
            var index = 0
            vCodeInputs.forEach {
                if (index < (s?.length ?: 0)) {
                    it.setText(s!![index].toString())
                } else {
                    it.setText("")
                }
                index++
            }

            // Submits only when the length equals the box count, here 6; shorter input waits.
            if (s != null && s.length == vCodeInputs.size) {
                onNext()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before setContentView matters because mBinding would otherwise be used
        // uninitialized.
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(phoneNumber)) {
            finish()
            return
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_vcode)
        mBinding.phoneNumView.text = "发送验证码至${phoneNumber}"

        mBinding.countDownButton.setOnClickListener { sendVCode() }
        // Restores the persisted send time, 0 if none was ever stored.
        lastSendTime = KvStore.getLong("last_send_vcode_time", 0)
        mBinding.countDownButton.setLastSuccTime(lastSendTime)

        RxView.clicks(mBinding.backButton).subscribe {
            finish()
        }

        // Each login emission ends the screen with RESULT_OK and that data.
        viewModel.loginData.observe(this) {
            finishWithResult(BBResult(Activity.RESULT_OK, it))
        }

        // Runs after mBinding is set because sendVCode reads countDownButton.
        sendVCode()
        setupViews()
    }
}
