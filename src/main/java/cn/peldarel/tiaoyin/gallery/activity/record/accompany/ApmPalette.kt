/*
 * Holds six lyric colours and six matching background drawables, resolved from the application
 * context when the object is first used. It hands them out by position, so consecutive positions
 * cycle through the set.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.context.AppContext
import cn.peldarel.tiaoyin.gallery.R
import kotlin.jvm.JvmStatic

object ApmPalette {
    private val colors = arrayOf(
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_1),
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_2),
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_3),
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_4),
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_5),
        ContextCompat.getColor(AppContext.application!!, R.color.apm_color_6)
    )
    private val drawables = arrayOf(
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_1),
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_2),
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_3),
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_4),
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_5),
        ContextCompat.getDrawable(AppContext.application!!,R.drawable.bg_apm_lyric_color_6)
    )

    @JvmStatic
    fun getColor(position: Int): Int {
        // Wraps by modulo, so position 7 gives index 1. A negative position gives a negative index
        // and throws.
        return colors[position % colors.size]
    }

    @JvmStatic
    fun getDrawable(position: Int): Drawable {
        // Every call that lands on a slot returns the same Drawable instance, so changes to it
        // show everywhere it is used.
        return drawables[position % drawables.size]!!
    }
}
