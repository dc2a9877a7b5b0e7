/*
 * A FrameLayout that shows a video on a texture view and turns taps into playback control: a
 * single tap toggles pause and play, and two taps within 300 ms click a like button found among
 * its parents and play a floating heart animation at the touch point. Clicks on the root and on
 * zanView both go through the same tap logic. Playback goes through PlaybackController and
 * MediaPlayerTool, whose callback keeps the binding's zanCount in step with the player, swaps the
 * cover image and reports play statistics.
 */
package cn.peldarel.tiaoyin.video.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.stat.ACTION_TYPE
import cn.peldarel.tiaoyin.common.stat.AppStat
import cn.peldarel.tiaoyin.common.stat.StatAction
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoPlayerViewBinding
import cn.peldarel.tiaoyin.whisper.R as WhisperR

import com.google.android.exoplayer2.Player

import cn.peldarel.tiaoyin.common.util.ViewUtils

import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder
import cn.peldarel.tiaoyin.video.interfaces.PlayerListener
import playback.PlaybackController

class VideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPlayerHolder {

    lateinit var mBinding: VideoPlayerViewBinding
    private var playbackSpeed = 1.0f
    var mLastTime: Long = 0
    var rotationN = 25f
    var animatorSet: AnimatorSet? = null
    var tX = 0f
    var tY = 0f

