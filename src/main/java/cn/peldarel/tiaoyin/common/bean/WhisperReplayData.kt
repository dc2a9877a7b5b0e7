/*
 * Pairs an optional WhisperData with two Int fields, bolFirstReply defaulting to 0, as CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WhisperReplayData(
        val bolFirstReply: Int = 0,
        val isGTReplyNum: Int,
        val whisper: WhisperData? = null
) : CommonData()
