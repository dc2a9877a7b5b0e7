/*
 * Shows a play button whose image runs a frame animation while its clip plays and shows a static
 * icon otherwise. Clicks, play() and stop() send PlayRequest objects for voiceUrl to
 * AudioPlayManager, and clicks and play() record the request they send in mPlayequest. Status
 * comes back through onPlayEvent, which filters events by a key derived from voiceUrl on each
 * read. volume is held here so that play() applies it to the player it obtains.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SplayPlayViewBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
/**
 * The Disposable from the click subscription is not kept, so this lint check is suppressed.
 */
@SuppressLint("CheckResult")
class SplayPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    /**
     * Holds the last request sent by a click or by play(). stop() does not update it.
     */
    var mPlayequest: PlayRequest? = null

    var voiceUrl: String? = null
    private var player: VoicePlayer? = null
    /**
     * Starts at full gain, 1.0. setVolume updates it even when no player exists yet.
     */
    private var volume = 1.0f

    var mBinding: SplayPlayViewBinding

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.splay_play_view, this, true
        )
        // Each click on this view is routed to onViewClicked with the context given at
        // construction.
        RxView.clicks(this).subscribe {
            onViewClicked(context, it)
        }
    }

    private var key = KeyUtil.EMPTY_KEY

    // 按当前状态恢复、暂停或开始播放
    private fun onViewClicked(context: Context, view: Any){
        val url = voiceUrl
        if (url != null) {
            // Branches are tested in order, so the isPlaying state takes the PAUSE path before
            // the active-track check.
            if (isPlaying()) {
                // All three click paths send track 0 and a one-element URL list, and each records
                // its request before sending it.
                val request = PlayRequest(RequestStatus.PAUSE, 0, listOf(url), context as BaseActivity)
                mPlayequest = request
                AudioPlayManager.pause(request)
            } else if (isTrackActive()) {
                val request = PlayRequest(
                    RequestStatus.RESUME, 0, listOf(url), context as BaseActivity
                )
                mPlayequest = request
                AudioPlayManager.resume(request)
            } else {
                val request = PlayRequest(RequestStatus.PLAY, 0, listOf(url), context as BaseActivity)
                mPlayequest = request
                // Volume is not applied to a player obtained on this path; only play() and
                // setVolume() call setVolume on a player.
                player = AudioPlayManager.play(request)
            }
        }
    }

    override var mKey: Int
        get() = if (voiceUrl != null) {
            KeyUtil.getAudioKey( listOf(voiceUrl.orEmpty()))
        } else {
            KeyUtil.EMPTY_KEY
        }
        set(value) {
            key = value
        }

    override fun onPlayEvent(event: PlayEvent) {
        // Events for any other key leave the image unchanged.
        if (event.request?.key != mKey) return

        when (event.status) {
            PlayStatus.PLAYING -> {
                val drawable = mBinding.playImage.drawable
                if (drawable is AnimationDrawable) {
                    // The isRunning check means a run of PLAYING events starts the animation only
                    // once.
                    if (!drawable.isRunning) {
                        drawable.start()
                    }
                } else {
                    // Any other drawable, including the static icon, is replaced by the animation
                    // resource. The cast below assumes this resource inflates to an
                    // AnimationDrawable.
                    mBinding.playImage.setImageResource(R.drawable.icon_bofang_anim)
                    val animationDrawable: AnimationDrawable =
                        mBinding.playImage.drawable as AnimationDrawable
                    animationDrawable.start()
                }
            }
            else -> {
                // Every status other than PLAYING, including PAUSED, shows the static icon.
                mBinding.playImage.setImageResource(R.drawable.icon_jiechang_bofang)
            }
        }
    }

    override fun play() {
        val url = voiceUrl
        if (url != null) {
            // Only the active but not-playing state returns here. In every other state a new PLAY
            // request is sent, even while the clip is already playing.
            if (isTrackActive() && !isPlaying()) return
            val request = PlayRequest(RequestStatus.PLAY, 0, listOf(url), context as BaseActivity)
            mPlayequest = request
            player = AudioPlayManager.play(request)
            player?.setVolume(volume)
        }
    }

    fun stop() {
        // Sends a new STOP request without changing mPlayequest or player.
        val url = voiceUrl ?: return
        AudioPlayManager.stop(PlayRequest(RequestStatus.STOP, 0, listOf(url), context as BaseActivity))
    }

    /**
     * Applies to the current player and is kept for later play() calls.
     */
    fun setVolume(volume: Float) {
        this.volume = volume
        player?.setVolume(volume)
    }
}