    var playerListener: PlayerListener? = null
    var mTarget: View? = null
    init {
        inflateBinding()
        // A view has no parent while it is being constructed, so the parent lookup is posted until
        // after the view has been attached.
        mBinding.root.post { initAfterLayout() }
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_player_view, this, true)
    }
    @SuppressLint("CheckResult")
    private fun initAfterLayout() {
        // Like button that a double tap triggers, if one is found around this view
        mTarget = ViewUtils.findViewInParents(this, WhisperR.id.btn_zan, 4)
        bindEvents()
    }
    @SuppressLint("CheckResult")
    private fun bindEvents() {
        RxView.clicks(mBinding.root).subscribe { onRootClicked() }
        RxView.clicks(mBinding.zanView).subscribe { onTextureClicked() }
    }
    /**
     * Every touch records its coordinates before children handle it, so playHeartAnimation can
     * later place the heart where the last tap landed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tX = ev.x
        tY = ev.y
        return super.dispatchTouchEvent(ev)
    }
    private fun onRootClicked() {
        // With no like button there is no double tap, so the toggle runs at once and skips the 300
        // ms wait.
        if (mTarget == null) {
            tapRunnable.run()
        } else {
            handleTap()
        }
    }
    private fun onTextureClicked() {
        if (mTarget == null) {
            tapRunnable.run()
        } else {
            handleTap()
        }
    }
    /**
     * Example: a tap at 1000 ms, with mLastTime at 0, schedules the toggle for 300 ms later and
     * stores 1000. A tap at 1200 ms cancels that pending toggle (200 < 300) and counts as a double
     * tap.
     */
    fun handleTap() {
        val currentTime = System.currentTimeMillis()
        removeCallbacks(tapRunnable)

        if (currentTime - mLastTime < 300) {
            // 双击
            // 连续点击
            mTarget?.setTag(WhisperR.id.tag_index, true)
            mTarget?.performClick()
            // Resetting to 0 keeps a third quick tap from counting as a second double tap.
            mLastTime = 0
            playHeartAnimation()
            return
        } else {
            // 单击
            postDelayed(tapRunnable, 300)
        }

        mLastTime = currentTime
    }
    private fun playHeartAnimation() {
        animatorSet?.cancel()

        mBinding.playIcon.pivotX = mBinding.playIcon.width / 2f
        mBinding.playIcon.pivotY = mBinding.playIcon.height / 2f
        mBinding.playIcon.x = tX
        mBinding.playIcon.y = tY
        mBinding.playIcon.alpha = 1.0f
        // The tilt flips sign on each heart: 25 becomes -25, then 25 again.
        rotationN = -rotationN
        mBinding.playIcon.rotation = rotationN
        mBinding.playIcon.visibility = View.VISIBLE

        animatorSet = AnimatorSet()

        val moveUp =
            ObjectAnimator.ofFloat(mBinding.playIcon, "Y", mBinding.playIcon.y, mBinding.playIcon.y - 200f).apply {
                duration = 300
            }
        val scaleX1 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 0f, 1.2f).apply { duration = 200 }
        val scaleY1 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 0f, 1.2f).apply { duration = 200 }
        val scaleX2 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 1.2f, 1.0f).apply { duration = 100 }
        val scaleY2 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 1.2f, 1.0f).apply { duration = 100 }

        val scaleX3 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 1.0f, 3.0f).apply { duration = 800 }
        val scaleY3 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 1.0f, 3.0f).apply { duration = 800 }

        val fadeOut = ObjectAnimator.ofFloat(mBinding.playIcon, "alpha", 1.0f, 0.0f).apply { duration = 800 }

        animatorSet!!.apply {
            // moveUp (300 ms) and both first scales (200 ms) have no predecessor, so they start
            // together. The settle scales start at 300 ms and end at 400 ms. After that, the 3x
            // growth and the fade run together until 1200 ms.
            play(scaleX2).with(scaleY2).after(moveUp).after(scaleX1).after(scaleY1)
                .before(scaleX3)
                .before(scaleY3)
                .before(fadeOut)
        }

        animatorSet?.start()
    }
    /**
     * zanCount is 2 after the player reports progress or readiness, so a tap then pauses. Any
     * other value (3 after pause, 0 after stop) starts playback instead.
     */
    private val tapRunnable = Runnable {
        if (mBinding.zanCount == 2) {
            pause()
        } else {
            play()
        }
    }
    private val playerCallback = object : MediaPlayerTool.VideoListener() {
        override fun onPositionChanged(currentPosition: Long) {
            mBinding.zanCount = 2
            playerListener?.onProgress(currentPosition)
        }
        override fun onPlayerReleased(mediaPlayer: Player?, loopCount: Int) {
            mBinding.coverImage.visibility = View.VISIBLE
            if (mediaPlayer != null) {
                // This gives the total milliseconds played across loops, divided by 1000. For
                // example, position 5000, loopCount 2 and duration 10000 give 25000 / 1000 = 25.
                val bufferedPercentage = (mediaPlayer.currentPosition + loopCount * mediaPlayer.duration) / 1000
                mBinding.whisper?.let {
                    AppStat.trackAction(StatAction(it, ACTION_TYPE.ACTION_PLAY, bufferedPercentage.toInt()))
                }
            }
        }
        override fun onFirstFrame() {
            mBinding.coverImage.visibility = View.INVISIBLE
        }
        override fun onRotationChanged(rotation: Int) {
            mBinding.textureView.setRotationInfo(rotation)
        }
        override fun onReady(loopCount: Int) {
            // The work is posted to the root view, so the binding is changed and the finished play
            // is tracked on the UI thread.
            mBinding.root.post {
                mBinding.zanCount = 2
                // The finished play is tracked only when loopCount is exactly 2.
                if (loopCount == 2) {
                    mBinding.whisper?.let {
                        AppStat.trackAction(StatAction(it, ACTION_TYPE.ACTION_PLAY_DONE))
                    }
                }
            }
        }
        override fun onVideoSizeChanged(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }
    }
    override fun play() {
        // When the bound item has no video URL, an empty string is passed.
        PlaybackController.playVideo(
            mBinding.whisper?.wDesc?.video?.videoUrl ?: "",
            mBinding.textureView,
            playerCallback
        )
        PlaybackController.setVolume(playbackSpeed)
        LiveRouter.showLiveInter()
    }
    override fun pause() {
        MediaPlayerTool.getInstance().pause()
        mBinding.zanCount = 3
        playerListener?.onPause()
    }
    override fun stop() {
        MediaPlayerTool.getInstance().stop()
        // The player is released after stopping, and zanCount is set to 0, so the next tap calls
        // play rather than pause.
        MediaPlayerTool.getInstance().release()
        mBinding.zanCount = 0
    }
    override fun seekTo(duration: Long) {
        MediaPlayerTool.getInstance().seekTo(duration)
    }
}
