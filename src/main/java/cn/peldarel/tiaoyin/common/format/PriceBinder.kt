package cn.peldarel.tiaoyin.common.format

import androidx.databinding.BindingAdapter
import android.widget.TextView
import java.math.BigDecimal

@BindingAdapter("price")
fun price(textView: TextView, price: Int) {
    // Minor units keep their decimals: 199 shows as "1.99", 99 as "0.99", 100 still as "1".
    textView.text = BigDecimal.valueOf(price.toLong(), 2).stripTrailingZeros().toPlainString()
}
