/*
 * Wraps one page of reminder entries for IPage, with the paging flag and key/value pair.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class RemindReplyList(
    var remindReply: List<RemindReply>, var whisperNum: Int,
    override var hasMore: Int = 0, override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<RemindReply> {
    /**
     * Returns the remindReply reference itself, not a copy.
     */
    override val list: List<RemindReply>? get() {
        return remindReply
    }
}
