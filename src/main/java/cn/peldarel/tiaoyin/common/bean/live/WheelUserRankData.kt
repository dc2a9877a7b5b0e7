/*
 * Wraps a list of WheelRank entries as one CommonData result.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class WheelUserRankData(val rankList: List<WheelRank>) : CommonData() {
}
