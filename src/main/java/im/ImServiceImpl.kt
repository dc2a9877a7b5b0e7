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
import route.Router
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
    override fun openWhisperChat(context: Context, user: User, whisperData: WhisperData?) {
        // 获取chat
        ChatListSync.instance.createChatObservable(user).subscribe({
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
        // The whisper extra is added only when present; this route reads it under the key
        // "whisper", while openChat uses "cWhisper".
        val req = Router.getInstance().build("/im/chatmsglist").with("chat", chat)
        data?.let {
            req.with("whisper", it)
        }
        req.navigate(context)
    }

    /**
     * A blank uid means no logged-in user, so the poller logs out instead of starting the chat
     * list sync.
     */
    override fun connect() {
        val uid = UserSession.instance.uid
        if (uid.isNullOrBlank()) {
            ImMessagePoller.logout()
        } else {
            ChatListSync.instance.startSync()
        }
    }

    /**
     * 打开会话
     */
    @SuppressLint("CheckResult")
    override fun openChat(context: Context, user: User, cWhisper: CWhisper?) {
        // If creating the chat fails, the error is only printed and no navigation happens.
        ChatListSync.instance.createChatObservable(user).subscribe({
            navigateToChatWithCWhisper(cWhisper, context, it)
        }, {
            onCWhisperChatError(it)
        })
    }


    override fun getChatId(): String {
        // Returns an empty string rather than null when there is no current id.
        return ChatMessageManager.currentUId() ?: ""
    }

    /**
     * 聊天列表界面
     */
    override fun createChatFragment(context: Context): ChatListSource {
        return ChatManager.instance
    }


    /**
     * 跳转路由
     */
    private fun navigateToChatWithCWhisper(
        whisper: CWhisper?,
        context: Context,
        chat: Chat
    ) {
        val req = Router.getInstance().build("/im/chatmsglist").with("chat", chat)
        whisper?.let {
            req.with("cWhisper", it)
        }
        req.navigate(context)
    }

    override fun logout() {
        ChatListSync.instance.scheduleSync()
    }

    override fun init(context: Context) {

    }
}
