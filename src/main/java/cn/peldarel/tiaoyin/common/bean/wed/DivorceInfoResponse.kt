/*
 * Carries two text strings and an integer coin count in a value extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class DivorceInfoResponse(
    val desc: String,
    val forceDesc: String,
    val forceCoinNum: Int
) : CommonData()
