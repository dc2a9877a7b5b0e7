/*
 * Topic record holding its tags; only indexNum can be reassigned, while selection is fixed at
 * creation.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Topic(
    val topicId: Int,
    val topicName: String,
    val tagList: TagList,
    val isSelected: Boolean,
    var indexNum: Int
)
