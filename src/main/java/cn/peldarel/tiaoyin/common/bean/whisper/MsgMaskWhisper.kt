/*
 * Pairs one whisper payload with its user as immutable fields.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData

@Keep
data class MsgMaskWhisper(
    val whisper: WhisperData,
    val user: User,
)
