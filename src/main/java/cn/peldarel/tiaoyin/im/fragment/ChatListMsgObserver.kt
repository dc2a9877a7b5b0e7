/*
 * Reacts to each non-null Chat by reading that chat's stored messages on an IO thread, then, back
 * on the main thread, sends a button_click event with button chat_zbottle for every message whose
 * bottleThrowType is 5.
 */
package cn.peldarel.tiaoyin.im.fragment

import androidx.lifecycle.Observer
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatListMsgObserver : Observer<Chat> {
    override fun onChanged(chat: Chat?) {
        chat ?: return
        // The empty string only starts the chain; loadChatMsgs ignores the value it receives.
        Single.just("")
            .subscribeOn(Schedulers.io())
            .map {
                loadChatMsgs(chat, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                trackBottleThrowClick(it)
            }
    }

    private fun trackBottleThrowClick(list: MsgList) {
        list.msg.forEach {
            // One event is sent per matching message, so three such messages send three events.
            if (it.content.bottleThrowType == 5) {
                EventStat.newEvent("button_click")
                    .putObject("button", "chat_zbottle")
                    .send()
            }
        }
    }

    private fun loadChatMsgs(chat: Chat, it: String): MsgList {
        // A missing userBase or uId falls back to an empty uid instead of skipping the query.
        val uid = chat.user.userBase?.uId ?: ""
        return ChatDatabase.listMsgs(uid, null, true)
    }
}
