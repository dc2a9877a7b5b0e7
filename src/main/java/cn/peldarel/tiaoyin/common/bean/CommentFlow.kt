/*
 * Wraps the first loaded page of replies alongside whisper data.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

/**
 * 首个封装的数据
 */
@Keep
data class CommentFlow(
    val whisper: WhisperData,
    val cWhisper: CWhisper,
    val hotReplyList: CommentList,
    val replyList: CommentList
) : IPageWapper<ReplyListItem>() {

    var pageData: CommentList? = null

    /**
     * Writes hot replies into replyList and clears its mute list in place, then returns that same
     * object as the page.
     */
    override fun pageData(): IPage<ReplyListItem> {
        // 把热门留言放进回复列表
        this.replyList.hotReply = this.hotReplyList.reply
        // 去除mMuteList
        this.replyList.mMuteList = null
        return this.replyList
    }
}
