/*
 * Binding adapter that stores the text in the container's mOriString, turning null into an empty
 * string.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tianyin.circle.widget.ExpandableTextViewContainer

object ExpandableTextBinding {
    @JvmStatic
    @BindingAdapter("text")
    fun bindText(view: ExpandableTextViewContainer, text: String?) {
        view.mOriString = text ?: ""
    }
}
