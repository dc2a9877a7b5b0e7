/*
 * Pairs an optional SongTag with an optional SongInfo; either may be null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongTagInfo(
    val tag: SongTag? = null,
    val song: SongInfo? = null
)
