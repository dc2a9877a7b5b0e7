/*
 * Adapts a VideoTopicList to IPageWapper; pageData hands back the wrapped topicList itself as its
 * IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class VideoTopicData(val topicList:VideoTopicList):IPageWapper<VideoTopic>(){
    override fun pageData(): IPage<VideoTopic> {
        return topicList;
    }
}
