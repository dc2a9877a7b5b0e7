/*
 * Callback that passes a status to ChatManager.reportChat for the chat given at construction.
 */
package cn.peldarel.tiaoyin.im.fragment

import chat.ChatManager
import cn.peldarel.tiaoyin.common.bean.Chat

class ChatListReportAction(private val chat: Chat) : (Int) -> Unit {
    override fun invoke(status: Int) {
        ChatManager.reportChat(chat, status)
    }
}
