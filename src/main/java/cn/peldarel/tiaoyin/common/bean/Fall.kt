/*
 * Pairs an integer type with optional WhisperData, CvInfo, CWhisper and Chorus payloads.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus

@Keep
data class Fall(
    val type:Int,
    val whisper:WhisperData?,
    val cvInfo:CvInfo?,
    val cWhisper: CWhisper?,
    val chorus: Chorus? = null
)
