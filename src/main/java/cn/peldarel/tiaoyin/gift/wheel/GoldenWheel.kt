/*
 * A ConstraintLayout that hosts a prize wheel: pressing the start button plays a wind-up
 * animation, and releasing it asks mVM for a draw and then spins a highlight across the gift slots
 * and the start ring until both stop on the drawn index. A row of draw buttons picks drawType,
 * which is saved in KvStore so later instances start with the same choice. setData supplies the
 * buttons and WheelConfig, setWheelInfo drives two progress bars that pulse past set thresholds,
 * and mLuckyEvent drives a countdown label. The drawing flag, the animator field and
 * drawDisposable are shared across these paths to block overlapping draws. setData must run before
 * a draw can start, because stopDraw needs selectedBtn and mWheelConfig.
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
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LayoutGoldenWheelBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.tiaoyin.common.widget.IntervalCountDownTimer
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import com.mikhaellopez.rxanimation.rotation
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.alpha
import app.kv.KvStore
import app.session.UserSession
import app.util.TimeFormatter
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

class GoldenWheel : ConstraintLayout {
    /**
     * Inflated in init, which every constructor calls; the mWheelConfig and mLuckyEvent setters
     * check isInitialized before touching views.
     */
    lateinit var mBinding: LayoutGoldenWheelBinding
    /**
     * Holds either the idle rotation from startRotation or the spin from startSpin; null means
     * neither is running, and onAttachedToWindow relies on that to restart the idle rotation.
     */
    var animator: ValueAnimator? = null
    var mWheelConfig: WheelConfig? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.wheelConfig = value
            }
        }
    var mVM: WheelVM? = null
    var mCallback: WheelListener? = null
    private var animDisposable: Disposable? = null
    /**
     * True from the moment stopDraw sends a request until that request fails or the spin ends; it
     * blocks a new wind-up and stops onAttachedToWindow from restarting the idle rotation.
     */
    private var drawing = false
    private var drawAnimator: ValueAnimator? = null
    /**
     * Gift index where the previous spin stopped, so the next highlight run counts on from it.
     */
    private var lastIndex = 0

    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    private var selectedBtn: DrawBtn? = null
    /**
     * Non-null while a draw request is outstanding; stopDraw refuses a second request until a
     * callback clears it.
     */
    private var drawDisposable: Disposable? = null

    /**
     * Last applied progress fractions, reapplied in onAttachedToWindow because detaching cancels
     * the pulse animators.
     */
    private var leftProgress = 0F
    private var rightProgress = 0F

    private var scaleAnimator: ValueAnimator? = null
    private var rightPulseAnimator: ValueAnimator? = null
    private var leftPulseAnimator: ValueAnimator? = null

    var mLuckyEvent: WheelLuckyEvent? = null
        set(value) {
            field = value
            refreshLuckyEvent()
        }
    private var lastLuckyEvent: WheelLuckyEvent? = null
    private var countDownTimer: IntervalCountDownTimer? = null

    /**
     * Persisted draw type; 0 means nothing has been saved yet, and setData then picks the first
     * button.
     */
    private var drawType = KvStore.getInt("GODLEN_DRAW_TYPE", 0)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr) {
        init()
    }

    fun init() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_golden_wheel,
                this,
                true)
        mBinding.violentGiftLayout.root.visibility = View.GONE
        // Touch down plays the wind-up and lift or cancel sends the draw, so the request goes out
        // only when the finger leaves the button.
        RxView.touches(mBinding.startButton)
                .subscribe {
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> startStartAnimation()

                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> stopDraw()
                    }
                }
        mButtonAdapter = CommonRecyclerViewAdapter(mutableListOf())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false)
        mBinding.recyclerView.adapter = mButtonAdapter
        val typeDelegate = ViewTypeDelegate<DrawBtn>()
        mButtonAdapter.setMultiTypeDelegate(typeDelegate)
        typeDelegate.registerClassType(DrawBtn::class.java, R.layout.layout_gold_draw_btn)
        mButtonAdapter.setOnItemClickListener { adapter, _, pos ->
            val btn = adapter.getItem(pos) as DrawBtn
            // Tapping the type that is already chosen changes nothing.
            if (btn.drawType == drawType) {
                return@setOnItemClickListener
            }

            // The old button is deselected and the new one selected, and both rows are refreshed.
            // The choice is committed at once so that a new instance's drawType initializer reads
            // it.
            selectedBtn?.mIsSelected = false
            selectedBtn?.also {
                mButtonAdapter.refreshItem(it)
            }

            btn.mIsSelected = true
            mButtonAdapter.refreshItem(btn)

            KvStore.putIntCommit("GODLEN_DRAW_TYPE", btn.drawType)
            selectedBtn = btn
            drawType = btn.drawType
            mBinding.drawbutton = btn
        }

        startPulseAnimations()
        startRotation()
    }

    /**
     * Builds three animators without starting them. The time-text pulse peaks at 1.5x at 70% of
     * each second and plays 181 times (repeatCount 180 plus the first play); the countdown starts
     * it. The bar pulses peak at only 1.01x, repeat without end, and are started by
     * setLeftProgress and setRightProgress.
     */
    private fun startPulseAnimations() {
        val anim1 = ObjectAnimator.ofPropertyValuesHolder(
                mBinding.goldEventEntrance.timeText,
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.5F),
                        Keyframe.ofFloat(1F, 1F)
                ),
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.5F),
                        Keyframe.ofFloat(1F, 1F)
                )
        )
        scaleAnimator = anim1
        anim1.duration = 1000
        anim1.repeatCount = 180

        val anim2 = ObjectAnimator.ofPropertyValuesHolder(
                mBinding.rightProgress,
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.01F),
                        Keyframe.ofFloat(1F, 1F)
                ),
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.01F),
                        Keyframe.ofFloat(1F, 1F)
                )
        )
        rightPulseAnimator = anim2
        anim2.duration = 1000
        anim2.repeatCount = ValueAnimator.INFINITE

        val anim3 = ObjectAnimator.ofPropertyValuesHolder(
                mBinding.leftProgress,
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.01F),
                        Keyframe.ofFloat(1F, 1F)
                ),
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        Keyframe.ofFloat(0F, 1F),
                        Keyframe.ofFloat(0.7F, 1.01F),
                        Keyframe.ofFloat(1F, 1F)
                )
        )
        leftPulseAnimator = anim3
        anim3.duration = 1000
        anim3.repeatCount = ValueAnimator.INFINITE
    }

    private fun refreshLuckyEvent() {
        // Does nothing before inflation or without an event; onAttachedToWindow calls this again
        // later.
        if (!::mBinding.isInitialized || mLuckyEvent == null) {
            return
        }
        mBinding.luckyEvent = mLuckyEvent

        // status 1: the event has not started yet
        if (mLuckyEvent?.status == 1) {
            mBinding.goldEventEntrance.timeText.text = resources.getString(R.string.luckyevent_to_start)
        } else {
            updateLuckyEvent(mLuckyEvent)
        }
    }

    /**
     * Only status 2 runs a countdown; null or any other status cancels a running timer and stops
     * there.
     */
    private fun updateLuckyEvent(data: WheelLuckyEvent?) {
        // status 2: the event is running
        if (data == null || data.status != 2) {
            countDownTimer?.also {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            return
        }

        // If the same status and endTime arrive while the timer runs, the timer is kept rather
        // than restarted.
        if (data.status == lastLuckyEvent?.status
                && data.endTime == lastLuckyEvent?.endTime
                && countDownTimer?.isRunning == true) {
            return
        }

        lastLuckyEvent = data
        // The old timer and text pulse are stopped before a replacement is built, so two timers
        // never write the label.
        countDownTimer?.cancel()
        scaleAnimator?.cancel()
        // endTime is in seconds and TimeUtil.getCurrentTimeMillsecond() is divided by 1000. If 300 s remain,
        // the timer runs 300000 ms with 1000 ms ticks.
        val countDownTime: Long = lastLuckyEvent!!.endTime - TimeUtil.getCurrentTimeMillsecond() / 1000

        countDownTimer = object : IntervalCountDownTimer(countDownTime * 1000, 1000) {
            // Each second the label shows the remaining time. Above 180000 ms (three minutes) the
            // text is white; at or below it turns red and the pulse starts once. With 200 s left,
            // the text turns red at the first tick at or under 180000 ms.
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 0) {
                    mBinding.goldEventEntrance.timeText.text = TimeFormatter.formatDuration(millisUntilFinished)
                }

                if (millisUntilFinished > 180 * 1000) {
                    mBinding.goldEventEntrance.timeText.setTextColor(
                            context.resources.getColor(R.color.white))
                    if (scaleAnimator!!.isStarted) {
                        scaleAnimator!!.clone()
                    }
                } else {
                    mBinding.goldEventEntrance.timeText.setTextColor(
                            context.resources.getColor(R.color.luckyevent_red))
                    if (!scaleAnimator!!.isStarted) {
                        scaleAnimator!!.start()
                    }
                }
            }

            override fun onFinish() {
                // Ending the countdown also stops the text pulse.
                countDownTimer!!.cancel()
                scaleAnimator?.cancel()
            }
        }
        // The start is posted to the view's message queue, so it runs on the UI thread.
        mBinding.root.post {
            countDownTimer?.start()
        }
    }

    /**
     * The wind-up is ignored while a draw is in progress. Together, the button and ring shrink to
     * 0.8 in 1 s, the ring and light turn 40 rounds over 15 s with acceleration, and the light
     * fades in over 3 s. The disposable is cleared when the animation completes.
     */
    private fun startStartAnimation() {
        if (drawing) return

        mCallback?.onRefresh()

        cancelImageAnimationsOnUi()

        animDisposable = RxAnimation
                .together(
                        mBinding.startButton.scale(0.8F, 1000),
                        mBinding.startRound.scale(0.8F, 1000),
                        mBinding.startRound.rotation(360 * 40F, 15000, AccelerateInterpolator()),
                        mBinding.startLight.rotation(360 * 40F, 15000, AccelerateInterpolator()),
                        mBinding.startLight.alpha(1F, 3000)
                )
                .subscribe {
                    animDisposable = null
                }
    }

    /**
     * Called from stopDraw before the request. It stops and clears the idle rotation, disposes the
     * wind-up, springs the button and ring back and hides the light within 100 ms, so the ring is
     * at rest when the spin takes over.
     */
    private fun startStopAnimation() {
        this.animator?.cancel()
        this.animator = null
        if (animDisposable != null) {
            animDisposable?.dispose()
        }

        cancelImageAnimationsOnUi()

        animDisposable = RxAnimation
                .together(
                        mBinding.startButton.scale(1F, 100),
                        mBinding.startRound.scale(1F, 100),
                        mBinding.startLight.alpha(0F, 100)
                )
                .subscribe {
                    animDisposable = null
                }
    }

    /**
     * Idle state: startRound turns 0 to 360 degrees every 8 s, linear and endless. Callers invoke
     * it only after animator was cancelled or cleared.
     */
    private fun startRotation() {
        animator = ValueAnimator.ofFloat(0F, 360F)
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.interpolator = LinearInterpolator()
        animator?.duration = 8000
        animator?.addUpdateListener {
            mBinding.startRound.rotation = it.animatedValue as Float
        }
        animator?.start()
    }

    /**
     * On reattach the idle rotation restarts unless a draw is running or an animator already
     * exists. The progress bars are reapplied to restart their pulses, and the lucky event is
     * refreshed so the countdown cancelled on detach can be built again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator == null && !drawing) {
            startRotation()
        }
        setLeftProgress(leftProgress)
        setRightProgress(rightProgress)
        refreshLuckyEvent()
    }

    /**
     * Stops every animator and the countdown so that nothing keeps updating views once the widget
     * is off the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        drawAnimator?.cancel()
        animator?.cancel()
        animator = null
        leftPulseAnimator?.cancel()
        rightPulseAnimator?.cancel()
        countDownTimer?.cancel()
        scaleAnimator?.cancel()
    }

    fun resetRotation() {
        // Resets only wheelContainer; startRound's rotation is not touched.
        mBinding.wheelContainer.rotation = (0).toFloat()
    }

    /**
     * Each button gets its list position as index and is selected when its type matches drawType;
     * with saved type 3 and buttons of types [1, 3, 5], the second is selected. When drawType is
     * 0, the first button becomes the selection and is persisted, which requires a non-empty
     * goldDrawBtn. Finally the list is shown and the config is set through the setter that feeds
     * the binding.
     */
    fun setData(config: WheelConfig) {
        val list = mutableListOf<DrawBtn>()

        for (i in config.goldDrawBtn.indices) {
            val btn = config.goldDrawBtn[i]
            btn.index = i
            if (btn.drawType == drawType) {
                btn.mIsSelected = true
            }
            btn.mIsSelected = btn.drawType == drawType
            list.add(btn)

            if (btn.mIsSelected) {
                selectedBtn = btn
                mBinding.drawbutton = selectedBtn
            }
        }

        if (drawType == 0) {
            drawType = list[0].drawType
            KvStore.putIntCommit("GODLEN_DRAW_TYPE", drawType)
            selectedBtn = list[0]
            selectedBtn?.mIsSelected = true
            mBinding.drawbutton = selectedBtn
            list[0] = selectedBtn!!
        }

        mButtonAdapter.setNewData(list)
        mWheelConfig = config
    }

    private fun stopDraw() {
        // A draw is refused while the highlight is still spinning, without a selected button or
        // config, or while a request is outstanding.
        if (drawAnimator?.isRunning == true) {
            return
        }

        if (selectedBtn == null || drawDisposable != null || mWheelConfig == null) {
            return
        }

        drawing = true

        startStopAnimation()

        // Three outcomes follow. On an error, a toast is shown and the wheel resets. On result 1,
        // the recharge dialog opens and the result is reported. Otherwise any tips are shown,
        // session data is refreshed and the spin starts. Every path except the spin clears drawing
        // and restarts the idle rotation so the button works again.
        drawDisposable = mVM!!
                .drawWheelByObject(selectedBtn!!.drawType)
                .subscribe(
                        {
                            drawDisposable = null

                            if (it.hasError) {
                                ToastUtil.toastText(it.error.usermsg)
                                drawing = false
                                startRotation()
                                return@subscribe
                            }

                            // The new panelTips reach the callback before the result is handled,
                            // including on the recharge path.
                            mWheelConfig?.panelTips = it.panelTips
                            mCallback?.update(mWheelConfig)

                            // result 1: not enough coins, offer to recharge
                            if (it.result == 1) {
                                val ctx = context
                                DialogHelper.showTwoButtonDialog(
                                        ctx,
                                        "",
                                        ctx.getString(R.string.wheel_no_enough_coin),
                                        {
                                            GiftRouter.showRechargeForContext(ctx)
                                        },
                                        null,
                                        ctx.getString(R.string.live_to_charge),
                                        ctx.getString(R.string.cancel),
                                        true
                                )

                                drawing = false
                                mCallback?.onDrawResult(it)

                                startRotation()

                                return@subscribe
                            }

                            if (!TextUtils.isEmpty(it.tips)) {
                                ToastUtil.toastText(it.tips)
                            }

                            UserSession.refreshSysData()

                            startSpin(it)
                        },
                        {
                            // On a request failure the wheel is put back in its idle state, just
                            // as on the error path.
                            it.printStackTrace()
                            drawDisposable = null
                            drawing = false
                            startRotation()
                        }
                )
    }

    fun startSpin(draw: WheelDrawData) {
        // sectorCount is the number of full ring turns and the number of highlight rounds; area is
        // the number of gift slots.
        val sectorCount = 4
        val area = 7
        // run through several full rounds of the 7 gifts and stop on the drawn one
        drawAnimator = ValueAnimator.ofInt(lastIndex, area * sectorCount + draw.index)
        drawAnimator?.duration = 2500
        mBinding.lamp.visibility = View.VISIBLE

        // The ring goes from its current angle mod 360 to 1440 minus index/7 of a turn. With index
        // 5 the target is 1440 - 257.14 = 1182.86 degrees.
        animator = ValueAnimator
                .ofFloat(
                        mBinding.startRound.rotation % 360,
                        360F * sectorCount - draw.index / area.toFloat() * 360
                )
        // Both animators share this ease-out curve and the 2500 ms duration, so the ring and
        // highlight slow down together.
        val interpolator = PathInterpolatorCompat.create(0.44f, 0.92f, 0.62f, 1f)
        animator?.interpolator = interpolator
        drawAnimator?.interpolator = interpolator

        drawAnimator?.addUpdateListener {
            setSelectedIndex((it.animatedValue as Int) % area)
        }
        drawAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // The stop index becomes the next start. The result is reported 500 ms later, the lamp
            // is hidden, drawing is cleared and the idle rotation resumes.
            override fun onAnimationEnd(animation: Animator) {
                lastIndex = draw.index

                mBinding.root.postDelayed({
                    mCallback?.onDrawResult(draw)
                }, 500)

                this@GoldenWheel.animator = null
                mBinding.lamp.visibility = View.GONE
                drawing = false

                startRotation()
            }

            // A cancelled spin only clears both animator fields, so onAttachedToWindow can start a
            // fresh rotation.
            override fun onAnimationCancel(animation: Animator) {
                this@GoldenWheel.animator = null
                this@GoldenWheel.drawAnimator = null
            }

            override fun onAnimationStart(animation: Animator) {
                mCallback?.onRefresh()
            }
        })
        drawAnimator?.start()

        animator?.also {
            it.duration = 2500
            it.addUpdateListener {
                // The lamp and the start ring follow the same angle.
                mBinding.lamp.rotation = it.animatedValue as Float
                mBinding.startRound.rotation = it.animatedValue as Float
            }
            it.start()
        }
    }

    /**
     * Progress is computed only once the binding has a config; the binding always receives the new
     * info. The left bar is violenceTime over violenceMaxSecond.
     */
    fun setWheelInfo(info: WheelInfo) {
        val config = mBinding.wheelConfig
        if (config != null) {
            setLeftProgress(info.violenceTime.toFloat() / config.violenceMaxSecond)
            // A value that did not grow is applied directly. A rise is animated linearly from the
            // previous value, or from 0 on the first call, over 5000 ms scaled by its share of
            // goldViolenceMaxValue. With a max of 1000, going from 200 to 450 takes 5000 * 250 /
            // 1000 = 1250 ms.
            if (wheelInfo != null && wheelInfo!!.violenceNum >= info.violenceNum) {
                setRightProgress(info.violenceNum.toFloat() / config.goldViolenceMaxValue)
            } else {
                violenceAnimator?.cancel()
                if (wheelInfo != null && wheelInfo!!.violenceNum < info.violenceNum) {
                    violenceAnimator = ValueAnimator.ofInt(
                            wheelInfo!!.violenceNum,
                            info.violenceNum)
                    violenceAnimator?.duration =
                            5000L * (info.violenceNum - wheelInfo!!.violenceNum) / config.goldViolenceMaxValue
                } else {
                    violenceAnimator = ValueAnimator.ofInt(0, info.violenceNum)
                    violenceAnimator?.duration = 5000L * info.violenceNum / config.goldViolenceMaxValue
                }
                violenceAnimator?.addUpdateListener {
                    setRightProgress((it.animatedValue as Int).toFloat() / config.goldViolenceMaxValue)
                }
                violenceAnimator?.interpolator = LinearInterpolator()
                violenceAnimator?.start()
            }

            // Stored only when a config exists, so the first call with a config animates from 0.
            wheelInfo = info
        }

        mBinding.wheelInfo = info
        mBinding.violentGiftLayout.wheelInfo = info
    }

    /**
     * Previous info used to decide whether the right bar animates.
     */
    private var wheelInfo: WheelInfo? = null

    private var violenceAnimator: ValueAnimator? = null

    /**
     * Repeated values from the counter are skipped. Otherwise the gift whose index matches is
     * flagged, and the config is reassigned so the binding redraws the slots.
     */
    private fun setSelectedIndex(index: Int) {
        if (selectedIndex == index) return

        selectedIndex = index
        mWheelConfig?.also {
            it.goldWheelGiftList?.also { list ->
                for (item in list) {
                    item.bolSelected = index == item.index
                }
            }
        }
        mBinding.wheelConfig = mWheelConfig
    }

    /**
     * Starts at -1, so the first index always applies.
     */
    private var selectedIndex = -1

    /**
     * The left bar pulses while 0 < progress <= 1/3 and stops above 1/3 or at 0. The bar takes 0
     * to 100, so 0.25 shows as 25.
     */
    private fun setLeftProgress(progress: Float) {
        leftProgress = progress

        if (progress <= (1F / 3F)
                && progress > 0
                && !(leftPulseAnimator?.isStarted == true)) {
            leftPulseAnimator?.start()

        } else if ((progress > (1F / 3F) || progress == 0F)
                && leftPulseAnimator?.isStarted == true) {
            leftPulseAnimator?.cancel()
        }

        mBinding.leftProgress.progress = (progress * 100).toInt()

        // The label's bottom margin is the 520 gap times progress plus the 4 gap, so the label
        // rides at the top of the bar; requestLayout applies the changed params.
        val layoutParams = mBinding.violenceTimeText.layoutParams as LayoutParams
        layoutParams.bottomMargin =
                ((resources
                        .getDimensionPixelOffset(R.dimen.default_gap_520) * progress)
                        + resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
        mBinding.violenceTimeText.requestLayout()
    }

    private fun setRightProgress(progress: Float) {
        rightProgress = progress

        // The right bar pulses only above 2/3 and stops at or below it.
        if ((progress > (2F / 3F))
                && !rightPulseAnimator!!.isStarted) {
            rightPulseAnimator?.start()

        } else if ((progress <= (2F / 3F))
                && rightPulseAnimator!!.isStarted) {
            rightPulseAnimator?.cancel()
        }

        mBinding.rightProgress.progress = (progress * 100).toInt()

        val layoutParams = mBinding.violenceNumText.layoutParams as LayoutParams
        layoutParams.bottomMargin =
                ((resources
                        .getDimensionPixelOffset(R.dimen.default_gap_520) * progress)
                        + resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
        // Assigning the params back makes the view lay itself out again with the new margin.
        mBinding.violenceNumText.layoutParams = layoutParams
    }

    /**
     * Runs on the UI thread of the activity found from the context; if no activity is found,
     * nothing is cancelled. It stops both property animations and view Animations on the three
     * start views.
     */
    private fun cancelImageAnimationsOnUi() {
        mBinding.root.context.findActivity()
                ?.runOnUiThread {
                    //强制停止
                    mBinding.startRound.animate().cancel()
                    mBinding.startButton.animate().cancel()
                    mBinding.startLight.animate().cancel()

                    mBinding.startRound.clearAnimation()
                    mBinding.startButton.clearAnimation()
                    mBinding.startLight.clearAnimation()
                }
    }
}
