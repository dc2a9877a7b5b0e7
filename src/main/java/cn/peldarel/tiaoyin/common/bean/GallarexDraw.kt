/*
 * Carries one draw's reward list, which may be null, plus CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GallarexDraw(
    val rewardList: List<GallarexReward>?,
) : CommonData()
