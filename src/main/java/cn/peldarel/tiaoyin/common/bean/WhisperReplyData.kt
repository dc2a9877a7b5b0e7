/*
 * Bundles a reply list with its whisper and serves the list as the page source.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class WhisperReplyData(var replyList: ReplyList, var whisper: WhisperData) : IPageWapper<ReplyData>() {
    /**
     * Returns whatever replyList holds at call time, since the property is a var.
     */
    override fun pageData(): IPage<ReplyData> {
        return replyList
    }
}
