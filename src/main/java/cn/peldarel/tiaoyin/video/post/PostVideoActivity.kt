/*
 * Runs a multi-step video posting flow. It builds five fragments in a fixed order, shows one at a
 * time in R.id.container, and moves between them when a fragment calls back through
 * FragmentStepListener. The shared PostVideoModel carries the launch origin, the subtitle path and
 * the loaded VideoConf to the fragments. The model's type decides whether the audio-recording step
 * is skipped. Time on screen is measured from onStart and reported once when the activity stops or
 * finishes.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.VideoPreviewFragment
import cn.peldarel.tiaoyin.video.bean.VideoConf
import cn.peldarel.tiaoyin.video.databinding.PostVideoLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.google.gson.JsonObject
import app.network.HttpClient
import app.session.UserSession
import videoapi.VideoApi

@Route(path = "/video/post")
class PostVideoActivity : BaseActivity(), FragmentStepListener {
    lateinit var binding: PostVideoLayoutBinding
    lateinit var viewModel: PostVideoModel
    @JvmField
    var pageFrom = 0

    lateinit var startFragment: PostVideoStartFragment
    lateinit var audioFragment: PostAudioRecordFragment
    lateinit var previewFragment: PostVideoPreviewFragment
    lateinit var completeFragment: PostVideoCompleteFragment
    /**
     * The navigation methods depend on these positions: 0 start, 1 audio, 2 preview, 3 complete, 4
     * VideoPreviewFragment.
     */
    private var fragments: List<Fragment> = listOf()

    private var currentIndex = 0
    private val confService: VideoApi = HttpClient.retrofit.create(VideoApi::class.java)
    private val statsService: StatApi = HttpClient.retrofit.create(StatApi::class.java)

    private var startTime = 0L

    @JvmField
    @Autowired(name = "subTitle")
    var subTitle: String = ""

    /**
     * Replaces the container content with the fragment at index. commitAllowingStateLoss lets this
     * run even after state has been saved, accepting that the transaction may be lost on restore.
     */
    private fun showFragment(index: Int) {
        currentIndex = index
        supportFragmentManager.beginTransaction().replace(R.id.container, fragments[currentIndex])
            .commitAllowingStateLoss()
    }

    /**
     * Must run after viewModel is assigned in onCreate. It copies the injected extras into the
     * model, builds the step list, shows step 0, then loads the video config for the user
     * asynchronously.
     */
    @SuppressLint("CheckResult")
    private fun init() {
        viewModel.pageFrom = pageFrom
        viewModel.sourcePath = subTitle
        if (pageFrom == PostVideoModel.getAddPageFrom()) {
            viewModel.videoData.addSource=1
        }
        // A non-empty subtitle path preselects item 0 instead of the model's default of -1.
        if (subTitle.isNotEmpty()) {
            viewModel.selectedIndexLive.value = 0
        }
        PreviewRecorder.getInstance().resetConfig()
        startFragment = PostVideoStartFragment()
        audioFragment = PostAudioRecordFragment()
        previewFragment = PostVideoPreviewFragment()
        completeFragment = PostVideoCompleteFragment()
        fragments = listOf(
            startFragment,
            audioFragment,
            previewFragment,
            completeFragment,
            VideoPreviewFragment()
        )
        showFragment(0)

        // A user id in the session is a precondition, since the !! throws when it is null.
        val uid = UserSession.uid!!
        confService.addVideoConf(uid).subscribe {
            onVideoConfLoaded(it)
        }
    }

    private fun onVideoConfLoaded(conf: VideoConf) {
        viewModel.videoConf = conf
    }

    /**
     * Sends the stay time in seconds at most once per onStart, because startTime is cleared before
     * the request. This makes the second of the finish and onStop calls do nothing. Example:
     * started at 1000 ms and stopped at 61000 ms gives 60 s, which is reported.
     */
    fun reportStayTime() {
        if (startTime != 0L) {
            val stayTime = (System.currentTimeMillis() - startTime) / 1000
            startTime = 0L
            // Stays longer than 10000 seconds are dropped without a report.
            if (stayTime > 10000L) {
                return
            }
            val dialogHelper = JsonObject()
            dialogHelper.addProperty("time", stayTime)
            dialogHelper.addProperty("tab", 4)
            statsService.stat(16, dialogHelper.toString()).subscribe({
                onStatsReported(it)
            },{
                onStatsFailed(it)
            })
        }
    }

    private fun onStatsReported(commonData: CommonData) {

    }

    private fun onStatsFailed(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * An unknown fragment (index -1) is ignored, and the last step (index 4) finishes the
     * activity.
     */
    override fun onNextFragment(fragment: Fragment) {
        val current = fragments.indexOf(fragment)
        if (current < 0 || current >= fragments.size - 1) {
            if (current == fragments.size - 1) {
                finish()
            }
            return
        }
        when (fragment) {
            startFragment -> {
                // The default type skips the audio step, going from 0 straight to 2. Other types
                // show step 1 and reset the recorder config.
                if (viewModel.type == PostVideoModel.getDefaultType()) {
                    showFragment(2)
                } else {
                    showFragment(1)
                    PreviewRecorder.getInstance().resetConfig()
                }
            }
            audioFragment -> {
                showFragment(2)
            }
            else -> {
                // Preview (2) advances to complete (3), and complete advances to 4.
                showFragment(current + 1)
            }
        }
    }

    /**
     * Back from step 0 leaves the activity, first setting a result when pageFrom is 3. Unknown
     * fragments (-1) are ignored.
     */
    override fun onPreviousFragment(fragment: Fragment) {
        val current = fragments.indexOf(fragment)
        if (current == 0) {
            if (viewModel.pageFrom == 3){
                finishWithResult(BBResult<Any>(0, null))
            }
            finish()
            return
        }
        if (current !in 1 until fragments.size) return
        when (fragment) {
            // Mirrors onNextFragment. For the default type, preview returns to 0 and skips audio;
            // for other types it returns to 1.
            previewFragment -> {
                if (viewModel.type == PostVideoModel.getDefaultType()) {
                    showFragment(0)
                } else {
                    showFragment(1)
                }
            }
            audioFragment -> {
                // Leaving audio recording resets the recorder config before going back to step 0.
                PreviewRecorder.getInstance().resetConfig()
                showFragment(current - 1)
            }
            else -> {
                showFragment(current - 1)
            }
        }
    }

    /**
     * Reports after super.finish. Once startTime is cleared here, a following reportStayTime call,
     * such as the one from onStop, sends nothing.
     */
    override fun finish() {
        super.finish()
        reportStayTime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_video_layout)
        viewModel = ViewModelProvider(this).get(PostVideoModel::class.java)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart opens a new timing window for reportStayTime.
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        reportStayTime()
    }

}
