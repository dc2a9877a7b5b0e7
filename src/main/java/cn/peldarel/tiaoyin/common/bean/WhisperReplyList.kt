/*
 * Pairs a whisper with its replies and exposes only the reply list as the pageable data, so paging
 * logic walks the replies.
 */
package cn.peldarel.tiaoyin.common.bean

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

data class WhisperReplyList(var replyList: ReplyList, var whisper: WhisperData): IPageWapper<ReplyData>() {
    override fun pageData(): IPage<ReplyData>? {
        return replyList
    }
}
