/*
 * Names the three tables used for private messages, read status and chats.
 */
package cn.peldarel.tiaoyin.im.fork.db

object Tables {

    val PERSONAL_MSG = "personal_msg" //私聊消息体
    val PERSONAL_STATUS = "personal_status" //消息读取状态
    val PERSONAL_CHAT = "personal_chat" //会话chat
}
