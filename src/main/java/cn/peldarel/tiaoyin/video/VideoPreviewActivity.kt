/*
 * Previews a video before posting. The injected PostVideoData seeds the activity-scoped
 * PostVideoModel, and the player is prepared in onCreate, started in onStart and stopped in
 * onStop. data must be set before onCreate, or the !! accesses throw.
 */
package cn.peldarel.tiaoyin.video

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.video.databinding.ActivityPreviewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import cn.peldarel.bblib.network.RetrofitClient
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/preview")
class VideoPreviewActivity : BaseActivity() {
    @JvmField
    var data: PostVideoData? = null

    lateinit var mBinding: ActivityPreviewBinding
    private val service = RetrofitClient.retrofit.create(WhisperService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = ViewModelProvider(this).get(PostVideoModel::class.java).apply {
            this.videoData = this@VideoPreviewActivity.data!!
            this.type = PostVideoModel.getDefaultType()
            // The model's image list starts out holding only the video's local file path.
            this.imageArrayLive.value = mutableListOf(this@VideoPreviewActivity.data!!.localPath!!)
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        model.wDescList = data!!.wDescContent
        mBinding.videoPlayer.prepareMediaPlayer()
    }

    override fun onStart() {
        super.onStart()
        mBinding.videoPlayer.startPlayback()
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoPlayer.stopAll()
    }

}
