/*
 * Pairs two nullable WheelInfo values, wheelInfo and goldWheelInfo, as one CommonData result.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class WheelInfoData(
    val wheelInfo: WheelInfo?,
    val goldWheelInfo: WheelInfo?
) : CommonData()
