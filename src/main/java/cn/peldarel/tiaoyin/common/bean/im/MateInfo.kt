/*
 * Groups a title, integer character and voice scores, Voice details, photos, labels, two page URLs
 * and whisper data; photoList defaults to null, and only whisper can be reassigned.
 */
package cn.peldarel.tiaoyin.common.bean.im

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.WhisperData

@Keep
data class MateInfo(
        val title: String,
        val characterScore: Int,
        val voiceScore: Int,
        val voiceInfo: Voice,
        val photoList: List<ImageInfo>? = null,
        val labelList: List<Label>,
        val characterH5Url: String,
        val voiceH5Url: String,
        var whisper: WhisperData?,
        val sameLabel: String,
        val bolSendWhisper: Int
)
