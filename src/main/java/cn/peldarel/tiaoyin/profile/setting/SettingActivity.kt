/*
 * A settings screen offering logout, child-mode entry and a version check. A version tap uses the
 * sysInit version data and ignores taps within a second of the last one. When both update flags
 * are 1 it records the time under "update_dialog" and shows the update dialog; otherwise it toasts
 * that the app is already current. Logout asks for confirmation first. With a session user it
 * calls the logout API before clearing the session and navigating; without one it navigates at
 * once.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.router.YouthRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySettingBinding
import app.kv.KvStore
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/setting")
class SettingActivity : BaseActivity() {
    companion object {
    }

    /**
     * Time in milliseconds of the last version tap; starting at 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0L
    lateinit var mBinding: ActivitySettingBinding
    private val accountService = HttpClient.retrofit.create(UserApi::class.java)

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        mBinding.user = UserSession.user
        mBinding.userProfile = UserSession.userProfileLive.value
        RxView.clicks(mBinding.logoutLayout).subscribe {
            showLogoutDialog()
        }
        RxView.clicks(mBinding.childModeLayout).subscribe {
            YouthRouter.openYouthStart(this)
            // This screen closes after the child-mode start screen opens.
            finish()
        }
        RxView.clicks(mBinding.frameContainer).subscribe {
            val update = SysDataManager.sysInitLiveData.value?.version

            if (update != null) {
                // Taps at 5000 and 5600 ms give ts 600 and are ignored. lastClickTime still moves
                // to 5600, so steady rapid taps stay ignored until a one-second gap.
                var ts = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // ignore clicks within one second of the previous one
                if (ts >= 1000) {
                    if (update.hasUpdate == 1 && update.showUpdate == 1) {
                        KvStore.putLong2("update_dialog", System.currentTimeMillis())
                        UpdateDialog.show(
                            this@SettingActivity,
                            update.versionDesc,
                            update.versionAddr
                        )
                    } else {
                        ToastUtils.showToast(this@SettingActivity, getString(R.string.already_update))
                    }
                }
            }

            // Runs even when version data is missing or the tap was ignored, clearing the
            // new-version tip and its stored flag.
            mBinding.newVersionTip.visibility = View.GONE
            KvStore.putBoolean2("needShowUpdateTip",false)
        }
    }

    private fun showLogoutDialog() {
        DialogHelper.showMessageDialog(
            this@SettingActivity,
            "确认退出？"
        ) {
            if (UserSession.user == null) {
                finish()
                UserSession.logoutAndNavigate(this@SettingActivity)
            } else {
                // If the logout call fails, only the stack trace is printed and the screen stays
                // open.
                accountService.logout().subscribe({
                    finish()
                    UserSession.logoutAndNavigate(this@SettingActivity)
                }, { error ->
                    error.printStackTrace()
                })
            }
        }
    }
}
