/*
 * A search page that merges its song, user and whisper lists into one list, with paging fields
 * from IPage.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class SearchResultList(
    var type: Int,
    val song: List<SongInfo>?,
    val user: List<User>?,
    val whisper: List<WhisperData>?,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Any> {
    /**
     * The list is rebuilt on every read: songs first, then users, then whispers, skipping null or
     * empty lists.
     */
    override val list: List<Any>
        get() {
            val list = ArrayList<Any>()
            if (!song.isNullOrEmpty()) list.addAll(song)
            if (!user.isNullOrEmpty()) list.addAll(user)
            if (!whisper.isNullOrEmpty()) list.addAll(whisper)
            return list
        }
}
