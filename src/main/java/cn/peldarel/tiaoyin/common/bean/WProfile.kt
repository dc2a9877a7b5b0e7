/*
 * Wraps an optional, mutable WhisperData, null by default, in a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WProfile(
        var whisper: WhisperData? = null)
    : CommonData()
