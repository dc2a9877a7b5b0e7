/*
 * Shows a phone-number entry screen. A text watcher enables the submit button only while the
 * number passes isPhoneInputValid, and submit passes the chosen area code and the number to
 * UserRouter.loginByVCode. A result with code -1 is stored in the activity-shared LoginViewModel,
 * so other screens of the same activity can observe it. Back, other-login and cancel actions go to
 * the LoginCallback given through setListener. Most handlers use binding!!, so they assume
 * onCreateView has already run.
 */
package cn.peldarel.tiaoyin.profile.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.util.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginFragmentBinding
import ui.dialog.OtherLoginDialog

class PhoneLoginFragment : BaseFragment() {

    private val textWatcher = PhoneLoginTextWatcher()
    private var binding: PhoneLoginFragmentBinding? = null
    private val viewModel: LoginViewModel by activityViewModels()
    private lateinit var countryData: Country
    private var listener: LoginCallback? = null


    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a binding already exists, its root is returned as is. The watcher and click
        // subscriptions below are then attached only once, and the typed number and chosen country
        // stay as they were.
        if (binding != null) {
            return binding!!.root
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.phone_login_fragment,
            container,
            false
        )
        // Starts with area code "+86", so isPhoneInputValid applies its 11-digit rule until
        // another country is picked.
        countryData = Country().apply {
            name = "中国"
            areaCode = "+86"
        }
        binding!!.countryData = countryData

        binding!!.phoneEdit.addTextChangedListener(textWatcher)
        binding!!.phoneEdit.setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChanged(v, hasFocus)
        }

        // Stays disabled until the first text change; afterTextChanged re-evaluates it on every
        // edit after that.
        binding!!.submitButton.isEnabled = false

        RxView.clicks(binding!!.countryPickView)
            .subscribe { onCountryPickClick() }
        RxView.clicks(binding!!.backButton)
            .subscribe { onBackClick() }
        RxView.clicks(binding!!.submitButton)
            .subscribe { onSubmitClick() }
        RxView.clicks(binding!!.otherLoginButton)
            .subscribe { onOtherLoginClick() }
        RxView.clicks(binding!!.cancelButton)
            .subscribe { onCancelClick() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DialogHelper.hideToast()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown only when the listener reports the phone as valid; a null listener
        // skips it. The 200 ms post runs the call after resume has finished.
        if (listener?.isPhoneValid() == true) {
            binding!!.phoneEdit.postDelayed({ onDelayedShow() }, 200)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        KeyboardUtil.showKeyboard(binding!!.phoneEdit)
    }

    private inner class PhoneLoginTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Reads the field itself rather than s, so the button's enabled state follows the current
         * text after each change.
         */
        override fun afterTextChanged(s: Editable) {
            val phone = binding!!.phoneEdit.text.toString()
            binding!!.submitButton.isEnabled = isPhoneInputValid(phone)
        }

    }

    private fun onPhoneFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            Statistics.onEvent("login_phone_input_number")
        }
    }

    private fun onCountryPickClick() {
        // Subscribes to the router's country picker; each result it emits goes to onCountryLoaded.
        UserRouter.selectCountry(requireActivity()).subscribe { onCountryLoaded(it) }
    }

    private fun onCountryLoaded(it: BBResult<*>) {
        // The second component of the result is cast to Country; when it is null the current
        // country and binding are left as they are.
        val data = it.component2() as Country?
        data?.let {
            countryData = it
            binding!!.countryData = it
        }
    }

    private fun onError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onOtherLoginClick() {
        showOtherLoginDialog()
    }

    private fun onCancelClick() {
        listener?.showProgress()
    }

    private fun onDelayedShow() {
        KeyboardUtil.showKeyboard(binding!!.phoneEdit)
    }

    fun setKeyboardVisible(isShow: Boolean) {
        // Returns quietly when onCreateView has not built the binding yet, so callers may invoke
        // this early.
        binding ?: return
        if (isShow) {
            KeyboardUtil.showKeyboard(binding!!.phoneEdit)
        } else {
            KeyboardUtil.hideKeyboard(binding!!.phoneEdit)
        }
    }

    fun setListener(listener: LoginCallback) {
        this.listener = listener
    }

    /**
     * Example with area code "+86": "" and "13a" fail, "1380013" (7 digits) fails the length
     * check, and any digit string of 11 or more passes. With any other area code, any non-empty
     * digit string passes.
     */
    private fun isPhoneInputValid(phone: String): Boolean {

        if (phone.isEmpty()) {
            return false
        }
        if (!TextUtils.isDigitsOnly(phone)) {
            return false
        }

        if (countryData.areaCode == "+86") {
            if (phone.length < 11) {
                return false
            }
        }

        return true
    }

    private fun onSubmitClick() {
        val phone = binding!!.phoneEdit.text.toString()
        // Falls back to "+86" when the selected country has a null area code. The cast throws
        // unless the host activity is a BaseActivity.
        UserRouter.loginByVCode(requireActivity() as BaseActivity, countryData.areaCode ?: "+86", phone)
            .subscribe({ onLoginResult(it) }, { onError(it) })
    }

    private fun onLoginResult(result: BBResult<LoginData>) {
        // Only a result with code -1 is stored into loginData; results with other codes are
        // dropped here.
        if (result.code == -1) {
            viewModel.loginData.value = result.data
        }
    }

    private fun onBackClick() {
        // The listener handles back first, then the keyboard is hidden.
        listener?.onBack()
        setKeyboardVisible(false)
    }

    private fun showOtherLoginDialog() {
        // The dialog is shown over this fragment's root view, and the login type chosen in it is
        // passed to switchLoginType.
        OtherLoginDialog.show(requireContext(), binding!!.root as ViewGroup) {
            listener?.switchLoginType(it)
        }
    }
}
