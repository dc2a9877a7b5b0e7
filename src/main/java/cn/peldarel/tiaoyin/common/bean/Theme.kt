/*
 * Theme images, colour and opacity; Serializable, and not a data class, so equality is by
 * identity.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Theme(
    val bigBgImg: String,
    val smallBgImg: String,
    val bgColor: String,
    val opacity: Float
):Serializable
