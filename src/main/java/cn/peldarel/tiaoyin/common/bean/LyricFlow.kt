/*
 * Wraps a LyricList and returns it unchanged from pageData() as the IPage of SongInfo items.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class LyricFlow(
    val songList: LyricList
) : IPageWapper<SongInfo>() {
    override fun pageData(): IPage<SongInfo> {
        return songList
    }
}
