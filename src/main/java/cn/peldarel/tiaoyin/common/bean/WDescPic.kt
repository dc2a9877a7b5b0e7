/*
 * Carries a picture URL, empty by default, plus integer duration, begin and end fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WDescPic(
        val url: String = "",
        val msDuration: Int,
        val msBgn: Int,
        val msEnd: Int
)
