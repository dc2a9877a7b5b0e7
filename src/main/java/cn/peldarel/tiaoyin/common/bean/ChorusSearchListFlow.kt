/*
 * Paged chorus search result whose WhisperList supplies WhisperData pages to IPageWapper.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
class ChorusSearchListFlow(
    var chorusList: WhisperList
) : IPageWapper<WhisperData>() {
    /**
     * Reads chorusList on every call, so reassigning it changes the page.
     */
    override fun pageData(): IPage<WhisperData> = chorusList
}
