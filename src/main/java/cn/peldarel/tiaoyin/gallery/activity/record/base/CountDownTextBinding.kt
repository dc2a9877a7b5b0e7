/*
 * Data binding adapter for the cantataCountDownText attribute on a TextView.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("cantataCountDownText")
fun setCountDownText(textView: TextView, value: Int) {
    // A value of 0 shows "×" and any other value shows its number, so 3 shows "3".
    textView.text = if (value == 0) "×" else value.toString()
}
