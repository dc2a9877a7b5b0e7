/*
 * Holds one topic's id, flags and name.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

@Keep
data class WTopic(
    val topicId: Long,
    val bolRec: Int,
    val status: Int,
    val topicName: String
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var isSelected = false

    fun getTopicNameWithPrefix() = "#$topicName"
}
