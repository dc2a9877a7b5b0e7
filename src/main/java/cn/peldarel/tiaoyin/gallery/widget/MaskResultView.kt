/*
 * Stacks a MaskResultProgressBar and a check icon in one frame and updates both from a MaskPkInfo.
 * The bar shows the voteNum share, and the icon moves to the start or end edge according to
 * myVote.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.gallery.R

class MaskResultView @JvmOverloads constructor(
     context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val checkIcon: ImageView = ImageView(context).also {
        it.setImageResource(R.drawable.duigou)
    }
    internal val progressBar = MaskResultProgressBar(context)

    var maskPkInfo: MaskPkInfo? = null
        set(value) {
            field = value
            // A null value is stored but leaves the bar and the icon as they were.
            if (value != null) {
                // The bar shows the voteNum share of all votes. If both counts are 0, the bar
                // shows an even split.
                val total = value.voteNum + value.yVoteNum
                progressBar.progress = if (total > 0) value.voteNum.toFloat() / total else 0.5f
                // The cast holds because init attaches checkIcon with FrameLayout params. myVote
                // values other than 1 and 2 leave the previous gravity in place.
                val layoutParams = checkIcon.layoutParams as LayoutParams
                when (value.myVote) {
                    1 -> layoutParams.gravity = Gravity.START
                    2 -> layoutParams.gravity = Gravity.END
                }
                checkIcon.layoutParams = layoutParams
            }
        }

    init {
        // The bar fills the frame minus a default_gap_6 margin above and below, while the icon
        // takes the full height, so the icon extends past the bar by one margin at each side.
        var params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.run {
            topMargin = resources.getDimensionPixelSize(R.dimen.default_gap_6)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.default_gap_6)
        }
        addView(progressBar, params)
        addView(checkIcon, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
