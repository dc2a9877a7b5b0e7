/*
 * A data-bound prize wheel view that idles with a slow spin, lets the user pick one of three draw
 * modes, and on a start-button click asks mVM for a draw before spinning to the returned slot. The
 * draw mode is kept in drawType and persisted in KvStore under NORMAL_DRAW_TYPE; setData marks the
 * matching button on the incoming WheelConfig. requestDraw stops the idle spin, subscribes to the
 * draw request and, on success, hands the result to startDraw, whose end listener reports it
 * through mCallback and restarts the idle spin. setWheelInfo drives the two side progress bars,
 * and mLuckyEvent drives a countdown with a pulsing timer. Window attach and detach stop and
 * rebuild the animators and the countdown.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LayoutNormalWheelBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.IntervalCountDownTimer
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import app.kv.KvStore
import app.session.UserSession
import app.util.TimeFormatter
import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.alpha
import io.reactivex.disposables.Disposable

/**
 * 普通转盘 view
 */
class NormalWheel : ConstraintLayout {

    /**
     * Each constructor runs the init block, which inflates the binding before any other member is
     * used.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Counts slot indices during a draw, so the highlighted gift moves in step with the spin; the
     * draw result listener hangs on it.
     */
    private var drawAnimator: ValueAnimator? = null
    /**
     * 动画的实现类。真正控制转盘转动的类。
     */
    var animator: ValueAnimator? = null

    /**
     * Set once by initView, which the init block calls, so it is ready before any public method
     * runs.
     */
    lateinit var mBinding: LayoutNormalWheelBinding

    /**
     * A draw spins this many full turns plus the offset to the target slot.
     */
    private val rotationCount = 4//转盘动画执行圈数

    /**
     * The event the current countdown was built from, compared against new events to avoid
     * restarting an identical timer.
     */
    private var lastLuckyEvent: WheelLuckyEvent? = null
        set(value) {
            field = value
        }

    private var drawBtn: DrawBtn? = null
        set(value) {
            field = value
            mBinding.drawButton = field
        }

    /**
     * The previous update, kept so the right bar can animate from its old violenceNum to the new
     * one.
     */
    private var lastWheelInfo: WheelInfo? = null

    /**
     * Set to null on detach, so onAttachedToWindow knows to rebuild it.
     */
    private var countDownTimer: IntervalCountDownTimer? = null

    /**
     * 转盘的相关数据
     */
    var mWheelConfig: WheelConfig? = null
    /**
     * 外部设置
     */
    set(value) {
        field = value
        // Guards against writes before initView has inflated the binding.
        if (::mBinding.isInitialized) mBinding.wheelConfig = value
    }

    /**
     * 转盘相关实现类，包含转盘的相关方法
     */
    var mVM: WheelVM? = null

    /**
     * 转盘回调函数
     */
    var mCallback: WheelListener? = null

    /**
     * These are declared above the init block on purpose: property initializers and init blocks
     * run in source order, so a null initializer placed after the init block would overwrite what
     * initPulseAnimators assigns.
     */
    private var luckyAnimator: ValueAnimator? = null
    private var leftPulseAnimator: ValueAnimator? = null
    private var rightPulseAnimator: ValueAnimator? = null

    init {
        initView()
    }

    private var startDisposable: Disposable? = null

    /**
     * 用户选择结果。
     */
    private var drawType = KvStore.getInt(
        "NORMAL_DRAW_TYPE", 0
    )


    /**
     * 每次转盘动画开始的位置。
     */
    var mStartLuckPosition = 0

    /**
     * 选中项目索引
     */
    private var selectedIndex = -1

