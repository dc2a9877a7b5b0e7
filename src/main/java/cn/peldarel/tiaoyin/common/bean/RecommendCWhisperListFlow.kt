/*
 * Adapts a CWhisperList, with an optional cWhisperTop, to the IPageWapper paging contract.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
class RecommendCWhisperListFlow(
    var cWhisperList: CWhisperList,
    val cWhisperTop: CWhisper? = null
) : IPageWapper<CWhisper>() {
    /**
     * Returns the current cWhisperList reference, so reassigning that var changes what later calls
     * see; cWhisperTop is never included.
     */
    override fun pageData(): IPage<CWhisper> {
        return cWhisperList
    }
}
