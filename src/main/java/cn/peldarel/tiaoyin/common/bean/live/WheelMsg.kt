/*
 * Holds one message with its id, text and an Int flag named bolBigGift.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep

data class WheelMsg(
    val msgId: Long,
    val text: String,
    val bolBigGift: Int
)
