/*
 * Implements ImInter as an ARouter service at /im/inter, handing work to ChatSession and ImCenter.
 */
package cn.peldarel.tiaoyin.im.fork

import android.annotation.SuppressLint
import android.content.Context
import cn.peldarel.baobao.ndkadapter.ImGetMsg
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.IChatSession
import cn.peldarel.tiaoyin.common.modules.ImInter
import cn.peldarel.tiaoyin.im.fork.service.ChatSession
import cn.peldarel.tiaoyin.im.fork.service.ImCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(name = "ImImpl", path = "/im/inter")
class ImImpl:ImInter {
    override fun getChatSession(context: Context): IChatSession {
        return ChatSession(context)
    }

    override fun notifyNewMsg() {
        ImCenter.notifyNewMsg()
    }

    @SuppressLint("CheckResult")
    override fun startChatWithUser(context: Context, user: User, whisperData: WhisperData?) {
        // Looks up the chat for the user asynchronously, then opens /im/chatmsglist with it under
        // "chat" and, when given, the whisper data under "whisper". A failure is only printed, so
        // the screen is not opened.
        ImCenter.getChatByUser(user).subscribe({ chat ->
            val postcard=ARouter.getInstance()
                    .build("/im/chatmsglist")
                    .withObject("chat",chat)
            if(whisperData!=null) {
                postcard.withObject("whisper", whisperData)
            }
            postcard.navigation(context)
        }, { e ->
            e.printStackTrace()
        })
    }

    override fun checkUser() {
        // A null or blank UID means no logged-in account, so the native side is told to log out
        // instead of starting ImCenter.
        if(Account.UID.isNullOrBlank()){
            ImGetMsg.senLogout()
        }else{
            ImCenter.init()
        }

    }

    override fun init(context: Context?) {
    }
}
