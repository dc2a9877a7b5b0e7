/*
 * Shows a voice clip as an icon with a duration label and controls its playback through the shared
 * PlayHub engine. Assigning whisper fills in the URL and the duration. The URL setter computes
 * mKey and may start playback, and the duration setter resets the label. A tap posts a PLAY or
 * STOP request. onPlayEvent then acts only on events whose request key matches mKey: it animates
 * the icon and counts down while playing.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.util.TimeFormatter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ImMaskVoiceWidgetBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class ImMaskVoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding = ImMaskVoiceWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private var voiceUrl: String? = null
    private var voiceDuration: Int = 0

    /**
     * Setting the URL recomputes mKey before any request is sent, so that engine events can be
     * matched to this widget. With autoPlay on, a new URL starts playback at once.
     */
    override var mVoiceUrl: String?
        get() = voiceUrl
        set(value) {
            voiceUrl = value
            setVoiceUrlKey(value.orEmpty())
            if (autoPlay) {
                play()
            }
        }

    /**
     * Every new duration puts the label and icon back into the idle state.
     */
    override var mVoiceDuration: Int
        get() = voiceDuration
        set(value) {
            voiceDuration = value
            onPlayStopped()
        }

    var whisper: WhisperData? = null
        set(value) {
            field = value

            // The URL is assigned before the duration, so with autoPlay the PLAY request goes out
            // first and the label then shows the full length until the next PLAYING event.
            // Assigning null keeps the previous URL, duration and key.
            if (whisper != null) {
                mVoiceUrl = whisper!!.voiceUrl
                mVoiceDuration = whisper!!.voiceMsDuration
            }
        }

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        onPlayStopped()
        setOnClickListener(this::onWidgetClick)
    }

    /**
     * Only the URL setter reads this, so it must be set before the URL or whisper to have any
     * effect.
     */
    var autoPlay: Boolean = false

    /**
     * This runs on every PLAYING event, and these repeat during playback, so the type check keeps
     * the running animation from restarting each time. showStaticIcon swaps the drawable back,
     * which lets the next PLAYING event start the animation afresh.
     */
    private fun startVoiceAnimation() {
        if (binding.playIcon.drawable is AnimationDrawable) {
            // 已经在动画状态，避免重复启动
            return
        }

        binding.playIcon.setImageResource(R.drawable.drawable_yinbo)
        (binding.playIcon.drawable as AnimationDrawable).start()
    }


    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        // The base class sees every event; this widget reacts only to its own key.
        if (event.request?.key != mKey) {
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                startVoiceAnimation()

                // The label shows the time left: duration 10000 at position 3000 shows 7000
                // formatted. A negative result falls back to the stored clip length.
                val remain = event.duration - event.currentPosition
                if (remain >= 0) {
                    binding.text = TimeFormatter.formatDuration(remain)
                } else {
                    binding.text = TimeFormatter.formatDuration(mVoiceDuration.toLong())
                }
            }
            else -> {
                onPlayStopped()
            }
        }
    }

    override fun onPlayStopped() {
        binding.text = TimeFormatter.formatDuration(mVoiceDuration.toLong())
        showStaticIcon()
    }

    /**
     * Nothing is sent while the URL is null. The single-item list matches the one used to compute
     * mKey.
     */
    override fun play() {
        mVoiceUrl?.let {
            val request = PlayRequest(
                RequestStatus.PLAY,
                mTrack,
                listOf(it),
                context as BaseActivity,
                loop = false
            )
            PlayHub.engine.post("play_request", request)
        }
    }

    fun stop() {
        mVoiceUrl?.let {
            val request = PlayRequest(
                RequestStatus.STOP,
                mTrack,
                listOf(it),
                context as BaseActivity,
                loop = false
            )
            PlayHub.engine.post("play_request", request)
        }
    }

    private fun onWidgetClick(view: View) {
        // A tap sends STOP when the base class reports this track active, otherwise PLAY.
        if (isTrackActive()) {
            stop()
        } else {
            play()
        }
    }

    private fun showStaticIcon() {
        binding.playIcon.setImageResource(R.drawable.icon_sx_pp_jt)
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
