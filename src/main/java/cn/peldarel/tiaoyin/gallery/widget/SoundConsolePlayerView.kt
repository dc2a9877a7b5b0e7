/*
 * Shows a voice clip as a label whose top icon switches between play and pause, and whose text
 * shows either the total duration or, while playing, the time left. Clicks and the public control
 * methods build PlayRequest objects for mVoiceUrl and hand them to AudioPlayManager. The resulting
 * PlayEvent objects come back through onPlayEvent, which ignores any event whose request key
 * differs from mKey. Setting mVoiceUrl recomputes mKey, so the URL must be set before events can
 * match. mConsumer receives a subset of the events, filtered against lastEvent.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetSoundConsolePlayerBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import io.reactivex.functions.Consumer
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import kotlin.math.max

class SoundConsolePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleInt) {

    /**
     * The setter writes the formatted value to the label at once. The label goes back to this
     * value after STOPPED, END or any status other than PLAYING or PAUSED.
     */
    var duration = 0
        set(value) {
            field = value
            binding.recordTime.text = TimeFormatter.formatDuration(field.toLong())
        }
    /**
     * Kotlin's initializer for duration above sets the backing field without calling the setter,
     * so the setter, which reads binding, does not run before this is inflated. Passing attach
     * true makes the layout a child of this view.
     */
    private val binding = DataBindingUtil.inflate<WidgetSoundConsolePlayerBinding>(
        LayoutInflater.from(context), R.layout.widget_sound_console_player, this, true
    )

    /**
     * Only play() and seekTo() assign it, so getCurrentDuration reports 0 until one of them gets a
     * player back.
     */
    private var player: VoicePlayer? = null

    fun getCurrentDuration(): Long {
        return player?.position ?: 0
    }

    /**
     * Holds the previous matching event, so PLAYING and PAUSED reach mConsumer only when the
     * status changes. Repeated PLAYING progress events update the label but not the consumer.
     */
    private var lastEvent: PlayEvent? = null

    var mConsumer: Consumer<PlayEvent>? = null

    init {
        // The branches are tested in order. play() itself returns early when isTrackActive(), so
        // the last branch sends a request only for an inactive track.
        setOnClickListener {
            if (isTrackActive() && !isPlaying()) {
                pause()
            } else if (isPlaying()) {
                resumeOrPlay()
            } else {
                play()
            }

        }
    }

    private fun setDrawableTop(isPlay: Boolean) {
        val drawable =
            if (isPlay) ContextCompat.getDrawable(context, R.drawable.icon_sound_console_pause)
            else ContextCompat.getDrawable(context, R.drawable.icon_sound_console_play)
        // Only the top drawable is set, and the start, end and bottom drawables are cleared.
        binding.recordTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    }

    override fun onPlayEvent(event: PlayEvent) {
        // Events for any other key are dropped before any state changes, including lastEvent.
        if (event.request?.key != mKey) {
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                setDrawableTop(true)
                // Shows the time left. max clamps it at zero, so a duration of 10000 with a
                // position of 10200 gives 0 instead of -200.
                binding.recordTime.text = TimeFormatter.formatDuration(
                    max(0L, event.duration - event.currentPosition)
                )
                if (lastEvent?.status != event.status) {
                    mConsumer?.accept(event)
                }
            }
            PlayStatus.PAUSED -> {
                setDrawableTop(false)
                if (lastEvent?.status != event.status) {
                    mConsumer?.accept(event)
                }
            }
            PlayStatus.STOPPED,
            PlayStatus.END -> {
                setDrawableTop(false)
                // STOPPED and END reach the consumer every time, without the lastEvent check.
                mConsumer?.accept(event)
                binding.recordTime.text = TimeFormatter.formatDuration(duration.toLong())
            }
            else -> {
                setDrawableTop(false)
                binding.recordTime.text = TimeFormatter.formatDuration(duration.toLong())
            }
        }
        // Updated for every matching event, so a STOPPED event between two PLAYING events lets the
        // second PLAYING event reach mConsumer again.
        lastEvent = event

    }

    /**
     * 预加载当前语音
     */
    fun preLoad() {
        // Read once into a local, because a var with custom accessors cannot be smart cast after a
        // null check.
        val voiceUrl = mVoiceUrl
        if (voiceUrl != null) {
            // Uses track 0 and a one-element URL list. The context must be a BaseActivity or the
            // cast throws ClassCastException.
            val request = PlayRequest(
                RequestStatus.PLAY, 0, listOf(voiceUrl), context as BaseActivity
            )
            // The completion lambda is empty, so the preload result is not observed here.
            AudioPlayManager.preLoad(request) { _, _ ->

            }
        }
    }

    /**
     * 恢复播放，否则开始播放
     */
    fun resumeOrPlay() {
        val voiceUrl = mVoiceUrl
        if (voiceUrl != null) {
            if (isPlaying()) {
                // The resume request carries mTrack, while the PLAY requests in this class use
                // track 0.
                val request = PlayRequest(
                    RequestStatus.RESUME, mTrack, listOf(voiceUrl), context as BaseActivity
                )
                AudioPlayManager.resume(request)
            } else {
                play()
            }
        }
    }

    fun pause() {
        val voiceUrl = mVoiceUrl
        if (voiceUrl != null) {
            val request = PlayRequest(RequestStatus.PAUSE, mTrack, listOf(voiceUrl), context as BaseActivity)
            AudioPlayManager.pause(request)
        }
    }

    override fun play() {
        // When the track is active, no request is sent and player keeps its previous value.
        if (isTrackActive()) return
        val voiceUrl = mVoiceUrl
        if (voiceUrl != null) {
            val request = PlayRequest(
                RequestStatus.PLAY, 0, listOf(voiceUrl), context as BaseActivity
            )
            player = AudioPlayManager.play(request)
        }
    }

    fun seekTo(position: Long) {
        val voiceUrl = mVoiceUrl
        if (voiceUrl != null) {
            val request = PlayRequest(
                RequestStatus.PLAY, 0, listOf(voiceUrl), context as BaseActivity
            )
            // Unlike play(), there is no isTrackActive guard, so a PLAY request is sent before
            // every seek. The seek is skipped if play returns null.
            player = AudioPlayManager.play(request)
            player?.seekTo(position)
        }
    }

    override var mVoiceUrl: String? = null
        get() = field
        set(value) {
            field = value
            // A null URL is passed on as an empty string, so every assignment recomputes mKey.
            setVoiceUrlKey(value.orEmpty())
        }

    private fun setVoiceUrlKey(voiceUrl: String) {
        // The key is built from a one-element list, the same shape as the URL list in every
        // request this class sends.
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
