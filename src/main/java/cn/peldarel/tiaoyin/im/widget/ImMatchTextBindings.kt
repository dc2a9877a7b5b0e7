/*
 * Formats the match line on an ImMatchTextView and enlarges the part after the name with an
 * absolute text size span.
 */
package cn.peldarel.tiaoyin.im.widget

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.BindingAdapter
import app.context.AppContext
import android.text.style.AbsoluteSizeSpan
import cn.peldarel.tiaoyin.im.R

object ImMatchTextBindings {

    @JvmStatic
    @BindingAdapter("bindText", "bindProgress")
    fun bindMatchText(textView: ImMatchTextView, text: String, progress: Int) {
        textView.progress = progress
        // Progress 0 uses the unknown-match string and enlarges everything from one character
        // after the name to the end of the string.
        if (progress == 0) {
            var matchTip = AppContext.application!!
                .getString(R.string.match_format_unknown, text)
            val contentLength = text.length
            val span = SpannableString(matchTip)
            val spanSize = textView.resources.getDimensionPixelSize(R.dimen.default_size_28)
            span.setSpan(AbsoluteSizeSpan(spanSize),
                contentLength + 1,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = span
        } else {
            var matchTip = AppContext.application!!
                .getString(R.string.match_format)
            matchTip = String.format(matchTip, text, progress)

            val contentLength = text.length
            val progressLength = progress.toString().length
            val span = SpannableString(matchTip)
            val spanSize = textView.resources.getDimensionPixelSize(R.dimen.default_size_28)
            // The span assumes the formatted string starts with the name followed by one
            // separator. For text "Ann" and progress 85 it covers indices 4 to 6, which are the
            // two digits.
            span.setSpan(AbsoluteSizeSpan(spanSize),
                contentLength + 1,
                contentLength + 1 + progressLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = span
        }
    }
}
