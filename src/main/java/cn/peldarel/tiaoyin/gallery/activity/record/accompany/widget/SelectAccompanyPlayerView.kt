/*
 * Shows a play/pause button for one accompaniment track and plays it through AudioPlayManager.
 * Setting the URL derives the key that play events are matched against, and onPlayEvent then swaps
 * the icon and keeps the accompany's isPlaying flag in step. Volume is kept locally, so it
 * survives until a player exists.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetSelectAccompanyPlayerBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class SelectAccompanyPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {
    private var voiceUrl: String? = null
    var accompany: Accompany? = null
    private var player: VoicePlayer? = null
    /**
     * Inflated and attached to this view itself, so the widget needs no separate addView.
     */
    private val binding = DataBindingUtil.inflate<WidgetSelectAccompanyPlayerBinding>(
        LayoutInflater.from(context),
        R.layout.widget_select_accompany_player,
        this,
        true
    )
    private var volume = 1.0f

    override var mVoiceUrl: String?
        get() = voiceUrl
        set(value) {
            voiceUrl = value
            // Keeps mKey in step with the URL, so onPlayEvent can tell this track's events from
            // others.
            setVoiceUrlKey(value ?: "")
        }

    override fun onPlayEvent(event: PlayEvent) {
        if (event.request?.key == mKey) {
            when (event.status) {
                PlayStatus.PLAYING -> {
                    binding.image.setImageResource(R.drawable.icon_banzou_zanting)
                    accompany?.isPlaying = true
                }

                else -> {
                    binding.image.setImageResource(R.drawable.icon_banzou_bofang)
                    accompany?.isPlaying = false
                }
            }
        } else {
            // Events for other tracks mark this accompaniment as not playing but leave the icon
            // unchanged.
            accompany?.isPlaying = false
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUrl))
    }

    init {
        setOnClickListener {
            // A click stops only when the track is active and playing. Every other state calls
            // play().
            if (isTrackActive() && isPlaying()) {
                stop()
            } else {
                play()
            }
        }
    }

    override fun play() {
        mVoiceUrl?.let {
            // The context must be a BaseActivity or the cast throws. Nothing happens while the URL
            // is null.
            player = AudioPlayManager.play(
                PlayRequest(RequestStatus.PLAY, 0, listOf(it), context as BaseActivity)
            )
            // Reapplies the stored volume to the new player returned for this request.
            player?.setVolume(volume)
        }
    }

    fun stop() {
        // The stop request carries mTrack and is sent only while this view's track is active and a
        // URL is set.
        if (!isTrackActive()) return
        mVoiceUrl?.let {
            PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, mTrack))
        }
    }

    fun setVolume(volume: Float) {
        // Before the first play(), while player is null, the value is kept and applied by play().
        this.volume = volume
        player?.setVolume(volume)
    }

}
