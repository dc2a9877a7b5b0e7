/*
 * Hosts a single VideoFlowFragment and hands it the launch arguments that ARouter's injector
 * writes into this activity's fields. onCreate sets the data-bound layout and applies
 * ImmersionBar. It then calls init, which copies every field onto the fragment and places the
 * fragment in R.id.content.
 */
package cn.peldarel.tiaoyin.video

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.video.databinding.VideoFlowActivityBinding
import com.gyf.immersionbar.ImmersionBar
import app.room.MessageCodes

class VideoFlowActivity : BaseActivity() {
    lateinit var binding: VideoFlowActivityBinding
    /**
     * Created together with the activity, so init can set the fragment's properties before the
     * transaction attaches it.
     */
    private var flowFragment = VideoFlowFragment()

    @JvmField
    var wId: Long = 0//传入进来的 wid

    @JvmField
    var scope: Int? = MessageCodes.getCode101()


    @JvmField
    var position: Int = 0

    @JvmField
    var livePosition: BBMutableLiveData<Int>? = null //传入进来的具体位置

    //传入进来的初始集合
    @JvmField
    var whisperList: List<WhisperData>? = null

    //加载更多 liveData
    @JvmField
    var loadMoreLiveData: BBMutableLiveData<Any>? = null

    //过滤key
    @JvmField
    var uId: String = ""

    //传入评论对象
    @JvmField
    var replyData: ReplyData? = null

    @JvmField
    var seekTo: Long = 0

    @JvmField
    var needDestroy :Boolean = true

    private fun init() {
        // The elvis operator restores the default code when scope was injected or set as null.
        flowFragment.sourceType = scope ?: MessageCodes.getCode101()
        flowFragment.whisperId = wId
        // A fresh BBMutableLiveData is supplied when none was passed, so the fragment always
        // receives a non-null scroll-position holder.
        flowFragment.scrollPosition = livePosition ?: BBMutableLiveData()
        flowFragment.lastSex = position
        flowFragment.whispers = whisperList
        flowFragment.dataLiveData = loadMoreLiveData
        flowFragment.filterKey = uId
        flowFragment.replyData = replyData
        flowFragment.seekPosition = seekTo
        flowFragment.stopVideoOnExit = needDestroy
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.content, flowFragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_flow_activity)
        ImmersionBar.with(this).init()
        init()
    }
}
