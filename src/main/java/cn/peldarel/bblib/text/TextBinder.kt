package cn.peldarel.bblib.text

import androidx.databinding.BindingAdapter
import android.graphics.Paint
import android.widget.TextView

import app.context.AppContext
import cn.peldarel.bblib.R
import cn.peldarel.bblib.log.BBLog

/**
 * Multiple styles are separated by "|"; each name is matched against the localized string
 * resources. Strike-through and underline from an earlier call are cleared first, and unknown
 * names are only logged.
 */
@BindingAdapter("localTextStyle")
fun localTextStyle(textView: TextView, style: String) {
    textView.paint.flags = textView.paint.flags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG).inv()
    style.split("|").forEach { name ->
        when (name) {
            AppContext.application!!.getString(R.string.thru) -> textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            AppContext.application!!.getString(R.string.underline) -> textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            else -> BBLog.e("style:" + name + " is not availiable!")
        }
    }
}

@BindingAdapter("font")
fun textFont(textView: TextView, font: String) {

}
