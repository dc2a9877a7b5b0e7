/*
 * Wraps a KtvSongtoplist so it can be used as an IPageWapper of KtvSong.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class KtvSongtoplistData(
        val songList: KtvSongtoplist
) : IPageWapper<KtvSong>() {
    /**
     * Returns songList itself, which already implements IPage.
     */
    override fun pageData(): IPage<KtvSong> {
        return songList
    }
}
