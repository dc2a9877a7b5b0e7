/*
 * Carries text, empty by default, plus integer duration, begin and end fields named in
 * milliseconds.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WDescContent(
        val text: String = "",
        val msDuration: Int,
        val msBgn: Int,
        val msEnd: Int
)
