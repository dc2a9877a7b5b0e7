/*
 * Plays a bound item's video through PlaybackController into its textureView and reports progress
 * and pause to an optional PlayerListener. The integer playState on the binding is set to 1 by
 * play, 2 by ready or position callbacks, 3 by pause, 0 by stop and 4 on release. Construction
 * inflates the layout, reads cardPauseEnabled from SysDataManager, sets the initial volume and
 * observes the shared card-mute LiveData. Click handlers are bound one post later. Tapping the
 * card opens a video flow screen and seeks on return. The last applied volume is cached so
 * repeated values skip the controller.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.session.SysDataManager
import app.util.TimeFormatter
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.common.stat.ACTION_TYPE
import cn.peldarel.tiaoyin.common.stat.AppStat
import cn.peldarel.tiaoyin.common.stat.StatAction
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.HomeWhisperPlayerViewBinding
import com.google.android.exoplayer2.Player
import kotlin.math.max
import playback.PlaybackController
import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder
import cn.peldarel.tiaoyin.video.interfaces.PlayerListener
class HomeWhisperMediaPlayer : FrameLayout, IPlayerHolder {

    lateinit var mBinding: HomeWhisperPlayerViewBinding

    var playerListener: PlayerListener? = null

    private var volume = 1f

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initBinding()
        // Click subscriptions are made on a later main-thread pass, after the view is posted,
        // rather than inside the constructor.
        mBinding.root.post { deferBindEvents() }
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        RxView.clicks(mBinding.root).subscribe(::onRootClick)
        RxView.clicks(mBinding.playToggle).subscribe(::onToggleTapped)

        // background tap → toggle sound, keep playing
        RxView.clicks(mBinding.ivBackground).subscribe(::toggleMute)
    }

    private fun onRootClick(o: Any?) {
        // Nothing happens until data is bound; the shared player's current position is passed so
        // the opened screen can continue from it.
        mBinding.data?.let { data ->
            VideoRouter.openVideoFlowForResult(
                context as BaseActivity, data, MediaPlayerTool.getInstance().currentPosition, false
            )
                ?.subscribe {
                    onPlayResult(it)
                }
        }
    }

    private fun onPlayResult(result: BBResult<*>) {
        // The result data is cast to a map read for "url" and "seekTo"; data of another type makes
        // the cast throw.
        val url = (result.data as HashMap<String, Any?>?)?.get("url") as String?
        val seekTo = (result.data as HashMap<String, Any?>?)?.get("seekTo") as Long?
        if (url != null) {
            // Seeks only when the returned URL is this card's video; a missing seekTo seeks to 0.
            if (url == mBinding.data?.wDesc?.video?.videoUrl) {
                seekTo(seekTo ?: 0)
            }
        }
    }

    private fun toggleMute(o: Any?) {
        // Flips the shared flag; this view reacts through cardMuteLiveData and onMuteChanged, not
        // directly.
        PlaybackController.setCardMute(!PlaybackController.isCardMuted())
    }

    private fun onToggleTapped(o: Any?) {
        playToggleTask.run()
    }

    /**
     * Only state 2 pauses; any other state, including 1 (play requested but not yet ready), calls
     * play again.
     */
    private fun togglePlayPause() {
        if (mBinding.playState != 2) play() else pause()
    }

    private fun initBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_whisper_player_view, this, true
        )
        mBinding.lifecycleOwner = ActivityUtils.getLifecycleOwner(this)

        val config = SysDataManager.sysResumeData
        // Enabled only when the config value is exactly 1; a missing config gives false.
        val cardPauseEnabled = config?.appConf?.cardPauseEnabled == 1
        mBinding.cardPauseEnabled = cardPauseEnabled

        updateVolume()

        PlaybackController.cardMuteLiveData.observe(ActivityUtils.getLifecycleOwner(this), ::onMuteChanged)
    }

    private fun onMuteChanged(b: Boolean?) {
        // With cardPauseEnabled the mute flag is ignored, and volume stays at the 1 set by
        // updateVolume.
        if (mBinding.cardPauseEnabled == true) return
        // A true value gives volume 1 and false gives 0, the same mapping updateVolume uses.
        setVolume(if (b == true) 1f else 0f)
    }

    private fun updateVolume() {
        val cardPause = mBinding.cardPauseEnabled == true
        // For example, cardPause false and isCardMuted false gives 0f, while either flag true
        // gives 1f.
        val vol = if (cardPause || PlaybackController.isCardMuted()) 1f else 0f
        setVolume(vol)
    }

    private fun setVolume(vol: Float) {
        // Unchanged values return early. A changed value is cached and pushed only if this card's
        // URL is the one playing, so another card's playback keeps its volume.
        if (volume == vol) return
        volume = vol
        val url = mBinding.data?.wDesc?.video?.videoUrl ?: ""
        if (PlaybackController.isVideoUrlPlaying(url)) {
            PlaybackController.setVolume(volume)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops and releases the shared player only when it is playing this card's URL.
        if (MediaPlayerTool.getInstance().isPlaying()) {
            if (MediaPlayerTool.getInstance().isCurrentUrl(mBinding.data?.wDesc?.video?.videoUrl ?: ""))
                stop()
        }
    }

    override fun pause() {
        MediaPlayerTool.getInstance().pause()
        mBinding.playState = 3
        playerListener?.onPause()
    }

    override fun play() {
        updateVolume()

        val video = mBinding.data?.wDesc?.video
        val url = video?.videoUrl ?: ""
        PlaybackController.playVideo(
            url,
            mBinding.textureView,
            playbackCallback
        )
        // Applied unconditionally because setVolume skips the controller when the cached value is
        // unchanged or the URL was not yet playing.
        PlaybackController.setVolume(volume)
        LiveRouter.showLiveInter()
        mBinding.playState = 1
    }

    override fun seekTo(duration: Long) {
        MediaPlayerTool.getInstance().seekTo(duration)
        // Volume is reapplied after seeking.
        PlaybackController.setVolume(volume)
    }

    override fun stop() {
        MediaPlayerTool.getInstance().stop()
        // Releases the player after stopping it.
        MediaPlayerTool.getInstance().release()
        mBinding.playState = 0
    }

    private val playbackCallback = object : MediaPlayerTool.VideoListener() {
        override fun onPositionChanged(currentPos: Long) {
            mBinding.playState = 2
            playerListener?.onProgress(currentPos)
            mBinding.data?.wDesc?.video?.let { video ->
                mBinding.durationText.text =
                    TimeFormatter.formatDuration(max(video.msDuration - currentPos, 0L))
            }
        }

        override fun onReady(loopCount: Int) {
            mBinding.playState = 2
            // The play-done action is tracked only when loopCount equals exactly 2.
            if (loopCount == 2) {
                mBinding.data?.let { AppStat.trackAction(StatAction(it, ACTION_TYPE.ACTION_PLAY_DONE)) }
            }
        }

        override fun onFirstFrame() {
            // The cover hides on the first rendered frame.
            mBinding.cover.visibility = View.INVISIBLE
        }

        override fun onPlayerReleased(player: Player?, loopCount: Int) {
            // Restores the cover and the full duration text for the idle card.
            mBinding.cover.visibility = View.VISIBLE
            mBinding.playState = 4
            mBinding.durationText.text = mBinding.data?.wDesc?.video?.durationString
            player?.let {
                // Watched seconds include completed loops: position 4000, loopCount 2 and duration
                // 10000 give (4000 + 20000) / 1000 = 24.
                val duration = ((it.currentPosition + loopCount * it.duration) / 1000).toInt()
                mBinding.data?.let { d ->
                    AppStat.trackAction(StatAction(d, ACTION_TYPE.ACTION_PLAY, duration))
                }
            }
        }

        override fun onRotationChanged(rotation: Int) {
            mBinding.textureView.setRotationInfo(rotation)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }
    }

    private val playToggleTask = Runnable { togglePlayPause() }

    private fun deferBindEvents() {
        bindEvents()
    }
}
