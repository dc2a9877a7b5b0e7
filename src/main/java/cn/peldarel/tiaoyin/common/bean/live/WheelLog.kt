/*
 * Holds one log entry: its tag, title, time text and a list of HitGift items.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep

data class WheelLog(
    val tag: String,
    val title: String,
    val timeStr: String,
    val giftList: List<HitGift>
)
