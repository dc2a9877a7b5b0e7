/*
 * Wraps a possibly null Chat in a CommonData response payload.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ChatData(val chat:Chat?) : CommonData()
