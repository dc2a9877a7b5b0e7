package cn.peldarel.tiaoyin.im.fork.service

import android.annotation.SuppressLint
import android.util.LruCache

import app.context.AppContext
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.im.fork.db.PersonalChatDao
import cn.peldarel.tiaoyin.im.fork.event.ImBus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import cn.peldarel.tiaoyin.im.service.ImService
import cn.peldarel.tiaoyin.im.util.MsgUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every method here is fire-and-forget: it builds an Rx chain, subscribes without keeping the
 * Disposable, and reports its outcome only through ImBus "msg_event" posts, toasts and
 * ImCenter.notifyNewMsg.
 */
object ImSender {

    /**
     * The Retrofit service is created once, on first access to this object; being a var, it can be
     * replaced, and every later request then goes through the new instance.
     */
    var mImService: ImService = RetrofitClient.retrofit.create(ImService::class.java)!!

    /**
     * Holds messages currently in flight, keyed by localMId, capped at 200 entries with
     * least-recently-used eviction; sendMsg and reSendMsg put an entry before the network call and
     * remove it in their final subscriber, both on the main thread.
     */
    val mSendingMsgs = LruCache<Long, Msg>(200)

    @SuppressLint("CheckResult")
    fun delMsg(chat: Chat, msg: Msg, isLast: Boolean) {
        // The server delete is subscribed independently, so the local deletion below proceeds
        // whether or not the server call succeeds.
        mImService.delmsg(msg.mId).subscribe {}
        Observable.just(msg).subscribeOn(Schedulers.io())
                .map {
                    PersonalChatDao.deleteMsg(msg)
                    // When the deleted message was the chat's latest, the stored preview is
                    // blanked so the chat list no longer shows its text.
                    if (isLast) {
                        chat.msgShow = ""
                        PersonalChatDao.updateChatLastMsg(chat)
                    }
                    msg
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Listeners locate the removed message by the peer's uId plus localMId; the
                    // post happens on the main thread after the database work finishes.
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_DELETE, chat.user.userBase!!.uId, msg.localMId))
                }
    }

    @SuppressLint("CheckResult")
    fun recallMsg(chat: Chat, msg: Msg) {
        // Only the server is asked to recall here; no local row is changed, and on success
        // ImCenter.notifyNewMsg is triggered instead.
        mImService.recallmsg(mId = msg.mId)
                .subscribe {
                    if (it.hasError) {
                        ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                        return@subscribe
                    }
                    ImCenter.notifyNewMsg()
                }
    }


    @SuppressLint("CheckResult")
    fun sendMsg(chat: Chat, msg: Msg) {
        Observable.just(msg).subscribeOn(Schedulers.io())
                .map {
                    // A fake chat is written to the database the first time a message is sent in
                    // it; clearing the flag first means later sends skip this insert.
                    if (chat.isFake) {
                        chat.isFake = false
                        PersonalChatDao.insertOrUpdateChat(chat)
                    }
                    // The message is stored locally before any network call, so the MSG_NEW post
                    // below can show it immediately with its pending status.
                    PersonalChatDao.insertLocalFakeMsg(chat.user.userBase!!.uId, msg)
                    chat.msgShow = MsgUtil.getMsgShow(msg)
                    PersonalChatDao.updateChatLastMsg(chat)
                    msg
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    mSendingMsgs.put(msg.localMId, it)
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_NEW, chat.user.userBase!!.uId, msg.localMId))
                    it
                }
                .flatMap {
                    // the first non-blank field is sent as the message content
                    val content: String? = when {
                        !it.content.voiceUrl.isNullOrBlank() -> it.content.voiceUrl
                        !it.content.picUrl.isNullOrBlank() -> it.content.picUrl
                        it.content.text.isNotBlank() -> it.content.text
                        !it.content.content.isNullOrBlank() -> it.content.content
                        else -> ""
                    };
                    // The customer-service endpoint is chosen when the message is a selected CS
                    // question or the peer's bolCS is nonzero, e.g. bolCS = 1 routes even a plain
                    // text message to csSend with content.qId.
                    if (msg.mType == Msg.TYPE_CS_QST_SELECTED || chat.user.userBase!!.bolCS != 0) {
                        mImService.csSend(chat.user.userBase!!.uId, it.localMId,
                                content ?: "", it.content.qId, it.mType)
                    } else {
                        mImService.send2(chat.user.userBase!!.uId, it.localMId, content ?: ""
                                , it.content.duration, it.mType, it.content.width
                                , it.content.height, it.content.wId)
                    }

                }
                .observeOn(Schedulers.io())
                .map {
                    // The response's hasError alone decides the final status; only a successful
                    // response may carry a server chat, which is merged via dealOneChat.
                    if (it.hasError) {
                        msg.mSendStatus = SendStatus.SEND_FAIL
                    } else {
                        msg.mSendStatus = SendStatus.SEND_DONE
                        it.chat?.let { c -> PersonalChatDao.dealOneChat(c) }
                    }
                    // The status is persisted on both outcomes, so a failed message is stored as
                    // SEND_FAIL and can later be passed to reSendMsg.
                    PersonalChatDao.updateMsgStatus(msg)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The in-flight entry is dropped on success and failure alike, before
                    // MSG_UPDATE is posted, so listeners reading mSendingMsgs no longer find it.
                    mSendingMsgs.remove(msg.localMId)
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase!!.uId, msg.localMId))
                    if (it.hasError) {
                        ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                        return@subscribe
                    }
                    // Reached only on success; failures stop at the toast above.
                    ImCenter.notifyNewMsg()
                }
    }

    //reSend 是发送失败的消息再次发送
    @SuppressLint("CheckResult")
    fun reSendMsg(chat: Chat, msg: Msg) {
        Observable.just(msg).subscribeOn(Schedulers.io())
                .map {
                    // The failed message already exists locally, so it is only switched back to
                    // SENDING and saved rather than inserted again.
                    msg.mSendStatus = SendStatus.SENDING
                    PersonalChatDao.updateMsgStatus(msg)
                    msg
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    mSendingMsgs.put(msg.localMId, it)
                    // MSG_UPDATE, not MSG_NEW, is posted because the row is already displayed;
                    // only its status changed.
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase!!.uId, msg.localMId))
                    it
                }
                .flatMap {
                    // Same selection as in sendMsg, e.g. voiceUrl null, picUrl "" and text "hi"
                    // send "hi".
                    val content: String? = when {
                        !it.content.voiceUrl.isNullOrBlank() -> it.content.voiceUrl
                        !it.content.picUrl.isNullOrBlank() -> it.content.picUrl
                        it.content.text.isNotBlank() -> it.content.text
                        !it.content.content.isNullOrBlank() -> it.content.content
                        else -> ""
                    };
                    if (msg.mType == Msg.TYPE_CS_QST_SELECTED || chat.user.userBase!!.bolCS != 0) {
                        mImService.csSend(chat.user.userBase!!.uId, it.localMId,
                                content ?: "", it.content.qId, it.mType)
                    } else {
                        mImService.send2(chat.user.userBase!!.uId, it.localMId, content ?: ""
                                , it.content.duration, it.mType, it.content.width
                                , it.content.height, it.content.wId)
                    }
                }
                .observeOn(Schedulers.io())
                .map {
                    // From here on, the steps repeat those of sendMsg: the status is set from
                    // hasError, persisted, and the cache entry is cleared on the main thread.
                    if (it.hasError) {
                        msg.mSendStatus = SendStatus.SEND_FAIL
                    } else {
                        msg.mSendStatus = SendStatus.SEND_DONE
                        it.chat?.let { c ->
                            PersonalChatDao.dealOneChat(c)
                        }
                    }
                    PersonalChatDao.updateMsgStatus(msg)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mSendingMsgs.remove(msg.localMId)
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase!!.uId, msg.localMId))
                    if (it.hasError) {
                        ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                        return@subscribe
                    }
                    ImCenter.notifyNewMsg()
                }
    }

    @SuppressLint("CheckResult")
    fun markReaded(msg: Msg) {
        Observable.just(msg).subscribeOn(Schedulers.io())
                .map {
                    // Only the read status changes; mSendStatus is written back unchanged by the
                    // same update call.
                    msg.mReadStatus = ReadStatus.READED
                    PersonalChatDao.updateMsgStatus(msg)
                    msg
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty peer id is posted because only the message is passed in, so
                    // listeners must match on localMId alone.
                    ImBus.bus.post("msg_event", ImEvent(ImEventType.MSG_UPDATE, "", msg.localMId))
                }
    }
}
