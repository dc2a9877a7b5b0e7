/*
 * Holds three Int flags for block and mute status between this user and the other party.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserBlack(
    /** 是否拉黑对方 */
    var hasBlack: Int,
    /** 是否被对方拉黑 */
    var hasBlacked: Int,
    /** 是否被对方禁言 */
    var isBannedSpeech: Int
)
