/*
 * Describes one layer's text, styling and picture settings as plain values, with a Bitmap held
 * alongside.
 */
package cn.peldarel.tiaoyin.common.bean

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class SVGALayer(
    val layer: String,
    val layerType: Int,
    val text: String,
    val textSize: Int,
    val textColor: Int,
    val textBorderColor: Int,
    val pic: String,
    val bolCirclePic: Int,
    val textAlignment: Int,

    @Transient
    var bitmap: Bitmap? = null
)
