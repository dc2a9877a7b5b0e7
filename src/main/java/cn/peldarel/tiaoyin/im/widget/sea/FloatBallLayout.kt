/*
 * Hosts floating "ball" views that rise from the bottom of the layout to above its top, along with
 * one FloatBallPlayView that plays a selected ball. addBall takes a ball from FloatBallManager and
 * gives it a recycled or freshly inflated view. It places the view in one of five horizontal
 * tracks and drives its topMargin and alpha with an AnimatorSet, which it stores on the ball. When
 * the ball's animation ends, the view is removed, kept for reuse and handed back to the manager.
 * Clicking a ball, or the 1000 ms pending-show timer, calls showBall. showBall pauses that ball,
 * swaps it to a "_play" SVGA and passes it to the play view. When playback ends, the ball resumes
 * and the next pending ball is scheduled.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import com.opensource.svgaplayer.SVGAClickAreaListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.logging.Logger
import svga.SvgaLoader
import svga.ISvgaLoadCallback
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView
import cn.peldarel.tiaoyin.im.R
import kotlin.random.Random
import playback.PlaybackController

class FloatBallLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Added as the first child in init, so FrameLayout draws it beneath every ball view added
     * later.
     */
    private val playView: FloatBallPlayView
    /**
     * The ball now handed to the play view, or null when none is; showBall compares against it to
     * toggle a second tap on the same ball off.
     */
    private var currentBall: FloatBall? = null

    interface OnBallEndListener {
        fun onBallEnd(ball: FloatBall?)
    }

    private var listener: OnBallEndListener? = null
    /**
     * Ball views already removed from the layout; obtainBallView reuses them before inflating new
     * ones.
     */
    private val recycledViews = HashSet<View>()
    /**
     * Portrait ball animations; showBall maps exactly these names to their "_play" variants, so
     * renaming one here sends it to the b1 fallback there.
     */
    private val ballSvgaFiles = arrayOf(
        "svga_float_ball_b1.svga",
        "svga_float_ball_b2.svga",
        "svga_float_ball_b3.svga"
    )

    /**
     * Used only for balls without a portrait URL; these never get a tag, so showBall has no
     * portrait to load for them.
     */
    private val smallBallSvgaFiles = arrayOf(
        "svga_float_ball_s1.svga",
        "svga_float_ball_s2.svga",
        "svga_float_ball_s3.svga"
    )


    init {
        // Five tracks, matching the width / 5 split in createBallLayoutParams; both must change
        // together.
        FloatBallManager.setTrackCount(5)
        playView = FloatBallPlayView(context)
        // When playback finishes, the ball's float animation resumes with its normal image, and
        // the next ball is queued one second later.
        playView.listener = (object : FloatBallPlayView.FloatBallListener {
            override fun onFloatBallEnd(ball: FloatBall?) {
                Logger.error("FloatBallLayout onEnd")
                if (ball != null) {
                    refreshBall(ball)
                }
                currentBall = null
                scheduleNext()
            }

        })
        addView(playView)
    }

    /**
     * Fixed seed, so each new layout picks the same sequence of SVGA files. It is initialised
     * after the init block runs, so code in init must not use it.
     */
    private val random = Random(0)

    /**
     * Undoes showBall's pause: it resumes the stored animator and reloads the ball's non-play SVGA
     * (ball.tag) with the portrait at half the ball size.
     */
    private fun refreshBall(ball: FloatBall) {
        ball.animator?.resume()
        val ballImage = ball.view?.findViewById<BBSVGAImageView>(R.id.ball)
        if (ballImage != null) {
            loadSvgaSync(
                ballImage, ball.tag, ball?.whisper?.user?.userBase?.portraitUrl ?: "", ball.layer/2
            )
        }

    }

    /**
     * Clearing the view tag under R.id.ball invalidates the token of any load still in flight, so
     * a late portrait callback cannot overwrite the small ball.
     */
    private fun loadBallImage(ballLayout: View, ball: FloatBall) {
        val ballImage = ballLayout.findViewById<BBSVGAImageView>(R.id.ball)!!
        ballImage.autoPlay = true
        if (TextUtils.isEmpty(ball.whisper?.user?.userBase?.portraitUrl)) {
            ballImage.setTag(R.id.ball, null)
            SvgaLoader.load(
                ballImage, smallBallSvgaFiles[random.nextInt(smallBallSvgaFiles.size)]
            )
        } else {
            ball.whisper?.user?.userBase?.portraitUrl?.let {
                // Stored so refreshBall can restore this file and showBall can pick the matching
                // play variant.
                ball.tag = ballSvgaFiles[random.nextInt(ballSvgaFiles.size)]
                loadSvgaSync(
                    ballImage, ball.tag, it, ball.layer / 2
                )
            }
        }
    }

    /**
     * Loading is asynchronous despite the name; the view is only touched from onSuccess, after a
     * second load with FloatBallLoadAction.
     */
    private fun loadSvgaSync(
        imageView: BBSVGAImageView, svgaFileName: String, imgUrl: String, size: Int
    ) {
        // A fresh identity object per call. A later call on the same view replaces it, so
        // callbacks from earlier calls fail the === check below.
        val token = Any()
        imageView.setTag(R.id.ball, token)
        SvgaLoader.loadAsync(context,
            svgaFileName, imgUrl,
            object : ISvgaLoadCallback {
                override fun onStart(svga: String) {
                }

                override fun onFail(svga: String, img: String, errCode: Long) {
                }

                override fun onSuccess(svga: String, img: String) {
                    // The bitmap is applied only when the callback's img equals the URL this call
                    // asked for and this call is still the latest load for the view.
                    if (img == imgUrl && imageView.getTag(R.id.ball) === token) {
                        SvgaLoader.load(context, svgaFileName, FloatBallLoadAction(imgUrl, size, imageView))
                    }
                }
            })
    }

    /**
     * Kept as one instance so removeCallbacks in cancelScheduled can find and cancel it.
     */
    private val showPendingRunnable = Runnable {
        showPendingBall()
    }

    /**
     * Pauses every ball's animator in place without stopping the play view; resumeAllBalls undoes
     * it.
     */
    fun pauseAllBalls() {
        currentBall = null
        FloatBallScheduler.allTrackList.forEach { track ->
            if (!track.isEmpty()) {
                track.balls.forEach { ball ->
                    pauseBall(ball)
                }
            }
        }
    }

    /**
     * Resumes each ball and reloads its non-play image, which also drops any "_play" image a ball
     * had.
     */
    fun resumeAllBalls() {
        currentBall = null
        FloatBallScheduler.allTrackList.forEach { track ->
            if (!track.isEmpty()) {
                track.balls.forEach { ball ->
                    refreshBall(ball)
                }
            }
        }
    }

    /**
     * currentBall is left set, so tapping that ball next toggles it off rather than replaying it.
     */
    fun stopCurrentBall() {
        playView.stop()
        currentBall?.let { refreshBall(it) }
    }

    /**
     * Drops reusable views, cancels the pending show and stops playback before the manager forgets
     * all balls, so nothing is scheduled onto a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycledViews.clear()
        cancelScheduled()
        PlaybackController.stopAll()
        FloatBallManager.clearAll()
    }

    /**
     * createBallLayoutParams sets ball.layer, which both animations read, so it must run before
     * them. If the layout has width 0 at this point, every ball gets leftMargin 0.
     */
    fun addBall(whisperData: WhisperData, init: Boolean = false, process: Float = 0f) {
        val ball = FloatBallManager.addBall(whisperData)
        val ballLayout = obtainBallView()
        ball.view = ballLayout
        addView(ballLayout, createBallLayoutParams(ball))

        ballLayout.findViewById<BBSVGAImageView>(R.id.ball)?.setOnAnimKeyClickListener(
            BallClickListener(ball, this)
        )

        if (init) {
            showBallInitially(ballLayout, ball, process)
        } else {
            animateBallIn(ballLayout, ball)
        }

    }

    /**
     * Spreads initial balls over the layout height: with 3 items, process is 0, 0.2 and 0.4, so
     * later items start lower.
     */
    fun addBalls(whisperDataList: List<WhisperData>) {
        whisperDataList.forEachIndexed { index, whisperData ->
            addBall(whisperData, init = true, index * (0.8f / (whisperDataList.size + 1)))
        }
    }

    /**
     * Cancelling first keeps at most one pending show at a time.
     */
    fun scheduleShow(delayed: Long = 1000L) {
        cancelScheduled()
        postDelayed(showPendingRunnable, delayed)
    }

    fun cancelScheduled() {
        removeCallbacks(showPendingRunnable)
    }

    private fun pauseBall(ball: FloatBall) {
        ball.animator?.pause()
    }

    private fun setPlayBall(ball: FloatBall) {
        playView.floatBall = ball
    }

    private fun scheduleNext() {
        scheduleShow()
    }

    /**
     * Posting defers the animation until after the view has been added, when the layout's height
     * is used as the start position.
     */
    private fun animateBallIn(ballLayout: View, ball: FloatBall) {
        // 先设置不可见，准备动画
        ballLayout.setVisibility(View.GONE)

        // 等待布局完成后启动动画
        ballLayout.post {
            playFloatAnimation(ballLayout, ball)
        }
    }

    private fun showBallInitially(ballLayout: View, ball: FloatBall, process: Float) {
        // 先设置不可见，准备动画
        ballLayout.setVisibility(View.GONE)

        // 等待布局完成后启动动画
        ballLayout.post {
            playInitialAnimation(ballLayout, ball, process)
        }
    }

    /**
     * 播放初始出现动画
     * 从 process 对应的高度位置开始向上滚动
     */
    private fun playInitialAnimation(ballLayout: View, ball: FloatBall, process: Float) {
        loadBallImage(ballLayout, ball)
        // 创建动画集合
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // 1. 淡入动画（500ms）
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            addUpdateListener { animator ->
                updateAlpha(ballLayout, animator)
            }
        }
        animators.add(fadeInAnimator)

        // 2. 转盘向上滚动
        // 设置起始位置（按 process 比例的高度）
        val startTranslationY = height * process
        // 设置结束位置（滚出屏幕完全不可见）
        val endTranslationY = -ball.layer.toFloat()

        // 转盘向上浮动动画（仅向上浮动）
        val upAnimator = ValueAnimator.ofFloat(startTranslationY, endTranslationY).apply {
            // Scales duration by the distance covered as a share of height, so balls started lower
            // still move at a speed tied to ball.duration.
            duration =
                (ball.duration * (ball.layer.toFloat() / height.toFloat() + process)).toLong()
            interpolator = LinearInterpolator() // 线性变化
            addUpdateListener { animator ->
                updateInitialPosition(ballLayout, ball, animator)
            }
        }
        animators.add(upAnimator)

        // 动画完成后移除
        upAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Android calls onAnimationEnd after a cancel too, so cancelled balls are also removed
            // and recycled. Removal is posted to run outside the animation callback.
            override fun onAnimationEnd(animation: Animator) {
                ballLayout.post {
                    removeView(ballLayout)
                    recycledViews.add(ballLayout)
                    FloatBallManager.recycleBall(ball)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 3. 淡出动画（从1.0渐变到0.0）
        val upDuration = (ball.duration * (ball.layer.toFloat() / height.toFloat() + process)).toLong()
        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            startDelay = (upDuration -
                    ball.layer * 1f / (ball.layer + height * process) * upDuration).toLong()
            duration = (ball.layer * 0.5 / (ball.layer + height * process) * upDuration).toLong()
            addUpdateListener { animator ->
                updateAlpha(ballLayout, animator)
            }
        }
        animators.add(fadeOutAnimator)

        animatorSet.playTogether(*animators.toTypedArray())
        animatorSet.start()
        ball.animator = animatorSet
    }

    /**
     * The sequence has three phases: a 1500 ms eased rise from topMargin = height to 1.2 ball
     * sizes above it; a fade-in over 900–1500 ms; then a linear climb to -layer that ends at
     * ball.duration. Example: height 2000, layer 260 and duration 10000 give a rise to 1688. The
     * fade-out starts at 10000 − 260/2260 × 10000 = 8850 ms and lasts 575 ms.
     */
    private fun playFloatAnimation(ballLayout: View, ball: FloatBall) {
        loadBallImage(ballLayout, ball)
        // 创建动画集合
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // 1. 转盘从底部滑入动画（1500ms）
        // 设置起始位置（底部）
        val startTranslationY = height.toFloat()
        // 设置结束位置（底部上方 1.2 倍球高处）
        val endTranslationY = startTranslationY - (ball.layer * 1.2f)

        // 转盘从底部急速冲出（仅向上浮动）
        val upAnimator = ValueAnimator.ofFloat(startTranslationY, endTranslationY).apply {
            duration = 1500
            interpolator = AccelerateDecelerateInterpolator() // 先加速后减速，自然上浮
            addUpdateListener { animator ->
                updateTopMargin(ballLayout, animator)
            }
        }
        animators.add(upAnimator)

        // 2. 淡入动画（600ms，延迟 900ms 开始）
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600L
            startDelay = 900
            addUpdateListener { animator ->
                updateFadeIn(ballLayout, animator)
            }
        }
        animators.add(fadeInAnimator)

        // Starts exactly when upAnimator ends (1500 ms) and from its end value, so the two motions
        // join without a jump.
        val floatAnimator = ValueAnimator.ofFloat(endTranslationY, -ball.layer.toFloat()).apply {
            startDelay = 1500
            interpolator = LinearInterpolator()
            duration = ball.duration - startDelay
            addUpdateListener { animator ->
                updateFloatPosition(ballLayout, ball, animator)
            }
        }

        // 动画完成后移除
        floatAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                ballLayout.post {
                    removeView(ballLayout)
                    recycledViews.add(ballLayout)
                    FloatBallManager.recycleBall(ball)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animators.add(floatAnimator)

        // 3. 淡出动画（从1.0渐变到0.0）
        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            startDelay = (ball.duration - ball.layer * 1f / (ball.layer + height) * ball.duration).toLong()
            duration =(ball.layer * 0.5 / (ball.layer + height) * ball.duration).toLong()
            addUpdateListener { animator ->
                fadeOutAlpha(ballLayout, animator)
            }
        }
        animators.add(fadeOutAnimator)

        animatorSet.playTogether(*animators.toTypedArray())
        animatorSet.start()
        ball.animator = animatorSet
    }

    /**
     * Reports the ball visible only while its top margin lies strictly inside the middle third;
     * with height 2000 that is 666 < topMargin < 1332.
     */
    private fun updateFloatPosition(
        ballLayout: View,
        ball: FloatBall,
        animator: ValueAnimator
    ) {
        val params = ballLayout.layoutParams as LayoutParams
        params.topMargin = (animator.animatedValue as Float).toInt()
        ballLayout.layoutParams = params
        FloatBallManager.setBallVisible(
            ball, params.topMargin < height / 3 * 2 && params.topMargin > height / 3
        )
    }

    /**
     * No ball, or a ball without a voice URL, is not shown; the check is retried after another
     * second.
     */
    private fun showPendingBall() {
        FloatBallManager.nextBall()?.let {
            if (it.whisper?.voiceUrl == null) scheduleShow() else showBall(it)
        } ?: kotlin.run {
            scheduleShow()
        }
    }

    /**
     * Restores the previous ball before anything else. Tapping the same ball again just stops it
     * and schedules the next one.
     */
    fun showBall(ball: FloatBall) {
        if (ball.whisper?.voiceUrl == null) return
        playView.stop()
        currentBall?.let { refreshBall(it) }
        if (currentBall == ball) {
            currentBall = null
            scheduleShow()
            return
        }

        currentBall = ball
        // Freezes the ball where it is while its voice plays; refreshBall resumes it.
        pauseBall(ball)

        val ballImage = ball.view?.findViewById<BBSVGAImageView>(R.id.ball)
        // Only balls with a portrait switch to a play animation. An unknown or unset tag falls
        // back to the b1 play file.
        ball.whisper?.user?.userBase?.portraitUrl?.let {
            loadSvgaSync(
                ballImage!!, when (ball.tag) {
                    "svga_float_ball_b1.svga" -> {
                        "svga_float_ball_b1_play.svga"
                    }

                    "svga_float_ball_b2.svga" -> {
                        "svga_float_ball_b2_play.svga"
                    }

                    "svga_float_ball_b3.svga" -> {
                        "svga_float_ball_b3_play.svga"
                    }

                    else -> {
                        "svga_float_ball_b1_play.svga"
                    }
                }, it, ball.layer / 2
            )
        }

        setPlayBall(ball)
        listener?.onBallEnd(ball)
    }

    /**
     * Inflated with attachToRoot false because addBall attaches it with its own layout params.
     * Removing it from the set prevents two balls from sharing one view.
     */
    private fun obtainBallView(): View {
        val ballLayout: View = recycledViews.firstOrNull() ?: LayoutInflater.from(context)
            .inflate(R.layout.item_float_ball, this, false)
        ballLayout.clearAnimation()
        recycledViews.remove(ballLayout)
        return ballLayout
    }

    private fun createBallLayoutParams(ball: FloatBall): LayoutParams {
        // Balls without a portrait use the 250 dimension and portrait balls use 260; each branch
        // stores the size as ball.layer.
        return if (ball.isPortraitEmpty()) {
            LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_250),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_250)
            ).apply {
                // layer is the ball's pixel size. It sets how far above the top the ball travels
                // (-layer) and is halved for the portrait size.
                ball.layer = width
                // 横向分成 5 条轨道
                val trackWidth = this@FloatBallLayout.width / 5
                // This centres the ball within its track. With width 1080 and ball 260, trackWidth
                // is 216 and the offset is (216 - 260) / 2 = -22. Track 2 gets 410. The margin is
                // kept within the layout so the ball runs past neither edge.
                leftMargin = (ball.trackIndex * trackWidth + (trackWidth - width) / 2)
                    .coerceAtMost(this@FloatBallLayout.width - width).coerceAtLeast(0)
            }
        } else {
            LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_260),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_260)
            ).apply {
                ball.layer = width
                // 横向分成 5 条轨道
                val trackWidth = this@FloatBallLayout.width / 5
                // Same centring and clamping as the branch above, applied to the larger size.
                leftMargin = (ball.trackIndex * trackWidth + (trackWidth - width) / 2)
                    .coerceAtMost(this@FloatBallLayout.width - width).coerceAtLeast(0)
            }
        }
    }

    /**
     * 更新 FloatBallPlayView 的音量
     * @param volume 音量值
     */
    fun setVolume(volume: Float) {
        playView.setVolume(volume)
    }

    /**
     * Acts only while the ball still has a view attached to it.
     */
    protected class BallClickListener(
        son: FloatBall,
        fatherView: FloatBallLayout,
    ) : SVGAClickAreaListener {
        private val son: FloatBall
        private val fatherView: FloatBallLayout

        init {
            this.son = son
            this.fatherView = fatherView
        }

        override fun onClick(clickKey: String) {
            son.view?.let { fatherView.showBall(son) }
        }
    }

    /**
     * 更新透明度
     */
    private fun updateAlpha(ballLayout: View, animator: ValueAnimator) {
        ballLayout.alpha = animator.animatedValue as Float
    }

    /**
     * Same position and visibility update as updateFloatPosition, and it also reveals the view
     * that showBallInitially hid. Making it visible is posted rather than done during the
     * animation frame.
     */
    private fun updateInitialPosition(
        ballLayout: View, ball: FloatBall, animator: ValueAnimator
    ) {
        val params = ballLayout.layoutParams as LayoutParams
        params.topMargin = (animator.animatedValue as Float).toInt()
        ballLayout.layoutParams = params
        FloatBallManager.setBallVisible(
            ball, params.topMargin < height / 3 * 2 && params.topMargin > height / 3
        )

        if (ballLayout.visibility == View.GONE) {
            ballLayout.post {
                ballLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新顶部边距位置
     */
    private fun updateTopMargin(ballLayout: View, animator: ValueAnimator) {
        // Leaves visibility alone, so during the entry rise the ball is neither reported to
        // FloatBallManager nor shown until the fade-in starts.
        val params = ballLayout.layoutParams as LayoutParams
        params.topMargin = (animator.animatedValue as Float).toInt()
        ballLayout.layoutParams = params
    }

    /**
     * 更新淡入动画
     */
    private fun updateFadeIn(ballLayout: View, animator: ValueAnimator) {
        // 设置可见并执行淡入动画
        ballLayout.alpha = animator.animatedValue as Float
        // The view is GONE until the fade-in's 900 ms delay passes, so it appears only once it has
        // risen most of the way.
        ballLayout.visibility = View.VISIBLE
    }

    /**
     * 更新淡出动画
     */
    private fun fadeOutAlpha(ballLayout: View, animator: ValueAnimator) {
        // Same as updateAlpha; the value falls from 1 to 0 over the fade-out.
        ballLayout.alpha = animator.animatedValue as Float
    }
}
