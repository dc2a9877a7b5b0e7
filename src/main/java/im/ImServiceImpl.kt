/*
 * Implements ImInter by passing chat work to ChatListSync, ChatMessageManager and ChatManager and
 * navigating with ARouter. Both open methods first get a Chat for the user from
 * ChatListSync.createChatObservable. They then build a route to /im/chatmsglist that carries the
 * chat and, when present, a whisper object under its own key. connect starts chat list syncing
 * only when a user id is present and otherwise logs out the message poller.
 */
package im

import android.annotation.SuppressLint
import android.content.Context
import chat.ChatListSync
import chat.ChatManager
import chat.ChatMessageManager
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.ImInter
import app.im.net.ImMessagePoller
import com.alibaba.android.arouter.launcher.ARouter
import app.session.ChatListSource
import app.session.UserSession

class ImServiceImpl : ImInter {
    private fun onWhisperChatError(it: Throwable?) {
        it?.printStackTrace()
    }

    private fun onCWhisperChatError(it: Throwable?) {
        it?.printStackTrace()
    }

    /**
     * 打开私信
     */
    @SuppressLint("CheckResult")
    override fun openWhisperChat(context: Context, user: User, whisperData: WhisperData) {
        // 获取chat
        ChatListSync.createChatObservable(user).subscribe({
            navigateToChatWithWhisper(whisperData, context, it)
        }, {
            onWhisperChatError(it)
        })
    }

    /**
     * 跳转路由
     */
    private fun navigateToChatWithWhisper(
        data: WhisperData?,
        context: Context,
        chat: Chat
    ) {
        // The whisper extra is added only when non-null and goes under the key whisper, separate
        // from the cWhisper key that openChat uses.
        val req = ARouter.getInstance().build("/im/chatmsglist").withObject("chat", chat)
        data?.let {
            req.withObject("whisper", it)
        }
        req.navigation(context)
    }

    override fun connect() {
        val uid = UserSession.uid
        if (uid.isNullOrBlank()) {
            ImMessagePoller.logout()
        } else {
            ChatListSync.startSync()
        }
    }

    /**
     * 打开会话
     */
    @SuppressLint("CheckResult")
    override fun openChat(context: Context, user: User?, cWhisper: CWhisper?) {
        // A null user ends the call without navigating or reporting anything.
        user ?: return
        ChatListSync.createChatObservable(user).subscribe({
            navigateToChatWithCWhisper(cWhisper, context, it)
        }, {
            onCWhisperChatError(it)
        })
    }


    override fun getChatId(): String {
        // Returns an empty string rather than null when no current id is set.
        return ChatMessageManager.currentUId ?: ""
    }

    /**
     * 聊天列表界面
     */
    override fun createChatFragment(context: Context): ChatListSource {
        // Returns the ChatManager object itself as the ChatListSource; the context is not used.
        return ChatManager
    }


    /**
     * 跳转路由
     */
    private fun navigateToChatWithCWhisper(
        whisper: CWhisper?,
        context: Context,
        chat: Chat
    ) {
        val req = ARouter.getInstance().build("/im/chatmsglist").withObject("chat", chat)
        whisper?.let {
            req.withObject("cWhisper", it)
        }
        req.navigation(context)
    }

    override fun logout() {
        ChatListSync.scheduleSync()
    }

    override fun init(context: Context) {

    }
}
