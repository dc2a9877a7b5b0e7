package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

/**
 * One page of whisper topics.
 */
@Keep
data class WhisperTopicList(
    val topic: List<WhisperTopic> = ArrayList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = null,
    override var pageValue: String? = null
) : IPage<WhisperTopic> {
    override val list: List<WhisperTopic>
        get() = topic
}
