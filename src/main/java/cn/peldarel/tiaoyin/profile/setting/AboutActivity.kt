package cn.peldarel.tiaoyin.profile.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityAboutBinding

/**
 * About screen (/profile/about): its binding sets the title and opens each row's page.
 */
class AboutActivity : BaseActivity() {
    lateinit var mBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        findViewById<View>(R.id.left_icon_view)!!.setOnClickListener { finish() }
    }
}
