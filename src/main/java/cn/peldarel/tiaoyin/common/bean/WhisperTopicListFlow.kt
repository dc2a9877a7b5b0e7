/*
 * Wraps a WhisperTopicList so paging code typed on IPageWapper can read it. pageData returns the
 * current topicList.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class WhisperTopicListFlow(var topicList: WhisperTopicList) : IPageWapper<WhisperTopic>(){
    override fun pageData(): IPage<WhisperTopic>? {
        return topicList
    }

}
