package cn.peldarel.tiaoyin.common.util

import android.content.Context

/**
 * Colours the server sends as numbers, with the alpha byte flipped as elsewhere in its beans:
 * 0x00336699 is the opaque 0xFF336699.
 */
object ColorUtils {

    @JvmStatic
    fun longToColor(color: Long): Int = color.toInt() xor 0xFF000000.toInt()

    @JvmStatic
    fun longToColorWithContext(context: Context, color: Long): Int = longToColor(color)
}
