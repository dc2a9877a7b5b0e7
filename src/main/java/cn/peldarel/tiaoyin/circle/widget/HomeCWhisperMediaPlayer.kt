/*
 * A card view that plays one whisper's video in its texture view through the shared AutoPlaySwitch
 * and MediaPlayerTool player, and exposes play, pause, stop and seek through PlayerControl.
 * Clicking the card opens the whisper page, the play button toggles playback, and the mute button
 * flips the global sound switch. Player callbacks write mBinding.playState: play sets 1, pause 3,
 * stop 0, progress and loop 2, prepared 4. The volume is cached and only pushed to the player
 * while this card's URL is the current one.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.util.ShareHelper
import autoplay.AutoPlaySwitch
import autoplay.playVideo
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.HomeCwhisperPlayerViewBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.util.lifecycleOwner
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import com.google.android.exoplayer2.p_2
import config.AppConfigHolder
import navigation.CircleNavigator
import navigation.RoomNavigator
import com.jakewharton.rxbinding2.view.RxView
import playback.PlayerControl
import cn.peldarel.baobao.bbplayer.PlayerListener
import util.TimeUtils
import kotlin.math.max

class HomeCWhisperMediaPlayer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), PlayerControl {

    /**
     * Receives progress ticks and pause notifications from this card.
     */
    var playerListener: PlayerListener? = null

    /**
     * Assigned by initView during init; reading it earlier throws.
     */
    lateinit var mBinding: HomeCwhisperPlayerViewBinding

    init {
        initView()
        // Posted, so the click subscriptions are made on a later main-thread pass rather than
        // inside the constructor.
        mBinding.root.post {
            bindClicks()
        }
    }

    /**
     * Last volume requested for this card; setVolume compares against it to skip repeated writes.
     */
    private var volume = 1f

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        RxView.clicks(mBinding.root).subscribe {
            // 点击了布局，打开详情页
            val observable = CircleNavigator.openWhisperPage(
                context as BaseActivity,
                mBinding.whisper,
                ShareHelper.getTrackSource(),
                MediaPlayerTool.getInstance().playingInfo,
                false
            )
            // The page may return null; otherwise the result map is read for "cWhisper" and
            // "seekTo", and playback seeks only when the returned whisper equals this card's,
            // using 0 when no position came back.
            observable?.subscribe { result ->
                val whisper = (result.data as HashMap<String, Any?>?)?.get("cWhisper") as CWhisper?
                val seekTo = (result.data as HashMap<String, Any?>?)?.get("seekTo") as Long?
                if (whisper != null && whisper == mBinding.whisper) {
                    seekTo(seekTo ?: 0)
                }
            }
        }
        RxView.clicks(mBinding.playButton).subscribe {
            pendingAction.run()
        }
        RxView.clicks(mBinding.muteButton).subscribe {
            // Only flips the global switch; the soundOnLive observer in initView applies the new
            // volume.
            AutoPlaySwitch.setSoundOn(!AutoPlaySwitch.isSoundOn())
        }
    }

    /**
     * Toggles on playState: a value of 2 pauses, and any other value, null included, starts
     * playback.
     */
    private val pendingAction = Runnable {
        when (mBinding.playState) {
            2 -> {
                pause()
            }
            else -> {
                play()
            }
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_cwhisper_player_view, this, true)
        mBinding.lifecycleOwner = lifecycleOwner()
        // True only when the config value is exactly 1; a missing config counts as false.
        mBinding.cardPauseEnabled =
            AppConfigHolder.getSysResumeData()?.appConf?.cardPauseEnabled == 1
        updateVolume()

        AutoPlaySwitch.soundOnLive().observe(lifecycleOwner()) {
            // A card with muted set to true ignores changes to the global switch.
            if (mBinding.muted == true) return@observe
            setVolume(if (it) 1f else 0f)
        }
    }

    private fun updateVolume() {
        // A true muted flag yields 1f without consulting the switch; otherwise the switch picks 1f
        // or 0f.
        setVolume(if (mBinding.muted == true) 1f else {
            if (AutoPlaySwitch.isSoundOn()) 1f else 0f
        })
    }

    private fun setVolume(volume: Float) {
        if (this.volume == volume) return
        this.volume = volume
        val tool = AutoPlaySwitch
        val url = mBinding.whisper?.videoUrl ?: ""
        // Another card's playback is left untouched when this URL isn't current; a null URL is
        // checked as "".
        if (tool.isCurrent(url)) {
            tool.setVolume(this.volume)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val tool = MediaPlayerTool.getInstance()
        // The shared player is released only when it is playing this URL and drawing into this
        // card's texture view.
        if (tool.isPlaying && tool.isUrlCurrent(mBinding.whisper?.videoUrl ?: "")) {
            if (tool.currentTextureView == mBinding.textureView) {
                tool.release()
            }
        }
    }

    private val listener = object : MediaPlayerTool.PlaybackCallback {
        override fun onLoop(id: Int) {
            mBinding.playState = 2
            // With no whisper, the elvis return skips recording the loop.
            ShareHelper.recordLoop(mBinding.whisper ?: return)
        }

        override fun onPrepared(mediaPlayer: p_2, loopCount: Int) {
            mBinding.coverView.visibility = View.VISIBLE
            mBinding.playState = 4
            mBinding.durationText.text = mBinding.whisper?.durationString
        }

        override fun onRotation(rotation: Int) {
            mBinding.textureView.setRotationInfo(rotation)
        }

        override fun onProgress(progress: Long) {
            mBinding.playState = 2
            playerListener?.onProgress(progress)
            mBinding.whisper?.let {
                // Shows the remaining time, clamped at zero: a 30000 ms video at progress 12000
                // shows 18000 ms.
                mBinding.durationText.text = TimeUtils.formatDuration(
                    max(it.videoMsDuration - progress, 0L)
                )
            }
        }

        override fun onVideoSize(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }

        override fun onReset() {
            mBinding.coverView.visibility = View.INVISIBLE
        }
    }

    override fun play() {
        // Refreshes the cached volume before starting so the new playback gets the current mute
        // state.
        updateVolume()
        val service = AutoPlaySwitch
        val url = mBinding.whisper?.videoUrl ?: ""
        val textureView = mBinding.textureView
        service.playVideo(url, textureView, listener)
        // Applied after playVideo, once this URL is the one playing.
        service.setVolume(volume)
        RoomNavigator.onPlayStarted()
        mBinding.playState = 1
    }

    override fun pause() {
        MediaPlayerTool.getInstance().pause()
        mBinding.playState = 3
        playerListener?.onPause()
    }

    override fun stop() {
        MediaPlayerTool.getInstance().release()
        MediaPlayerTool.getInstance().reset()
        mBinding.playState = 0
    }

    override fun seekTo(positionMs: Long) {
        val tool = MediaPlayerTool.getInstance()
        tool.seekTo(positionMs)
        // The volume is applied again after seeking.
        AutoPlaySwitch.setVolume(volume)
    }

}
