/*
 * Lets data-binding layouts set a TextView's background from a drawable resource id through the
 * backgroundDrawable attribute.
 */
package cn.peldarel.tiaoyin.gallery.rap

import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindings {
    @BindingAdapter("backgroundDrawable")
    @JvmStatic
    fun setBackgroundDrawable(textView: TextView, drawableRes: Int) {
        textView.setBackgroundResource(drawableRes)
    }
}
