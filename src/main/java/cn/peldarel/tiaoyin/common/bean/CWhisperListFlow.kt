/*
 * Paged CWhisper result that also carries followCircleNum; pageData gives IPageWapper the
 * cWhisperList as the page.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class CWhisperListFlow(
    var cWhisperList: CWhisperList,
    val followCircleNum: Int
) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> = cWhisperList
}
