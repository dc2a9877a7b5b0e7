/*
 * Wraps a SongInfoList as an IPageWapper, with totalNum defaulting to zero.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SongInfoListData(
    val songList: SongInfoList,
    var totalNum: Int = 0
) : IPageWapper<SongInfo>() {
    /**
     * Hands the wrapper the SongInfoList itself as its page.
     */
    override fun pageData(): IPage<SongInfo> = songList

}
