/*
 * Describes an IM change, and any field left unset takes its default.
 */
package cn.peldarel.tiaoyin.im.fork.event

import androidx.annotation.Keep

@Keep
data class ImEvent(
    val type: ImEventType = ImEventType.NONE,
    val uId: String = "",
    val localMid: Long = 0,
    val mid: Long =0
)
