/*
 * Pairs a whisper with its reply list and exposes that list as the page source through
 * IPageWapper.
 */
package cn.peldarel.tiaoyin.whisper.data

import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.ReplyList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

data class WhisperReplyData(var replyList: ReplyList, var whisper: WhisperData) : IPageWapper<ReplyData>() {
    /**
     * Returns the current replyList itself, so a reassigned list is what later page reads see.
     */
    override fun pageData(): IPage<ReplyData>? {
        return replyList
    }
}
