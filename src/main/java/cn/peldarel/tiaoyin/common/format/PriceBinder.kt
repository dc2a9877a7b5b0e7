package cn.peldarel.tiaoyin.common.format

import androidx.databinding.BindingAdapter
import android.widget.TextView

@BindingAdapter("price")
fun price(textView: TextView, price: Int) {
    // Integer division drops the remainder: 199 shows as "1", 99 as "0".
    textView.text = (price / 100).toString()
}
