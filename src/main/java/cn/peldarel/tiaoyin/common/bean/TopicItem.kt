/*
 * Topic id and title, where the id defaults to zero when not supplied.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TopicItem(
    val topicId: Int = 0,
    val topicTitle: String
)
