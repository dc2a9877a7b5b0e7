/*
 * Response data pairing an isWait value with a TelMsgList of messages.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class TelMatchResponse(
    val isWait:Int,
    val msgList: TelMsgList
): CommonData()
