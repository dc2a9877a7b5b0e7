/*
 * Wraps a TextView with id reply_content and collapses its text to four lines, ending the last
 * line with an ellipsis. A 查看全文 label is added on first use at the bottom right. Setting
 * mOriString resets the view to collapsed, sets the full text and adds a one-shot layout listener.
 * On the next layout, the listener measures the text with a StaticLayout built from the TextView's
 * own settings, shows it whole or truncated, and then removes itself. Tapping the label marks the
 * view expanded and re-adds the listener, so the following layout shows the full text and hides
 * the label.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.common.R as CommonR

@SuppressLint("CheckResult")
class ExpandableTextViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var textView: TextView? = null
    private var moreTextView: TextView? = null
    private var expanded = false
    /**
     * Lines shown while collapsed; text longer than this makes the label appear.
     */
    private val maxCollapsedLines = 4

    /**
     * 原始字符串
     */
    private var oriString: String = ""

    var mOriString: String
        get() = oriString
        set(value) {
            oriString = value
            expanded = false
            attachLayoutListener()
            getTextView()?.text = oriString
        }

    private fun attachLayoutListener() {
        addOnLayoutChangeListener(layoutChangeListener)
        // 请求一次重新布局，使监听器被回调
        post {
            requestLayout()
        }
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (!expanded && getTextView() != null) {

            val paint = textView!!.paint
            // The tail is allowed 200 px less than the text view's width, which leaves room at the
            // end of the last line where the label sits.
            val maxW = textView!!.measuredWidth - 200

            val sL = buildLayout(textView!!, textView!!.measuredWidth, oriString)

            val totalLines = sL.lineCount

            // Text of four lines or fewer is shown whole with a cap of 100 lines, and the label is
            // hidden.
            if (totalLines <= maxCollapsedLines) {
                textView!!.text = oriString
                textView!!.maxLines = 100
                getMoreTextView()?.visibility = View.GONE
            } else {
                getMoreTextView()?.visibility = View.VISIBLE

                // Compute the character offset for the beginning of the last shown line
                val endLineIndex = maxCollapsedLines - 1
                // For example, with 6 measured lines endLineIndex is 3. The head keeps lines one
                // to three, and everything from line four on is cut to a single ellipsized piece.
                // With a measuredWidth of 1000, that piece gets 800 px.
                val startCharIndex = sL.getLineStart(endLineIndex)

                // Slice original text from that offset and ellipsize it within the reduced width
                val tail = oriString.substring(startCharIndex)
                val ellipsizedTail = TextUtils.ellipsize(
                    tail, paint, maxW.toFloat(), TextUtils.TruncateAt.END
                )

                // Head is everything before the last line start
                val head = oriString.substring(0, startCharIndex)
                // Append the ellipsized tail to the head
                val newContent = (head + ellipsizedTail)

                attachLayoutListener()

                textView!!.maxLines = maxCollapsedLines
                textView!!.text = newContent
            }
        }else{
            // Expanded path: the full text is restored only when there is some, with a cap of 100
            // lines.
            if(oriString.isNotEmpty()){
                textView?.text = oriString
                textView?.maxLines = 100
            }
            getMoreTextView()?.visibility = View.GONE
        }
        // Runs on every branch, so each layout pass the listener was attached for is handled once.
        detachLayoutListener()
    }

    private fun detachLayoutListener() {
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    private fun buildLayout(textView: TextView, width: Int, text: String): StaticLayout {
        // Copies the TextView's alignment, spacing, padding, break and hyphenation settings so the
        // line count matches what the TextView would draw. MAX_VALUE lines makes lineCount cover
        // the whole text.
        val builder = StaticLayout.Builder.obtain(
            text, 0, text.length, textView.paint, width
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .setBreakStrategy(textView.breakStrategy)
            .setHyphenationFrequency(textView.hyphenationFrequency)
            .setMaxLines(Int.MAX_VALUE)

        // Justification mode is only available from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.justificationMode)
        }

        // Ellipsizing is copied only for a TextView that has an ellipsize setting and no key
        // listener.
        if (textView.ellipsize != null && textView.keyListener == null) {
            builder.setEllipsize(textView.ellipsize).setEllipsizedWidth(width)
        }

        return builder.build()
    }


    private fun getMoreTextView(): TextView? {
        if (moreTextView == null) {
            moreTextView = TextView(context).apply {
                text = "查看全文"
                // setTextSize with a float reads the value as sp.
                this.textSize = 15f
                setTextColor(resources.getColor(CommonR.color.text_gray))

                setOnClickListener {
                    // requestLayout only schedules a pass, so the listener added next is in place
                    // before that layout runs.
                    expanded = true
                    this@ExpandableTextViewContainer.requestLayout()
                    this@ExpandableTextViewContainer.addOnLayoutChangeListener(layoutChangeListener)
                }
            }
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM or Gravity.RIGHT }
            addView(moreTextView, lp)
        }
        return moreTextView
    }

    private fun getTextView(): TextView? {
        if (textView == null) {
            // Looked up once among the inflated children. If the id is absent, the layout listener
            // falls through to its expanded branch.
            textView = findViewById(R.id.reply_content)
        }
        return textView
    }
}
