/*
 * Wraps a WTopicList so that IPageWapper can reach its paging data.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class WTopicListData(
    val topicList: WTopicList
): IPageWapper<WTopic>() {
    /**
     * The wrapped topicList itself serves as the page, so this wrapper adds no paging fields of
     * its own.
     */
    override fun pageData(): IPage<WTopic>? {
        return topicList
    }
}
