/*
 * Adapts a plain, unpaged SongTag list to IPageWapper by building an IPage around it whenever
 * pageData is called.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SongTagListData(
    val tagList: List<SongTag>
) : IPageWapper<SongTag>() {
    override fun pageData(): IPage<SongTag> {
        // Each call builds a new object with hasMore 0 and null key and value, whose list reads
        // tagList directly.
        return object : IPage<SongTag> {
            override var hasMore: Int = 0
            override var pageValue: String? = null
            override var pageKey: String? = null
            override val list: List<SongTag>
                get() = tagList
        }
    }
}
