/*
 * Wraps one MarryInfo in a CommonData data class kept by @Keep.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class MarryInfoData(
    val marryInfo: MarryInfo
) : CommonData()
