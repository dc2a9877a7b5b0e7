package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.util.TimeFormatter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.databinding.GalleryMaskVoiceWidgetBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

/**
 * The voice of one side of a mask PK: the mask (or, once shown, the portrait) as cover, the
 * length as label, an animation while it plays.
 */
class GalleryMaskVoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding = GalleryMaskVoiceWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether the mask is lifted; the cover url given with it is then the real portrait. */
    var isShow: Boolean = false

    var userMaskUrl: String? = null
        set(value) {
            field = value
            binding.imageUrl = value
        }

    var whisper: WhisperData? = null
        set(value) {
            field = value
            mVoiceUrl = value?.voiceUrl
            mVoiceDuration = value?.voiceMsDuration ?: 0
            mKey = KeyUtil.getAudioKey(listOfNotNull(mVoiceUrl))
            onPlayStopped()
        }

    init {
        onPlayStopped()
    }

    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        if (event.request?.key != mKey) {
            return
        }
        if (event.status == PlayStatus.PLAYING) {
            val remain = event.duration - event.currentPosition
            binding.label = TimeFormatter.formatDuration(if (remain >= 0) remain else mVoiceDuration.toLong())
            binding.animView.visibility = View.VISIBLE
            binding.playButton.visibility = View.GONE
        } else {
            onPlayStopped()
        }
    }

    override fun onPlayStopped() {
        binding.label = TimeFormatter.formatDuration(mVoiceDuration.toLong())
        binding.animView.visibility = View.GONE
        binding.playButton.visibility = View.VISIBLE
    }

    override fun play() {
        post(RequestStatus.PLAY)
    }

    fun stop() {
        post(RequestStatus.STOP)
    }

    private fun post(status: RequestStatus) {
        mVoiceUrl?.let {
            PlayHub.engine.post("play_request", PlayRequest(status, mTrack, listOf(it), context as BaseActivity, whisper))
        }
    }
}
