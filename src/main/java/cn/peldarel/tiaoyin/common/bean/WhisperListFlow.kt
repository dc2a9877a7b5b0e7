/*
 * Bundles a topic, optional banners and a whisper page, and hands paging to the wrapper through
 * pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.live.BannerList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
class WhisperListFlow constructor(
    val topicInfo: WhisperTopic,
    var bannerList: BannerList?,
    var whisperList: WhisperList,
) : IPageWapper<WhisperData>() {
    /**
     * Paging reads only whisperList, so topic and banners do not take part.
     */
    override fun pageData(): IPage<WhisperData> {
        return whisperList
    }

}
