/*
 * Entry screen for youth mode. The main button opens the password-entry screen when youth mode is
 * on and the set-password flow when it is off, and a separate link enters the change-password flow
 * at step 3. The button label and the link's visibility follow UserSession.isYouthMode, which is
 * read again a short delay after every onStart, so they also update when the user returns from
 * those screens.
 */
package cn.peldarel.tiaoyin.profile.youth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.YouthRouter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.YouthStartActivityBinding
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 双模管理
 */
@Route(path = "/youth/start")
class YouthStartActivity : BaseActivity() {
    private lateinit var mBinding: YouthStartActivityBinding

    @SuppressLint("CheckResult")
    private fun initViews() {
        RxView.clicks(mBinding.backImage).subscribe {
            //点击返回按钮
            finish()
        }


        RxView.clicks(mBinding.startButton).subscribe {
            if (UserSession.isYouthMode()) {
                YouthRouter.openInputPwd(this)
            } else {
                YouthRouter.openSetPwd(this@YouthStartActivity)
            }
        }

        // The modify link is visible only while youth mode is on, and it starts the flow at step
        // 3, which checks the current password first.
        RxView.clicks(mBinding.modifyText).subscribe {
            YouthRouter.openSetPwd(this@YouthStartActivity, 3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_start_activity)

        initViews()
    }

    override fun onStart() {
        super.onStart()
        mBinding.root.postDelayed({
            updateStartButton()
        }, 200)
    }

    private fun updateStartButton() {
        val isYouth = UserSession.isYouthMode()
        if (isYouth) {
            mBinding.startButton.setText(getString(R.string.youth_close))
            mBinding.modifyText.visibility = View.VISIBLE
        } else {
            mBinding.startButton.setText(getString(R.string.youth_start))
            mBinding.modifyText.visibility = View.GONE
        }
    }
}
