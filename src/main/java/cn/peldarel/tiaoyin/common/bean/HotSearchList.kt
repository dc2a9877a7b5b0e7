/*
 * Carries an integer wordNum alongside a list of Word entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class HotSearchList(
    val wordNum: Int,
    val word: List<Word>
)
