/*
 * Plays a whisper's video in a texture view and turns taps into play/pause toggles or likes.
 * zanCount on the binding serves as the playback state: 2 once ready or progressing, 3 after pause
 * and 0 after stop; the single-tap runnable pauses when it is 2 and plays otherwise. Clicks are
 * bound after construction, once the view has been posted; if no btn_zan view is found, every tap
 * toggles at once, otherwise taps go through a 300 ms double-tap check. dispatchTouchEvent records
 * each touch point, so the like icon appears where the user tapped.
 */
package cn.peldarel.tiaoyin.video.view

import cn.peldarel.bblib.utils.ViewUtil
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
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CircleVideoPlayerViewBinding
import playback.PlaybackController
import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder

@SuppressLint("CheckResult")
class CircleVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IPlayerHolder {

    lateinit var mBinding: CircleVideoPlayerViewBinding

    private var lastClickTime: Long = 0

    private var zanView: View? = null
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    private var speed: Float = 1f
    /**
     * The sign flips on every like, so successive icons tilt -25, then 25, then -25 degrees.
     */
    private var rotation = 25f

    private var animatorSet: AnimatorSet? = null
    /**
     * Passed to PlaybackController.playVideo; it hides the cover on the first frame and forwards
     * rotation and video size to the texture view.
     */
    private val playerCallback = object : MediaPlayerTool.VideoListener() {
        override fun onFirstFrame() {
            mBinding.cover.visibility = View.INVISIBLE
        }

        override fun onReady(loopCount: Int) {
            WhisperActions.play(mBinding.whisper!!)
            mBinding.zanCount = 2
        }

        override fun onPositionChanged(currentPosition: Long) {
            mBinding.zanCount = 2
        }

        override fun onRotationChanged(rotation: Int) {
            mBinding.textureView.setRotationInfo(rotation)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }
    }

    /**
     * Runs either directly or 300 ms after a tap when no second tap cancels it.
     */
    private val singleTapRunnable = Runnable {
        if (mBinding.zanCount != 2) {
            play()
        } else {
            pause()
        }
    }


    init {
        inflateBinding()
        // Posted so bindClicks runs after the constructor returns and the view is attached, when
        // the surrounding views can be searched.
        mBinding.root.post {
            onLayoutReady()
        }
    }


    private fun bindClicks() {
        zanView = ViewUtil.findBrotherView(this, R.id.btn_zan, View.INVISIBLE)
        // The root and the badge share identical tap handling.
        RxView.clicks(mBinding.root).subscribe {
            if (zanView == null) {
                singleTapRunnable.run()
            } else {
                onZanClick()
            }
        }
        RxView.clicks(mBinding.badge).subscribe {
            if (zanView == null) {
                singleTapRunnable.run()
            } else {
                onZanClick()
            }
        }
    }

    // A second tap within 300 ms likes the video; a single tap toggles playback after the delay.
    private fun onZanClick() {
        // Example: taps at 1000 and 1200 ms. The first records lastClickTime 1000 and schedules
        // the toggle for 1300. The second, 200 ms later, cancels that toggle and clicks the like
        // button with tag_index set to true. It then resets lastClickTime to 0, so a third tap
        // starts a new pair.
        val currentTime = System.currentTimeMillis()
        // Any pending toggle is dropped first, so a double tap never also pauses or plays.
        removeCallbacks(singleTapRunnable)
        if (currentTime - lastClickTime < 300) {
            zanView?.setTag(R.id.tag_index, true)
            zanView?.performClick()
            lastClickTime = 0
            playZanAnimation()
            return
        } else {
            postDelayed(singleTapRunnable, 300)
        }
        lastClickTime = currentTime
    }

    private fun playZanAnimation() {
        // Cancelling the previous set lets rapid likes restart the animation from its start.
        animatorSet?.cancel()
        // Centre pivots make the rotation and scaling happen around the icon's middle.
        mBinding.zanIcon.pivotX = mBinding.zanIcon.width / 2f
        mBinding.zanIcon.pivotY = mBinding.zanIcon.height / 2f
        // The icon's top-left corner is placed at the last touch point, in this view's
        // coordinates.
        mBinding.zanIcon.x = touchX
        mBinding.zanIcon.y = touchY
        mBinding.zanIcon.alpha = 1f
        rotation = -rotation
        mBinding.zanIcon.rotation = rotation
        mBinding.zanIcon.visibility = View.VISIBLE
        animatorSet = AnimatorSet()
        val animatorUp = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "Y",
            mBinding.zanIcon.y, mBinding.zanIcon.y - 200
        )
        animatorUp.duration = 300

        val animatorX = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleX",
            0f, 1.2f
        )
        val animatorY = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleY",
            0f, 1.2f
        )
        animatorX.duration = 200
        animatorY.duration = 200

        val animatorX2 = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleX",
            1.2f, 1.0f
        )
        val animatorY2 = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleY",
            1.2f, 1.0f
        )
        animatorX2.duration = 100
        animatorY2.duration = 100


        val animatorX3 = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleX",
            1.0f, 3.0f
        )
        val animatorY3 = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "scaleY",
            1.0f, 3.0f
        )
        animatorX3.duration = 800
        animatorY3.duration = 800

        val animatorA3 = ObjectAnimator.ofFloat(
            mBinding.zanIcon,
            "alpha",
            1.0f, 0f
        )
        animatorA3.duration = 800


        // Timeline: animatorUp (300 ms) and both first scales (200 ms) start at 0. The shrink to
        // 1.0 starts at 300 ms, once all three are done. The 800 ms grow to 3x and fade start at
        // 400 ms, so the icon reaches alpha 0 at 1200 ms.
        animatorSet!!.play(animatorX2)
            .with(animatorY2)
            .after(animatorUp)
            .after(animatorX)
            .after(animatorY)
            .before(animatorX3)
            .before(animatorY3)
            .before(animatorA3)

        animatorSet?.start()
    }


    private fun inflateBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.circle_video_player_view,
            this,
            true
        )
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Recorded on every event before children handle it, so a click always sees its own touch
        // point.
        touchX = ev.x
        touchY = ev.y
        return super.dispatchTouchEvent(ev)
    }

    override fun pause() {
        MediaPlayerTool.getInstance().pause()
        mBinding.zanCount = 3
    }

    override fun play() {
        // Without a bound whisper there is nothing to play, and zanCount is left unchanged.
        val whisper = mBinding.whisper ?: return
        PlaybackController.playVideo(
            whisper.videoUrl ?: "",
            mBinding.textureView,
            playerCallback
        )
        // speed, which stays 1f, is what gets passed as the volume.
        PlaybackController.setVolume(speed)
        LiveRouter.showLiveInter()
    }

    override fun stop() {
        MediaPlayerTool.getInstance().stop()
        // Stopping and releasing the shared player means the next play starts from scratch, with
        // the cover shown until its first frame.
        MediaPlayerTool.getInstance().release()
        mBinding.cover.visibility = View.VISIBLE
        mBinding.zanCount = 0
    }

    override fun seekTo(duration: Long) {
        MediaPlayerTool.getInstance().seekTo(duration)
    }

    fun getCurrentDuration(): Long {
        // Reads the shared MediaPlayerTool, so it reports whatever that instance is currently
        // playing.
        return MediaPlayerTool.getInstance().currentPosition
    }

    private fun onLayoutReady() {
        bindClicks()
    }

}
