/*
 * Holds a type code, a file MD5 string and a URL as one value.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Inst(
    val type: Int,
    val fileMd5: String,
    val url: String
)
