/*
 * Holds one page of chats with a chat count; IPage's list property returns the same chat list
 * object, not a copy.
 */
package cn.peldarel.tiaoyin.im.bean

import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.inter.IPage

data class ChatList(
    val chatNum: Int,
    val chat: MutableList<Chat> = ArrayList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<Chat> {
    override val list: MutableList<Chat>
        get() = chat
}
