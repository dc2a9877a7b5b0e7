/*
 * Holds one page of comments and flattens them for display. The list getter merges hot replies and
 * then regular replies, puts each comment's floor replies right after it, and appends a MoreFloor
 * marker where that comment has more floors.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class CommentList(
    val reply: List<Comment>,
    var hotReply: List<Comment>? = null,
    val replyNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<ReplyListItem> {

    var mMuteList: MutableList<ReplyListItem>? = null

    var isMoreData = false

    /**
     * The list is built once and cached in mMuteList, so setting it to null forces a rebuild. For
     * example, hotReply [h] and reply [r] with floors [f1, f2] and hasMore 1 give [h, r, f1, f2,
     * MoreFloor(r.rId)].
     */
    override val list: List<ReplyListItem>? get() {
        if (mMuteList != null) {
            return mMuteList
        }
        mMuteList = mutableListOf()
        // 热评
        val commentList = mutableListOf<Comment>()
        hotReply?.apply {
            if (isNotEmpty()) {
                commentList.addAll(this)
            }
        }
        if (reply.isNotEmpty()) {
            commentList.addAll(reply) //混合数据
        }
        commentList.forEach {
            mMuteList?.add(it)
            it.floorList?.floor?.apply {
                if (isNotEmpty()) {
                    mMuteList?.addAll(this)
                }
            }
            mMuteList?.apply {
                if (size > 0) {
                    if (it.floorList?.hasMore == 1) {
                        val o = MoreFloor(it.rId, true)
                        o.floor = it.floorList
                        add(o)
                    }
                }
            }
        }
        return mMuteList
    }
}
