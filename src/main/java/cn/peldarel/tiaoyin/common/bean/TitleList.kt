/*
 * Holds title items in a mutable ArrayList beside a count that is not checked against its size.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TitleList(
    val titleNum: Int,
    val title: ArrayList<Title>,
)
