package cn.peldarel.tiaoyin.im.fragment

import androidx.lifecycle.Observer
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.common.stat.EventStat
import fi.MainScheduler
import io.reactivex.g_2
import mi.IoScheduler

class ChatListMsgObserver : Observer<Chat> {
    override fun onChanged(chat: Chat?) {
        // A null chat is ignored, so nothing is loaded or reported.
        chat ?: return
        g_2.e("")
            .r(IoScheduler.io())
            .f {
                loadChatMsgs(chat, it)
            }
            .g(MainScheduler.mainThread())
            .m {
                trackBottleThrowClick(it)
            }
    }

    private fun trackBottleThrowClick(list: MsgList) {
        list.msg.forEach {
            // One click event is reported per matching message, so a list with three type 5
            // messages reports three events.
            if (it.content.bottleThrowType == 5) {
                EventStat.instance.newEvent("button_click")
                    .param("button", "chat_zbottle")
                    .report()
            }
        }
    }

    private fun loadChatMsgs(chat: Chat, it: String): MsgList {
        // A chat without a user base falls back to an empty id instead of skipping the query.
        val uid = chat.user.userBase?.uId ?: ""
        return ChatDatabase.instance.listMsgs(uid, null, true)
    }
}
