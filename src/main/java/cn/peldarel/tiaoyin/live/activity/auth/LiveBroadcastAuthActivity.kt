/*
 * Hosts the live-broadcast authorization flow. It binds an AuthBroadcastViewModel to the layout,
 * first shows LiveIntroduceFragment in the container, and finishes once the view model reports a
 * granted result. The fragment calls removeIntroduceFragment after the rules are agreed, which
 * uncovers the layout beneath it. The generated ARouter injector fills needLiveAudition, which
 * decides whether a user with toneStatus 0 is sent to the audition page before finishing.
 */
package cn.peldarel.tiaoyin.live.activity.auth

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ActivityLiveAuthBroadcastBinding
import cn.peldarel.tiaoyin.live.viewmodel.AuthBroadcastViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired

class LiveBroadcastAuthActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveAuthBroadcastBinding

    private lateinit var liveIntroduceFragment: LiveIntroduceFragment

    @JvmField
    @Autowired
    var needLiveAudition = true

    private fun onAuthChanged(granted: Boolean) {
        if (granted) {
            checkToneAndFinish()
        }
    }

    /**
     * The activity finishes in every case. Audition opens only when needLiveAudition is true and
     * the session user's toneStatus is 0, so a null user skips it.
     */
    fun checkToneAndFinish() {
        if (needLiveAudition) {
            val user = UserSession.user
            if (user?.userBase?.toneStatus == 0) {
                SongRouter.openAudition(this)
            }
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveAuthBroadcastBinding.inflate(LayoutInflater.from(this))
        val viewModel = ViewModelProvider(this)[AuthBroadcastViewModel::class.java]
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewModel.authResult.observe(this) {
            onAuthChanged(it)
        }

        // After recreation the fragment manager has already restored the fragment, and reusing it
        // avoids adding a second copy on top.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.container) as? LiveIntroduceFragment
        liveIntroduceFragment = restoredFragment ?: LiveIntroduceFragment()
        if (restoredFragment == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.container, liveIntroduceFragment)
            commitAllowingStateLoss()
        }

    }

    /**
     * Removes whichever instance onCreate kept, whether restored or new.
     */
    fun removeIntroduceFragment() {
        supportFragmentManager.beginTransaction().remove(liveIntroduceFragment).commitAllowingStateLoss()
    }

}
