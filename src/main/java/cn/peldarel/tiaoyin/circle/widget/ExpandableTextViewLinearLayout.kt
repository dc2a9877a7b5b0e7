/*
 * Collapses the first child TextView to four lines, ending the fourth line with an ellipsis, and
 * shows an added "全文" label below it when the text runs longer. A text watcher on that child posts
 * collapseTask, which measures the text with a StaticLayout matching the child's settings and then
 * either shows the text whole or rewrites it cut short. The rewritten text is stored in fullText
 * so that the watcher skips the change the task makes itself.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.peldarel.tiaoyin.common.R

/**
 * The first child must be a TextView, because it is cast without a check once inflation finishes.
 */
@SuppressLint("CheckResult")
class ExpandableTextViewLinearLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private var textView: TextView? = null

    private var moreTextView: TextView? = null
    /**
     * Number of lines kept when collapsed; the last of them is the one cut with an ellipsis.
     */
    private val collapsedLines = 4
    private var fullText: String = ""

    // 未展开时，超过 collapsedLines 行的文本在末尾截断并显示“全文”
    private val collapseTask = Runnable {
        if (mExpand) {
            textView!!.maxLines = Int.MAX_VALUE
            setMoreVisibility(false)
        } else {
            // 记录下完整文本
            fullText = textView!!.text.toString()

            val paint = textView!!.paint
            val contentWidth = textView!!.measuredWidth
            val sl = buildStaticLayout(textView!!, textView!!.measuredWidth, fullText)
            if (sl.lineCount <= collapsedLines) {
                textView!!.maxLines = Int.MAX_VALUE
                setMoreVisibility(false)
            } else {
                setMoreVisibility(true)
                // For a seven-line text, getLineStart(3) is the offset where line four begins;
                // everything from there is squeezed by ellipsize into one content width, so the
                // result fits in four lines.
                val tailPosition = sl.getLineStart(collapsedLines - 1)
                val rawTailText = fullText.substring(tailPosition)
                val tailText = TextUtils.ellipsize(rawTailText, paint, contentWidth.toFloat(), TextUtils.TruncateAt.END)
                fullText = fullText.substring(0, tailPosition) + tailText
                (textView as TextView).text = fullText
            }
        }
    }
    /**
     * Defaults to true, so text is shown in full unless this is set to false before the next text
     * change.
     */
    var mExpand: Boolean = true

    /**
     * Copies the TextView's paint, spacing, padding, break and hyphenation settings so the
     * measured line breaks match the drawn ones; a maxLines of -1 is treated as no limit.
     */
    private fun buildStaticLayout(textView: TextView, width: Int, text: String): StaticLayout {
        val builder = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier).setIncludePad(textView.includeFontPadding)
                .setBreakStrategy(textView.breakStrategy).setHyphenationFrequency(textView.hyphenationFrequency).setMaxLines(if (textView.maxLines == -1) Int.MAX_VALUE else textView.maxLines)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.justificationMode)
        }

        // 设置省略样式
        if (textView.ellipsize != null && textView.keyListener == null) {
            builder.setEllipsize(textView.ellipsize).setEllipsizedWidth(width)
        }
        return builder.build()
    }

    /**
     * Visibility changes are posted to the label's queue rather than applied right away.
     */
    private fun setMoreVisibility(show: Boolean) {
        getMoreTextView()?.post {
            if (show) {
                getMoreTextView()?.visibility = View.VISIBLE
            } else {
                getMoreTextView()?.visibility = View.GONE
            }
        }
    }

    /**
     * Creates the label once and appends it as the last child; its top margin copies the
     * TextView's extra line spacing, which is why onFinishInflate looks up the TextView first.
     */
    private fun getMoreTextView(): TextView? {
        if (moreTextView == null) {
            moreTextView = TextView(context).also {
                it.apply {
                    text = "全文"
                    textSize = 15f
                    setTextColor(getResources().getColor(R.color.text_888888))
                }
                val tl = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    textView?.let {
                        topMargin = it.lineSpacingExtra.toInt()
                    }
                }
                addView(it, tl)

            }
        }

        return moreTextView
    }

    private fun getTextView(): TextView? {
        if (textView == null) {
            textView = getChildAt(0) as TextView

            textView!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    Log.e("Expandable", "afterTextChanged")
                    // Skipping text equal to fullText stops the collapse task's own write from
                    // triggering another collapse.
                    if (s.toString() == fullText) {
                        // 本控件自己设置的文本不再处理
                        return
                    }
                    post(collapseTask)
                }
            })
        }
        return textView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getTextView()
        getMoreTextView()
    }

}
