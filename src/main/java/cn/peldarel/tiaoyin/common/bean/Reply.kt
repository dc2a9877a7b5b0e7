/*
 * Base type for a comment or reply entry with content, author, counts, time and kind. The TYPE
 * constants are instance properties, so they are read from an existing Reply.
 */
package cn.peldarel.tiaoyin.common.bean

abstract class Reply {
    val TYPE_COMMENT = 1
    val TYPE_FLOOR = 2
    val TYPE_HAS_MORE = 3

    abstract val content: String
    abstract val user: User?
    abstract var likeNum: Int
    abstract var replyNum: Int
    abstract val rId: Long
    abstract var hasLiked: Int
    abstract val timeInt: Int
    abstract val timeStr: String
    abstract val type: Int

    var isAuthor = false
    /**
     * isAuthor and isLocal are plain mutable flags that default to false.
     */
    var isLocal = false// 表示是否是刚回复的，在其reply返回之前展示数据用
}
