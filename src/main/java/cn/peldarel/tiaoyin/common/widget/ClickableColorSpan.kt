/*
 * Makes a run of text clickable, painting it in a fixed color with an optional underline and
 * running the given lambda when it is tapped.
 */
package cn.peldarel.tiaoyin.common.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableColorSpan(private val color: Int, private val underline: Boolean,
                         private val clickAction: () -> Unit) : ClickableSpan(){
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        clickAction()
    }
}
