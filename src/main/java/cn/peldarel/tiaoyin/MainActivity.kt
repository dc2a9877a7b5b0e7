/*
 * Runs the sign-in and onboarding flow as a ViewPager of six login fragments, which the code
 * switches between by looking up each fragment's index in fragmentList. A user who is logged in
 * and has a set sex skips straight to the main tab. Everyone else sees the pager. Each login route
 * (WeChat, QQ, one-tap fast login, or params submitted by a fragment) goes through LoginViewModel.
 * Its loginData LiveData then picks the next step: the account chooser, profile filling, a sex
 * picker, and then an age dialog with tag selection or the main tab. The fragment fields and
 * fragmentList are lateinit, so they can be read only after initView has run.
 */
package cn.peldarel.tiaoyin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.viewpager.widget.ViewPager
import app.binding.AgeSelectDialogHelper
import app.kv.KvStore
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.login.RxLogin
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.login.FastLoginData
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.databinding.ActivityMainBinding
import cn.peldarel.tiaoyin.login.LoginAccountFragment
import cn.peldarel.tiaoyin.profile.databinding.DialogSexBinding
import cn.peldarel.tiaoyin.profile.login.LoginCallback
import cn.peldarel.tiaoyin.profile.login.LoginType
import cn.peldarel.tiaoyin.profile.login.LoginViewModel
import cn.peldarel.tiaoyin.profile.login.PhoneLoginFragment
import cn.peldarel.tiaoyin.profile.login.PhonePasswordLoginFragment
import cn.peldarel.tiaoyin.profile.login.ProfileFillInfoFragment
import cn.peldarel.tiaoyin.profile.login.TagSelectFragment
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import io.reactivex.functions.Consumer
import login.FastLoginPresenter
import ui.popup.FirstInstallDialog

/**
 * Acts as the LoginCallback for the fragments built in initView, so their events reach the
 * overrides below.
 */
class MainActivity : BaseActivity(), LoginCallback {

    private lateinit var binding: ActivityMainBinding
    private lateinit var fastLogin: FastLoginPresenter

    /**
     * Built when the activity is constructed. It is used only for the sex update in
     * checkSexAndProceed.
     */
    private val userService = HttpClient.retrofit.create(UserApi::class.java)
    private val viewModel: LoginViewModel by viewModels()

    private lateinit var loginTypeFragment: LoginTypeFragment
    private lateinit var phoneLoginFragment: PhoneLoginFragment
    private lateinit var phonePasswordLoginFragment: PhonePasswordLoginFragment
    private lateinit var loginAccountFragment: LoginAccountFragment
    private lateinit var profileFillInfoFragment: ProfileFillInfoFragment
    private lateinit var tagSelectFragment: TagSelectFragment

    lateinit var fragmentList: List<Fragment>

