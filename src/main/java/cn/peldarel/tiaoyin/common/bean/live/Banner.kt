/*
 * Describes one banner; the ad text defaults to null and its color to zero.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class Banner(
    val picUrl: String, val url: String, val useWebkit: Int,
    val adText: String? = null,
    var adTextColor: Long = 0
)
