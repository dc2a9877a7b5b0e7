/*
 * Shows the session user's note count and keeps the binding current through userLive. Tapping the
 * count checks three userBase flags (bolAuthUser, hasBindTel, hasBindWx). Unless all equal 1, it
 * opens WithdrawAuthDialog; otherwise it shows a withdraw tip toast.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileNoteBinding
import ui.dialog.WithdrawAuthDialog

class ProfileNoteActivity : BaseActivity() {

    private lateinit var mBinding: ActivityProfileNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_note)
        UserSession.user?.let {
            mBinding.user = it
        }

        UserSession.userLive.observe(this, Observer {
            mBinding.user = it
        })

        mBinding.noteCountText.setOnClickListener { view ->
            val user = UserSession.user ?: return@setOnClickListener
            // A null userBase fails every comparison, so it also opens the dialog.
            if (user.userBase?.bolAuthUser != 1
                || user.userBase?.hasBindTel != 1
                || user.userBase?.hasBindWx != 1
            ) {
                WithdrawAuthDialog.show(this)
                return@setOnClickListener
            }

            ToastUtil.toastRes(R.string.want_withdraw_tip)
        }
    }
}
