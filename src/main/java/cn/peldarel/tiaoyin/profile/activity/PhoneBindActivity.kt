/*
 * Screen at route /u/phonebind that hosts a PhoneBindFragment in R.id.container and passes the
 * injected finishAfter flag to it as returnResult. Both back paths first check whether the session
 * user has a phone number. If the user, its userTel or strTelNum is null, or the number is blank,
 * every task of the app is finished and removed. Otherwise the back key falls through to default
 * handling, and onBackPressedSupport finishes with BBResult(0, null). The toast is hidden on
 * create, finish and destroy.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityPhoneBindBinding
import cn.peldarel.tiaoyin.profile.fragment.PhoneBindFragment
import cn.peldarel.tiaoyin.common.util.DialogHelper
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/phonebind")
class PhoneBindActivity : BaseActivity() {

    @JvmField
    var finishAfter = false

    /**
     * This is set before the transaction, so a repeated onCreate on the same instance returns
     * early instead of adding a second PhoneBindFragment.
     */
    private var fragmentAdded = false

    lateinit var binding: ActivityPhoneBindBinding

    /**
     * ActivityManager.appTasks needs API 21, so this method and its callers are marked LOLLIPOP.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun finishAllAppTasks() {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks

        for (task in tasks) {
            task.finishAndRemoveTask()
        }
    }

    override fun finish() {
        super.finish()
        DialogHelper.hideToast()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_bind)
        DialogHelper.hideToast()
        if (fragmentAdded) {
            return
        }
        fragmentAdded = true
        val fragment = PhoneBindFragment()
        // The Boolean is copied here, so a later change to finishAfter does not reach the
        // fragment.
        fragment.returnResult = finishAfter
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogHelper.hideToast()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The first case is the back key with no usable phone number. It consumes the event after
        // closing all tasks. Other keys, and back with a number, take the default path.
        return when (keyCode == KeyEvent.KEYCODE_BACK &&
                UserSession.user?.userTel?.strTelNum.isNullOrBlank()) {
            true -> {
                finishAllAppTasks()
                true
            }
            else -> {
                // 处理状态抛出异常, 抛出异常时关闭当前页面
                try {
                    super.onKeyUp(keyCode, event)
                } catch (e: IllegalStateException) {
                    finish()
                    true
                }
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBackPressedSupport() {
        // This uses the same null-or-blank number check as onKeyUp. With a number present, it
        // returns result code 0 and no data.
        return when (UserSession.user?.userTel?.strTelNum.isNullOrBlank()) {
            true -> {
                finishAllAppTasks()
            }
            else -> {
                finishWithResult(BBResult(0, null))
            }
        }
    }

}
