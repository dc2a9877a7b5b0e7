/*
 * Plays a whisper's voice clip from a card view. Assigning cWhisper stores the clip's URL and its
 * duration in seconds, rebuilds the media key and resets playback. A tap anywhere on the view
 * posts a PLAY request to PlayHub.engine. Volume is either 1 or 0, set from an app config flag and
 * the shared AutoPlaySwitch. The sound switch button toggles AutoPlaySwitch, and its changes reach
 * AudioPlayManager while this view's key is active. Detaching from the window posts a STOP request
 * if the track and key are still active.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.databinding.WidgetCwhisperMarryPlayerBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.util.asLifecycleOwner
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import f8.MediaKeyFactory
import h8.AutoPlaySwitch
import n3.AppConfigHolder

@SuppressLint("CheckResult")
class CWhipserMarryPlayer @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : BaseAudioPlayerView(context, attr, defStyle) {

    private var binding: WidgetCwhisperMarryPlayerBinding

    private var whisper: CWhisper? = null

    /**
     * Whole seconds, as stored through setMVoiceDuration.
     */
    private var voiceDuration: Int = 0

    private var voiceUrl: String? = null

    var cWhisper: CWhisper?
        get() = whisper
        set(value) {
            whisper = value
            // These assignments go through the setMVoiceUrl and setMVoiceDuration overrides below,
            // so the media key is rebuilt from the new URL before playback is reset.
            mVoiceUrl = value?.voiceUrl
            // Milliseconds become whole seconds by integer division, so 2500 ms gives 2; a null
            // whisper or a null duration gives 0.
            mVoiceDuration = (value?.voiceMsDuration ?: 0) / 1000
            resetPlayback()
        }

    private var cardPauseEnabled: Boolean = false
    private var volume: Float = 1f

    init {
        binding = WidgetCwhisperMarryPlayerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Read before setupListeners runs, because the initial volume there depends on it. Only
        // the value 1 enables it, and a missing config counts as disabled.
        cardPauseEnabled =
            AppConfigHolder.getSysResumeData()?.appConf?.cardPauseEnabled == 1
        volume = 1f
        isFocusable = false
        isFocusableInTouchMode = false
        binding.lifecycleOwner = asLifecycleOwner()
        setupListeners()

        setOnClickListener {
            play()
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = MediaKeyFactory.create(listOf(voiceUrl))
    }

    private fun setupListeners() {
        // Full volume when card pause is enabled or auto-play is on; otherwise the clip plays
        // muted at 0.
        volume = if (cardPauseEnabled || AutoPlaySwitch.isEnabled()) {
            1f
        } else {
            0f
        }

        AutoPlaySwitch.liveData().observe(asLifecycleOwner()) {
            // While card pause is enabled, the volume stays as set above and switch changes are
            // ignored.
            if (!cardPauseEnabled) {
                volume = if (it) {
                    1f
                } else {
                    0f
                }
                if (this.isKeyActive()) {
                    AudioPlayManager.setVolume(mTrack, volume)
                }
            }
        }

        binding.soundSwitch.setOnClickListener {
            // An unset live value counts as enabled, so the first tap turns auto-play off.
            val enabled = AutoPlaySwitch.liveData().value ?: true
            AutoPlaySwitch.setEnabled(!enabled)
        }
    }

    override fun play() {
        super.play()
        // Nothing is posted while there is no URL. The view's context must be a BaseActivity, or
        // the cast throws.
        mVoiceUrl?.let { url ->
            PlayHub.engine
                .post(
                    "play_request",
                    PlayRequest(
                        status = RequestStatus.PLAY,
                        track = mTrack,
                        urlList = listOf(url),
                        activity = context as BaseActivity,
                        fromUser = true,
                        volume = volume
                    )
                )
        }
    }

    override fun getMVoiceDuration(): Int = voiceDuration

    override fun getMVoiceUrl(): String? = voiceUrl

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlayback()
    }

    override fun setMVoiceDuration(mVoiceDurationSecond: Int) {
        voiceDuration = mVoiceDurationSecond
    }

    override fun setMVoiceUrl(mVoiceUrl: String?) {
        voiceUrl = mVoiceUrl
        // A null URL still gets a key, built from an empty string.
        setVoiceUrlKey(mVoiceUrl ?: "")
    }

    fun stopPlayback() {
        val mu = getMVoiceUrl() ?: return
        // Returns early when no URL is set or when this track and key are not active in
        // AudioPlayManager.
        if (!AudioPlayManager.isActive(mTrack, mKey)) {
            return
        }
        if (AudioPlayManager.isActive(mTrack, mKey)) {
            PlayHub.engine
                .post(
                    "play_request",
                    PlayRequest(
                        status = RequestStatus.STOP,
                        track = mTrack,
                        urlList = listOf(mu),
                        activity = context as BaseActivity
                    )
                )
        }
    }
}
