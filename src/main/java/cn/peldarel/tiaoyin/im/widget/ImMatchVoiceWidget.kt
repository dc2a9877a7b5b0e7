/*
 * Shows a matched voice reply as a play button, a remaining-time label and a reply text that opens
 * the reply card. Setting whisper fills in the URL and the duration. The URL setter derives mKey,
 * which filters playback events, and may start playback when autoPlay is on. Tapping the widget
 * posts PLAY or STOP to PlayHub.engine. onPlayEvent switches between the animated countdown and
 * the idle state for events carrying this widget's key.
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
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.WidgetImMatchWidgetBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class ImMatchVoiceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding = WidgetImMatchWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private var voiceUrl: String? = null
    private var voiceDuration: Int = 0
    /**
     * Read only when the URL is set, so it has to be assigned before the URL or whisper.
     */
    var autoPlay: Boolean = false

    /**
     * mKey is derived here from the same one-URL list that play and stop send, which is what lets
     * onPlayEvent recognise this widget's requests.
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
     * Each assignment resets the label to the full length and restores the static button.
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

            // The URL goes first, so an autoPlay request is posted before the duration setter
            // resets the label to idle. Assigning null leaves the earlier values in place.
            if (whisper != null) {
                mVoiceUrl = whisper!!.voiceUrl
                mVoiceDuration = whisper!!.voiceMsDuration
            }
        }

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        onPlayStopped()
        // The reply text has its own listener, so taps on it open the card and do not reach the
        // widget's play toggle.
        binding.replyText.setOnClickListener {
            onDetailClick(context, it)
        }

        setOnClickListener(this::onWidgetClick)
    }

    private fun onDetailClick(context: Context, view: View) {
        // 回复卡片详情
        whisper?.let { model ->
            SongRouter.replyCardDirect(context, model)
        }
    }

    private fun startVoiceAnimation() {
        // PLAYING events arrive repeatedly, and this check leaves an already running animation
        // alone. Only showStaticIcon replaces the drawable and allows a restart.
        if (binding.playButton.drawable is AnimationDrawable) {
            // 已经在动画状态，避免重复启动
            return
        }

        binding.playButton.setImageResource(R.drawable.drawable_yinbo)
        (binding.playButton.drawable as AnimationDrawable).start()
    }


    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        // Events for other keys are skipped after the base class has handled them.
        if (event.request?.key != mKey) {
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                startVoiceAnimation()

                // Counts down from the event's own length: 8000 minus 2500 shows 5500 formatted. A
                // negative difference shows the stored length instead.
                val remain = event.duration - event.currentPosition
                if (remain >= 0) {
                    binding.text = TimeFormatter.formatDuration(remain)
                } else {
                    binding.text = TimeFormatter.formatDuration(mVoiceDuration.toLong())
                }
            }
            else -> {
                // Any status other than PLAYING restores the idle label and button.
                onPlayStopped()
            }
        }
    }

    override fun onPlayStopped() {
        binding.text = TimeFormatter.formatDuration(mVoiceDuration.toLong())
        showStaticIcon()
    }

    /**
     * With a null URL no request is posted.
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
        // Toggles playback based on whether the base class reports this track active.
        if (isTrackActive()) {
            stop()
        } else {
            play()
        }
    }

    private fun showStaticIcon() {
        binding.playButton.setImageResource(R.drawable.icon_sx_pp_jt)
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
