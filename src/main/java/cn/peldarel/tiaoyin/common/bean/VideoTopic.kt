/*
 * Describes a video topic whose mutable isSelect flag can be toggled in place.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class VideoTopic(
    val topicId: Int,
    val isHide: Int? = 0,
    val inputType: Int? = 0,
    val isRec: Int? = 0,
    val title: String,
    var isSelect: Boolean = false
)
