package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * A whisper topic; id 0 stands for "no topic".
 */
@Keep
data class WhisperTopic(val topicId: Int = 0, val title: String = "")