    /**
     * Page 0 falls through to the default back handling. The phone, password and profile-fill
     * pages go through onBack, which resets to page 0 and logs out. On the account chooser and tag
     * pages, back does nothing.
     */
    override fun onBackPressedSupport() {
        val cur = binding.vp.currentItem
        if (cur == 0) {
            super.onBackPressedSupport()
        } else if (cur == fragmentList.indexOf(phoneLoginFragment)
            || cur == fragmentList.indexOf(phonePasswordLoginFragment)
        ) {
            onBack()
        } else if (cur == fragmentList.indexOf(profileFillInfoFragment)) {
            onBack()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher MAIN intent on an activity that is not its task's root finishes this instance
        // and returns before binding or fast-login setup.
        if (!isTaskRoot) {
            val intent = intent
            if (null != intent) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        val userSession = UserSession
        if (userSession.isLoggedIn()) {
            // The per-uid flag is written by showProfileFillInfo. A user who reached the profile
            // page earlier is logged out here and starts from the pager.
            val needReg = KvStore.getInt("needReg" + userSession.uid, 0)
            if (needReg == 1) {
                initBinding()
                userSession.logout()
            } else {
                val user = userSession.user
                val userInfo = user?.userBase
                if (user == null) {
                    initBinding()
                } else if (userInfo?.sex == 0) {
                    initBinding()
                } else {
                    // The transition is set to 0,0 so the main tab replaces this activity without
                    // animation.
                    MainRouter.openMainTab(this)
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        } else {
            initBinding()
        }
        // This runs on every path past the task check, including the one that has just finished.
        // That is why onDestroy only needs to guard the early-return case.
        initFastLogin()
    }

    private fun initBinding() {
        // This guard stops a second setContentView from rebuilding the fragments.
        if (::binding.isInitialized) return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initView()
        checkFirstInstall()
    }

    private fun checkFirstInstall() {
        // The flag defaults to true. On that path, the data fetch, the stats event and
        // initAfterPrivacy wait for the dialog callback. Otherwise the fetch and stats event run
        // at once.
        if (KvStore.getBoolean("first_install", true)) {
            val dialog = FirstInstallDialog(this) {
                loginTypeFragment.setFirstInstall(false)
                (application as TiaoyinApplication).initAfterPrivacy()
                SysDataManager.fetchAll {}
                TabEnterEventStat
                    .newEvent("tab_enter")
                    .putString("curPage", "30")
                    .send()
            }
            dialog.show()
        } else {
            SysDataManager.fetchAll {}
            TabEnterEventStat
                .newEvent("tab_enter")
                .putString("curPage", "30")
                .send()
        }
    }

    private fun initFastLogin() {
        fastLogin = FastLoginPresenter(this)
        fastLogin.loginCallback = Consumer { loginData ->
            onFastLogin(loginData)
        }
        // Results -6 and 0 return the pager to the phone login page. Result -3 starts WeChat login
        // and -5 starts QQ. Any other code is ignored.
        fastLogin.resultCallback = Consumer { result ->
            when (result) {
                -6, 0 -> hideProgress()
                -3 -> loginWx()
                -5 -> loginQq()
                else -> {}
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        loginTypeFragment = LoginTypeFragment()
        phoneLoginFragment = PhoneLoginFragment()
        phonePasswordLoginFragment = PhonePasswordLoginFragment()
        loginAccountFragment = LoginAccountFragment().apply {
            listener = this@MainActivity
        }
        profileFillInfoFragment = ProfileFillInfoFragment()
        tagSelectFragment = TagSelectFragment()

        loginTypeFragment.setListener(this)
        phoneLoginFragment.setListener(this)
        phonePasswordLoginFragment.setBackListener(this)
        profileFillInfoFragment.setListener(this)

        // List order defines page indices. onBackPressedSupport and onBack treat index 0 as the root, and
        // onPageSelected treats index 1 as phoneLoginFragment. Other lookups use indexOf.
        fragmentList = listOf<Fragment>(
            loginTypeFragment,
            phoneLoginFragment,
            phonePasswordLoginFragment,
            loginAccountFragment,
            profileFillInfoFragment,
            tagSelectFragment
        )

        // A limit equal to the page count keeps every page's fragment alive. The fields above
        // therefore stay valid while setCurrentItem jumps between pages without animation.
        binding.vp.offscreenPageLimit = fragmentList.size
        binding.vp.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the prebuilt instances, so this adapter never creates fragments itself.
                return fragmentList[position]
            }
        }


        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Index 1 is phoneLoginFragment, which gets the keyboard only while it is the
                // current page. The password page has already shown its own keyboard by now.
                if (position != fragmentList.indexOf(phonePasswordLoginFragment)) {
                    phoneLoginFragment.setKeyboardVisible(position == 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Every login route ends here. A non-empty userList shows the account chooser and stops.
        // Otherwise the next step waits for fetchSysInit. Example: an empty userList, needReg 0
        // and user sex 0 leads to the sex picker in checkSexAndProceed.
        viewModel.loginData.observe(this) { loginData ->
            if (!loginData.userList.isNullOrEmpty()) {
                loginAccountFragment.setLoginData(loginData)
                binding.vp.setCurrentItem(fragmentList.indexOf(loginAccountFragment), false)
                return@observe
            }
            SysDataManager.fetchSysInit {
                if (loginData.needReg == 1) {
                    showProfileFillInfo()
                } else {
                    checkSexAndProceed(loginData)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onFastLogin(data: FastLoginData) {
        // Login type 5 carries the fast-login tokens. The outcome arrives through the loginData
        // observer, not a return value.
        viewModel.sysLoginWithCode(
            5,
            gyToken = data.gyToken,
            gyUid = data.gyUid
        )
    }

    fun showProfileFillInfo() {
        TabEnterEventStat
            .newEvent("tab_enter")
            .withFrom(PageFormatter.formatPage("30"))
            .putString("curPage", "31")
            .send()
        binding.vp.setCurrentItem(fragmentList.indexOf(profileFillInfoFragment), false)
        // Stored under the current uid. On the next launch, onCreate reads this flag and logs the
        // user out so the flow starts again.
        KvStore.putInt2("needReg" + UserSession.uid, 1)
    }

    override fun isPhoneValid(): Boolean {
        // True only while the phone login page is current.
        return binding.vp.currentItem == fragmentList.indexOf(phoneLoginFragment)
    }

    override fun isSmsMode(): Boolean {
        // True only while the profile-fill page is current.
        return binding.vp.currentItem == fragmentList.indexOf(profileFillInfoFragment)
    }

    override fun submitParams(params: HashMap<String, String>) {
        viewModel.sysLoginWithParams(params)
    }

    @SuppressLint("CheckResult")
    fun loginWx() {
        // A SUCCESS result passes the token's accessToken on as the code. An uninstalled client
        // shows a toast, and every other status is ignored.
        RxLogin.loginWx(this, false)
            .subscribe { result ->
                when (result.status) {
                    OauthStatus.SUCCESS -> {
                        val token = result.token
                        loginWxToken((token?.accessToken)!!)
                    }

                    OauthStatus.UNINSTALLED -> {
                        ToastUtil.postTextToast(this, resources.getString(R.string.uninstall_wechat))
                    }

                    else -> {
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    fun loginWxToken(wxCode: String) {
        // Login type 2 takes the code as its second positional argument. The result comes back
        // through loginData.
        viewModel.sysLoginWithCode(2, wxCode)
    }

    @SuppressLint("CheckResult")
    fun loginQq() {
        RxLogin.loginQQ(this, false)
            .subscribe { result ->
                when (result.status) {
                    OauthStatus.SUCCESS -> {
                        val token = result.token
                        // A SUCCESS result with no token is dropped without feedback.
                        if (token != null) {
                            loginQqToken(token)
                        }
                    }

                    OauthStatus.UNINSTALLED -> {
                        ToastUtil.postTextToast(this, "QQ未安装")
                    }

                    else -> {
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    fun loginQqToken(token: BaseToken) {
        // Login type 3. A missing accessToken or openid is sent as an empty string instead of
        // failing.
        viewModel.sysLoginWithCode(
            3,
            accessToken = token.accessToken ?: "",
            openId = token.openid ?: ""
        )
    }

    override fun switchLoginType(loginType: LoginType) {
        // Only the WeChat and QQ types are handled here. All other login types are ignored by this
        // callback.
        when (loginType) {
            LoginType.LOGIN_WX -> loginWx()
            LoginType.LOGIN_QQ -> loginQq()
            else -> {}
        }
    }

    override fun showProgress() {
        // Here "progress" means moving to the password page. hideProgress below moves back to the
        // phone page.
        binding.vp.setCurrentItem(fragmentList.indexOf(phonePasswordLoginFragment), false)
    }

    override fun hideProgress() {
        binding.vp.setCurrentItem(fragmentList.indexOf(phoneLoginFragment), false)
    }

    /**
     * Resetting loginTypeFragment and logging out drops any partial session from an earlier step,
     * so page 0 starts clean.
     */
    override fun onBack() {
        loginTypeFragment.resetLoginStatus()
        binding.vp.setCurrentItem(0, false)
        UserSession.logout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // fastLogin is uninitialized only when onCreate returned early at the task-root check.
        if (::fastLogin.isInitialized) fastLogin.reset()
    }

    override fun setTagVisible(visible: Boolean) {
        // When visible, the tag page appears only after the age dialog's callback. When not
        // visible, sys data is refreshed before the main tab opens.
        if (visible) {
            AgeSelectDialogHelper.showAgeDialog(this) {
                showTagSelect()
            }
        } else {
            UserSession.refreshSysData()
            viewModel.startMainTab(this, 0)
        }
    }

    fun showTagSelect() {
        binding.vp.setCurrentItem(fragmentList.indexOf(tagSelectFragment), false)
    }

    @SuppressLint("CheckResult")
    fun checkSexAndProceed(loginData: LoginData) {
        val user = loginData.user
        val userInfo = user?.userBase
        // A null user or userBase makes the comparison false, so that user skips the picker and
        // goes straight to the tag step.
        if (userInfo?.sex == 0) {
            val dialogView = DataBindingUtil.inflate<DialogSexBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_sex,
                null,
                false
            )
            val dialog = DialogHelper.showCenteredDialog(
                this,
                dialogView.root,
                Gravity.CENTER
            )!!
            // The picker can only be closed through its confirm button.
            dialog.setCanceledOnTouchOutside(false)
            // A confirm click closes the picker and opens a confirmation message. The update
            // request is sent only from that message's callback.
            RxView.clicks(dialogView.btnConfirm).subscribe {
                dialog.dismiss()
                DialogHelper.showMessageDialog(this, "性别确定后不能更改了哦～") {
                    val map = hashMapOf<String, String>()
                    // Female maps to "2", as everywhere in the app (1 is male). Any other checked state sends "1".
                    if (dialogView.rgSex.checkedRadioButtonId == R.id.rb_female) {
                        map["sex"] = "2"
                    } else {
                        map["sex"] = "1"
                    }
                    // Both failure routes call this method again with the same loginData. Its sex
                    // is still 0, so the picker reopens. There is no retry limit.
                    userService.updateProfile(map).subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(this, it.error.usermsg)
                            // A network failure arrives here too (errno -1), so the picker is
                            // shown again for another try.
                            checkSexAndProceed(loginData)
                        } else {
                            UserSession.refreshSysData()
                            // The tag step is reached only after a successful update.
                            setTagVisible(loginData.bolShowInterestTag == 1)
                        }
                    }, {
                        it.printStackTrace()
                        checkSexAndProceed(loginData)
                    })
                }
            }
        } else {
            // The interest-tag flag equal to 1 decides between tag selection and going straight to
            // the main tab.
            setTagVisible(loginData.bolShowInterestTag == 1)
        }
    }
}
