/*
 * Serves one page of SongInfo items through IPage, with paging keys and counters stored alongside
 * the song list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class SongInfoList(
    val type: Int,
    var songNum: Int,
    val song: List<SongInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
    var reqNumKey: String? = "",
    var reqNumValue: String? = "",
) : IPage<SongInfo> {
    /**
     * Returns the song list itself, not a copy, so IPage readers see exactly its items.
     */
    override val list: List<SongInfo> get() {
        return song
    }
}
