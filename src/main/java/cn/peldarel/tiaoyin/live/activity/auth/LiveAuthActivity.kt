/*
 * Hosts the live identity form in R.id.container. Before the fragment is placed, needLiveAudition
 * is passed to the fragment through setRedirectOnSuccess. The field defaults to true whenever
 * nothing assigns it first.
 */
package cn.peldarel.tiaoyin.live.activity.auth

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ActivityLiveAuthBinding
import com.alibaba.android.arouter.facade.annotation.Autowired

class LiveAuthActivity : BaseActivity() {
    private lateinit var binding: ActivityLiveAuthBinding
    /**
     * The fragment is created with the activity, so a later configuration change could otherwise
     * add a second instance; the replace call keeps only one in the container.
     */
    private val liveIdentityFragment = FillLiveIdentityFragment()

    @Autowired
    @JvmField
    var needLiveAudition:Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLiveAuthBinding>(this, R.layout.activity_live_auth)
        liveIdentityFragment.setRedirectOnSuccess(needLiveAudition)
        // With commitAllowingStateLoss, the commit can go ahead even after the state has been
        // saved, at the cost of that transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, liveIdentityFragment).commitAllowingStateLoss()

    }
}
