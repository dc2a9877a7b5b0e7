/*
 * Plays the voice of one floating ball through AudioPlayManager and reports when it ends.
 * Assigning floatBall derives mKey from the whisper's voice URL and starts play(). onPlayEvent
 * ignores events whose request key differs, fades the volume over the last three seconds and calls
 * the listener at END. stop sends a matching STOP request for the same URL.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.logging.Logger
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class FloatBallPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyle) {
    var floatBall: FloatBall? = null
        set(value) {
            // mKey is set before play() so that events from the new request pass the key filter in
            // onPlayEvent. With no voice URL, the key is built from an empty list and nothing
            // plays.
            field = value
            val list = ArrayList<String>()
            field?.whisper?.voiceUrl?.let {
                list.add(it)
            }
            mKey = KeyUtil.getAudioKey(list)
            this.play()
        }

    var listener: FloatBallListener? = null

    /**
     * volume is the level set by the caller; fadeVolume is the reduced level applied near the end
     * of a clip.
     */
    private var volume = 1f
    private var fadeVolume = 1f
    private var player: VoicePlayer? = null

    override fun onPlayEvent(playEvent: PlayEvent) {
        if (playEvent.request == null || playEvent.request?.key != mKey) {
            Logger.error("FloatBallPlayView filter")
            return
        }
        if (playEvent.status == PlayStatus.PLAYING) {
            // The fade is linear over the final 3000 ms. With volume 1, duration 10 000 and
            // position 8 500, 1 500 ms remain, so the level becomes 0.5.
            if (playEvent.duration - playEvent.currentPosition < 3000) {
                fadeVolume =
                    volume * (playEvent.duration - playEvent.currentPosition) / 3000
                player?.setVolume(fadeVolume)
            }
        } else if (playEvent.status == PlayStatus.END) {
            Logger.error("FloatBallPlayView END")
            listener?.onFloatBallEnd(floatBall)
        }
    }

    override fun play() {
        floatBall?.whisper?.voiceUrl?.apply {
            listOf(this).takeIf { it.isNotEmpty() }?.let { list ->
                (context as BaseActivity).apply {
                    PlayRequest(
                        RequestStatus.PLAY,
                        0,
                        activity = this,
                        urls = list,
                        data = floatBall?.whisper,
                    ).let {
                        player = AudioPlayManager.play(it)
                        // Resets any fade left over from a previous clip back to the caller's
                        // volume.
                        fadeVolume = volume
                        setVolume(volume)
                    }
                }
            }
        }
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        player?.setVolume(volume)
    }

    fun stop() {
        floatBall?.whisper?.voiceUrl?.apply {
            listOf(this).takeIf { it.isNotEmpty() }?.let { list ->
                (context as BaseActivity).run {
                    PlayRequest(
                        RequestStatus.STOP,
                        0,
                        activity = this,
                        urls = list,
                        data = floatBall?.whisper
                    )
                }.let {
                    AudioPlayManager.stop(it)
                }
            }
        }
    }

    interface FloatBallListener {
        fun onFloatBallEnd(ball: FloatBall?)
    }
}
