/*
 * Wraps a single integer score, curAddScore, in a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class SendBlessResponse(
    val curAddScore: Int
) : CommonData()
