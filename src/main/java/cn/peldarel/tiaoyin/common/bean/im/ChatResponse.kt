/*
 * Pairs a Chat that may be null with an integer isWait value, as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean.im

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class ChatResponse(
        val chat: Chat?,
        val isWait: Int
): CommonData()
