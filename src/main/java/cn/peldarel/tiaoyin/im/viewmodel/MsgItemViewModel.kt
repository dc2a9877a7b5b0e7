/*
 * Backs one chat message item that carries an invitation or request, sending the user's answer
 * through WeddingApi and reflecting the outcome locally. Each public action reads the peer's uId
 * from chat, does nothing when it is null, and subscribes a result handler and an error handler. A
 * successful result sets msg.content.status to 1 for agree or accept and to 2 for reject or
 * decline. It then saves the message with ChatDatabase.updateMsg and rebinds it so the item
 * redraws. Errors are printed and toasted. Accepting a marriage also shows the message's gift when
 * GiftManager knows its id.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import cn.peldarel.tiaoyin.im.BR
import app.network.HttpClient
import app.util.ToastUtil
import chat.store.ChatDatabase
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.service.WeddingApi
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.gift.GiftManager

import cn.peldarel.bblib.stat.Statistics

/**
 * binding may be null; results are then still stored, but no view is rebound.
 */
class MsgItemViewModel(private val binding: ViewDataBinding?, private val chat: Chat?, data: Msg) : ViewModel() {
    private val msg: Msg = data
    private val service: WeddingApi
    /**
     * The agree and reject handlers toast a fixed text only on success. The accept, decline and
     * gift handlers toast the server's usermsg before checking hasError, so they show it on
     * success and on failure.
     */
    private fun onAgreeResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        ToastUtil.toastText("已同意")
        msg.content.status = 1
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
    }

    private fun onAgreeError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    private fun onRejectResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        ToastUtil.toastText("已拒绝")
        msg.content.status = 2
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
    }

    private fun onRejectError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    private fun onAcceptResult(data: CommonData) {
        ToastUtil.toastText(data.error.usermsg)
        if (data.hasError) {
            return
        }
        msg.content.status = 1
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
    }

    private fun onAcceptError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    private fun onDeclineResult(data: CommonData) {
        ToastUtil.toastText(data.error.usermsg)
        if (data.hasError) {
            return
        }
        msg.content.status = 2
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
    }

    private fun onDeclineError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    /**
     * context must resolve through findActivity to a BaseActivity, because the cast is unchecked,
     * and the gift is sent only when its id is found.
     */
    private fun onAcceptGiftResult(context: Context, data: CommonData) {
        ToastUtil.toastText(data.error.usermsg)
        if (data.hasError) {
            return
        }
        msg.content.status = 1
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
        val giftItem: GiftItemData? = GiftManager.instance.getGiftById(msg.content.giftId)
        if (giftItem != null) {
            GiftRouter.sendGiftBatch(context.findActivity() as BaseActivity, listOf(giftItem))
        }
    }

    private fun onAcceptGiftError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    private fun onDeclineGiftResult(data: CommonData) {
        ToastUtil.toastText(data.error.usermsg)
        if (data.hasError) {
            return
        }
        msg.content.status = 2
        ChatDatabase.updateMsg(chat, msg)
        binding?.setVariable(BR.msg, msg)
    }

    private fun onDeclineGiftError(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.toastText(throwable.message)
    }

    /**
     * Sends the message's propId and invitationId along with the peer's uId, the same arguments
     * that agree uses.
     */
    fun reject(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            service.refusePropItem(uId, msg.content.propId, msg.content.invitationId)
                    .subscribe({ data: CommonData -> onRejectResult(data) }, { throwable: Throwable -> onRejectError(throwable) })
        }
    }

    fun accept(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            // accept and decline use the divorce endpoints, while acceptGift and declineGift use
            // the marry endpoints.
            service.agreeDivorce(uId)
                    .subscribe({ data: CommonData -> onAcceptResult(data) }, { throwable: Throwable -> onAcceptError(throwable) })
        }
    }

    fun decline(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            service.refuseDivorce(uId)
                    .subscribe({ data: CommonData -> onDeclineResult(data) }, { throwable: Throwable -> onDeclineError(throwable) })
        }
    }

    fun acceptGift(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            service.agreeMarry(uId)
                    .subscribe({ data: CommonData -> onAcceptGiftResult(context, data) }, { throwable: Throwable -> onAcceptGiftError(throwable) })
        }
    }

    fun declineGift(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            service.refuseMarry(uId)
                    .subscribe({ data: CommonData -> onDeclineGiftResult(data) }, { throwable: Throwable -> onDeclineGiftError(throwable) })
        }
    }

    fun agree(context: Context) {
        val uId = chat?.user?.userBase?.uId
        if (uId != null) {
            service.agreePropItem(uId, msg.content.propId, msg.content.invitationId)
                    .subscribe({ data: CommonData -> onAgreeResult(data) }, { throwable: Throwable -> onAgreeError(throwable) })
        }
    }

    init {
        if (binding == null) {
            // A null binding is reported as a statistics event tagged with the message's mType.
            Statistics.onEvent("nothing Msg",
                    hashMapOf("mType" to data.mType.toString())
            )
        }
        // service is assigned only here, so every action of this instance shares one Retrofit
        // proxy.
        service = HttpClient.retrofit.create(WeddingApi::class.java)
    }
}
