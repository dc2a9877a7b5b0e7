/*
 * Shows a tap-to-play control for one voice URL. A tap posts a play request to the shared PlayHub
 * engine. Play events coming back are matched by key, so only this view's track animates the icon
 * and counts down the duration. Setting mVoiceUrl derives that key, and setting duration refreshes
 * the text shown while idle.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.util.TimeFormatter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.WidgetGuessSongPlayerBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import kotlin.math.max

class GuessSongPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(
    context, attrs, defStyleAttr
) {

    /**
     * Total length shown while idle; it is also the base of the countdown in onPlayEvent.
     */
    var duration = 0L
        set(value) {
            field = value
            binding.durationText.text = TimeFormatter.formatDuration(value)
        }

    /**
     * Each assignment recomputes mKey, so events for the previous URL stop matching.
     */
    override var mVoiceUrl: String? = null
        set(value) {
            field = value
            setVoiceUrlKey(value ?: "")
        }

    private val binding: WidgetGuessSongPlayerBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_guess_song_player,
            this, true
        )
        setOnClickListener { v: View ->
            onClick(
                context,
                v
            )
        }
    }

    /**
     * Chooses the request from the base view's state: PAUSE while playing, RESUME when the track
     * is active but not playing, otherwise PLAY. Nothing is posted without a URL, and the context
     * must be a BaseActivity or the cast throws.
     */
    private fun onClick(context: Context, v: View) {

        mVoiceUrl?.let{
            PlayHub.engine.post("play_request", PlayRequest(
                status = if (isPlaying()) {
                    RequestStatus.PAUSE
                } else if (isTrackActive()) {
                    RequestStatus.RESUME
                } else {
                    RequestStatus.PLAY
                },
                track = mTrack,
                urls = listOf(it),
                activity = context as BaseActivity,
                loop = false
            ))
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // All players share the engine's events, so any event whose request key differs from mKey
        // is ignored, including one with no request while mKey is set.
        if (request?.key != mKey) {
            return
        }
        val anim = binding.iconImage.drawable
        if (event.status == PlayStatus.PLAYING) {
            if (anim is AnimationDrawable) {
                if (!anim.isRunning) {
                    anim.start()
                }
            } else {
                binding.iconImage.setImageResource(R.drawable.drawable_guess_song_player)
                (binding.iconImage.drawable as AnimationDrawable).start()
            }
            // Shows the time left, floored at zero: a duration of 30000 and a position of 12000
            // give formatDuration(18000).
            binding.durationText.text = TimeFormatter.formatDuration(
                max(0L, duration - event.currentPosition)
            )
        } else {
            // Any status other than PLAYING swaps back to the still icon and the full duration.
            binding.iconImage.setImageResource(R.drawable.icon1_voice_chat_w)
            binding.durationText.text = TimeFormatter.formatDuration(duration)
        }
    }

    /**
     * The key is built from a one-element list, the same shape as the urls list that onClick
     * sends.
     */
    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }
}
