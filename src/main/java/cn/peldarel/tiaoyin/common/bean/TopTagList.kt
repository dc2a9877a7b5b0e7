/*
 * Wraps SongTag items with a count that is stored, not computed from the list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TopTagList(
    val tagNum: Int,
    val tagList: List<SongTag>,
)
