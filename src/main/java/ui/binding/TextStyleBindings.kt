package ui.binding

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.logging.Logger
import cn.peldarel.bblib.R

object TextStyleBindings {

    @JvmStatic
    @BindingAdapter("localTextStyle")
    fun TextView.setLocalTextStyle(style: String) {
        // Several styles can be combined with "|". Each token must equal the localized thru or
        // underline string exactly.
        val styles = style.split("|")
        paint.flags = paint.flags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG).inv()
        styles.forEach {
            when(it) {
                context.getString(R.string.thru) -> {
                    // Flags are ORed in, so existing paint flags are kept. Strike-through and
                    // underline from an earlier call are cleared before the loop.
                    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                context.getString(R.string.underline) -> {
                    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
                }
                else -> {
                    // Unknown tokens are only logged and otherwise skipped.
                    Logger.debug("style:$it is not availiable!")
                }
            }
        }
    }
}
