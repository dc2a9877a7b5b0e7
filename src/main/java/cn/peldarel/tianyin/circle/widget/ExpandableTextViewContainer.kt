/*
 * Collapses long reply text to four lines ending in an ellipsis and draws a label over the
 * bottom-right corner that expands the text when clicked. Setting mOriString puts the full text
 * into the descendant TextView reply_content, attaches a layout-change listener and requests a
 * layout. On that pass, onLayoutChange measures the text with buildStaticLayout at the TextView's
 * measured width and either shows it whole or truncates it and shows the label. The listener
 * removes itself at the end of each pass, so only a new mOriString or a click on the label runs
 * another pass. Each new mOriString clears expanded, and the click sets it.
 */
package cn.peldarel.tianyin.circle.widget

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
import cn.peldarel.tianyin.circle.R

@SuppressLint("CheckResult")
class ExpandableTextViewContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Collapse threshold: text that takes up to four lines at the current width is shown whole.
     */
    private val maxLines: Int = 4;
    private var expanded: Boolean = false
    private var contentView: TextView? = null
    private var moreView: TextView? = null
    /**
     * A single listener instance, so each add and each remove acts on the same object.
     */
    private val layoutListener: View.OnLayoutChangeListener
    var mOriString: String = ""
        set(value) {
            field = value
            // Each new text starts collapsed again, even if a click expanded the previous text.
            expanded = false
            attachLayoutListener()
            getTextView()?.text = field
        }

    init {
        layoutListener = View.OnLayoutChangeListener { view, i, i2, i3, i4, i5, i6, i7, i8 ->
            onLayoutChange(view, i, i2, i3, i4, i5, i6, i7, i8)
        }
    }

    private fun attachLayoutListener() {
        addOnLayoutChangeListener(layoutListener)
        // Posts a layout request so that a fresh layout pass runs with the listener attached and
        // measures the new text.
        post { requestLayout() }
    }


    /**
     * Marks the text as expanded and lays out again; the listener's pass then takes the expanded
     * branch, restores the full text and hides the label.
     */
    private fun onMoreClicked(v: View) {
        expanded = true;
        requestLayout()
        addOnLayoutChangeListener(layoutListener)
    }

    /**
     * Mirrors the TextView's own text settings so lineCount matches what the view would draw, with
     * no line limit, so a maxLines left from an earlier collapse does not cap the count. Below API
     * 23 the older constructor cannot pass the break strategy or hyphenation settings.
     */
    private fun buildStaticLayout(
        textView: TextView,
        width: Int,
        text1: String
    ): StaticLayout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val builder = StaticLayout.Builder.obtain(text1, 0, text1.length, textView.paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .setBreakStrategy(textView.breakStrategy)
                .setHyphenationFrequency(textView.hyphenationFrequency)
                .setMaxLines(Int.MAX_VALUE)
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

    @SuppressLint("ResourceAsColor")
    private fun getMoreTextView(): TextView? {
        // Created once on first use and added as the last child, so it is drawn over the text at
        // the bottom-right corner.
        if (moreView == null) {
            moreView = TextView(context).apply {
                text = "查看全文"
                textSize = 15f
                setTextColor(resources.getColor(R.color.text_gray))
                setOnClickListener {
                    onMoreClicked(it)
                }
            }
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM or Gravity.RIGHT
            addView(moreView, params)
        }

        return moreView
    }

    private fun getTextView(): TextView? {
        if (contentView == null) {
            // Looked up once among this view's descendants. If no reply_content exists, this stays
            // null and onLayoutChange only hides the label.
            contentView = findViewById(R.id.reply_content)
        }
        return contentView
    }

    private fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if(!expanded && getTextView()!=null){
            val paint = contentView!!.paint
            // Width for the ellipsized last line, 200 pixels narrower than the text. With a
            // measured width of 900, the fourth line is cut to fit 700.
            val textWidth = contentView!!.measuredWidth-200
            val staticLayout = buildStaticLayout(
                contentView!!,
                contentView!!.measuredWidth,
                mOriString
            )
            // For short text, a cap of 100 lines lifts the four-line cap that an earlier collapse
            // may have set.
            if (staticLayout.lineCount <= maxLines) {
                contentView!!.setText(mOriString)
                contentView!!.maxLines = 100
                getMoreTextView()?.visibility =GONE
            }else{
                getMoreTextView()?.visibility =VISIBLE
                // getLineStart(3) is the offset where the fourth line begins, so pre keeps the
                // first three lines whole. For example, if the lines start at 0, 20, 41, 60 and
                // 80, pre is characters 0 to 59 and suf runs from 60 to the end.
                val pre = mOriString.substring(0, staticLayout.getLineStart(maxLines - 1))
                val suf = mOriString.substring(pre.length)

                // The rest is squeezed into one narrowed line, so the fourth line ends with an
                // ellipsis.
                val sufi = TextUtils.ellipsize(suf, paint,textWidth.toFloat(), TextUtils.TruncateAt.END)
                val newText = "$pre$sufi"
                // Queues another layout request; the listener added here is removed again at the
                // end of this pass.
                attachLayoutListener()
                contentView!!.maxLines = maxLines
                contentView!!.setText(newText)
            }
        }else{
            // An empty text is left untouched; the label is hidden in either case.
            if (mOriString.isNotEmpty()) {
                contentView?.text = mOriString
                contentView?.maxLines = 100
            }
            getMoreTextView()?.visibility =GONE
        }
        // Removed after every pass, so later layouts caused by scrolling or resizing do not
        // re-truncate the text.
        detachLayoutListener()

    }

    private fun detachLayoutListener() {
        removeOnLayoutChangeListener(layoutListener)
    }
}
