/*
 * Carries a single SongInfo on top of the fields CommonData supplies.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongInfoData(
    val songInfo: SongInfo
) : CommonData()
