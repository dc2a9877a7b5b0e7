/*
 * Shows the replies to one CWhisper on a full screen: the whisper arrives as a routed extra and
 * goes to a CircleReplyFragment in the container, and the header shows a reply count the fragment
 * keeps updated. Stopping the screen asks for voice playback to stop.
 */
package cn.peldarel.tiaoyin.circle.reply

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyActivityBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import cn.peldarel.tiaoyin.media.voice.PlayHub
import kotlin.jvm.JvmField

@Route(path = "/circle/reply")
class CircleReplyActivity : BaseActivity() {

    private lateinit var mBinding: CircleReplyActivityBinding

    @JvmField
    @Autowired(name = "cWhisper")
    var cWhisper: CWhisper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_activity)

        setupReplyFragment(cWhisper)
    }

    private fun setupReplyFragment(whisper: CWhisper?) {
        val replyFragment = CircleReplyFragment().apply {
            setHeaderMode(1)
            bindWhisper(whisper)
            // Starts at the whisper's count, or 0 for no whisper; the listener below forwards each
            // later count.
            setReplyCount(whisper?.replyNum ?: 0)
            val target: (Int?) -> Unit = {
                setReplyCount(it!!)
            }
            setCountListener(target)
        }

        // replace drops any fragment already in the container, even one restored after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, replyFragment)
            .commitAllowingStateLoss()
    }

    private fun setReplyCount(num: Int) {
        // A count of 12 reads "12条评论".
        mBinding.replyNum.text = "${num}条评论"
    }

    override fun onStop() {
        super.onStop()
        postStopPlayRequest()
    }

    /**
     * Sent under the tag play_request, so its subscribers stop playback whenever the activity
     * stops.
     */
    private fun postStopPlayRequest() {
        EventBus.getDefault().post("play_request",
            PlayRequest(RequestStatus.STOP))
    }
}
