/*
 * Pairs text with an Int color.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class ColorText(val text: String, val color: Int) {
    /**
     * Flips the alpha byte, so 0x00FF0000 becomes opaque 0xFFFF0000 and an opaque color becomes
     * transparent.
     */
    fun getFixedColor() = color xor 0xff000000.toInt()
}
