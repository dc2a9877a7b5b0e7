/*
 * Pages VideoTopic items through IPage; only topic lacks a default, so every construction must
 * pass it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class VideoTopicList(
    override var hasMore: Int=0,
    override var pageKey: String?="",
    override var pageValue: String?="",
    val topicNum: Int= 0,
    val topic: MutableList<VideoTopic>):IPage<VideoTopic> {
    /**
     * Returns the topic instance itself, so edits through list change topic too.
     */
    override val list: MutableList<VideoTopic> get() {
        return topic
    }
}
