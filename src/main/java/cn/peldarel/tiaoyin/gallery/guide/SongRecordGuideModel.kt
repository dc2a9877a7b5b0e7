/*
 * Runs a numbered, tap-driven walkthrough over the song record screen. The class inflates its own
 * overlay layout and binds itself into it; the caller adds the root() view to the screen. start()
 * begins the walkthrough and nextStep() moves it along. Each step finds the real target view
 * through ViewUtil.findBrotherView from the overlay root, reads that view's window location, and
 * moves a guide container onto it. Taps on a guide both advance the step and pass the touch
 * through to the chord underneath. Step 5 closes the overlay, clicks the record button and reports
 * completion to completeConsumer.
 */
package cn.peldarel.tiaoyin.gallery.guide

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import app.context.AppContext
import cn.peldarel.bblib.utils.ViewUtil
import app.util.ScreenUtils
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView
import cn.peldarel.tiaoyin.gallery.databinding.ChordIndiactorBinding
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordGuideLayoutBinding

import io.reactivex.functions.Consumer

class SongRecordGuideModel(context: Context) {
    /**
     * The view is inflated with no parent and not attached, so it stays off screen until a caller
     * adds root() to a layout.
     */
    private val mBinding: SongRecordGuideLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.song_record_guide_layout, null, false)

    fun root(): View {
        return mBinding.root
    }

    /**
     * This value is subtracted from every window Y coordinate used to place a guide container.
     */
    private val mStatusBarHeight: Int

    /**
     * 1 step1
     * 2 step2
     * 3 step3
     * 4 step4
     * 5 close
     */
    var step: Int = 0

    /**
     * On UP or CANCEL the walkthrough advances. The same event is then sent to the chord view
     * stored in the tag, so the real chord also reacts, and the result of that dispatch is the
     * listener's return value.
     */
    private val mOnTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> nextStep()
            }
            val tagData = v?.getTag(R.id.tag_data) as View?
            return if (tagData != null) {
                tagData.dispatchTouchEvent(event)
            } else false
        }
    }

    /**
     * This is called with true only from close(), after the overlay has been removed.
     */
    var completeConsumer : Consumer<Boolean>? = null

    init {
        // This throws if AppContext.application has not been set yet.
        mStatusBarHeight = ScreenUtils.getStatusBarHeight(AppContext.application!!)
        mBinding.guide = this
    }

    fun start() {
        // Calling start() again once the walkthrough has begun closes it instead of restarting it.
        if(step != 0){
            close()
            return
        }
        mBinding?.guide = this
        nextStep()
    }

    private fun step4() {
        // If the record view or first button is missing, this returns without moving anything and
        // step stays at 4.
        val record = checkRecordView() ?: return
        val location = IntArray(2)
        record.getLocationInWindow(location)
        val guide1 = mBinding.firstButton ?: return
        val guide = guide1.parent as ViewGroup
        guide.y = (location[1] - mStatusBarHeight).toFloat()
    }

    private fun step1() {
        // The first chord is the container's child 1; see checkChordView for how the index maps to
        // a child.
        val chord = checkChordView(0) ?: return
        val location = IntArray(2)
        chord.getLocationInWindow(location)
        val guide2 = mBinding.secondGuide
        if (guide2 != null) {
            val guide = guide2.parent as ViewGroup
            guide.x = location[0].toFloat()
            guide.y = (location[1] - mStatusBarHeight).toFloat()
            guide2.setTag(R.id.tag_data, chord)
            guide2.setOnTouchListener(mOnTouchListener)
        }

        // The location array is reused here; if there is no indicator, the fifth guide keeps its
        // old position.
        val chordIndicator = checkChordIndicator() ?: return
        chordIndicator.getLocationInWindow(location)
        mBinding.fifthGuide?.let {
            val guide = it.parent as ViewGroup
            guide.x = location[0].toFloat()
            guide.y = (location[1] - mStatusBarHeight).toFloat()
        }
    }

    private fun step2() {
        val chord = checkChordView(1) ?: return
        val location = IntArray(2)
        chord.getLocationInWindow(location)
        val guide3 = mBinding.thirdGuide
        if (guide3 != null) {
            val guide = guide3.parent as ViewGroup
            guide.x = location[0].toFloat()
            guide.y = (location[1] - mStatusBarHeight).toFloat()
            guide3.setTag(R.id.tag_data, chord)
            guide3.setOnTouchListener(mOnTouchListener)
        }
    }

    private fun step3() {
        val chord = checkChordView(2) ?: return
        val location = IntArray(2)
        chord.getLocationInWindow(location)
        val guide4 = mBinding.fourthGuide
        if (guide4 != null) {
            val guide = guide4.parent as ViewGroup
            guide.x = location[0].toFloat()
            guide.y = (location[1] - mStatusBarHeight).toFloat()
            guide4.setTag(R.id.tag_data, chord)
            guide4.setOnTouchListener(mOnTouchListener)
        }
    }

    private fun step5() {
        // Performs a click on the chord container's first child, if that child exists.
        val chordContainer = ViewUtil.findBrotherView(mBinding.root, R.id.chords_container, 10) as ViewGroup?
        chordContainer?.getChildAt(0)?.performClick()
    }


    private fun checkRecordView(): View? {
        return ViewUtil.findBrotherView(mBinding.root, R.id.record_view, 10)
    }

    // Falls through to the last step when the requested chord view is missing
    private fun checkChordView(index: Int): View? {
        // The first and last children are skipped. With childCount 5, indexes 0 to 2 pass the
        // check and map to children 1 to 3, while index 3 fails because 5 - 2 > 3 is false.
        val chordContainer = ViewUtil.findBrotherView(mBinding.root, R.id.chords_container, 10) as ViewGroup?
        return if (chordContainer!= null&&chordContainer.childCount - 2 > index) {
            chordContainer.getChildAt(index + 1)
        } else {
            // Setting step to 3 makes the nextStep() call land on 4, so step4 runs. The caller
            // then receives null and stops.
            step = 3
            nextStep()
            null
        }
    }

    private fun checkChordIndicator(): View? {
        val chordContainer = ViewUtil.findBrotherView(mBinding.root, R.id.chords_text_view, 10) as ChordsTextView?

        if (chordContainer != null && !chordContainer.mChordViews.isEmpty()) {
            // This returns the root view of the first indicator's binding.
            return (chordContainer.mChordViews[0] as ChordIndiactorBinding).root
        }
        return null
    }

    private fun close() {
        mBinding?.guide = this
        val root = mBinding?.root ?: return
        // The record button is clicked before the overlay is removed, and the consumer is notified
        // last.
        val record = checkRecordView()?.findViewById<View>(R.id.record)
        record?.performClick()
        ViewUtil.removeFromParent(root)
        completeConsumer?.accept(true)
    }


    //更改提示语的颜色
    fun getGuideTip(text: String, start: Int, end: Int): SpannableString {
        val c1 = AppContext.application!!.resources.getColor(R.color.text_yellow)
        val guideTip = SpannableString(text)
        // The start and end values must lie within text; otherwise setSpan throws
        // IndexOutOfBoundsException.
        guideTip.setSpan(ForegroundColorSpan(c1),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return guideTip
    }

    /**
     * 下一步
     */
    fun nextStep() {
        // Steps run in the order 1 to 5. A step above 5 matches no branch and does nothing.
        step++
        mBinding?.guide = this
        // Rebinding before the dispatch lets binding expressions that read step pick up the new
        // value.
        when (step) {
            1 -> step1()
            2 -> step2()
            3 -> step3()
            4 -> step4()
            5 -> {
                close()
            }
        }
    }

}
