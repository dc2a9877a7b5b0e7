/*
 * Holds two optional WhisperData values, whisper and whisperNew, plus a required mutable bolFirst
 * integer.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WhisperResponseData(
        val whisper: WhisperData? = null,
        val whisperNew: WhisperData? = null,
        var bolFirst: Int
) : CommonData()
