/*
 * Plays and stops one audio URL through the app's shared playback services and shows a play or
 * pause icon on a status text. A click plays or stops depending on the track state from the base
 * view. play sends a request through AudioPlayManager, and stop posts one to PlayHub. Incoming
 * play events are filtered by a key derived from the URL; they update the icon and report status
 * changes to the listener.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetAccompanySingTestBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class AccompanySingTestPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding: WidgetAccompanySingTestBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_accompany_sing_test, this, true
    )

    override var mVoiceUrl: String? = null

    private var playHandle: VoicePlayer? = null

    /**
     * The getter ignores the backing field, so the key is recomputed from mVoiceUrl on each read
     * and is EMPTY_KEY when no URL is set.
     */
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() = if (mVoiceUrl == null) {
            KeyUtil.EMPTY_KEY
        } else {
            KeyUtil.getAudioKey(listOf(mVoiceUrl!!))
        }

    /**
     * Kept only to detect status transitions.
     */
    private var lastEvent: PlayEvent? = null

    var listener: OnStatusChangeListener? = null

    init {
        this.setOnClickListener {
            if (mVoiceUrl == null) {
                return@setOnClickListener
            }
            // 如果不是播放状态
            if (isTrackActive() && !isPlaying()) {
                this.stop()
                return@setOnClickListener
            }
            this.play()
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        // Events with no request or with another key belong to other players and are ignored.
        if (event.request?.key != mKey) {
            return
        }
        when (event.status) {
            PlayStatus.LOADING, PlayStatus.PLAYING -> {
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_bz_yczt, 0, 0, 0
                )
            }
            else -> {
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_bz_ycbf, 0, 0, 0
                )
            }
        }
        // The listener fires once per transition; repeated events with the same status only
        // refresh the icon.
        if (lastEvent?.status != event.status) {
            listener?.onStatusChanged(event.status)
            lastEvent = event
        }
    }

    override fun play() {
        if (mVoiceUrl == null) {
            return
        }
        val request = PlayRequest(
            RequestStatus.PLAY,
            0, listOf(mVoiceUrl!!), context as BaseActivity
        )
        // Handle kept for seekTo, which does nothing until play has stored one.
        playHandle = AudioPlayManager.play(request)
    }

    fun stop() {
        if (!isTrackActive()) {
            return
        }
        if (mVoiceUrl != null) {
            // The stop request is built from mTrack rather than from the URL.
            val request = PlayRequest(RequestStatus.STOP, mTrack)
            PlayHub.engine.post("play_request", request)
        }
    }

    fun seekTo(time: Long) {
        playHandle?.seekTo(time)
    }

    interface OnStatusChangeListener {
        fun onStatusChanged(playStatus: PlayStatus)
    }

}
