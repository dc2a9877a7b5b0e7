/*
 * Shows a play/pause control with a time label for one audio URL and drives playback by posting
 * PlayRequests to PlayHub.engine under "play_request". Setting mVoiceUrl derives mKey from it
 * through KeyUtil, and onPlayEvent drops every event whose request key differs, so the URL must be
 * set before playback events can update the view. Clicks choose pause, resume or play from the
 * base class's isPlaying and isTrackActive. Matching events update the label, icon and
 * currentPosition, and reach mConsumer on a status change or on every stop or end.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetSoundConsolePlayerBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

import io.reactivex.functions.Consumer
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class AccompanyPlayerView : BaseAudioPlayerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)

    constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrSet,
        defStyleAttr
    ) {

        // Attaching to this view inflates the console layout as its child, and binding must exist
        // before setDrawableTop runs below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_sound_console_player,
            this,
            true
        )
        // Starts with the play icon, as nothing is playing yet.
        setDrawableTop(false)
        setOnClickListener {
            onViewClick(it)
        }
    }

    private lateinit var binding: WidgetSoundConsolePlayerBinding
    /**
     * Shown on the label as soon as it is set; the label returns to it after STOPPED or END, and
     * seekTo scales it by the percent.
     */
    var duration: Int = 0
        set(value) {
            field = value
            binding.recordTime.text = TimeFormatter.formatMinuteSecond(value.toLong())
        }

    /**
     * The previous event handled for this key, used to forward LOADING, PLAYING and PAUSED to
     * mConsumer only when the status changes.
     */
    private var lastEvent: PlayEvent? = null
    var currentPosition: Long = 0
    var mConsumer: Consumer<PlayEvent>? = null

    override var mVoiceUrl: String? = null
        set(value) {
            field = value
            // Re-keys on every assignment, so onPlayEvent follows the newest URL.
            setVoiceUrlKey(value ?: "")
        }


    // Pauses an active track, resumes a paused one, otherwise starts playback
    private fun onViewClick(view: View) {
        if (isPlaying()) {
            pause()
        } else if (isTrackActive()) {
            resume()
        } else {
            play()
        }
    }


    private fun setDrawableTop(isPlaying: Boolean) {
        val drawableTop = if (isPlaying) ContextCompat.getDrawable(context,R.drawable.icon_sound_console_pause) else ContextCompat.getDrawable(context,
            R.drawable.icon_sound_console_play)
        binding.recordTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null,drawableTop, null,null)

    }

    override fun onPlayEvent(playEvent: PlayEvent) {
        // Only handle events of this view's own request
        if (playEvent.request?.key != mKey) {
            return
        }
        when (playEvent.status) {
            PlayStatus.LOADING, PlayStatus.PLAYING -> {
                binding.recordTime.text = TimeFormatter.formatMinuteSecond(playEvent.currentPosition)
                currentPosition = playEvent.currentPosition
                // Repeated PLAYING ticks update the label and position every time but reach
                // mConsumer once; LOADING, PLAYING, PLAYING forwards two events.
                if (lastEvent?.status != playEvent.status) {
                    mConsumer?.accept(playEvent)
                }
                setDrawableTop(true)
            }
            PlayStatus.PAUSED -> {
                currentPosition = playEvent.currentPosition
                setDrawableTop(false)
                if (lastEvent?.status != playEvent.status) {
                    mConsumer?.accept(playEvent)
                }
            }
            // Stop and end are always forwarded, even when repeated, and reset the position to 0
            // and the label to the full duration.
            PlayStatus.STOPPED, PlayStatus.END -> {
                setDrawableTop(false)
                currentPosition = 0
                mConsumer?.accept(playEvent)
                binding.recordTime.text = TimeFormatter.formatMinuteSecond(duration.toLong())

            }
            else -> {
            }
        }
        // Recorded for every matching event, including statuses the else branch ignores, so an
        // ignored status between two PLAYING events makes the second one forward again.
        lastEvent = playEvent
    }

    fun resume() {
        // Resume, like play, uses track 0 and casts context to BaseActivity, so the view must be
        // created with a BaseActivity context or the cast throws.
        mVoiceUrl?.let { url ->
            PlayHub.engine.post(
                "play_request",
                PlayRequest(RequestStatus.RESUME, 0, listOf(url), context as BaseActivity)
            )
        }
    }

    /**
     * percent is a fraction of duration: with duration 200000 and percent 0.25 the seek position
     * is 50000, truncated by toLong, and it targets mTrack with looping off.
     */
    fun seekTo(percent: Float) {
        mVoiceUrl?.let { url ->
            PlayHub.engine.post(
                "play_request",
                PlayRequest(
                    RequestStatus.SEEK, mTrack, listOf(url),
                    seekPosition = (duration * percent).toLong(),
                    loop = false
                )
            )
        }
    }

    fun pause() {
        mVoiceUrl?.let {
            // Pause sends only the track and no URL, yet still does nothing while mVoiceUrl is
            // null.
            PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, mTrack))
        }
    }

    override fun play() {
        mVoiceUrl?.let { url ->
            PlayHub.engine.post(
                "play_request",
                PlayRequest(RequestStatus.PLAY, 0, listOf(url), context as BaseActivity)
            )
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
