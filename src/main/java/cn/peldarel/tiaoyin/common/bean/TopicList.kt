/*
 * Holds Topic entries alongside a stored count that is not derived from the list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TopicList(
    val topicNum: Int,
    val topic: List<Topic>
)
