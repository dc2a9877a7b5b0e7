/*
 * Runs an account-switching flow as a three-page pager: pick an account, fill in a profile, then
 * choose interest tags. A login reported by the first page is written to the session and system
 * init data is fetched. The flow then goes to the profile page when needReg is 1, or else to a sex
 * check that may open a sex dialog before the age dialog and tag page or the main screen. The
 * companion object holds the dialog and network callbacks, each taking the activity as a
 * parameter. Pressing back on any later page returns to the first page and logs out a login made
 * here.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.AgeSelectDialogHelper
import callbacks.Callback
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogSexBinding
import cn.peldarel.tiaoyin.profile.databinding.SwitchAccountActivityBinding
import cn.peldarel.tiaoyin.profile.login.LoginCallback
import cn.peldarel.tiaoyin.profile.login.LoginType
import cn.peldarel.tiaoyin.profile.login.ProfileFillInfoFragment
import cn.peldarel.tiaoyin.profile.login.TagSelectFragment
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import app.kv.KvStore
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/switchaccount")
class SwitchAccountActivity : BaseActivity(), LoginCallback {
    private val accountService: UserApi = HttpClient.retrofit.create(UserApi::class.java)
    /**
     * Set only by onLogined. While it is non-null, onBack logs the account out.
     */
    private var loginData: LoginData? = null
    lateinit var mBinding: SwitchAccountActivityBinding
    /**
     * Page order is fixed by setupViewPager: 0 switch account, 1 profile fill, 2 tag select. The
     * indexOf lookups depend on these exact instances.
     */
    val fragments: MutableList<BaseFragment> = ArrayList()
    private var switchAccountFragment: SwitchAccountFragment? = null
    private var profileFillInfoFragment: ProfileFillInfoFragment? = null
    private var tagSelectFragment: TagSelectFragment? = null

    /**
     * Must run after mBinding is assigned in onCreate, since it configures mBinding.viewPager.
     */
    private fun setupViewPager() {
        switchAccountFragment = SwitchAccountFragment()
        switchAccountFragment!!.setLoginCallback(object : Callback<LoginData?> {
            // The !! throws if the fragment reports a null login.
            override fun callback(item: LoginData?) = onLogined(item!!)
        })
        profileFillInfoFragment = ProfileFillInfoFragment()
        profileFillInfoFragment!!.setListener(this)
        tagSelectFragment = TagSelectFragment()
        fragments.add(switchAccountFragment!!)
        fragments.add(profileFillInfoFragment!!)
        fragments.add(tagSelectFragment!!)
        // A limit of 3 covers both other pages, so none of the three fragments is torn down while
        // paging.
        mBinding.viewPager.offscreenPageLimit = 3
        @Suppress("DEPRECATION")
        mBinding.viewPager.setAdapter(object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        })
    }

    private fun checkSexThenInterestTag(loginData: LoginData) {
        // An account without a sex set must pick one before going on
        if (loginData.user?.userBase?.sex == 0) {
            val sexBinding = DataBindingUtil.inflate<DialogSexBinding>(
                LayoutInflater.from(this), R.layout.dialog_sex, null, false
            )
            val view = sexBinding.root
            val dialog = DialogHelper.showCenteredDialog(this, view, Gravity.CENTER)!!
            // Touching outside cannot close this dialog, so the title-click path in
            // onSexConfirmClicked is the way forward.
            dialog.setCanceledOnTouchOutside(false)
            onSexConfirmClicked(dialog, this, sexBinding, loginData)
        } else {
            setTagVisible(loginData.bolShowInterestTag == 1)
        }
    }

    fun goToProfileFill() {
        TabEnterEventStat.newEvent("tab_enter")
            .withFrom(PageFormatter.formatPage("30"))
            .putString("curPage", "31")
            .send()
        // Resolves to index 1, the profile page.
        mBinding.viewPager.currentItem = fragments.indexOf(profileFillInfoFragment!!)
        // The key uses the uid stored by onLogined, so the flag is per account.
        KvStore.putInt2("needReg${UserSession.uid}", 1)
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun onBack() {
        // Passing false jumps straight to the first page without the paging animation.
        mBinding.viewPager.setCurrentItem(0, false)
        // A login made on this screen is undone when going back
        if (loginData != null) {
            // Success and failure both finish this screen and call logoutAndNavigate.
            accountService.logout().subscribe({ finishAndExit(this, it) }, {
                logError(it)
                finish()
                UserSession.logoutAndNavigate(this)
            })
        }
        // Runs as soon as the logout request is made, not after it completes.
        switchAccountFragment!!.loadAccounts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.switch_account_activity)
        setupViewPager()
    }

    /**
     * These LoginCallback members are no-ops or fixed values, because logins on this screen arrive
     * through the fragment callback.
     */
    override fun isPhoneValid(): Boolean = false

    override fun switchLoginType(loginType: LoginType) {}

    override fun submitParams(params: HashMap<String, String>) {}

    override fun isSmsMode(): Boolean = false

    override fun setTagVisible(showTag: Boolean) {
        if (showTag) {
            // The chosen age is not used. Once the age dialog calls back, the tag page is shown.
            AgeSelectDialogHelper.showAgeDialog(this) { showTagPageFor(this, it) }
        } else {
            UserSession.refreshSysData()
            // The gift cache is cleared and the main screen opened only after fetchAll calls back.
            SysDataManager.fetchAll { GiftManager.instance.clearGiftCache(); MainRouter.openMain(this) }
        }
    }

    override fun onBackPressedSupport() {
        if (mBinding.viewPager.currentItem == 0) {
            finish()
        } else {
            onBack()
        }
    }

    private fun onLogined(data: LoginData) {
        loginData = data
        LiveRouter.hideLiveInter()
        // The session is updated before fetchSysInit, so its callback runs with the new account.
        UserSession.uid = data.uId
        UserSession.user = data.user
        SysDataManager.fetchSysInit {
            if (data.needReg == 1) {
                goToProfileFill()
            } else {
                checkSexThenInterestTag(data)
            }
        }
    }

    fun showTagPage() {
        mBinding.viewPager.setCurrentItem(fragments.indexOf(tagSelectFragment!!), false)
    }

    companion object {
        private fun finishAndExit(activity: SwitchAccountActivity, data: CommonData) {
            activity.finish()
            UserSession.logoutAndNavigate(activity)
        }

        private fun onSexConfirmClicked(
            dialog: Dialog,
            activity: SwitchAccountActivity,
            sexBinding: DialogSexBinding,
            loginData: LoginData
        ) {
            // The title view acts as the confirm button. A click closes the sex dialog and opens a
            // message dialog warning that sex cannot be changed later. Only that dialog's confirm
            // action submits.
            RxView.clicks(sexBinding.tvTitle).subscribe {
                dialog.dismiss()
                DialogHelper.showMessageDialog(activity, "性别确定后不能更改了哦～") {
                    submitSex(sexBinding, activity, loginData)
                }
            }
        }

        private fun submitSex(
            sexBinding: DialogSexBinding,
            activity: SwitchAccountActivity,
            loginData: LoginData
        ) {
            val params = HashMap<String, String>()
            // Example: with male checked the request sends "1". Any other state, including no
            // button checked (id -1), sends "2".
            if (sexBinding.rgSex.checkedRadioButtonId == R.id.male) {
                params["sex"] = "1"
            } else {
                params["sex"] = "2"
            }
            activity.accountService.updateProfile(params)
                .subscribe({ onSexSubmitted(activity, loginData, it) }, { logSexError(it) })
        }

        private fun onSexSubmitted(
            activity: SwitchAccountActivity,
            loginData: LoginData,
            result: UserProfileRsp
        ) {
            // On error the server message is shown as a toast. The sex dialog was already
            // dismissed, so nothing here prompts the user again.
            if (result.hasError) {
                ToastUtil.postTextToast(activity, result.error.usermsg)
            } else {
                UserSession.refreshSysData()
                // Takes the same branch as an account whose sex was already set in
                // checkSexThenInterestTag.
                activity.setTagVisible(loginData.bolShowInterestTag == 1)
            }
        }

        private fun showTagPageFor(activity: SwitchAccountActivity, b: Boolean) {
            activity.showTagPage()
        }

        /**
         * Logout failures are only printed. The error callback in onBack still finishes and logs
         * out locally.
         */
        private fun logError(it: Throwable) {
            it.printStackTrace()
        }

        private fun logSexError(it: Throwable) {
            it.printStackTrace()
        }
    }
}
