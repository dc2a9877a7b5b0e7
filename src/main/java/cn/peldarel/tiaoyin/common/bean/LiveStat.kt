/*
 * Pairs a tab title with its list of LiveStatData entries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class LiveStat(var tabTitle: String, var liveStatData: List<LiveStatData>)
