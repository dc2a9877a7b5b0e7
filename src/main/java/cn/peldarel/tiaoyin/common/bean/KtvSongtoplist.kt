/*
 * Pairs a song count and song list with IPage paging fields, each with a default value.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class KtvSongtoplist(
        val songNum: Int = 0,
        val song: List<KtvSong> = arrayListOf(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = "") : IPage<KtvSong> {
    /**
     * IPage's list is served straight from song, never a separate copy.
     */
    override val list: List<KtvSong> get() {
        return song
    }
}
