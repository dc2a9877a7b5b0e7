package cn.peldarel.tiaoyin.video

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoPlayBinding
import com.google.gson.JsonObject

class VideoPlayActivity : BaseActivity() {

    @JvmField
    var videoUri: String? = null

    @JvmField
    var sourceType = 0

    lateinit var mBinding: ActivityVideoPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)

        mBinding.videoView.setVideoURI(Uri.parse(videoUri))
    }
    private var startTime = 0L
    override fun onStart() {
        super.onStart()
        mBinding.videoView.start()
        // The time is in whole seconds and is reset on every onStart and onResume, so each visible
        // stretch is timed on its own.
        startTime = System.currentTimeMillis() / 1000
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis() / 1000
    }

    override fun onPause() {
        super.onPause()
        // This is the seconds since the last onResume. For example, a resume at 1000 s and a pause
        // at 1042 s reports 42.
        var time = System.currentTimeMillis() / 1000 - startTime

        var obj = JsonObject().apply {
            this.addProperty("type", sourceType)
            this.addProperty("time", time)
        }
        BehaviorReporter.sendRecord(28, obj.toString())
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.stopPlayback()
    }

}
