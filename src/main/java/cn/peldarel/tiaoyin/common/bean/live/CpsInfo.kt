/*
 * Carries a gift's picture, name and count with maxTimes and curTimes; only curTimes can change.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class CpsInfo(
    val maxTimes: Int,
    var curTimes: Int,
    val cpsGiftPic: String,
    val cpsGiftName: String,
    val cpsGiftNum:Int
)
