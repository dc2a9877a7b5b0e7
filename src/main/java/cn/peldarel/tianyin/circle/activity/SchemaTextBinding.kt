/*
 * Data-binding adapter for the schema_text attribute that sets a TextView's text with a colour
 * span taken from a resource.
 */
@file:JvmName("SchemaTextBinding")

package cn.peldarel.tianyin.circle.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tianyin.circle.R

// Colours the text from the first "\u300a" up to its end.
@BindingAdapter("schema_text")
fun setSchemaText(textView: TextView, text: String) {
    // Bound text must contain the mark, because indexOf returns -1 otherwise and setSpan rejects
    // that start; for "ab《c》" the span covers offsets 2 to 5.
    val builder = SpannableString(text)
    builder.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                textView.context,
                R.color.create_circle_schema_color
            )
        ),
        text.indexOf("\u300a"),
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = builder
}
