/*
 * Runs the phone-number login screen. It inflates its binding once and reuses it, starts with a
 * +86 country default, and enables the next button only when the typed number passes isValidPhone.
 * Click subscriptions send the country row, back, next, login-type and password buttons to
 * handlers that open the country picker, hide progress and keyboard, start verification-code
 * login, show the login-type popup, or call into MainActivity. countryData is shared state: the
 * picker result replaces it, and both validation and the code-login intent read it.
 */
package cn.peldarel.tiaoyin.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.MainActivity
import cn.peldarel.tiaoyin.common.bean.CountryData
import cn.peldarel.tiaoyin.profile.R.layout
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginFragmentBinding
import cn.peldarel.tiaoyin.profile.login.LoginType
import cn.peldarel.tiaoyin.profile.setting.LoginByVCodeActivity
import click.ViewClicks
import gift.GiftManager
import keyboard.KeyboardUtils
import navigator.ProfileNavigator
import popup.LoginTypePopup
import report.EventReporter

class PhoneLoginFragment : BaseFragment() {
    private lateinit var binding: PhoneLoginFragmentBinding
    private lateinit var countryData: CountryData

    private val textWatcher = PhoneTextWatcher()

    /**
     * Runs after every edit, so the button state always matches the current text and country.
     */
    private inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val phone = binding.phoneInput.text.toString()
            binding.nextButton.isEnabled = isValidPhone(phone)
        }
    }

    // Mainland China (+86) numbers need at least 11 digits
    private fun isValidPhone(phone: String?): Boolean {
        // Rejects null, empty or any non-digit input, so "138-1234" fails whatever the country.
        if (phone == null || phone.length == 0 || !TextUtils.isDigitsOnly(phone)) {
            return false
        }
        val code: String? = countryData.code
        // With "+86", a 10-digit "1381234567" fails and 11 digits pass; with any other code, a
        // single digit such as "1" passes.
        return "+86" != code || phone.length >= 11
    }

    private fun logPhoneInputFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            EventReporter.report("login_phone_input_number")
        }
    }

    private fun loadCountry() {
        val activity = requireActivity()
        ProfileNavigator.selectCountry(activity).subscribe { result -> onCountryLoaded(result) }
    }

    private fun onCountryLoaded(result: BBResult) {
        // Only a non-null second component replaces the country, so a picker closed without a
        // choice keeps the previous selection.
        val data = result.component2()
        if (data != null) {
            countryData = data as CountryData
            // Rebinding updates the displayed country, but the next button is not re-checked until
            // the text changes again.
            binding.setCountryData(countryData)
        }
    }

    private fun dismissProgress() {
        (requireActivity() as BaseActivity).dismissProgress()
        // Back also hides the soft keyboard after the host's progress indicator is dismissed.
        setInputMethodShown(false)
    }

    private fun goToVCodeLogin() {
        val phoneNumber = binding.phoneInput.text.toString()
        val intent = Intent(requireActivity(), LoginByVCodeActivity::class.java)
        // The area code comes from the current countryData, so a picked country overrides the +86
        // default sent to LoginByVCodeActivity.
        intent.putExtra("areaCode", countryData.code)
        intent.putExtra("phoneNumber", phoneNumber)
        startActivityForResult(intent, 104)
    }

    private fun onLoginTypeClick() {
        showLoginTypes()
    }

    private fun openMainPage() {
        (requireActivity() as MainActivity).showPhonePasswordPage()
    }

    private fun showKeyboard() {
        KeyboardUtils.focusInput(binding.phoneInput)
    }

    private fun showLoginTypes() {
        val context = requireContext()
        LoginTypePopup.show(context, binding.root as ViewGroup) { loginType ->
            onLoginTypeSelected(loginType)
        }
    }

    private fun onLoginTypeSelected(loginType: LoginType) {
        (requireActivity() as MainActivity).onLoginTypeSelected(loginType)
    }

    fun setInputMethodShown(isShow: Boolean) {
        // Callers may run this before onCreateView has created the binding, so it returns quietly
        // instead of touching the uninitialized field.
        if (!this@PhoneLoginFragment::binding.isInitialized) {
            return
        } else if (isShow) {
            KeyboardUtils.showSoftInput(binding.phoneInput)
            return
        }
        KeyboardUtils.hideSoftInput(binding.phoneInput)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the existing binding on later calls means the listeners and click subscriptions
        // below are attached only once and the typed number survives.
        if (this@PhoneLoginFragment::binding.isInitialized) {
            return binding.root
        }
        binding = DataBindingUtil.inflate(inflater, layout.phone_login_fragment, container, false);
        // The default country is +86, so validation starts with the 11-digit rule.
        countryData = CountryData().also { data ->
            data.countryName = "中国"
            data.code = "+86"
        }
        binding.setCountryData(countryData)

        binding.phoneInput.addTextChangedListener(textWatcher)
        binding.phoneInput.setOnFocusChangeListener { v, hasFocus ->
            logPhoneInputFocus(v, hasFocus)
        }
        // The button starts disabled because empty input is invalid and the watcher has not run
        // yet.
        binding.nextButton.isEnabled = false

        ViewClicks.clicks(binding.countryLayout).subscribe {
            loadCountry()
        }

        ViewClicks.clicks(binding.backButton).subscribe {
            dismissProgress()
        }
        ViewClicks.clicks(binding.nextButton).subscribe {
            goToVCodeLogin()
        }
        ViewClicks.clicks(binding.loginTypeButton).subscribe {
            onLoginTypeClick()
        }
        ViewClicks.clicks(binding.passwordLoginButton).subscribe {
            openMainPage()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GiftManager.release()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only while the host reports the phone login page, and the 200 ms post
        // lets the view settle before it takes focus.
        if ((requireActivity() as MainActivity).isPhoneLoginPage()) {
            binding.phoneInput.postDelayed({
                showKeyboard()
            }, 200L)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Becoming visible again moves input focus back to the phone field.
        KeyboardUtils.focusInput(binding.phoneInput)
    }
}
