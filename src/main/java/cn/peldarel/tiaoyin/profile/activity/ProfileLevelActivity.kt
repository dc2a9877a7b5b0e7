/*
 * Shows the current user's level, with a progress bar whose maximum is experience since the last
 * level plus experience to the next, and whose progress is experience since the last. For 30 and
 * 70 the maximum is 100 and the progress is 30.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityMyLevelBinding

class ProfileLevelActivity : BaseActivity() {

    private lateinit var mBinding: ActivityMyLevelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_level)
        var user = UserSession.user
        // With no session user, nothing is bound.
        user?.run {
            mBinding.user = user
            mBinding.progressBar.setMax(
                (userZhibo?.experienceFromLast ?: 0)
                        + (userZhibo?.experienceToNext ?: 0)
            )
            mBinding.progressBar.progress = userZhibo?.experienceFromLast?:0
        }

    }

}
