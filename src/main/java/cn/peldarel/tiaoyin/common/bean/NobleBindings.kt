/*
 * Data-binding adapter for the skill_text attribute that sets a TextView's text from a Noble. A
 * null Noble leaves the view unchanged. A null btnText shows "领取".
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.R

object NobleBindings {
    @JvmStatic
    @BindingAdapter("skill_text")
    fun bindSkillText(textView: TextView, noble: Noble?) {
        if (noble == null) return
        val btnText = noble.btnText
        // Only status 2 with a non-null btnText can get highlighting. Any other status shows
        // btnText as plain text.
        if (btnText == null
            || noble.status != 2
        ) {
            textView.text = btnText ?: "领取"
        } else {
            // The first occurrence of leftBuyDays is colored. For example, with 5 in "剩5天" the
            // span covers indices 1 to 2.
            if (btnText.contains(noble.leftBuyDays.toString(), false)) {
                val string = SpannableString(btnText)
                // 高亮剩余天数
                string.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.text_yellow)),
                    btnText.indexOf(noble.leftBuyDays.toString(), 0),
                    (btnText.indexOf(noble.leftBuyDays.toString(), 0)) + noble.leftBuyDays.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = string
            } else textView.text = btnText
        }
    }
}
