/*
 * Pairs a host rank list with the current user's own HostRank entry.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class WheelHostRankData(
        val rankList: List<HostRank>,
        val currUser: HostRank
) : CommonData()
