/*
 * Holds one page of cloud chat sessions with the chat count.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class ChatList( //云端会话
    val chatNum:Int, // 和我聊天人数
    var chat: MutableList<Chat> = arrayListOf(),
    override var hasMore: Int = 0,
        override var pageKey:String? = "",
        override var pageValue:String? = ""
): IPage<Chat> {
    /**
     * Exposes the chat list itself to IPage, so edits through list change chat.
     */
    override val list: MutableList<Chat>
        get() = chat
}
