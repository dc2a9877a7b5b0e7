/*
 * Nests an ActivityInfo, a RankInfo and a list of MarryInfo with a countdown, an Int preHeat and
 * three pre strings, extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo

@Keep
data class MarryProfileInfoResponse(
    val activityInfo: ActivityInfo,
    val blessingList: List<MarryInfo>,
    val countDown: String,
    val curUserInfo: RankInfo,
    val preHeat: Int,
    val preTitle: String,
    val preText: String,
    val preTips: String,
) : CommonData()
