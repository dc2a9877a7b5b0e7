/*
 * Handles login by phone number and password. onCreateView builds the view only once and reuses it
 * afterwards. It installs text watchers that enable the next button only when both fields are
 * non-empty, and hooks the back, country, show-password and next clicks. login fetches a password
 * public key from the server, RSA-encrypts the seconds timestamp joined with the password,
 * Base64-encodes the result and passes it to the activity-scoped LoginViewModel. The selected
 * country's area code goes with the request, with "+86" as the fallback.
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
import androidx.lifecycle.ViewModelProvider
import app.network.HttpClient
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.Base64Util
import cn.peldarel.tiaoyin.common.util.RsaUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginPasswordFragmentBinding

class PhonePasswordLoginFragment : BaseFragment() {

    lateinit var binding: PhoneLoginPasswordFragmentBinding
    private var backListener: LoginCallback? = null
    /**
     * This Retrofit service is created from the shared HttpClient when the fragment is
     * constructed.
     */
    private val sysService: MainApi = HttpClient.retrofit.create(MainApi::class.java)
    private lateinit var countryData: Country
    private lateinit var loginViewModel: LoginViewModel

    /**
     * The same watcher is shared by both inputs, so editing either one re-checks both fields. The
     * button's enabled and selected states are always set to the same value.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val phoneStr = binding.phoneInput.text.toString()
            val passwordStr = binding.passwordInput.text.toString()
            binding.nextButton.isEnabled = phoneStr.isNotEmpty() && passwordStr.isNotEmpty()
            binding.nextButton.isSelected = phoneStr.isNotEmpty()&& passwordStr.isNotEmpty()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }

    /**
     * Both fields are validated before any network call, and a reminder is toasted for the first
     * empty one.
     */
    @SuppressLint("CheckResult")
    private fun login() {
        val phoneStr = binding.phoneInput.text.toString()
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.toastRes(R.string.phone_input_remind)
            return
        }
        val passwordStr = binding.passwordInput.text.toString()
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtil.toastRes(R.string.password_input_remind)
            return
        }
        // Each login attempt requests a fresh public key before encrypting the password.
        sysService.sysNlinit()
            .subscribe({
                // The plaintext is the Unix time in seconds followed by the password. For example,
                // 1234567890 and "secret" give "1234567890secret".
                val timestampStr = System.currentTimeMillis() / 1000
                val cryptData = "$timestampStr$passwordStr"
                // A null result from RsaUtil is thrown here. RxJava then routes the exception to
                // the error handler below, which shows the failure toast.
                val authority =
                    RsaUtil.encrypt(cryptData.toByteArray(), Base64Util.decode(it.strPasswordPublicKey))
                        ?: throw IllegalStateException("login failed")
                val passwordSummary: String = Base64Util.encode(authority)
                loginViewModel.sysLoginWithCode(
                    7,
                    "",
                    phoneStr,
                    "",
                    countryData.areaCode ?: "+86",
                    password = passwordSummary,
                    publicKey = it.strPasswordPublicKey
                )

            }, {
                it.printStackTrace()
                ToastUtil.toastText("登录失败，请重试")

            })
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, the already-built root is returned, so listeners and typed
        // text are not set up a second time.
        if (this::binding.isInitialized) {
            return binding.root
        }
        // The ViewModel is scoped to the activity, so other fragments in it share the same
        // LoginViewModel.
        loginViewModel =
            ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.phone_login_password_fragment, container, false)
        addExemptViews(binding.showPasswordBtn)
        // The fragment starts with a default country until the picker returns another one.
        countryData = Country()
        countryData.name = "中国"
        countryData.areaCode = "+86"

        binding.country = countryData
        binding.phoneInput.addTextChangedListener(textWatcher)
        binding.passwordInput.addTextChangedListener(textWatcher)
        binding.phoneInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Statistics.onEvent("login_phone_input_number")
            }
        }
        // The button starts disabled until the text watcher sees both fields filled.
        binding.nextButton.isEnabled = false
        RxView.clicks(binding.backBtn).subscribe {
            backListener?.onBack()

        }
        RxView.clicks(binding.countryBtn).subscribe {
            // If the result's second component is null, the current country is left unchanged.
            UserRouter.selectCountry(requireActivity()).subscribe { it2 ->
                val newData = it2.component2() as Country?
                if (newData == null) {
                    return@subscribe
                }

                countryData = newData
                binding.country = newData
            }
        }
        RxView.clicks(binding.nextButton).subscribe {
            login()
            Statistics.onEvent("login_phone_nextstep")
        }
        RxView.clicks(binding.showPasswordBtn).subscribe {
            // A null value counts as not hidden, so the first tap sets the password to hidden.
            binding.isPasswordHidden = !(binding.isPasswordHidden ?: false)

        }
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The keyboard is shown on the phone field each time the fragment becomes visible.
        if (isSupportVisible) {
            KeyboardUtil.showKeyboard(binding.phoneInput)
        }
    }

    /**
     * Back clicks do nothing until a callback is set, and a later call replaces the earlier
     * callback.
     */
    fun setBackListener(listener: LoginCallback) {
        backListener = listener
    }
}
