/*
 * Text view that, once its text runs past collapsedMaxLine lines, cuts it to that many lines with
 * a clickable expand suffix, or shows all of it with a clickable collapse suffix. setContent
 * stores plain or spannable text and resets state, then the next onMeasure reads the laid-out line
 * count and swaps in the shortened or full text. Tapping either suffix flips collapsed, whose
 * setter requests layout so onMeasure runs again and tells the listener. Style attributes supply
 * the starting state, line limit, suffix color and underline.
 */
package cn.peldarel.bblib.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.peldarel.bblib.R

open class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr :Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CollapseListener {
        fun onCollapsedChanged(isCollapsed: Boolean)
    }
    /**
     * When set, this takes priority over content as the source text; each setContent overload
     * leaves only one of the two non-null.
     */
    private var spannableContent : SpannableStringBuilder? = null
    var listener :CollapseListener? = null
    /**
     * True once measuring found more lines than the limit; it lets an expanded view add its
     * collapse suffix once, after which it is cleared.
     */
    private var hasOverflow = false
    var collapsed: Boolean = true
    set(value) {
        // Same-value writes are ignored, so the listener hears only real changes.
        if(field != value){
            field = value
            onCollapsedChanged(value)
            listener?.onCollapsedChanged(value)
        }
    }

    private var content : String? = ""

    private var collapsedColor = Color.BLACK
    private var collapsedMaxLine = 0
    private var collapsedUnderLine = false

    init{
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView)
        collapsed = typedArray.getBoolean(R.styleable.ExpandTextView_collapsed, true)
        collapsedMaxLine = typedArray.getInt(R.styleable.ExpandTextView_collapsedMaxLine,3)
        collapsedColor = typedArray.getColor(R.styleable.ExpandTextView_collapsedColor,Color.BLACK)
        collapsedUnderLine = typedArray.getBoolean(R.styleable.ExpandTextView_collapsedUnderLine,false)
        typedArray.recycle()

        // Needed for the ClickableSpan suffixes to receive taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getAllContent() : SpannableStringBuilder{
        var stringBuilder = spannableContent?.let {
            SpannableStringBuilder(it)
        }?: SpannableStringBuilder(content)
        // The span covers exactly the two appended characters.
        stringBuilder.append("收起")
        stringBuilder.setSpan(ToggleSpan(collapsedColor, collapsedUnderLine){
            collapsed = !collapsed
        }, stringBuilder.length - 2, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    private fun getCollapsedContent() : SpannableStringBuilder{
        // Offset just past the last visible line; that line's length decides whether room is made
        // for the suffix. Example: limit 3 and a third line spanning offsets 40 to 60 gives length
        // 20, above 7, so text is kept up to offset 53.
        val lineEnd = layout.getLineEnd(collapsedMaxLine - 1)
        val nextLineLength = lineEnd - layout.getLineStart(collapsedMaxLine - 1)
        val lastCharsCount = if (nextLineLength >7) 7 else 0
        var stringBuilder = spannableContent?.let {
            SpannableStringBuilder(it).apply {
                delete(lineEnd-lastCharsCount, length)
            }
        }?: SpannableStringBuilder(content!!.substring(0, lineEnd- lastCharsCount))

        // A trailing line break is dropped so the suffix stays on the last visible line.
        if(stringBuilder.last() == '\n') {
            stringBuilder.delete(stringBuilder.length-1, stringBuilder.length)
        }
        stringBuilder.append("...全文")
        // The span covers all five appended characters.
        stringBuilder.setSpan(ToggleSpan(collapsedColor, collapsedUnderLine){
            collapsed = !collapsed
        }, stringBuilder.length - 5, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first measure builds a layout so line counts exist; the final super call measures
        // again after any text swap.
        if(layout == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        if(!TextUtils.isEmpty(content) || spannableContent != null){
            layout?.let {
                // Overflow is flagged while collapsed, or while expanded only if the text has no
                // suffix span yet, so an expanded view is not flagged again once its collapse
                // suffix is present.
                if(it.lineCount> collapsedMaxLine && (collapsed || (text as? Spanned)?.getSpans(0, text.length, ToggleSpan::class.java).isNullOrEmpty())){
                    hasOverflow = true
                }
                if(collapsed){
                    if(it.lineCount > collapsedMaxLine){
                        maxLines = collapsedMaxLine
                        super.setText(getCollapsedContent())
                    }
                }else{
                    // hasOverflow is cleared after the swap so later measures do not rebuild the
                    // full text.
                    if(hasOverflow){
                        maxLines = Int.MAX_VALUE
                        super.setText(getAllContent())
                        hasOverflow = false
                    }

                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Resets to unlimited lines so the next measure recounts lines against the raw text.
     */
    fun setContent(content : String?) {
        this.content = content
        this.spannableContent = null
        super.setText(content)
        maxLines = Int.MAX_VALUE
        hasOverflow = false
    }

    fun setContent(spannableContent : SpannableStringBuilder) {
        this.spannableContent = spannableContent
        this.content = null
        super.setText(spannableContent)
        maxLines = Int.MAX_VALUE
        hasOverflow = false
    }

    private fun onCollapsedChanged(isCollapsed :Boolean){
        requestLayout()
    }


    /**
     * Draws with the given color and underline setting and runs click on tap; both suffixes use it
     * to toggle collapsed.
     */
    class ToggleSpan(private val color :Int, private val underLine :Boolean, private val click :() -> Unit): ClickableSpan(){

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underLine
        }

        override fun onClick(widget: View) {
            click()
        }
    }
}
