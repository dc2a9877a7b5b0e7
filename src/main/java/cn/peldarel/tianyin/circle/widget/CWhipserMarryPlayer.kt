/*
 * A view that plays a whisper's voice clip and has a mute toggle. Setting cWhisper copies its URL
 * and duration into the overridden properties, which also derives the playback key, and resets the
 * view to stopped. A click posts a PLAY request for the URL through PlayHub.engine with the
 * current volume. Detaching posts a STOP request if AudioPlayManager reports this track and key as
 * active. Volume follows PlaybackController's card-mute live data, unless the system config
 * enables card pause, in which case it stays at 1.
 */
package cn.peldarel.tianyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.databinding.WidgetCwhisperMarryPlayerBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import app.session.SysDataManager
import playback.PlaybackController
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class CWhipserMarryPlayer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    private val binding: WidgetCwhisperMarryPlayerBinding

    /**
     * True only when the loaded system config holds 1. A missing config gives false.
     */
    private var cardPauseEnabled = false
    private var volume = 1f

    private var voiceUrl: String? = null
    private var voiceDuration = 0

    /**
     * The URL is set before the duration and the stopped reset, so the key already matches the new
     * clip when onPlayStopped runs.
     */
    var cWhisper: CWhisper? = null
        set(value) {
            field = value
            mVoiceUrl = value?.voiceUrl
            mVoiceDuration = value?.voiceMsDuration ?: 0
            this.onPlayStopped()
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetCwhisperMarryPlayerBinding.inflate(inflater, this, true)
        val sysData = SysDataManager.sysResumeData
        cardPauseEnabled = sysData?.appConf?.cardPauseEnabled == 1
        volume = 1f
        setFocusable(false)
        setFocusableInTouchMode(false)

        binding.lifecycleOwner = ActivityUtils.lifecycleOwnerOf(this)
        setupListeners()

        setOnClickListener {
            play()
        }
    }

    private fun setupListeners() {
        // The initial volume is 0 only when card pause is disabled and isCardMuted() returns
        // false. In all other cases it is 1. The observer below uses the same mapping: true gives
        // 1 and false gives 0.
        volume = if (!cardPauseEnabled && !PlaybackController.isCardMuted()
        ) 0f else 1f
        // The observer is tied to the view's lifecycle owner. It changes a track that is already
        // playing only when that track is active, and other changes take effect on the next play.
        PlaybackController.cardMuteLiveData.observe(ActivityUtils.lifecycleOwnerOf(this)) { value ->
            if (cardPauseEnabled) {
                return@observe
            }
            volume = if (value) 1f else 0f
            if (isTrackActive()) {
                AudioPlayManager.setVolume(mTrack, volume)
            }
        }

        binding.muteSwitch.setOnClickListener {
            // A null value counts as true, so the first click on an unset state sets false.
            PlaybackController.setCardMute(
                !(PlaybackController.cardMuteLiveData.value ?: true)
            )
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops playback when the view leaves the window, so audio does not continue for a
        // detached card.
        stop()
    }

    override fun play() {
        super.play()
        // Without a URL nothing is posted. The context must be a BaseActivity, or the cast throws
        // ClassCastException.
        mVoiceUrl?.let {
            PlayHub.engine.post(
                "play_request",
                PlayRequest(RequestStatus.PLAY,
                mTrack,
                    listOf(it),
                    context as BaseActivity,
                volume = volume
            ))
        }
    }

    override var mVoiceUrl: String?
        get() = voiceUrl
        set(voiceUrl) {
            this.voiceUrl = voiceUrl
            // A null URL is keyed as an empty string.
            setVoiceUrlKey(voiceUrl ?: "")
        }

    fun stop() {
        val manager = AudioPlayManager
        // STOP is posted with track 0 and the same single-URL list, and only while this view's
        // track and key are active.
        if (manager.isActive(mTrack, mKey)) {
            mVoiceUrl?.let {
                val sources = listOf(it)
                if (manager.isActive(mTrack, mKey)) {
                    PlayHub.engine.post(
                        "play_request",
                        PlayRequest(RequestStatus.STOP, 0, urls = sources, activity = context as BaseActivity)
                    )
                }
            }
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        // The key is built from a one-item list, the same list shape that the play and stop
        // requests send.
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }

    override var mVoiceDuration: Int
        get() = voiceDuration
        set(voiceDuration) {
            this.voiceDuration = voiceDuration
        }

}
