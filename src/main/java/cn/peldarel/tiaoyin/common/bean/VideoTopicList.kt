package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.bblib.base.IPage

/**
 * topic lacks a default, so it must always be supplied.
 */
@Keep
data class VideoTopicList(
    override var hasMore: Int=0,
    override var pageKey: String?="",
    override var pageValue: String?="",
    val topicNum: Int= 0,
    val topic: MutableList<VideoTopic>):IPage<VideoTopic> {
    /**
     * Returns topic itself, not a copy.
     */
    override fun getList(): MutableList<VideoTopic> {
        return topic
    }
}
