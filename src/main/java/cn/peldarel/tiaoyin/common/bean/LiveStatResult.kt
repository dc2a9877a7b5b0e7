/*
 * Extends CommonData with a list of LiveStat groups, each under a tab title.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LiveStatResult(var liveStat: List<LiveStat>) : CommonData()
