/*
 * A wrapper whose single field supplies the page data to IPageWapper.
 */
package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class DramaListData(
    var dramaList: DramaList
) : IPageWapper<DramaItem>() {

    /**
     * Returns the wrapped DramaList itself as the page.
     */
    override fun pageData(): IPage<DramaItem> {
        return dramaList
    }
}
