/*
 * Holds one message with its id, sender flag, type, time and text; equality and hashing go by
 * msgId alone, so messages with the same id count as equal.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep

@Keep
data class TelMsg(
    val msgId: Long,
    val isSelf: Int,
    val mType: Int,
    val time: Int,
    val timeStr: String,
    val content: String
) {

    override fun equals(other: Any?): Boolean {
        if (other !is TelMsg) return false
        return if (other.msgId == msgId) {
            true
        } else {
            // Messages whose ids differ fall back to reference identity.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return msgId.hashCode()
    }

}
