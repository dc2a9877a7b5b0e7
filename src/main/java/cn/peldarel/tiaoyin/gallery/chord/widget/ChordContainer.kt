/*
 * Sizes two stacked children so they share the container's height. onFinishInflate captures both
 * children and the second one's starting height. The first layout pass that passes the height
 * check calls adjustLayoutHeights once, after which layoutPending stays false and later layouts
 * leave the sizes alone.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class ChordContainer : LinearLayout {
    private lateinit var chordTextView: ChordsTextView
    private lateinit var chordLayout: View
    private var chordLayoutHeight = 0
    private var layoutPending = true
    /**
     * Stays -1 in this class, so the first onLayout always passes the height check.
     */
    private var targetHeight = -1

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        chordTextView = getChildAt(0) as ChordsTextView
        chordLayout = getChildAt(1)
        // Children are read by position, so the inflated layout must put the text view at index 0
        // and the chord layout at index 1.
        chordLayoutHeight = chordLayout.getLayoutParams().height
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (layoutPending) {
            if (targetHeight == -1 || height >= targetHeight) {
                // The flag is cleared before adjusting because the setLayoutParams calls request
                // another layout, which must skip this block.
                layoutPending = false
                adjustLayoutHeights()
            }
        }
    }

    // Shrinks the text view when both children no longer fit, letting the chord layout fill the rest
    private fun adjustLayoutHeights() {
        val lpNoteR = chordTextView.layoutParams
        // Example: container 1000 px, chord layout 400 px, text 700 px. 1100 >= 1000, so the text
        // view is cut to 600 px unless that is at or below its minimum.
        if (chordTextView.height + chordLayout.height >= height) {
            if (height - chordLayout.height <= chordTextView.minHeightHeight) {
                // Each write is guarded because setting layout params requests a new layout.
                if (lpNoteR.height != chordTextView.minHeightHeight) {
                    lpNoteR.height = (chordTextView.minHeightHeight)
                    chordTextView.layoutParams = lpNoteR
                }
                val lpDie = chordLayout.layoutParams as LayoutParams
                // In a LinearLayout, height 0 with weight 1 gives the chord layout whatever space
                // the minimum-height text view leaves.
                if (lpDie.height != 0 && lpDie.weight != 1.0f) {
                    lpDie.height = 0
                    lpDie.weight = 1.0f
                    chordLayout.layoutParams = lpDie
                }
            } else {
                if (lpNoteR.height != height - chordLayout.height) {
                    lpNoteR.height = height - chordLayout.height
                    chordTextView.layoutParams = lpNoteR
                }
                val lpDie = chordLayout.layoutParams as LayoutParams
                if (lpDie.height != chordLayoutHeight && lpDie.weight != 0f) {
                    lpDie.height = chordLayoutHeight
                    lpDie.weight = 0.0f
                    chordLayout.layoutParams = lpDie
                }
            }
        } else {
            // Both fit, so the text view wraps its content and the chord layout returns to its
            // starting height.
            if (lpNoteR.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lpNoteR.height = ViewGroup.LayoutParams.WRAP_CONTENT
                chordTextView.layoutParams = lpNoteR
            }
            val lpDie = chordLayout.layoutParams as LayoutParams
            if (lpDie.height != chordLayoutHeight) {
                lpDie.height = chordLayoutHeight
                lpDie.weight = 0f
                chordLayout.layoutParams = lpDie
            }
        }
    }
}
