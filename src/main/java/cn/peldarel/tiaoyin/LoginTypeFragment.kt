/*
 * Runs a login screen that offers one-tap login through GYManager, WeChat, QQ and a phone-number
 * fallback, all behind a privacy-consent check. Each login action passes through checkPrivacy and
 * then onLoginWhenProxyChecked, which on first install only shows the first-install dialog and
 * otherwise records consent and runs the chosen action. One-tap login goes from preLogin to
 * startOneKeyLogin to eAccountLogin, with progress kept in the shared GySdk.loginStatus LiveData,
 * which this fragment both reads and writes. Successful logins hand a map with a "type" key ("2"
 * WeChat, "3" QQ, "5" one-tap) to the LoginCallback, while fallback paths call
 * notifyLoginFinished.
 */
package cn.peldarel.tiaoyin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.login.RxLogin
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.login.GySdk
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.NoUnderlineClickableSpan
import cn.peldarel.tiaoyin.databinding.FragmentLoginBinding
import cn.peldarel.tiaoyin.profile.login.LoginCallback
import cn.peldarel.tiaoyin.profile.login.PrivacyRemindDialog
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import app.logging.Logger
import org.json.JSONObject
import ui.popup.FirstInstallDialog
import app.kv.KvStore
import app.session.SysDataManager
import com.jakewharton.rxbinding2.widget.RxTextView
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView

class LoginTypeFragment : BaseStaticsStayTimeFragment() {

    /**
     * Null until setListener is called, and while null the submitParams and hideProgress calls are
     * skipped without error.
     */
    private var listener: LoginCallback? = null

    private lateinit var mBinding: FragmentLoginBinding

    /**
     * Starts true and is replaced in initView by the stored "first_install" value; while it is
     * true, login actions only show the first-install dialog.
     */
    private var firstInstall = true

    /**
     * Built on the first startOneKeyLogin call, so it needs mBinding and the activity to exist,
     * which holds only after onCreateView. It registers this screen's views with the SDK, so
     * privacyText receives the number and titleView the privacy name.
     */
    private val param: EloginActivityParam by lazy {
        EloginActivityParam().apply {
            setActivity(requireActivity())
                .setLoginButton(mBinding.loginButton)
                .setPrivacyCheckbox(mBinding.agreeCheckBox)
                .setNumberTextview(mBinding.privacyText)
                .setPrivacyTextview(mBinding.titleView)
                .setSloganTextview(mBinding.registerText)
                .setUiErrorListener { code ->
                    DialogHelper.hideToast()
                    Logger.info("UiErrorListener $code")
                }
                .setLoginOnClickListener {
                    checkPrivacy {
                        // A failed one-tap attempt that still shows a number is not retried here;
                        // the user is told to pick another way.
                        if (GySdk.loginStatus.value == GySdk.GyLoginStatus.LOGIN_FAILED) {
                            if (!mBinding.privacyText.text.isNullOrBlank()) {
                                ToastUtil.postTextToast(requireContext(), "请换一种方式登录")
                                return@checkPrivacy
                            }
                        }
                        // A blank number view means one-tap is unavailable, so the tap acts as the
                        // phone-login fallback.
                        if (mBinding.privacyText.text.isNullOrBlank()) {
                            notifyLoginFinished()
                        } else if (!mBinding.agreeCheckBox.isChecked) {
                            // 未勾选协议时自动勾选后重新触发登录
                            mBinding.agreeCheckBox.isChecked = true
                            // Reached when consent came from the reminder dialog instead of the
                            // checkbox; the re-click comes back through this listener with the box
                            // ticked and lands in the final branch.
                            mBinding.loginButton.performClick()
                        } else {
                            DialogHelper.showColoredToast(requireContext(), "登录中")
                        }
                    }
                }
        }
    }

    /**
     * The value is persisted so the next launch reads it in initView, and onStayTime checks the
     * same key.
     */
    fun setFirstInstall(enable: Boolean) {
        firstInstall = enable
        KvStore.putBoolean2("first_install", firstInstall)
    }

