/*
 * Pairs rule text with an integer type code and a click URL string.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TitleRule(
    val type: Int,
    val ruleContent: String,
    val clickUrl: String,
)
