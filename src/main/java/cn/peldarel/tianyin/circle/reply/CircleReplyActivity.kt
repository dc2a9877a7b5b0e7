/*
 * Screen reached through the "/circle/reply" route that shows replies to one whisper. The router's
 * injector sets the whisper field before onCreate. onCreate then inflates the layout and hosts a
 * reply fragment bound to that whisper. The fragment reports count changes back through a callback
 * that rewrites the header label. Leaving the screen posts a stop request to the shared voice
 * player.
 */
package cn.peldarel.tianyin.circle.reply

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleReplyActivityBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import io.reactivex.functions.Consumer

@Route(path = "/circle/reply")
class CircleReplyActivity : BaseActivity() {
    private lateinit var binding: CircleReplyActivityBinding

    /**
     * JvmField exposes the property as a plain field for the generated injector.
     */
    @JvmField
    var whisper: CWhisper? = null

    private fun initFragment() {
        val fragment = CircleReplyFragment().apply {
            headerInitFlag = 1
            bindWhisper(this@CircleReplyActivity.whisper)
        }
        // The label starts from the whisper's replyNum, or 0 when no whisper was injected. The
        // fragment then overrides it.
        setReplyCountText(whisper?.replyNum ?: 0)
        fragment.replyCountCallback = Consumer(::onReplyCountChanged)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun sendStopRequest() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.circle_reply_activity)
        // Must follow setContentView, because setReplyCountText reads binding.
        initFragment()
    }

    override fun onStop() {
        super.onStop()
        // Any playback started here is stopped once the activity is no longer visible.
        sendStopRequest()
    }

    private fun onReplyCountChanged(count: Int) {
        setReplyCountText(count)
    }

    private fun setReplyCountText(num: Int) {
        // A count of 5 yields "5条评论".
        binding.label.text = "${num}条评论"
    }
}
