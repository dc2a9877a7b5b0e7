/*
 * Page of songs implementing IPage<SongInfo>, with paging state in hasMore, pageKey and pageValue.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class LyricList(
    val song: List<SongInfo>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<SongInfo> {
    /**
     * Serves song as the IPage list, returning that same list on every read.
     */
    override val list: List<SongInfo> get() {
        return song
    }
}
