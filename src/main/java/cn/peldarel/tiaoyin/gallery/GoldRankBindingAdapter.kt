/*
 * Data binding adapter for goldRankTopBg. Indexes 0, 1 and 2 each get their own background; any
 * other index, for example 7 or -1, gets icon_jinbang_4.
 */
package cn.peldarel.tiaoyin.gallery

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("goldRankTopBg")
fun setGoldRankBackground(textView: TextView, index: Int) {

    when (index) {
        0 -> textView.setBackgroundResource(R.drawable.icon_jinbang_1)

        1 -> textView.setBackgroundResource(R.drawable.icon_jinbang_2)

        2 -> textView.setBackgroundResource(R.drawable.icon_jinbang_3)

        else -> textView.setBackgroundResource(R.drawable.icon_jinbang_4)

    }
}
