package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * The time of a take as it records, "00:12/01:00": seconds sung over the longest take allowed.
 */
class RecordTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** [duration] and [max] are in seconds; a [max] of 0 shows the time alone. */
    fun startRecord(duration: Float, max: Long) {
        val elapsed = format(duration.toLong())
        text = if (max > 0) "$elapsed/${format(max)}" else elapsed
    }

    fun stopAndReset() {
        text = ""
    }

    private fun format(seconds: Long) = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
