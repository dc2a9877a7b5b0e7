/*
 * Shows the share screen: it sets the title and passes the injected ShareInfo to the
 * ChatUserListFragment in the layout. Each call to finish first calls FlagState.enable.
 */
package cn.peldarel.tiaoyin.im.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityUserListShareBinding
import cn.peldarel.tiaoyin.im.fragment.ChatUserListFragment
import state.FlagState

@SuppressLint("CheckResult")
class ShareListActivity : BaseActivity() {

  /**
   * JvmField makes this a plain field, which the ARouter injector assigns from the intent's "data"
   * extra.
   */
  @JvmField
  var data: ShareInfo? = null

  lateinit var binding:ActivityUserListShareBinding

  override fun finish() {
    FlagState.enable()
    super.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list_share)
    binding.setTitle(resources.getString(R.string.my_share))
    // The cast requires share_list to hold a ChatUserListFragment; data is read once here, so a
    // later assignment to it does not reach the fragment.
    val f = supportFragmentManager.findFragmentById(R.id.share_list) as ChatUserListFragment
    f?.shareInfo = data
  }
}
