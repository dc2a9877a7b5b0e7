/*
 * Observer that stores each Chat it receives through ChatDatabase.saveChat and ignores null
 * values.
 */
package cn.peldarel.tiaoyin.im.fragment

import androidx.lifecycle.Observer
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat

class ChatListSaveObserver : Observer<Chat> {
    override fun onChanged(chat: Chat?) {
        chat ?: return
        ChatDatabase.saveChat(chat)
    }

}
