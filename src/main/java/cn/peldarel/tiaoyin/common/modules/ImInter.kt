/*
 * Provider contract, resolved through ARouter, for the chat module: session connect and logout,
 * opening chats tied to a user, CWhisper or WhisperData, and building a ChatListSource.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.template.IProvider
import app.session.ChatListSource

interface ImInter:IProvider {
    fun connect()
    fun logout()
    fun getChatId():String
    fun openChat(context: Context, user: User?, cWhisper: CWhisper?)
    fun openWhisperChat(context: Context, user: User, whisperData: WhisperData)
    fun createChatFragment(context: Context):ChatListSource
}
