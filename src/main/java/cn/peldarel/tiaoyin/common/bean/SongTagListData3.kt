/*
 * Holds a TagList and an optional HotSearchList, null by default, as CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongTagListData3(
    val tagList: TagList,
    val hotSongList: HotSearchList? = null
) : CommonData()
