/*
 * Holds locked and unlocked background URLs with a mutable lock flag.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

@Keep
data class MaskRaward(
    val lockBgUrl: String,
    val unlockBgUrl: String,
    var isLock: Int,
)
