/*
 * Acts as a reply-list row whose content reads as an expand-more-replies prompt while hasMore is
 * true, and as empty text otherwise.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class MoreFloor(
        override val rId: Long,
        var hasMore: Boolean
) : ReplyListItem() {

    override var replyNum: Int = 0
    override var hasLiked: Int = 0
    override var likeNum: Int = 0
    override var timeInt = 0
    override val timeStr: String = "刚刚"
    override val user: User? = null
    override val type = 3


    var floor: FloorList? = null

    /**
     * Sets hasMore only when floor.hasMore equals 1, so a null floor or any other value clears it.
     */
    fun caculateHasMore() {
        hasMore = floor?.hasMore == 1
    }

    override val content: String
        get() = if (hasMore) {
            "展开更多回复"
        } else {
            ""
        }

    /**
     * Compares only rId and hasMore, matching hashCode, so the other fields never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreFloor) return false

        if (rId != other.rId) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rId.hashCode()
        result = 31 * result + if (hasMore) 1 else 0
        return result
    }
}
