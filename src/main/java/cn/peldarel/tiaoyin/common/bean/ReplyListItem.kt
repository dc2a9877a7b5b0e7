/*
 * Abstract base for reply-list entries, each tagged with one of the companion's type codes.
 * Counters and the like flag are var so they can be updated in place.
 */
package cn.peldarel.tiaoyin.common.bean

abstract class ReplyListItem {

    abstract val type: Int
    abstract val user: User?
    abstract val content: String?
    abstract val timeStr: String
    abstract val timeInt: Int

    abstract var replyNum: Int
    abstract var likeNum: Int
    abstract var hasLiked: Int
    abstract val rId: Long

    var isAuthor: Boolean = false

    var isLocal: Boolean = false

    /**
     * True only for type 2.
     */
    fun isFloor() = type == TYPE_FLOOR

    companion object {
        // 评论
        const val TYPE_COMMENT = 1

        // 楼层
        const val TYPE_FLOOR = 2

        // 还有更多楼层
        const val TYPE_HAS_MORE = 3
    }
}