    /**
     * The timer text grows to 1.5× at 70% of each one-second cycle and shrinks back; with
     * repeatCount 180 it plays 181 cycles, about the last three minutes of the countdown. Both
     * progress bars share one pair of holders and pulse only to 1.01×, forever, until cancelled.
     */
    private fun initPulseAnimators() {
        val scaleXHolder1 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f)
        )

        val scaleYHolder1 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f)
        )
        luckyAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.luckyEventEntrance.timerText,
            scaleXHolder1,
            scaleYHolder1
        ).apply {
            duration = 1000 
            repeatCount = 180 
        }

        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )

        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )

        rightPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.rightProgress,
            scaleXHolder,
            scaleYHolder
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }

        leftPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.leftProgress,
            scaleXHolder,
            scaleYHolder
        ).apply {
            duration = 1000 
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * 选择转盘的抽奖模式。
     *
     * @param drawBtn 选中的抽奖按钮数据
     * @param position 选择的序号
     */
    private fun selectDrawBtn(drawBtn: DrawBtn?, position: Int) {
        if (drawBtn == null) return
        // Tapping the already-selected mode does nothing, which also skips the KvStore write.
        if (drawBtn.drawType == this.drawType) {
            return
        }
        // Position is the button's slot in the row (0 left, 1 center, 2 right, as passed from
        // initView), so only the tapped entry stays marked.
        if (mWheelConfig?.drawBtn != null) {
            for ((index, item) in mWheelConfig!!.drawBtn.withIndex()) {
                item.mIsSelected = index == position
            }
            KvStore.putIntCommit("NORMAL_DRAW_TYPE", drawBtn.drawType)
        }
        drawBtn.mIsSelected = true
        this.drawBtn = drawBtn
        drawType = drawBtn.drawType
        // Reassigning the config makes the binding redraw the button states.
        mBinding.wheelConfig = mWheelConfig
    }

    fun resetRotation() {
        mBinding.wheelContainer.rotation = 0f
    }

    /**
     * 开始抽奖动画。
     *
     * 转盘先转动 rotationCount 圈，再停在抽中的位置。两个 ValueAnimator 分别控制选中项和转盘角度。
     *
     * @param draw 转盘抽奖数据
     */
    fun startDraw(draw: WheelDrawData) {
        // The slot counter runs past rotationCount full laps of 9 slots, ending on the target.
        // Example: last stop 2, draw.index 5 → counts 2 to 41, and 41 % 9 = 5.
        drawAnimator = ValueAnimator.ofInt(mStartLuckPosition, 9 * rotationCount + draw.index).apply {
            duration = 2500L
        }
        mBinding.lamp.visibility = View.VISIBLE
        // The start is taken modulo 360 so idle rotation that has built up does not add extra
        // turns. The end backs off the target slot's share of a turn: index 5 → 1440 − 5/9 × 360 =
        // 1240 degrees.
        animator = ValueAnimator.ofFloat(
            mBinding.startRound.rotation % 360f,
            360f * rotationCount - draw.index / 9f * 360f
        ).apply {
            duration = 2500L
            val interpolator =
                PathInterpolatorCompat.create(
                    0.44.toFloat(), 0.92.toFloat(), 
                    0.62f, 1f
                )
            this.interpolator = interpolator
            // Both animators share one curve and one duration, so the highlight slows down exactly
            // as the wheel does.
            drawAnimator?.interpolator = interpolator
        }
        drawAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            setSelectedIndex(value % 9)
        }
        drawAnimator?.start()
        animator?.addUpdateListener {
            mBinding.lamp.rotation = it.animatedValue as Float
            mBinding.startRound.rotation = it.animatedValue as Float
        }
        drawAnimator?.addListener(object : Animator.AnimatorListener {
            // The end position becomes the start of the next draw's count. The result is delivered
            // half a second after the wheel stops, and the idle spin then resumes.
            override fun onAnimationEnd(animation: Animator) {
                mStartLuckPosition = draw.index
                mBinding.root.postDelayed({
                    mCallback?.onDrawResult(draw)
                }, 500L)
                animator = null
                mBinding.lamp.visibility = View.GONE
                startIdleRotation()
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Lets the host refresh its data as soon as the spin begins.
                mCallback?.onRefresh()
            }

        })
        animator?.start()
    }

    /**
     * param config 外部设置转盘相关数据
     */
    fun setData(config: WheelConfig) {

        // Each button gets its list position and is marked only if its type matches the stored
        // drawType.
        for ((idx, d) in config.drawBtn.withIndex()) {
            d.index = idx
            if (d.drawType == this.drawType) {
                d.mIsSelected = true
            }
            d.mIsSelected = d.drawType == this.drawType
            config.drawBtn[idx] = d
            if (d.mIsSelected) {
                this.drawBtn = d
            }
        }
        // A zero drawType falls back to the first button and its type; an empty drawBtn list would
        // throw here.
        if (this.drawType == 0) {
            this.drawType = config.drawBtn[0].drawType
            config.drawBtn[0].mIsSelected = true
            drawBtn = config.drawBtn[0]
            config.drawBtn[0] = drawBtn!!
        }
        mWheelConfig = config
    }

    /**
     * 转盘关键数据更新。
     * 相关实时数据更新之后，需要对页面相关数据进行相应的刷新处理。
     *
     * @param info 最新的转盘数据
     */
    fun setWheelInfo(info: WheelInfo) {
        mBinding.violentGiftLayout.root.visibility = View.GONE
        // Bars are only updated once a config is bound, since both ratios divide by its limits.
        val config = mBinding.wheelConfig
        if (config != null) {
            violenceAnimator?.cancel()
            // Example: violenceTime 30 with violenceMaxSecond 120 gives 0.25, which is inside the
            // pulse range of leftProgress.
            leftProgress = info.violenceTime.toFloat() / config.violenceMaxSecond
            // If the value did not grow, the bar jumps straight to it. A rise animates from the
            // previous value, and the first update animates from 0.
            if (lastWheelInfo != null && lastWheelInfo!!.violenceNum >= info.violenceNum) {
                rightProgress = info.violenceNum.toFloat() / config.violenceMaxValue
            } else {
                if (lastWheelInfo != null && lastWheelInfo!!.violenceNum < info.violenceNum) {
                    violenceAnimator = ValueAnimator.ofInt(lastWheelInfo!!.violenceNum, info.violenceNum)
                            .apply {
                                // Duration is proportional to the rise, at 5000 ms per full bar;
                                // integer math, so with max 1000, a rise from 200 to 500 takes
                                // 1500 ms.
                                duration = (info.violenceNum - lastWheelInfo!!.violenceNum) * 5000L / config.violenceMaxValue
                            }
                } else {
                    violenceAnimator = ValueAnimator.ofInt(0, info.violenceNum).apply {
                        duration = info.violenceNum * 5000L / config.violenceMaxValue
                    }
                }
                violenceAnimator?.addUpdateListener {
                    rightProgress = (it.animatedValue as Int).toFloat() / config.violenceMaxValue
                }
                violenceAnimator?.interpolator = LinearInterpolator()
                violenceAnimator?.start()
            }
            lastWheelInfo = info
            mBinding.violentGiftLayout.wheelInfo = info
        }
        mBinding.wheelInfo = info
    }

    /**
     * 选中处理
     *
     * @param index 当前选中序号
     */
    private fun setSelectedIndex(index: Int) {
        // Skips repeat values, because the animator reports the same slot on many frames and each
        // change rebinds the whole config.
        if (selectedIndex == index) return
        selectedIndex = index
        mWheelConfig?.wheelGiftList?.forEach {
            // The highlight follows each gift's own index field, not its place in the list.
            it.bolSelected = selectedIndex == it.index
        }
        mBinding.wheelConfig = mWheelConfig
    }

    private fun cancelStartAnimations() {
        // These are ViewPropertyAnimator animations, separate from the ValueAnimator fields.
        mBinding.startRound.animate().cancel()
        mBinding.startButton.animate().cancel()
        mBinding.startLight.animate().cancel()
    }

    /**
     * 用户点击按钮
     *
     */
    private fun requestDraw() {
        if (mVM != null && drawBtn != null) {
            // A request still in flight or a spin still running ignores further taps.
            if(drawDisposable != null)  return

            if(drawAnimator?.isRunning == true) return
            playStartButtonAnimation()
            drawDisposable = mVM!!.drawWheelById(drawBtn!!.drawType)
                .subscribe({
                    // Cleared first, so a new tap is accepted again on every path below.
                    drawDisposable = null
                    if (it.hasError) {
                        ToastUtils.showToast(context, it.error.usermsg)
                        startIdleRotation()
                        return@subscribe
                    }

                    mWheelConfig?.panelTips = it.panelTips

                    mCallback?.update(mBinding.wheelConfig)

                    // Result 1 opens the not-enough-coin dialog with a recharge action; it still
                    // reports the result and brings back the idle spin instead of spinning.
                    if (it.result == 1) {
                        DialogHelper.showTitledTwoButtonDialog(
                                context,
                                context.getString(R.string.wheel_no_enough_coin),
                                context.getString(R.string.live_to_charge),
                                {
                                    GiftRouter.showRechargeForContext(context)
                                },
                                "取消",
                                null
                        )
                        mCallback?.onDrawResult(it)
                        startIdleRotation()
                        return@subscribe
                    } else {
                        if (!TextUtils.isEmpty(it.tips)) {
                            ToastUtils.showToast(context, it.tips)
                        }

                        UserSession.refreshSysData()

                        // Only this path runs the draw animation; its end listener later delivers
                        // the result.
                        startDraw(it)
                    }
                }, {
                    it.printStackTrace()
                    drawDisposable = null
                    // A failed request also clears the lock and restarts idling, so the wheel
                    // never stays frozen.
                    startIdleRotation()
                })
        }
    }

    /**
     * Non-null while a draw request is pending.
     */
    private var drawDisposable: Disposable? = null

    /**
     * 开始转盘的空闲动画。
     */
    private fun startIdleRotation() {
        // Returns at once during construction, because the view is not attached yet;
        // onAttachedToWindow starts the spin later.
        if (!isAttachedToWindow) return
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE 
            interpolator = LinearInterpolator()
        }
        animator?.run {
            // One full turn every eight seconds, repeating until cancelled or replaced.
            duration = 8000
            addUpdateListener {
                mBinding.startRound.rotation = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * 幸运转盘事件
     */
    var mLuckyEvent: WheelLuckyEvent? = null
        set(value) {
            field = value
            mBinding.luckyEvent = field
            // Status 1 shows the not-started text. Every other status goes to
            // updateLuckyCountDown, which counts down only for status 2.
            if (value != null && value.status == 1) {
                mBinding.luckyEventEntrance.timerText.text = resources.getString(R.string.luckyevent_to_start)
            } else {
                updateLuckyCountDown(value)
            }
        }

    private fun updateLuckyCountDown(value: WheelLuckyEvent?) {
        if (value != null && value.status == 2) {
            // The timer is rebuilt only when the status or end time changes, or when no timer is
            // running, so repeated identical events keep the current countdown.
            if (lastLuckyEvent == null || (value.status != lastLuckyEvent!!.status || value.endTime != lastLuckyEvent!!.endTime || countDownTimer?.isRunning != true) ) {
                lastLuckyEvent = value
                countDownTimer?.cancel()
                luckyAnimator?.cancel()
                // The countdown length is endTime minus TimeFormatter.currentServerTimeMillis() / 1000,
                // multiplied by 1000 for the timer's millisecond interval.
                countDownTimer = object : IntervalCountDownTimer((1000 * (value.endTime - TimeFormatter.currentServerTimeMillis()/1000)), 1000) {
                    override fun onFinish() {
                        countDownTimer!!.cancel()
                        luckyAnimator?.cancel()
                    }

                    override fun onTick(millsUntilFinished: Long) {
                        if (millsUntilFinished >= 0) {
                            mBinding.luckyEventEntrance.timerText.text = TimeFormatter.formatDuration(millsUntilFinished)
                        }
                        // Above three minutes the text stays white. Example: with 300 s left the
                        // pulse waits until the tick at or below 180000 ms, then starts once.
                        if (millsUntilFinished > 180000L) {
                            mBinding.luckyEventEntrance.timerText.setTextColor(context.resources.getColor(cn.peldarel.tianyin.gift.R.color.white))
                            if (luckyAnimator!!.isStarted) {
                                luckyAnimator!!.clone()
                            }

                        } else {
                            //最后3分钟
                            mBinding.luckyEventEntrance.timerText.setTextColor(context.resources.getColor(cn.peldarel.tianyin.gift.R.color.white))
                            if (!luckyAnimator!!.isStarted) {
                                luckyAnimator!!.start()
                            }
                        }

                    }
                }

                // Starts the timer on the next pass of the view's message queue, after the current
                // work finishes.
                mBinding.root.post {
                    countDownTimer?.start()
                }
            }
        } else {
            // Any status other than 2, or a null event, stops a running countdown.
            if (countDownTimer != null && countDownTimer!!.isRunning) {
                countDownTimer!!.cancel()
            }
        }
    }

    /**
     * 开始按钮动画逻辑
     */
    private fun playStartButtonAnimation() {
        // Stops the idle spin so the draw can take over the wheel's rotation.
        animator?.cancel()
        animator = null
        startDisposable?.dispose()
        cancelStartAnimations()
        // Button and ring ease to normal scale and the light fades out over 100 ms; the disposable
        // is cleared when this finishes.
        startDisposable = RxAnimation.together(
            mBinding.startButton.scale(1f, 100L),
            mBinding.startRound.scale(1f, 100L),
            mBinding.startLight.alpha(0f, 100L)
        ).subscribe {
            startDisposable = null
        }
    }

    /**
     * 左边进度条更新。进度在 (0, 1/3] 之间时播放脉冲动画。
     *
     */
    private var leftProgress = 0f
        set(value) {
            field = value
            val anim = leftPulseAnimator
            // The bar pulses while the value is in (0, 1/3] and stops at 0 or above a third.
            if(value <= 0.333333334f && value > 0f) {
                if(anim ==null || !anim.isStarted) {
                    leftPulseAnimator?.start()
                }
            } else if(value > 0.333333334f || value == 0f) {
                if(anim != null && anim.isStarted) {
                    leftPulseAnimator?.cancel()
                }
            }
            // Progress runs 0–100, so 0.25 gives 25. The label's bottom margin moves with the
            // fill: a 4-gap base plus the value times the 520 dimension.
            mBinding.leftProgress.progress = (value * 100).toInt()
            (mBinding.countText.layoutParams as LayoutParams).bottomMargin =
                (value * resources.getDimensionPixelOffset(R.dimen.default_gap_520) + resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
            mBinding.countText.requestLayout()
        }

    /**
     * 暴力值进度条更新。
     *
     */
    private var rightProgress = 0f
        set(value) {
            field = value
            val anim = rightPulseAnimator
            // The right bar pulses above two thirds; the same margin rule keeps its label next to
            // the fill.
            if(value > 0.6666667f) {
                if(!anim!!.isStarted) {
                    rightPulseAnimator!!.start()
                }
            } else if(value <= 0.6666667f) {
                if(anim!!.isStarted) {
                    rightPulseAnimator!!.cancel()
                }
            }
            mBinding.rightProgress.progress = (value * 100).toInt()
            (mBinding.numberText.layoutParams as LayoutParams).bottomMargin =
                (value * resources.getDimensionPixelOffset(R.dimen.default_gap_520) + resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
            mBinding.numberText.requestLayout()
        }

    private var violenceAnimator: ValueAnimator? = null

    fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_normal_wheel, this, true
        )
        mBinding.violentGiftLayout.root.visibility = View.GONE
        // The three mode buttons pass fixed positions 0, 1 and 2 to selectDrawBtn.
        RxView.clicks(mBinding.startButton).subscribe {
            requestDraw()
        }
        RxView.clicks(mBinding.leftButton.root).subscribe {
            selectDrawBtn(mBinding.leftButton.drawBtn, 0)
        }
        RxView.clicks(mBinding.centerButton.root).subscribe {
            selectDrawBtn(mBinding.centerButton.drawBtn, 1)
        }
        RxView.clicks(mBinding.rightButton.root).subscribe {
            selectDrawBtn(mBinding.rightButton.drawBtn, 2)
        }
        initPulseAnimators()
        startIdleRotation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Idling starts only if no spin is set up and no draw request is pending.
        if (animator == null && drawDisposable == null) startIdleRotation()
        if (leftProgress > 0f && leftProgress <= 0.333333334f) leftPulseAnimator?.start()
        if (rightProgress > 0.6666667f) rightPulseAnimator?.start()
        // A null timer means detach cleared it, so the current event gets a new countdown.
        if (countDownTimer == null) updateLuckyCountDown(mLuckyEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A running draw keeps its angle animator so the wheel finishes turning with the
        // highlight; otherwise the idle spin is dropped and rebuilt on the next attach.
        if (drawAnimator?.isRunning != true) {
            animator?.cancel()
            animator = null
        }
        leftPulseAnimator?.cancel()
        rightPulseAnimator?.cancel()
        luckyAnimator?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
