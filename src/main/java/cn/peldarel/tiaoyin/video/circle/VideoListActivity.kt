/*
 * Hosts a video list fragment for a router path and passes routed extras into it before attaching
 * it. The router's injector fills the public fields, init copies them onto the fragment, and the
 * fragment then replaces the content container; the "from" value is pushed to a reporter on every
 * resume.
 */
package cn.peldarel.tiaoyin.video.circle

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoListActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.peldarel.tiaoyin.common.service.BehaviorReporter

@Route(path = "/video/circleVideo")
class VideoListActivity : BaseActivity() {

    private lateinit var binding: VideoListActivityBinding
    /**
     * The fragment is created when the activity is constructed, so init always configures and
     * attaches this same instance.
     */
    private val fragment = VideoListFragment()

    @Autowired(name = "data", required = false)
    @JvmField
    var whisper: CWhisper? = null

    /**
     * This value is forwarded as the fragment's playEnabled flag, not under its own name.
     */
    @Autowired(name = "needDestroy", required = false)
    @JvmField
    var needDestroy: Boolean = true

    @Autowired(name = "from", required = false)
    @JvmField
    var from: String? = null

    @Autowired(name = "seekTo", required = false)
    @JvmField
    var seekTo: Long = 0

    /**
     * The fields must be set on the fragment before the transaction, because the fragment reads
     * them once it is attached.
     */
    private fun init() {
        fragment.initialWhisper = whisper
        fragment.pendingSeekTime = seekTo
        fragment.playEnabled = needDestroy
        // Allowing state loss lets the commit go through even after the state is saved, at the
        // cost of the commit being lost if the activity is then restored.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the custom exit animation replaces the default one.
        overridePendingTransition(0, cn.peldarel.tiaoyin.common.R.anim.share_dialog_center_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_list_activity)
        ImmersionBar.with(this)
            .init()

        init()
    }

    override fun onResume() {
        super.onResume()
        BehaviorReporter.defaultTab = from
    }
}
