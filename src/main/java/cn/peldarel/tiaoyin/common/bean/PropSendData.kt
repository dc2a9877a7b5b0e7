/*
 * Wraps a single MaskPkInfo on top of whatever CommonData carries.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo

@Keep
data class PropSendData(var maskPkInfo: MaskPkInfo) : CommonData()
