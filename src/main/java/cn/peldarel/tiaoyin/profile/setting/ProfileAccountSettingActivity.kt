/*
 * Shows account settings bound to the session's user and profile, and opens the switch-account
 * screen when that item is tapped. Each userLive emission rebinds user from UserSession.user, not
 * from the emitted value.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityAccountSettingBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/accountSetting")
class ProfileAccountSettingActivity : BaseActivity() {
    lateinit var mBinding: ActivityAccountSettingBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting)

        mBinding.user = UserSession.user
        // The profile is read once from the LiveData's current value, which may be null, and is
        // not observed afterwards.
        mBinding.userProfile = UserSession.userProfileLive.value

        UserSession.userLive.observe(this) { data ->
            mBinding.user = UserSession.user
        }

        RxView.clicks(mBinding.itemSwitchAccount.root).subscribe {
            UserRouter.openSwitchAccount(this@ProfileAccountSettingActivity)
        }
    }
}
