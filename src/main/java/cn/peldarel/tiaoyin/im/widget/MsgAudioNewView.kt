/*
 * Renders one voice message and switches its play button between two icons according to player
 * events. Its identity key is recomputed from the bound whisper's voice URLs each time it is read.
 * Events are matched against that key, so only playback of this message changes the icon.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ContentAudioNewBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

class MsgAudioNewView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : BaseAudioPlayerView(context, attributeSet, defStyle) {

    lateinit var mBinding: ContentAudioNewBinding
    var mPlayRequest: PlayRequest? = null

    override var mTrack = 0;
    private var key = 0

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context)!!, R.layout.content_audio_new, this, true)
        key = KeyUtil.EMPTY_KEY
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // An event with no request, or with a key for other audio, leaves the icon unchanged.
        if (request == null || request.key != mKey) {
            return
        }
        when (event.status) {
            // PLAYING shows one drawable. Every other status, paused or stopped alike, shows the
            // other.
            PlayStatus.PLAYING ->
                mBinding.playButton.setImageResource(R.drawable.btn_sixin_zanting)
            else -> mBinding.playButton.setImageResource(R.drawable.btn_sixin_bofang)
        }
    }


    // The key is derived from the message's voice urls
    override var mKey: Int
        get() {
            // URLs are added in a fixed order, voiceUrl first and then replyVoiceUrl, and absent
            // ones are skipped. With both present the list is [voiceUrl, replyVoiceUrl]; with only
            // a reply URL it is [replyVoiceUrl].
            val paths = ArrayList<String>()
            mBinding.whisper?.voiceUrl?.let {
                paths.add(it)
            }
            mBinding.whisper?.replyVoiceUrl?.let {
                paths.add(it)
            }
            return KeyUtil.getAudioKey(paths)
        }
        set(value) {
            this.key = value
        }
}
