/*
 * Groups an optional top-tag list with two required TopicList values as CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongTagListData2(
    val topTagList: TopTagList?,
    val topicList: TopicList,
    val alphabetTopicList: TopicList
) : CommonData()
