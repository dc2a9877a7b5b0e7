package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.bblib.base.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
class RecommendCWhisperListFlow(
    var cWhisperList: CWhisperList,
    val cWhisperTop: CWhisper? = null
) : IPageWapper<CWhisper>() {
    /**
     * Only cWhisperList is paged; cWhisperTop sits outside the page data.
     */
    override fun pageData(): IPage<CWhisper> {
        return cWhisperList
    }
}
