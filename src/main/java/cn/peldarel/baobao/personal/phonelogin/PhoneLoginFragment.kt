/*
 * Runs the phone-number login screen: the user picks a country, asks the server for a verification
 * code, then logs in with phone and code. One text watcher keeps the code and login buttons
 * enabled or disabled from the current input. The login tap goes through the PermissionsDispatcher
 * wrapper, so sendLoginMessage runs only once READ_PHONE_STATE is granted. On success the returned
 * user id is stored and the flow either goes back to the listener for registration or opens the
 * main tab. mCountryData is shared state: it is read by checkPhone and by both requests, and it is
 * replaced when a country is chosen.
 */
package cn.peldarel.baobao.personal.phonelogin

import android.Manifest
import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.sys.DeviceIDManager
import cn.peldarel.bblib.utils.RiskHelper
import cn.peldarel.bblib.utils.SoftInputUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CountryData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.SysService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginFragmentBinding
import cn.peldarel.tiaoyin.profile.login.LoginInterface
import cn.peldarel.tiaoyin.profile.service.AccountService

import com.jakewharton.rxbinding2.view.RxView

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class PhoneLoginFragment : BaseFragment() {

    lateinit var mBinding: PhoneLoginFragmentBinding
    lateinit var mCountryData: CountryData
    private var mListener: LoginInterface? = null

    val storage: AccountService = RetrofitClient.retrofit.create(AccountService::class.java)

    val mSysService: SysService = RetrofitClient.retrofit.create(SysService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.phone_login_fragment, container, false)
        // The default country code "+86" turns on the 11-digit length rule in checkPhone until the
        // user picks another country.
        mCountryData = CountryData()
        mCountryData.countryName = "中国"
        mCountryData.code = "+86"
        mBinding.data = mCountryData
        // Both fields share one watcher, so editing either one re-checks both buttons.
        mBinding.phoneInput.addTextChangedListener(mWatcher)
        mBinding.phoneVcode.addTextChangedListener(mWatcher)
        mBinding.login.isEnabled = false

        RxView.clicks(mBinding.countrySel).subscribe {
            // activity!! throws if the fragment is detached when the tap arrives; a result whose
            // second component is null keeps the previous country.
            ProfileRouter.selectCountry(activity!!).subscribe { result ->
                result.component2()?.let {
                    mCountryData = it
                    mBinding.data = mCountryData
                }
            }
        }

        RxView.clicks(mBinding.countDown).subscribe {
            sendVCodeMessage()
        }

        RxView.clicks(mBinding.login).subscribe({
            // This is the method PermissionsDispatcher generates from @RuntimePermissions; it
            // calls sendLoginMessage only after READ_PHONE_STATE is granted.
            sendLoginMessageWithPermissionCheck()

        })

        RxView.clicks(mBinding.back).subscribe {
            mListener?.onBack()
        }

        return mBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated two-argument extension, which sends the grant to the
        // annotated methods.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun setListener(listener: LoginInterface) {
        mListener = listener
    }

    /**
     * 检查手机号输入
     **/
    private fun checkPhone(phone: String): Boolean {
        // An empty string fails, and so does a string with any non-digit, such as a leading "+".
        // For example, "1380013800" (10 digits) is rejected under "+86" but accepted under any
        // other code.
        if (TextUtils.isEmpty(phone) || !TextUtils.isDigitsOnly(phone)) {
            return false
        }

        if ("+86" == mCountryData.code) {
            if (phone.length != 11) {
                return false
            }
        }

        return true
    }

                    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
                    fun showRationaleForReadPhoneState(request:PermissionRequest ){
                        // Continues the request at once, without showing the user any rationale.
                        request.proceed()
                    }

                    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun sendLoginMessage() {
        val phone = mBinding.phoneInput.text.toString()
        val vCode = mBinding.phoneVcode.text.toString()
        // Sends the phone number, the code and the selected country code along with the device id
        // and the RiskHelper value; the other arguments are passed as literals.
        storage.sysLogin(4, DeviceIDManager.sharedInstance().deviceID, "", RiskHelper.onEvent(context!!), phone, vCode, mCountryData.code).subscribe({ data ->
            if (data.hasError) {
                // A server-side error shows the server's message and returns before any account
                // state changes.
                ToastUtils.showToast(context, data.error.usermsg, 1).show()
                return@subscribe
            }
            // The UID must be set first because the two KVStore keys below are built from
            // Account.getUID(); both keys store the same bolFirstLogin value.
            Account.setUID(data.uId)
            KVStore.putInt("bolFirstLogin" + Account.getUID(), data.bolFirstLogin)
            KVStore.putInt("bolFirstLoginSong" + Account.getUID(), data.bolFirstLogin)
            Account.doRefresh()
            SysInit.doRefresh()
            // If needReg is 1, the user is marked new and sent back to the listener to register
            // while this activity stays open; otherwise the main tab 0 opens and this activity
            // finishes.
            if (data.needReg == 1) {
                SysInit.mIsNew = true
                mListener?.onLast()
                Statistics.onEvent("register_phone_success")
            } else {
                AppRouter.startMainTab(context!!, 0)
                activity!!.finish()
                val map = HashMap<String, String>()
                map.put("userid", Account.getUID() ?: "")
                Statistics.onEvent("__login", map)
            }
            // This event is recorded for both the register and the direct-login paths.
            Statistics.onEvent("login_phone_success")
        }, {
            // Stream or network failures show only a generic failure toast, without the server
            // message.
            ToastUtils.showToast(context, "登录失败")
        })
    }

    @SuppressLint("CheckResult")
    private fun sendVCodeMessage() {
        val phone = mBinding.phoneInput.text.toString()

        // The phone is checked before any request, so an invalid number never reaches sysVCode.
        if (!checkPhone(phone)) {
            ToastUtils.showToast(context, "手机号错误")
            return
        }
        // Only the success path is handled: it confirms with a toast, calls markSucc on the
        // countdown button and opens the keyboard on the code field.
        mSysService.sysVCode(mCountryData.code, phone).subscribe {
            ToastUtils.showToast(context, "验证码已发送")
            mBinding.countDown.markSucc()
            SoftInputUtil.show(mBinding.phoneVcode)
        }
    }

    private val mWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val phone = mBinding.phoneInput.text.toString()
            val vcode = mBinding.phoneVcode.text.toString()
            // Only non-emptiness is checked here; the phone format and the code are checked by the
            // server at login.
            mBinding.login.isEnabled = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(vcode)
            // The code button is enabled only when the phone passes checkPhone and no countdown is
            // running.
            mBinding.countDown.isEnabled = checkPhone(phone) && !mBinding.countDown.isCountDown
        }
    }

    /**
     * Public so that a caller can close the keyboard that sendVCodeMessage opened on the code
     * field.
     */
    fun hideSoftKey() {
        SoftInputUtil.hide(mBinding.phoneVcode)
    }
}
