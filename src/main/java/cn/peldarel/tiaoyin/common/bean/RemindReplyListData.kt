/*
 * Pairs a RemindReplyList page with a likeNum count; pageData yields only the replies, so likeNum
 * must be read directly.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class RemindReplyListData(
    val likeNum: Int,
    val remindReply: RemindReplyList
) : IPageWapper<RemindReply>() {
    override fun pageData(): IPage<RemindReply> {
        return remindReply
    }
}
