/*
 * Shows a whisper's video as a card and plays it on the shared player instance. The card's play
 * state lives in the binding as a number, and the listener object moves it as player callbacks
 * arrive. Tapping the card opens the full video screen at the player's current position. When that
 * screen returns the same whisper, the card seeks to the position it hands back. The card keeps
 * its own volume value and pushes it to PlaybackController only while this card's URL is playing.
 * On detach, the shared player is stopped only if it is playing this card's URL into this card's
 * texture view.
 */
package cn.peldarel.tianyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.session.SysDataManager
import app.util.TimeFormatter
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.HomeCwhisperPlayerViewBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import com.google.android.exoplayer2.Player
import playback.PlaybackController
import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder
import cn.peldarel.tiaoyin.video.interfaces.PlayerListener
class HomeCWhisperMediaPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPlayerHolder {

    /**
     * Assigned in initView, which init calls first, so every later callback and click handler can
     * rely on it.
     */
    lateinit var mBinding : HomeCwhisperPlayerViewBinding

    var playerListener : PlayerListener? = null

    /**
     * Cached value compared in setVolume, so only changes reach the player; init ends by setting
     * it to 1F directly, without pushing it.
     */
    private var volume = 0.0f

    // play states: 0 idle, 1 started, 2 playing, 3 paused, 4 released
    private val videoPalayListener = object : MediaPlayerTool.VideoListener() {
        // Keeps the cover image showing until the first video frame is actually drawn.
        override fun onFirstFrame() {
            mBinding.coverView.visibility = View.INVISIBLE
        }

        override fun onPositionChanged(progress: Long) {
            mBinding.playState = 2
            playerListener?.onProgress(progress)
            mBinding.whisper?.let {
                // Remaining time, e.g. videoMsDuration 15000 and progress 4000 give 11000 ms;
                // coerceAtLeast(0) stops the label going negative if progress passes the stored
                // duration.
                val progressText = it.videoMsDuration - progress
                mBinding.durationText.text = TimeFormatter.formatDuration(progressText.coerceAtLeast(0))
            }
        }

        override fun onReady(playWhenReady: Int) {
            mBinding.playState = 2
            mBinding.whisper?.let {
               // Reported each time the player signals ready, not once per card.
               WhisperActions.play(it)
           }
        }

        override fun onPlayerReleased(mediaPlayer: Player?, playWhenReady: Int) {
            // Puts the card back in its resting look: cover shown and the full duration label
            // restored.
            mBinding.coverView.visibility = View.VISIBLE
            mBinding.playState = 4
            mBinding.durationText.text = mBinding.whisper?.getDurationString()
        }

        override fun onRotationChanged(mirrorVertical: Int) {
            mBinding.textureView.setRotationInfo(mirrorVertical)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }
    }

    init {
        initView()
        // bindClicks is posted to run on a later pass of the main loop instead of directly inside
        // the constructor.
        mBinding.root.post {
            bindClicks()
        }
        volume = 1F
    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        mBinding.root.clicks().subscribe {
            // The cast requires the card to be hosted by a BaseActivity, else a ClassCastException
            // is thrown on tap.
            val nav = CircleRouter.openCircleVideo(context as BaseActivity, mBinding.whisper,WhisperActions.tab, MediaPlayerTool.getInstance().currentPosition,false)
            nav?.subscribe { result ->
                val whisper = result.data.let {
                    // The result data must be null or a HashMap; a missing "seekTo" entry becomes
                    // 0 below.
                    it as HashMap<String,Any>?
                    it?.get("cWhisper") as CWhisper?
                }
                val seekToDuration = result.data.let {
                    it as HashMap<String,Any>?
                    it?.get("seekTo") as Long?
                }
                // Only a result for this same whisper moves playback, so a card does not seek to
                // another card's position.
                if (whisper != null && whisper == mBinding.whisper) {
                    val res = seekToDuration?:0L
                    seekTo(res)
                }
            }
        }
        mBinding.toggleView.clicks().subscribe { toggleAction.run() }
        mBinding.muteView.clicks().subscribe {
            // Flips the global card mute flag; the LiveData observer set up in initView then
            // updates this card's volume.
            PlaybackController.setCardMute(!PlaybackController.isCardMuted())
        }
    }

    private val toggleAction = Runnable {
        // Any state other than 2 (idle, started, paused, released) leads to play().
        val playState = mBinding.playState
        // 2 is the playing state
        if(playState == 2) {
            pause()
        } else {
            play()
        }
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.home_cwhisper_player_view,this,true)
        mBinding.lifecycleOwner = ActivityUtils.getLifecycleOwner(this)
        // True only when the config value is exactly 1; any null along the chain gives false.
        mBinding.cardPauseEnabled = SysDataManager.sysResumeData?.appConf?.cardPauseEnabled == 1
        updateVolume()
        PlaybackController.cardMuteLiveData.observe(ActivityUtils.getLifecycleOwner(this)) { isCardMuted ->
            if (mBinding.cardMuted == true) return@observe
            val value = if (isCardMuted) 1F else 0F
            setVolume(value)
        }
    }

    private fun updateVolume() {
        val value = if (mBinding.cardMuted == true || PlaybackController.isCardMuted()) 1F else 0F
        setVolume(value)
    }

    override fun pause() {
        // Pauses the shared singleton, whichever card is currently using it.
        MediaPlayerTool.getInstance().pause()
        mBinding.playState = 3
        playerListener?.onPause()
    }

    override fun play() {
        updateVolume()

        // With no whisper an empty URL is passed; state becomes 1 here and the listener moves it
        // to 2 on ready or progress.
        PlaybackController.playVideo(mBinding.whisper?.videoUrl?:"" , mBinding.textureView, videoPalayListener)
        PlaybackController.setVolume(volume)
        LiveRouter.showLiveInter()
        mBinding.playState = 1
    }

    override fun seekTo(duration: Long) {
        MediaPlayerTool.getInstance().seekTo(duration)
        PlaybackController.setVolume(volume)
    }

    override fun stop() {
        MediaPlayerTool.getInstance().apply {
            stop()
            release()
        }
        mBinding.playState = 0
    }

    private fun setVolume(value: Float) {
        if (volume != value) {
            volume = value
            val playbackController = PlaybackController
            // When another URL is playing, only the cached value changes; play() and seekTo push
            // it later.
            if (playbackController.isVideoUrlPlaying(mBinding.whisper?.videoUrl ?: "")) {
                playbackController.setVolume(volume)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val mediaPlayer = MediaPlayerTool.getInstance()
        if (mediaPlayer.isPlaying()) {
            if (mediaPlayer.isCurrentUrl(mBinding.whisper?.videoUrl ?: "")) {
                if (mediaPlayer.getPlayView() == mBinding.textureView) {
                    mediaPlayer.stop()
                }
            }
        }
    }
}