    fun setListener(listener: LoginCallback) {
        this.listener = listener
    }

    /**
     * Only hides the listener's progress, and serves as the hand-off to the phone-number path.
     */
    fun notifyLoginFinished() {
        listener?.hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)
        // On PREGIN_FAILED a click subscription is added that sends the login button to the
        // fallback, and the status is then set to INIT so the same value is not handled again.
        GySdk.loginStatus.observe(viewLifecycleOwner) {
            when (it) {
                GySdk.GyLoginStatus.PREGIN_FAILED -> {
                    RxView.clicks(mBinding.loginButton).subscribe {
                        // 预取号失败时，点击登录按钮改走其他登录方式
                        checkPrivacy {
                            notifyLoginFinished()
                        }
                    }
                    GySdk.loginStatus.value = GySdk.GyLoginStatus.INIT
                }
                else -> {}
            }
        }
        // Bound to the view lifecycle; the current value is set directly below so the view is
        // filled before any update arrives.
        SysDataManager.nlinitLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.data = data
        }
        mBinding.data = SysDataManager.nlinitData
        initView()
        // preLogin returns early until initSuccess is true, so this observer starts pre-login once
        // the SDK finishes initializing, whatever firstInstall holds.
        GySdk.initSuccess.observe(viewLifecycleOwner) {
            if (it) {
                preLogin()
            }
        }

        return mBinding.root
    }

    /**
     * INIT clears the LOGINING/LOGINED guard in startOneKeyLogin, and because it is not
     * PRELOGINED, preLogin asks the SDK for a fresh pre-login.
     */
    fun resetLoginStatus() {
        GySdk.loginStatus.value = GySdk.GyLoginStatus.INIT
        preLogin()
    }

    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        // The stay event is sent only once the first-install flag has been cleared, under the same
        // page code "30" that tab_enter uses.
        if (!KvStore.getBoolean("first_install", true)) {
            val event = EventStat.newEvent("tab_stay")
            event.withFrom(PageFormatter.formatPage("30"))
            event.putInt("time", time)
            event.send()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    private fun initView() {
        // Rewrites the stored value unchanged, loading it into firstInstall; pre-login waits for
        // consent on first install.
        setFirstInstall(KvStore.getBoolean("first_install", true))
        if (!firstInstall) {
            preLogin()
        }
        // privacyText is the SDK's number view. For example, once a number appears, the button
        // reads "next" and the forgot link shows; while it is blank, the button reads phone_login.
        RxTextView.textChanges(mBinding.privacyText).subscribe {
            if (it.isNullOrBlank()) {
                mBinding.forgotText.visibility = View.GONE
                mBinding.loginButton.text = resources.getString(R.string.phone_login)
            } else {
                mBinding.forgotText.visibility = View.VISIBLE
                mBinding.loginButton.text = resources.getString(R.string.next)
            }
        }
        RxView.clicks(mBinding.thirdPartyLayout).subscribe {
            checkPrivacy {
                loginQq()
            }
        }
        RxView.clicks(mBinding.wechatIcon).subscribe {
            checkPrivacy {
                loginWx()
            }
        }
        RxView.clicks(mBinding.forgotText).subscribe {
            checkPrivacy {
                notifyLoginFinished()
            }
        }
        // Only reveals moreLayout; no navigation happens here.
        RxView.clicks(mBinding.protocolText).subscribe {
            mBinding.moreLayout.visibility = View.VISIBLE
        }
        // Without LinkMovementMethod the clickable spans appended below would not receive taps.
        mBinding.hintText.movementMethod = LinkMovementMethod.getInstance()
        SpannableString(resources.getString(R.string.yiying_service_agreement)).also {
            // The span covers the whole string, from 0 to its length, so a tap anywhere on the
            // agreement name opens its page.
            it.setSpan(object :
                NoUnderlineClickableSpan(context) {
                override fun onClick(widget: View) {
                    WebViewLauncher.openUrl(requireContext(), "https://www.app.example/wap/web/service.html")
                }
            }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.hintText.append(it)
        }
        mBinding.hintText.append("和")
        SpannableString(resources.getString(R.string.yiying_security_and_privacy_agreement)).also {
            it.setSpan(object :
                NoUnderlineClickableSpan(context) {
                override fun onClick(widget: View) {
                    WebViewLauncher.openUrl(requireContext(), "https://api.app.example/wap/web/secret.html")
                }
            }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.hintText.append(it)
        }

        // Opens the privacy URL from the cached pre-login result; titleView is filled and shown in
        // startOneKeyLogin.
        RxView.clicks(mBinding.titleView).subscribe {
            WebViewLauncher.openUrl(requireContext(), GYManager.getInstance().preLoginResult.privacyUrl)
        }
    }

    /**
     * With the box unticked, the dialog is shown at once via showNow, and any result it emits runs
     * the action; the checkbox itself is left unticked.
     */
    private fun checkPrivacy(callback: () -> Unit) {
        if (!mBinding.agreeCheckBox.isChecked) {
            val dialog = PrivacyRemindDialog.createDialog()
            dialog.showNow(childFragmentManager, "PrivacyRemindDialog")
            dialog.observeResult().subscribe {
                onLoginWhenProxyChecked(callback)
            }
            return
        }
        onLoginWhenProxyChecked(callback)
    }

    private fun onLoginWhenProxyChecked(callback: (() -> Unit)?) {
        // On first install the requested action is dropped, and the user must tap again after
        // confirming the dialog, which clears firstInstall.
        if (firstInstall) {
            // 首次安装只完成初始化，不执行本次登录动作
            FirstInstallDialog(requireContext()) {
                setFirstInstall(false)
                (requireActivity().application as TiaoyinApplication).onPrivacyAgreed()
                SysDataManager.fetchSysResume()
                TabEnterEventStat.newEvent("tab_enter").putString("curPage", "30").send()
            }.show()
        } else {
            doLoginWhenProxyChecked(callback)
        }
    }

    private fun doLoginWhenProxyChecked(callback: (() -> Unit)?) {
        // Every login action passes the consent on, as the first-install dialog does; the SDK
        // setup behind it runs once.
        setFirstInstall(false)
        (requireActivity().application as TiaoyinApplication).onPrivacyAgreed()
        SysDataManager.fetchSysResume()
        TabEnterEventStat.newEvent("tab_enter").putString("curPage", "30").send()
        // Consent and the flag are recorded before the action runs, so a later tap no longer
        // reaches the first-install dialog.
        callback?.invoke()
    }

    private fun loginWx() {
        // WeChat success sends the token as "code" with type "2"; CANCEL and UNINSTALLED get their
        // own toasts, and other statuses and stream errors show login_fail.
        RxLogin.loginWx(requireContext(), false).subscribe({
            when (it.status) {
                OauthStatus.SUCCESS -> {
                    val map = HashMap<String, String>().apply {
                        this["code"] = it.token!!.accessToken!!
                        this["type"] = "2"
                    }
                    listener?.submitParams(map)
                }
                OauthStatus.CANCEL -> ToastUtil.postTextToast(context, getString(R.string.share_cancel))
                OauthStatus.UNINSTALLED -> ToastUtil.postTextToast(context, getString(R.string.share_not_install_wx))
                else -> ToastUtil.postTextToast(context, getString(R.string.login_fail))
            }
        }, {
            it.printStackTrace()
            ToastUtil.postTextToast(context, getString(R.string.login_fail))
        })
    }

    private fun loginQq() {
        // QQ success sends both accessToken and openId with type "3", and the remaining statuses
        // are handled as for WeChat.
        RxLogin.loginQQ(requireContext(), false).subscribe({
            when (it.status) {
                OauthStatus.SUCCESS -> {
                    val map = HashMap<String, String>().apply {
                        this["accessToken"] = it.token!!.accessToken!!
                        this["openId"] = it.token!!.openid!!
                        this["type"] = "3"
                    }
                    listener?.submitParams(map)
                }
                OauthStatus.CANCEL -> ToastUtil.postTextToast(context, getString(R.string.share_cancel))
                OauthStatus.UNINSTALLED -> ToastUtil.postTextToast(context, getString(R.string.share_not_install_qq))
                else -> ToastUtil.postTextToast(context, getString(R.string.login_fail))
            }
        }, {
            it.printStackTrace()
            ToastUtil.postTextToast(context, getString(R.string.login_fail))
        })
    }

    private fun startOneKeyLogin() {
        // Blocks a second attempt while one is running or after success, until something sets the
        // status back to INIT.
        if (GySdk.loginStatus.value != GySdk.GyLoginStatus.LOGINING &&
            GySdk.loginStatus.value != GySdk.GyLoginStatus.LOGINED) {
            val cache = GYManager.getInstance().preLoginResult
            mBinding.titleView.text = cache?.privacyName
            // titleView stays hidden when the cached result has no privacy name, for example when
            // there is no cache.
            mBinding.titleView.visibility = if (TextUtils.isEmpty(cache?.privacyName)) View.GONE else View.VISIBLE
            //调用登录接口
            GySdk.loginStatus.value = GySdk.GyLoginStatus.LOGINING
            // Uses the same 8000 timeout value that preLogin passes to GySdk.preLogin.
            GYManager.getInstance().eAccountLogin(param, 8000,
                object : GyCallBack {
                    override fun onSuccess(response: GYResponse?) {
                        // Set before parsing, so if parsing throws, the exception is only printed
                        // and the status stays LOGINED, leaving resetLoginStatus as the way to
                        // reopen one-tap.
                        GySdk.loginStatus.value = GySdk.GyLoginStatus.LOGINED
                        try{
                            Logger.info("gysdk eAccountLogin ${response?.code};${response?.msg}")
                            if (!response?.msg.isNullOrBlank()) {
                                // msg must be JSON holding a "data" object with a "token" string;
                                // gyuid comes from the response itself.
                                val json = JSONObject(response!!.msg).getJSONObject("data")
                                val token = json.getString("token")
                                val map = HashMap<String, String>().apply {
                                    this["gyToken"] = token
                                    this["gyUid"] = response.gyuid
                                    this["type"] = "5"
                                }
                                listener?.submitParams(map)
                                // Back to INIT once the parameters are handed off, so the guard
                                // does not block a later login.
                                GySdk.loginStatus.value = GySdk.GyLoginStatus.INIT
                                DialogHelper.hideToast()
                            } else {
                                // A success with an empty message falls back to the phone-number
                                // path.
                                notifyLoginFinished()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun onFailed(response: GYResponse?) {
                        // LOGIN_FAILED is the value the login-button listener checks to refuse a
                        // repeat one-tap attempt.
                        GySdk.loginStatus.value = GySdk.GyLoginStatus.LOGIN_FAILED
                        Logger.info("gysdk eAccountLogin onFailed:${response?.code};${response?.msg}")
                        notifyLoginFinished()
                    }
                })
        }
    }

    private fun preLogin() {
        if (GySdk.initSuccess.value != true) {
            return
        }
        // The cached pre-login is reused only when the SDK still reports it valid and the shared
        // status is PRELOGINED; otherwise a fresh pre-login runs first and its success starts
        // one-tap login.
        if (GYManager.getInstance().isPreLoginResultValid
            && GySdk.loginStatus.value == GySdk.GyLoginStatus.PRELOGINED) {
            startOneKeyLogin()
        } else {
            GySdk.preLogin(8000, object : GyCallBack {
                override fun onSuccess(response: GYResponse?) {
                    startOneKeyLogin()
                }
                override fun onFailed(response: GYResponse?) {
                }
            })
        }
    }

}
