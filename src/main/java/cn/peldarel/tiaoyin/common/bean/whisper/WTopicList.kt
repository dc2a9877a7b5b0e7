/*
 * Wraps a page of topics as an IPage, adding a topic count.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class WTopicList(
    val topicNum:Int,
    val topic:List<WTopic>,

    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
): IPage<WTopic> {
    /**
     * Returns the topic field itself, not a copy.
     */
    override val list: List<WTopic> get() {
        return topic
    }
}
