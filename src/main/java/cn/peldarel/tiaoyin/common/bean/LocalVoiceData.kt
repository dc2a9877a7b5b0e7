/*
 * Immutable record linking a local audio file to its hash and two durations.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.File

@Keep
data class LocalVoiceData(
    val md5: String? = "",
    val duration: Int = 0,
    val msDuration: Int = 0,
    val file: File,
)
