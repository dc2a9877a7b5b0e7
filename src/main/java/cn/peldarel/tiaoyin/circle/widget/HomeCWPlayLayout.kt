/*
 * Plays one voice clip from a post or whisper through PlayHub and mirrors its progress. Setting
 * audio or cWhisper fills mVoiceUrl and mVoiceDuration, and each new URL recomputes mKey, which
 * both identifies this view's requests and filters incoming play events. A click posts a resume,
 * pause or play request based on the current state, and events with the matching key switch the
 * icon and count the remaining time down. Detaching from the window stops playback if this view
 * owns the current track.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.WidgetHomeCwPlayLayoutBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.PostAudio
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import f8.MediaKeyFactory
import g2.TimeUtils
import cn.peldarel.tiaoyin.common.util.ShareHelper
@SuppressLint("CheckResult")
class HomeCWPlayLayout @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    private val binding: WidgetHomeCwPlayLayoutBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.widget_home_cw_play_layout, this, true
            )
    private var whisper: CWhisper? = null

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        binding.playIcon.setImageResource(R.drawable.icon_yuyinbofang)
        // Nothing happens until a URL is set; the host context is cast to BaseActivity, so the
        // view must live in one.
        setOnClickListener {
            mVoiceUrl?.let { url ->
                val status = when {
                    isPaused() -> RequestStatus.RESUME
                    isPlaying() -> RequestStatus.PAUSE
                    else -> RequestStatus.PLAY
                }

                PlayHub.engine.post(
                        "play_request",
                        PlayRequest(status, mTrack, listOf(url), context as BaseActivity, null, false)
                )
                // Sharing runs only when a fresh play starts, not on resume or pause.
                if (status == RequestStatus.PLAY) {
                    whisper?.let { ShareHelper.share(it) }
                }
            }
        }
    }

    /**
     * Uses the local file path, while cWhisper uses the remote voiceUrl; both reset the view to
     * its stopped display.
     */
    var audio: PostAudio? = null
        set(value) {
            field = value
            mVoiceUrl = value?.localPath
            mVoiceDuration = value?.voiceMsDuration ?: 0
            showStoppedState()
        }
    var cWhisper: CWhisper?
        get() = whisper
        set(value) {
            whisper = value
            mVoiceUrl = value?.voiceUrl
            mVoiceDuration = value?.voiceMsDuration ?: 0
            showStoppedState()
        }

    override var mVoiceUrl: String? = null
        set(value) {
            field = value
            // Every URL change rebuilds mKey, so events for a previously set clip no longer match.
            setVoiceUrlKey(value ?: "")
        }
        get() = field
    override var mVoiceDuration: Int = 0
        set(value) {
            field = value
        }
        get() = field

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = MediaKeyFactory.createKey(listOf(voiceUrl))
    }

    override fun onPlayEvent(event: PlayEvent) {
        if (event.request?.key == mKey) {
            when (event.status) {
                // A finished clip returns to showing the full duration and the play icon.
                PlayStatus.END -> {
                    showStoppedState()
                    return
                }
                PlayStatus.PLAYING -> {
                    binding.playIcon.setImageResource(R.drawable.icon_yuyinzanting)
                    // The longer of the reported and stored durations is used: with 30000 and
                    // 28000, a position of 12000 leaves 18000 shown; a negative result leaves the
                    // old text.
                    val remaining = Math.max(event.duration, mVoiceDuration.toLong()) - event.currentPosition
                    if (remaining >= 0) {
                        binding.durationText.text = TimeUtils.formatDuration(remaining)
                    }
                }
                else -> binding.playIcon.setImageResource(R.drawable.icon_yuyinbofang)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        requestStop()
    }

    override fun showStoppedState() {
        binding.durationText.text = TimeUtils.formatDuration(mVoiceDuration.toLong())
        binding.playIcon.setImageResource(R.drawable.icon_yuyinbofang)
    }

    override fun requestStop() {
        // Only the view whose track and key are current may stop playback, so detaching one item
        // does not stop another item's clip.
        if (AudioPlayManager.isCurrent(mTrack, mKey)) {
            mVoiceUrl?.let { url ->
                if (AudioPlayManager.isCurrent(mTrack, mKey)) {
                    PlayHub.engine.post(
                            "play_request",
                            PlayRequest(RequestStatus.STOP, 0, listOf(url), context as BaseActivity)
                    )
                }
            }
        }
    }
}
