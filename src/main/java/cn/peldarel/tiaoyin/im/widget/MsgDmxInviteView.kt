/*
 * Renders an invite message with two reply buttons for the peer in chat. Both buttons call
 * dareInviteReply with the peer's uId, a reply code (0 for can, 1 for notCan) and the message id.
 * On a successful reply the message content's hasDmxInviteClick is set (2 after can, 1 after
 * notCan), rebound and saved via ChatDatabase.updateMsg. The notCan path also sets a per-peer flag
 * in KvStore and triggers a message poll. Both chat and msg must be set before a click does
 * anything.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.im.net.ImMessagePoller
import app.kv.KvStore
import app.network.HttpClient
import app.util.ToastUtil
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ViewMsgDmxInviteBinding
import cn.peldarel.tiaoyin.common.service.ImApi

class MsgDmxInviteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewMsgDmxInviteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_msg_dmx_invite, this, true)
    /**
     * The lazy delegate creates the Retrofit service on the first button click.
     */
    private val imService = lazy { HttpClient.retrofit.create(ImApi::class.java) }

    init {
        binding.can.setOnClickListener {
            onInviteClick(it)
        }
        binding.notCan.setOnClickListener {
            onRejectClick(it)
        }
    }

    var msg: Msg? = null
        set(value) {
            field = value
            binding.msg = value
        }

    var chat: Chat? = null

    private fun onInviteClick(it: View) {
        // A click before both chat and msg are assigned is dropped silently.
        if (chat == null || msg == null)
            return
        // A peer without userBase is sent an empty uId.
        imService.value.dareInviteReply(chat!!.user.userBase?.uId ?: "", 0, msg!!.mId)
            .subscribe(::onInviteDone, ::onInviteError)
    }
    private fun onRejectClick(it: View) {
        if (chat == null || msg == null)
            return
        imService.value.dareInviteReply(chat!!.user.userBase?.uId ?: "", 1, msg!!.mId)
            .subscribe(::onDmxResult,::onRejectError)
    }

    private fun onInviteDone(it: CommonData) {
        // A server-side error only shows its user message and leaves the stored message untouched.
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
            return
        }
        (msg?.content)?.hasDmxInviteClick = 2
        // Rebinding the same object is needed because the content was changed in place.
        binding.msg = msg
        ChatDatabase.updateMsg(chat!!, msg!!)

    }

    /**
     * Failed requests are only printed, so the buttons stay as they were and can be tapped again.
     */
    private fun onInviteError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onRejectError(e: Throwable) {
        e.printStackTrace()
    }
    private fun onDmxResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
        } else {
            (msg?.content)?.hasDmxInviteClick = 1
            binding.msg = msg
            ChatDatabase.updateMsg(chat!!, msg!!)
            // The key embeds the peer uId, and a missing userBase makes the string template insert
            // "null".
            val dmxKey = "dmx_dialog${chat!!.user.userBase?.uId}"
            if (!KvStore.getBoolean(dmxKey, false)) {
                KvStore.putBoolean2(dmxKey, true)
            }
            // Polling right away fetches any messages that follow the reply.
            ImMessagePoller.pollMessages()
        }
    }
}
