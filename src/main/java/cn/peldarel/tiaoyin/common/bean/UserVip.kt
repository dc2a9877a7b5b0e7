/*
 * Holds a user's VIP flag, expiry text and optional decoration pictures.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserVip(
    //1表示vip，0表示非vip
    val bolVip: Int,
    val content: String,
    val expireTimeStr: String,

    val photo: PicBundle?,
    val bg: PicBundle?,
    val bubble: PicBundle?,
    val card: PicBundle?,
    val reply: PicBundle?,

    ) {
    /**
     * Only bolVip equal to 1 yields photo's svgaUrl; any other value, or a null photo, gives null.
     */
    fun getVipSvga() = if (bolVip == 1) photo?.svgaUrl else null
}
