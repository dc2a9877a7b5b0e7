package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PicBundle(
    val accessoryId: Long,
    val accessoryType: Int,
    val name: String,
    val svgaUrl: String,
    val thumbnailUrl: String,
    val subType: Int,
    val picType: Int,
    val textColor: Int? = null,
    val svgaPosition: Int,
    val svgaOffsetX: Int = 0,
    val svgaOffsetY: Int = 0,
    val bgUrl: String,
    val svgaText: String,
    val svgaTextColor: Int,
    val svgaTextFontSize: Int,
    val svgaTextBolBold: Int,
    val svgaWidgetUrl: String
) {
    // Flips the alpha byte of the stored color
    fun getFixedSVGATextColor(): Int {
        // 0xFF000000 is a Long literal, hence the widening; 0x00FF0000 becomes 0xFFFF0000, then
        // truncates back to Int.
        return svgaTextColor.toLong().xor(0xFF000000).toInt()
    }

    // Flips the alpha byte of the stored color, treating a missing color as 0
    fun getFixedTextColor(): Int {
        // The literal exceeds Int range; toInt() keeps its bits.
        return (textColor ?: 0).xor(0xFF000000.toInt())
    }

}
