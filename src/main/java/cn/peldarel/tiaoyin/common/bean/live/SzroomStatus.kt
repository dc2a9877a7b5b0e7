/*
 * Holds room status codes and the tip text for the video and voice buttons; @Keep keeps shrinking
 * from removing or renaming it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class SzroomStatus(
    val applyVoiceStatus: Int,
    val applyStatus: Int,
    val waitingStatus: Int,
    val videoBtnTip: String,
    val voiceBtnTip: String
)
