/*
 * Holds a voice record's key, URL, asrResult text and two durations; msDuration alone has no
 * default, so every caller must pass it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UpVoiceData(
    val voiceKey: String = "",
    var asrResult: String = "",
    val voiceUrl: String = "",
    val duration: Int = 0,
    val msDuration: Int,
) : CommonData()
