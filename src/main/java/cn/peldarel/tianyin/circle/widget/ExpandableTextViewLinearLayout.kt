/*
 * Collapses the text of the first child TextView to four lines and adds a label after it that
 * signals more text. onFinishInflate adds a TextWatcher to that child and creates the label.
 * Whenever the text changes to anything other than rawText, updateRunnable is posted. That
 * runnable keeps the text whole while expanded is true, which is the default. Otherwise it
 * measures the text with buildStaticLayout and replaces it with three full lines plus an
 * ellipsized fourth. mExpand has to be false before the text is set for the collapse to apply, and
 * the label has no click handler.
 */
package cn.peldarel.tianyin.circle.widget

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
import android.widget.LinearLayout
import android.widget.TextView
import cn.peldarel.tianyin.circle.R

@SuppressLint("CheckResult")
class ExpandableTextViewLinearLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val maxLines: Int = 4;
    /**
     * Last text this class read or wrote. The TextWatcher skips a change equal to it, so the
     * runnable's own setText does not start another pass.
     */
    private var rawText: String = ""
    /**
     * Starts as true, so the text stays whole unless mExpand is set to false first.
     */
    private var expanded: Boolean = true
    private var contentView: TextView? = null
    private var moreView: TextView? = null

    /**
     * Setting it does not rerun the runnable; it only affects the next text change.
     */
    var mExpand: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    private fun buildStaticLayout(
        textView: TextView,
        width: Int,
        text1: String
    ): StaticLayout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The line cap follows the TextView; getMaxLines returns -1 when the height is capped
            // in pixels, and that case is mapped to no cap.
            val builder = StaticLayout.Builder.obtain(text1, 0, text1.length, textView.paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .setBreakStrategy(textView.breakStrategy)
                .setHyphenationFrequency(textView.hyphenationFrequency)
                .setMaxLines(
                    if (textView.maxLines == -1) Int.MAX_VALUE else textView.maxLines
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setJustificationMode(textView.justificationMode)
            }
            if (textView.ellipsize != null && textView.keyListener == null) {
                builder.setEllipsize(textView.ellipsize).setEllipsizedWidth(width)
            }
            builder.build()
        } else {
            StaticLayout(
                text1,
                0,
                text1.length,
                textView.paint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier,
                textView.lineSpacingExtra,
                textView.includeFontPadding,
                textView.ellipsize,
                width
            )
        }
    }

    private val updateRunnable = Runnable {
        if (expanded) {
            // Expanded: removes any line cap and hides the label.
            contentView!!.maxLines = Int.MAX_VALUE
            postMoreVisibility(false)
        } else {
            // Recorded before measuring, so if the text fits, setting the same text again is
            // ignored by the watcher.
            rawText = contentView!!.text.toString()
            val paint = contentView!!.paint
            val textWidth = contentView!!.measuredWidth
            val staticLayout = buildStaticLayout(
                contentView!!,
                contentView!!.measuredWidth,
                rawText
            )
            if (staticLayout.lineCount <= maxLines) {
                contentView!!.maxLines = Int.MAX_VALUE
                postMoreVisibility(false)

            }else{


                postMoreVisibility(true)
                // Offset where the fourth line starts. The text before it is kept whole and the
                // rest is ellipsized to the full measured width; for example, lines starting at 0,
                // 18, 37 and 55 give a preIndex of 55.
                val preIndex = staticLayout.getLineStart(maxLines - 1)
                val pre = rawText.substring(0, preIndex)
                val suf = rawText.substring(preIndex)

                val sufi = TextUtils.ellipsize(suf, paint,textWidth.toFloat(), TextUtils.TruncateAt.END)
                val newText = "$pre$sufi"

                // Stored before setText so that the watcher recognises its own result and returns.
                rawText =newText
                contentView!!.setText(newText)
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun getMoreTextView(): TextView? {
        if (moreView == null) {
            moreView = TextView(context).apply {
                text = "全文"
                textSize = 15f
                setTextColor(resources.getColor(R.color.text_888888))
            }

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // The top margin equals the text's extra line spacing, or 0 when contentView is still
            // null.
            params.topMargin =contentView?.lineSpacingExtra?.toInt() ?:0
            addView(moreView, params)
        }

        return moreView
    }

    private fun getTextView(): TextView? {
        if (contentView == null) {
            // Requires the first child to be a TextView; any other child, or no child at all,
            // makes the cast throw.
            contentView = getChildAt(0) as TextView
            contentView!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    Log.e("Expandable", "afterTextChanged")
                    if (s.toString() == rawText)
                        return
                    // Posted rather than run inline, so it runs after the current text change has
                    // finished.
                    post(updateRunnable)
                }

            })
        }
        return contentView
    }

    private fun postMoreVisibility(boolean: Boolean) {
        // The visibility change is applied on a later loop pass, after the text change in
        // progress.
        getMoreTextView()?.post {
            if (boolean) {
                getMoreTextView()?.visibility = VISIBLE
            } else {
                getMoreTextView()?.visibility = GONE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The TextView is fetched first so that contentView is set when the label reads its line
        // spacing, and so the label is added after it.
        getTextView()
        getMoreTextView()
    }
}
