/*
 * Pairs a tag count, tagNum, with a list of SongTag entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TagList(
        val tagNum: Int,
        val tag: List<SongTag>
)
