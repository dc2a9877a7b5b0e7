/*
 * Runs a five-step guide over a song record screen, one step per advanceStep call. Steps 1 to 3
 * pin guide overlays over chords 0 to 2, found among sibling views, and step 4 aligns a button
 * with the record view. Step 5 clicks record, hides the guide and reports true. With too few
 * chords, any chord step jumps to step 4.
 */
package guide

import cn.peldarel.bblib.utils.ViewUtil
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.context.AppContext
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView
import cn.peldarel.tiaoyin.gallery.databinding.ChordIndiactorBinding
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordGuideLayoutBinding
import io.reactivex.functions.Consumer
class RecordGuideController {

    /**
     * The root of this layout anchors every sibling-view search, and those searches dereference it
     * with !!.
     */
    private var binding: SongRecordGuideLayoutBinding? = null

    private var recordCallback: Consumer<Boolean>? = null

    /**
     * This is 0 before the first step, and only the values 1 to 5 trigger work.
     */
    var stepIndex: Int = 0
        private set

    private var touchListener: View.OnTouchListener? = null

    /**
     * Subtracted from each window y before that value is applied to an overlay's parent.
     */
    private var offsetY: Int = 0

    /**
     * Returns the root of the first chord indicator in the sibling ChordsTextView, or null when
     * that view is missing or holds no chords.
     */
    private fun getFirstChordRoot(): View? {
        val view = ViewUtil.findBrotherView(binding!!.root, R.id.chords_text_view, 10) as ChordsTextView?
        if (view != null) {
            if (view.mChordViews.isEmpty()) {
                return null
            }
            return (view.mChordViews[0] as ChordIndiactorBinding).root
        }
        return null
    }

    /**
     * Returns container child index+1, skipping the first child; the test childCount - 2 > index
     * also excludes the last child. Example: 5 children allow index 0 to 2, which map to children
     * 1 to 3.
     */
    private fun getChordView(index: Int): View? {
        val chordsContainer = ViewUtil.findBrotherView(binding!!.root, R.id.chords_container, 10) as ViewGroup?
        if (chordsContainer != null && chordsContainer.childCount - 2 > index) {
            val childAt = chordsContainer.getChildAt(index + 1)
            return childAt
        }
        // Not enough chords: jump ahead to the record step
        stepIndex = 3
        advanceStep()
        return null
    }

    /**
     * Clicks the child with id record when the record view holds one, then hides the guide and
     * reports true. With no binding root, nothing happens.
     */
    private fun completeGuide() {
        binding?.guide = this
        val root = binding?.root
        if (root != null) {
            var record = getRecordView()
            if (record != null) {
                record = record.findViewById<View>(R.id.record)
                record?.performClick()
            }
            root.visibility = View.GONE
            recordCallback?.accept(true)
        }
    }

    /**
     * Places the second guide over chord 0 and, when a first chord indicator exists, places the
     * fifth guide over it.
     */
    private fun alignStep1() {
        val chordView = getChordView(0)
        if (chordView != null) {
            val location = intArrayOf(0, 0)
            chordView.getLocationInWindow(location)
            val secondGuide = binding?.secondGuide
            if (secondGuide != null) {
                val parent = secondGuide.parent as ViewGroup
                parent.x = location[0].toFloat()
                parent.y = location[1].toFloat() - offsetY

                secondGuide.setTag(R.id.tag_data, chordView)
                secondGuide.setOnTouchListener(touchListener)
            }

            val chordRoot = getFirstChordRoot()
            if (chordRoot != null) {
                val location = intArrayOf(0, 0)
                chordRoot.getLocationInWindow(location)
                val fifthGuide = binding?.fifthGuide
                if (fifthGuide != null) {
                    val parent = fifthGuide.parent as ViewGroup
                    parent.x = location[0].toFloat()
                    parent.y = location[1].toFloat() - offsetY
                }
            }
        }

    }

    /**
     * Same placement as step 1, for the third guide over chord 1.
     */
    private fun alignStep2() {

        val chordView = getChordView(1)
        if (chordView != null) {
            val location = intArrayOf(0, 0)
            chordView.getLocationInWindow(location)
            val thirdGuide = binding?.thirdGuide
            if (thirdGuide != null) {
                val parent = thirdGuide.parent as ViewGroup
                parent.x = location[0].toFloat()
                parent.y = location[1].toFloat() - offsetY
                thirdGuide.setTag(R.id.tag_data, chordView)
                thirdGuide.setOnTouchListener(touchListener)
            }
        }
    }

    private fun alignStep3() {
        val chordView = getChordView(2)
        if (chordView != null) {
            val location = intArrayOf(0, 0)
            chordView.getLocationInWindow(location)
            val guide = binding?.fourthGuide
            if (guide != null) {
                val parent = guide.parent as ViewGroup
                parent.x = location[0].toFloat()
                parent.y = location[1].toFloat() - offsetY

                guide.setTag(R.id.tag_data, chordView)
                guide.setOnTouchListener(touchListener)
            }
        }
    }

    /**
     * Moves the first button's parent vertically only, to the record view's window y minus
     * offsetY.
     */
    private fun alignStep4() {
        val record = getRecordView()
        if (record != null) {
            val location = intArrayOf(0, 0)
            record.getLocationInWindow(location)
            val firstButton = binding?.firstButton
            if (firstButton != null) {
                val parent = firstButton.parent as ViewGroup
                parent.y = location[1].toFloat() - offsetY
            }
        }

    }

    /**
     * Colors start until end with R.color.text_yellow, and both must lie within text or setSpan
     * throws. The inclusive flags extend the color to text inserted at either edge.
     */
    fun highlightText(text: String, start: Int, end: Int): SpannableString {
        val textColor = AppContext.application!!.resources.getColor(R.color.text_yellow)
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(textColor),
                start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return span
    }

    fun advanceStep() {
        stepIndex += 1
        binding?.guide = this

        // Values above 5 match no branch, so extra calls only increment stepIndex.
        when (stepIndex) {
            1 -> alignStep1()
            2 -> alignStep2()
            3 -> alignStep3()
            4 -> alignStep4()
            5 -> completeGuide()
        }
    }

    private fun getRecordView(): View? {
        return ViewUtil.findBrotherView(binding!!.root, R.id.record_view, 10)
    }
}
