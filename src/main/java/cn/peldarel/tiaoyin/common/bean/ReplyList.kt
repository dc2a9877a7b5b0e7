/*
 * Holds a page of ReplyData along with reply and floor counts and a second set of rev paging
 * fields, and hands the replies to IPage as its list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class ReplyList(
    var replyNum: Int,
    var floorNum: Int,
    var revHasMore: Int,
    var revPageKey: String?,
    var revPageValue: String?,
    var reply: MutableList<ReplyData>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<ReplyData> {
    /**
     * Returns the mutable reply list itself, so IPage callers see any later changes to it.
     */
    override val list: List<ReplyData>? get() {
        return reply
    }

    /**
     * Drops entries whose isFake is set, using the iterator's remove so the list can shrink safely
     * mid-walk.
     */
    private fun removeFake() {
        val it = reply.iterator()
        while (it.hasNext()) {
            val data = it.next()
            if (data.isFake) {
                it.remove()
            }
        }
    }
}
