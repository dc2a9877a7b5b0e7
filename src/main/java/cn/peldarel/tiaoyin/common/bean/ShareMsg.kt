/*
 * Mutable share message; every field, including the nested whisper data, must be supplied when
 * constructing it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ShareMsg(
    var type: Int,
    var wId: Long,
    var tId: Int,
    var yUId: String,
    var title: String,
    var content:String,
    var picUrl: String,
    var whisper: WhisperData
)
