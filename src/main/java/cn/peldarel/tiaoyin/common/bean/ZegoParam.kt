/*
 * Zego room session parameters; only roomId has a default and is mutable.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ZegoParam(
    var roomId: Long = 0L,
    val userId: Long,
    val sdkAppId: Int,
    val userSig: String
)
