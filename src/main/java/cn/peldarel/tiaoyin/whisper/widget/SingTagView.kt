/*
 * Turns a whisper user's sing tag list into one line of text. Each tag becomes an icon followed by
 * a tappable name that opens that tag's sing ranking.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan
import cn.peldarel.tiaoyin.whisper.R

/**
 * Shows the sing tags of a whisper's user as clickable labels.
 */
class SingTagView : AppCompatTextView {
    var whisper: WhisperData? = null
        set(value) {
            field = value
            val tagString = SpannableStringBuilder()
            // For a first tag "Rock", the icon spans 0..2 and the link spans 2..6, then three
            // spaces make the next tag start at 9. A null whisper or an empty list leaves the text
            // empty.
            value?.user?.singTagList?.singTag?.forEach { tag ->
                val length = tagString.length
                // Placeholder characters replaced by the tag icon
                tagString.append("..")
                tagString.setSpan(
                    CenteredImageSpan(
                        context,
                        R.drawable.btn_bianqian
                    ), length, length + 2, 1
                )
                tagString.append(tag.singTagName)
                tagString.setSpan(object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Reads whisper when tapped, not when the text was built, and passes an
                        // empty user id when userBase is missing.
                        WhisperRouter.openSingRank(context!!, tag.singTagId, whisper!!.user!!.userBase?.uId ?: "")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.sing_tag)
                        ds.isUnderlineText = false
                    }
                }, tagString.length - tag.singTagName.length, tagString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tagString.append("   ")
            }
            text = tagString
            // LinkMovementMethod is what routes taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

    /**
     * Both constructors take a non-null AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet, styleAttr: Int) : super(
        context,
        attrs,
        styleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
