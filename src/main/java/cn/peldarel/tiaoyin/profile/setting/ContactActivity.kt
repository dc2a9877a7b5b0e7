/*
 * Shows the contact-us screen: the app name with its version, a button that opens a chat with the
 * customer-service user, and a button that opens the account-deletion web page. Both targets come
 * from system data already cached in SysDataManager, so this screen makes no request of its own.
 * Each button is wired through RxView click streams in onCreate.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.session.SysDataManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityContactUsBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
@Route(path = "/u/contact")
class ContactActivity : BaseActivity() {

    lateinit var mBinding: ActivityContactUsBinding

    /**
     * This value is recomputed on each read. App name and versionName are joined with no
     * separator, so app name X with version 2.1 gives X2.1. Any exception during the package
     * lookup returns an empty string.
     */
    val versionText: String
        get() {
            var version = ""
            try {
                val pm = packageManager
                val pi = pm.getPackageInfo(packageName, 0)
                version = getString(R.string.app_name) + pi.versionName
            } catch (e: Exception) {
            }
            return version
        }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)

        mBinding.commonTitle.setIsShowBack(true)
        mBinding.commonTitle.leftIconView.setOnClickListener { onBackClick(this, it) }
        mBinding.appVersionText.text = versionText

        RxView.clicks(mBinding.sendMsgButton)
            .subscribe { onCustomerServiceClick(this, it) }

        RxView.clicks(mBinding.deleteAccountButton)
            .subscribe { onDestroyAccountClick(this, it) }
    }

    private fun onBackClick(activity: ContactActivity, view: View) {
        activity.finish()
    }

    private fun onCustomerServiceClick(activity: ContactActivity, v: Any?) {
        // If init data, appConfig or csUser is missing, the click does nothing.
        SysDataManager.sysInitData?.appConfig?.let { config ->
            config.csUser?.let { csUser ->
                ImRouter.openWhisper(activity, csUser)
            }
        }
    }

    private fun onDestroyAccountClick(activity: ContactActivity, v: Any?) {
        val resume = SysDataManager.sysResumeData
        // A missing resume config or destroyUrl still opens the web view, with an empty string as
        // the URL.
        val destroyUrl = resume?.appConf?.destroyUrl ?: ""
        WebViewLauncher.openUrl(activity, destroyUrl)
    }
}
