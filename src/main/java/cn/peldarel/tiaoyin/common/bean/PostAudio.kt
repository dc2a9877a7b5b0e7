/*
 * Audio attachment: local path, key and duration in milliseconds.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PostAudio(
    var localPath: String? = null,
    var voiceKey: String? = null,
    var voiceMsDuration: Int = 0
) {
    /**
     * True as soon as voiceKey is non-null.
     */
    val isReady: Boolean
        get() {
            return voiceKey != null
        }
}
