/*
 * Binding adapter that shows a name with the first match of a search keyword colored with
 * text_yellow.
 */
package search.highlight

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.gallery.R

object SearchHighlightAdapter {

    @BindingAdapter("searchKeyWithText", "keyWord")
    @JvmStatic
    fun setSearchKeyWordText(textView: TextView, name: String, keyWord: String?) {
        // A null or empty keyword, or no match, shows the name unstyled.
        if (keyWord == null || keyWord.isEmpty()) {
            textView.text = name
        } else {
            // indexOf finds only the first, case-sensitive match; e.g. name abcabc with keyword bc
            // colors the range 1 to 3 and leaves the second bc plain.
            val indexOf = name.indexOf(keyWord)
            if (indexOf == -1) {
                textView.text = name
            } else {
                val end = indexOf + keyWord.length
                val ss = SpannableString(name)
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_yellow
                        )
                    ),
                    indexOf,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = ss
            }
        }
    }

}
