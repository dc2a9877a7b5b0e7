/*
 * Pairs a type and key with an untyped obj and optional text.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SVGAParsedLayer(
    val type: Int,
    val key: String,
    val obj: Any,
    val text: String = ""
)
