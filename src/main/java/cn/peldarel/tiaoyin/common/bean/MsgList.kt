/*
 * Wraps one page of messages plus the paging fields IPage needs; every read of list stamps mTab 12
 * on each message's non-null whisper, then returns the same list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class MsgList(
        var msgNum: Int,
        val msg: List<Msg> = arrayListOf(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = "",
        val hasPre: Boolean = false) : IPage<Msg> {

    override val list: List<Msg> get() {
        for (msg: Msg in msg) {
            msg.content.whisper?.mTab = 12
        }
        return msg
    }
}
