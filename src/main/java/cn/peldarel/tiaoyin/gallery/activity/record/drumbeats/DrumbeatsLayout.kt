/*
 * Wraps a DrumbeatsView, which draws the beat track, and adds a ripple circle and a countdown
 * label over it at the track's start offset. XML attributes set the stroke and the label's look,
 * and the two overlays are added in a posted call after construction. setBeatTip maps chord times
 * in milliseconds onto indices of the view's volume list and passes a map of purple and yellow
 * target beats to it, while showBeat marks each recorded beat and flashes the circle.
 * setVolumeList reads the view's duration and countDownTime, and setBeatTip scales by
 * volumeList.size, so setDuration and setCountDownTime should come before setVolumeList, and
 * setVolumeList before setBeatTip.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.drumbeats

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.beat.Beat
import app.util.ToastUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseRecordVolumeView
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseSeekRecordVolumeLayout
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.DrumbeatsView
import cn.peldarel.tiaoyin.gallery.widget.RippleLayout
import cn.peldarel.tiaoyin.gallery.widget.RoundView
import org.json.JSONArray

class DrumbeatsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseSeekRecordVolumeLayout(context, attrs, defStyleAttr) {

    private val drumbeatsView: DrumbeatsView = DrumbeatsView(context)
    private val countView = TextView(context)
    /**
     * Whole seconds of countdown: 3 unless setCountDownTime replaces it, where 3500 ms becomes 3.
     */
    private var countDownSeconds = 3
    private var remainingSeconds = countDownSeconds
    private var beatAnimEnabled = true
    /**
     * The 500 ms ripple matches the 500 ms delay after which showBeat hides the round view.
     */
    private val rippleLayout = RippleLayout(context).apply {
        this.duration = 500
        this.scale = 2.5f
    }
    private var roundView = RoundView(context)

    init {
        openSeek = false
        // Lets children, such as the ripple scaled by 2.5, draw past this layout's bounds.
        clipChildren = false

        // Every attribute is read before recycle() below; a read after it would fail.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrumbeatsLayout)
        drumbeatsView.strokeWidth = typedArray.getDimension(R.styleable.DrumbeatsLayout_strokeWidth, 5f)
        drumbeatsView.strokeSpace = typedArray.getDimension(R.styleable.DrumbeatsLayout_strokeSpace, 5f)
        drumbeatsView.strokeColor = typedArray.getColor(R.styleable.DrumbeatsLayout_strokeColor, Color.parseColor("#999999"))
        addView(drumbeatsView, -1, -1)

        countView.gravity = Gravity.CENTER
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.DrumbeatsLayout_android_textSize, resources.getDimension(R.dimen.default_size_28)))
        countView.setTextColor(typedArray.getColor(R.styleable.DrumbeatsLayout_countColor, Color.parseColor("#000000")))
        val countBg = typedArray.getDrawable(R.styleable.DrumbeatsLayout_countBackground)
        if (countBg != null) {
            countView.background = countBg
        }
        typedArray.recycle()

        drumbeatsView.drawAllBeats = false
        drumbeatsView.startOffsetScale = 0.18f
        drumbeatsView.drumbeatsBarRadius = resources.getDimension(R.dimen.default_gap_28)

        // Deferred to the message queue so the margins in initViews read startOffset after
        // construction rather than during it.
        post {
            initViews()
        }
    }

    private fun initViews() {
        addRippleViews()
        addCountView()
    }

    private fun addRippleViews() {
        val layoutParams1 = FrameLayout.LayoutParams((drumbeatsView.drumbeatsBarRadius * 2).toInt(), (drumbeatsView.drumbeatsBarRadius * 2).toInt(), Gravity.CENTER_VERTICAL)
        // Centers a 2×radius square near startOffset: with startOffset 200, radius 28 and stroke 5
        // the margin is 200 − 28 + 10 = 182 and the square is 56 px.
        layoutParams1.leftMargin = (drumbeatsView.startOffset - drumbeatsView.drumbeatsBarRadius + drumbeatsView.strokeWidth * 2).toInt()
        addView(rippleLayout, layoutParams1)

        roundView.visibility = View.INVISIBLE
        rippleLayout.addView(roundView, FrameLayout.LayoutParams(-1, -1))
    }

    private fun addCountView() {
        val layoutParams1 = FrameLayout.LayoutParams((drumbeatsView.drumbeatsBarRadius * 2).toInt(), (drumbeatsView.drumbeatsBarRadius * 2).toInt(), Gravity.CENTER_VERTICAL)
        layoutParams1.leftMargin = (drumbeatsView.startOffset - drumbeatsView.drumbeatsBarRadius + drumbeatsView.strokeWidth * 2).toInt()
        // Placeholder only; countDownRunnable overwrites the text on its first tick.
        countView.text = "1"
        countView.visibility = View.GONE
        addView(countView, layoutParams1)
    }

    private val hideRoundRunnable = Runnable {
        roundView.visibility = View.INVISIBLE
    }

    /**
     * Any beat whose color is not beat_yellow gets the purple ripple.
     */
    fun showBeat(beat: Beat) {
        drumbeatsView.addRecordedBeat(beat)
        if (beatAnimEnabled) {
            // A beat arriving within 500 ms of the last one cancels the pending hide, so the
            // earlier timer cannot hide the circle early.
            removeCallbacks(hideRoundRunnable)
            if (beat.color == ContextCompat.getColor(context, R.color.beat_yellow)) {
                rippleLayout.rippleDrawable = R.drawable.drawble_beat_yellow
            } else {
                rippleLayout.rippleDrawable = R.drawable.drawble_beat_purple
            }
            roundView.visibility = View.VISIBLE
            roundView.color = beat.color
            postDelayed(hideRoundRunnable, 500)
        }
    }

    /**
     * With remainingSeconds 3, successive ticks one second apart show 3, 2 and 1; the fourth sets
     * 0, hides the label and stops rescheduling, leaving remainingSeconds at −1.
     */
    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            countView.text = remainingSeconds.toString()
            countView.visibility = View.VISIBLE
            if (remainingSeconds > 0) {
                postDelayed(this, 1000)
            } else {
                countView.visibility = View.GONE
            }
            remainingSeconds--
        }
    }


    /**
     * Recording starts at once, alongside the countdown ticks, not after them.
     */
    fun startCountDown() {
        countView.visibility = View.VISIBLE
        remainingSeconds = countDownSeconds
        post(countDownRunnable)
        drumbeatsView.startRecording()
    }

    fun stopCountDown() {
        // Drops the pending tick so no later run makes the label visible again.
        removeCallbacks(countDownRunnable)
        countView.visibility = View.GONE
        drumbeatsView.resetScroll()
    }

    /**
     * Empty input returns early and leaves any beats set earlier on the view unchanged.
     */
    fun setBeatTip(chordInfo: JSONArray, recordDuration: Int) {
        if (chordInfo.length() == 0) {
            return
        }
        var beatIndex = 0
        // 中等间隔时在放一个和放两个黄色彩球之间交替
        var beatIndexDisplayMode = 1
        var lastMsTime = 0
        var lastBeatIndex = 0
        var isBeatSpaceToSmall = 0
        val beats = hashMapOf<Int, Beat>()
        for (i in 0 until chordInfo.length()) {
            val chordObj = chordInfo.getJSONObject(i)
            val msTime = chordObj.optInt("msTime")
            // Scales time to an index: 1500 ms with 300 volumes over 30000 ms gives 15.
            beatIndex = (msTime.toFloat() * drumbeatsView.volumeList.size.toFloat() / recordDuration).toInt()
            if (i == 0) {
                beats[beatIndex] = Beat(ContextCompat.getColor(context, R.color.beat_purple))
            } else {
                val diff = msTime - lastMsTime
                // A time less than 500 ms after the last kept one, including an earlier time, is
                // skipped without updating lastMsTime, so the next gap is measured from the last
                // kept time; the flag is set once and the toast is shown once after the loop.
                if (diff < 500) {
                    if (isBeatSpaceToSmall == 0) {
                        isBeatSpaceToSmall = -1
                    }
                    continue
                }
                if (diff in 500..1999) {
                    // Mode toggles between 1 and 2, so gaps alternate between one yellow at the
                    // midpoint and two: from index 10 to 20 the gap is 5, giving yellows at 15 and
                    // 17.
                    if (beatIndexDisplayMode % 3 == 1) {
                        beats[lastBeatIndex + (beatIndex - lastBeatIndex) / 2] =
                            Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                    } else {
                        val gap = (beatIndex - lastBeatIndex) / 2
                        val beatMiddle = lastBeatIndex + gap
                        beats[beatMiddle] = Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                        beats[beatMiddle + gap / 2] = Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                    }
                    beatIndexDisplayMode = if (beatIndexDisplayMode % 3 == 1) 2 else 1
                } else {
                    // Gaps of 2000 ms or more get yellow, purple and yellow at quarters plus a
                    // yellow at seven eighths: from 10 to 26, gap 4 gives 14, 18, 22 and 24, then
                    // purple at 26.
                    val gap = (beatIndex - lastBeatIndex) / 4
                    beats[lastBeatIndex + gap] = Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                    beats[lastBeatIndex + gap * 2] = Beat(ContextCompat.getColor(context, R.color.beat_purple))
                    beats[lastBeatIndex + gap * 3] = Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                    beats[lastBeatIndex + gap * 3 + gap / 2] =
                        Beat(ContextCompat.getColor(context, R.color.beat_yellow))
                }
                // HashMap keys overwrite, so a later beat landing on an index already used
                // replaces the earlier one.
                beats[beatIndex] = Beat(ContextCompat.getColor(context, R.color.beat_purple))
            }
            lastMsTime = msTime
            lastBeatIndex = beatIndex
        }
        if (isBeatSpaceToSmall != 0) {
            ToastUtil.toastRes(R.string.beats_space_bigger)
        }
        drumbeatsView.setRightBeats(beats)
    }

    fun setCountDownTime(countDownTime: Int) {
        // Integer division drops the remainder, so the label counts only whole seconds, while the
        // view gets the full millisecond value.
        this.countDownSeconds = countDownTime / 1000
        drumbeatsView.countDownTime = countDownTime
    }

    fun setVolumeList(volumeList: ArrayList<Int>) {
        drumbeatsView.volumeList = volumeList
        val countDownRate = drumbeatsView.countDownTime.toFloat() / drumbeatsView.duration
        val countDownVolumesList = ArrayList<Int>()
        // The range is inclusive, so the count is floor(size × rate) + 1: 3000 ms over 30000 ms
        // with 300 volumes gives 31 entries of −1.
        for (i in 0..(volumeList.size.toFloat() * countDownRate).toInt()) {
            countDownVolumesList.add(-1)
        }
        drumbeatsView.setCountDownVolume(countDownVolumesList)
    }

    override fun getRecordVolumeView(): BaseRecordVolumeView {
        return drumbeatsView
    }

    /**
     * Clears only recorded beats; clearBeats below clears the volume list instead.
     */
    fun resetBeats() {
        drumbeatsView.clearRecordedBeats()
    }

    fun clearBeats() {
        drumbeatsView.clearVolumeList()
    }

    fun setDrawAllBeats(drawAllBeats: Boolean) {
        drumbeatsView.drawAllBeats = drawAllBeats
    }

    fun isBeatShowing(): Boolean {
        return drumbeatsView.isAnimating()
    }

    fun cancelBeats() {
        drumbeatsView.pauseScroll()
    }

    fun setShowBeatTip(showBeatTip: Boolean) {
        drumbeatsView.showBeatTip = showBeatTip
    }

    /**
     * Delegates to drumbeatsView.play().
     */
    fun stopBeats() {
        drumbeatsView.play()
    }

    /**
     * Read by setVolumeList as the divisor of the countdown ratio, so it should be set first.
     */
    fun setDuration(duration: Int) {
        drumbeatsView.duration = duration
    }
}
