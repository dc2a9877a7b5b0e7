/*
 * Wraps a single URL string as a CommonData value.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PregUrl(val url: String): CommonData()
