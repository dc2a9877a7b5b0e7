/*
 * Runs the lifecycle of chat messages against the IM server and the local ChatDatabase: sending,
 * marking read, deleting and recalling. `send` works on a message that is already stored, while
 * `sendNew` first inserts it and makes the chat real. Both are RxJava chains that write status on
 * an io thread, cache the message and post a "msg_event" on RxBus on the main thread, call the
 * server, record the answer on io and finish on main. Every call shares one Retrofit service and
 * one LRU cache keyed by localMId. The Msg passed in is changed in place, so the caller's object
 * ends up holding the final send status and server id.
 */
package chat

import android.annotation.SuppressLint
import android.util.LruCache
import com.hwangjr.rxbus.RxBus
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatData
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import app.context.AppContext
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tiaoyin.common.service.ImApi
import app.network.HttpClient
import chat.store.ChatDatabase
import chat.summary.MessageSummary
import app.util.ToastUtil

object MessageSender {

    /**
     * Created once from the shared Retrofit instance and used by every request in this object.
     */
    private var service: ImApi = HttpClient.retrofit.create(ImApi::class.java)

    /**
     * Holds a message from the caching step until its send finishes, keyed by localMId. Entries
     * are removed on a server answer of either outcome and in markSendFailed. Past 200 entries,
     * LruCache evicts the least recently used one.
     */
    private val messageCache = LruCache<Long, Msg>(200)

    @SuppressLint("CheckResult")
    fun recall(chat: Chat, msg: Msg) {
        // Only asks the server to recall the message and changes nothing locally. When the server
        // accepts, ChatListSync.scheduleSync refreshes the chat list.
        service.recallMessage(msg.mId)
            .subscribe({ data -> onRecallFinished(data) }, { e -> logRecallError(e) })
    }

    @SuppressLint("CheckResult")
    fun send(chat: Chat, msg: Msg, fromType: Int = 0, fromRId: Long = 0) {
        // `just` emits the one message, so each step runs once and receives the same Msg instance
        // that the lambdas also capture.
        Observable.just(msg)
            .subscribeOn(Schedulers.io())
            .map { m -> markSending(msg, m) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { m -> cacheSent(msg, chat, m) }
            .flatMap { m -> buildSendRequest(msg, chat, fromType, fromRId, m) }
            .observeOn(Schedulers.io())
            .map { r -> handleSendResponse(msg, chat, r) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r -> onSendFinished(msg, chat, r) }, { e -> logSendError(e); markSendFailed(msg, chat) })
    }

    @SuppressLint("CheckResult")
    fun markAsRead(chat: Chat?, msg: Msg) {
        // The read status is stored locally first. The server is told afterwards, in syncUpdate on
        // the main thread.
        Observable.just(msg)
            .subscribeOn(Schedulers.io())
            .map { m -> markRead(msg, m) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ m -> syncUpdate(chat, msg, m) }, { e -> logMarkReadError(e) })
    }

    private fun syncUpdate(chat: Chat?, msg: Msg, messageLocal: Msg?) {
        // With a null chat or user, the server's readMsg is called with an empty user id.
        val userId = chat?.user?.userBase?.uId ?: ""
        // Reports read for the whole peer by user id, not for this one message. Its result is
        // ignored apart from logging.
        service.readMsg(userId)
            .subscribe({ r -> onUpdateDone(r) }, { e -> logUpdateError(e) })
        // Posted right away without waiting for readMsg. The event carries an empty user id,
        // unlike the send paths.
        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_UPDATE, "", msg.localMId)
        )
    }

    @SuppressLint("CheckResult")
    fun delete(chat: Chat, msg: Msg, isLast: Boolean) {
        // The server delete and the local delete run independently. The local row is removed and
        // MSG_DELETE is posted whether or not the server call succeeds.
        service.deleteMessage(msg.mId)
            .subscribe({ r -> onDeleteDone(r) }, { e -> logDeleteError(e) })
        Observable.just(msg)
            .subscribeOn(Schedulers.io())
            .map { m -> applyDelete(msg, isLast, chat, m) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ m -> postDeleteEvent(chat, msg, m) }, { e -> logDeleteStepError(e) })
    }

    @SuppressLint("CheckResult")
    fun sendNew(chat: Chat, msg: Msg, fromType: Int = 0, fromRId: Long = 0) {
        // Order matters: the message is inserted and the chat summary updated before the MSG_NEW
        // post, so listeners can read the new row.
        Observable.just(msg)
            .subscribeOn(Schedulers.io())
            .map { m -> prepareChat(chat, msg, m) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { m -> cacheNew(msg, chat, m) }
            .flatMap { m -> buildResendRequest(msg, chat, fromType, fromRId, m) }
            .observeOn(Schedulers.io())
            .map { r -> handleResendResponse(msg, r) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r -> onResendFinished(msg, chat, r) }, { e ->
                logResendError(e)
                markSendFailed(msg, chat)
                // A toast is shown only when the throwable has a localized message.
                // AppContext.application must already be set, or `!!` throws.
                e.localizedMessage?.let { ToastUtil.postTextToast(AppContext.application!!, it) }
            })
    }

    // ---------- recall ----------

    private fun onRecallFinished(data: CommonData) {
        // The server's usermsg is shown and the chat list is not resynced.
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            return
        }
        ChatListSync.scheduleSync()
    }

    private fun logRecallError(e: Throwable) {
        e.printStackTrace()
    }

    // ---------- markAsRead ----------

    private fun markRead(msg: Msg, messageLocal: Msg): Msg {
        // Runs on io and persists the READED status by localMId.
        msg.mReadStatus = ReadStatus.READED
        ChatDatabase.updateMsgStatusByLocalMId(msg)
        return msg
    }

    private fun logMarkReadError(e: Throwable) {
        e.printStackTrace()
    }

    // ---------- send ----------

    private fun markSending(msg: Msg, messageLocal: Msg): Msg {
        // SENDING is stored before any network work, so the MSG_UPDATE posted in cacheSent shows
        // the message as in progress.
        msg.mSendStatus = SendStatus.SENDING
        ChatDatabase.updateMsgStatusByLocalMId(msg)
        return msg
    }

    private fun cacheSent(msg: Msg, chat: Chat, messageLocal: Msg): Msg {
        // Stored on the main thread, like every later cache access in these chains.
        messageCache.put(msg.localMId, messageLocal)
        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase?.uId ?: "", msg.localMId)
        )
        return messageLocal
    }

    private fun buildSendRequest(
        msg: Msg,
        chat: Chat,
        fromType: Int,
        fromRId: Long,
        messageLocal: Msg,
    ): ObservableSource<ChatData> {
        // Takes the first non-blank field in the order voice, picture, text, content. For example,
        // a message with both picUrl and text sends the picUrl.
        val content = when {
            !messageLocal.content.voiceUrl.isNullOrBlank() -> messageLocal.content.voiceUrl
            !messageLocal.content.picUrl.isNullOrBlank() -> messageLocal.content.picUrl
            messageLocal.content.text.isNotBlank() -> messageLocal.content.text
            !messageLocal.content.content.isNullOrBlank() -> messageLocal.content.content
            else -> ""
        }
        // type 32 and peers without bolCS == 0 go through csSend
        return if (msg.mType != Msg.TYPE_CS_QST_SELECTED
            && chat.user.userBase?.bolCS == 0
        ) {
            // The two literal zeros go in the slots where buildResendRequest passes
            // mBolEyExpression and qId.
            service.send2(
                chat.user.userBase?.uId ?: "",
                messageLocal.localMId,
                content ?: "",
                messageLocal.content.duration,
                messageLocal.mType,
                messageLocal.content.width,
                messageLocal.content.height,
                messageLocal.content.wId,
                messageLocal.mExpressionId,
                0,
                0,
                msg.content.isMate,
                fromType,
                fromRId,
            )
        } else {
            // csSend takes the question id but none of the duration, expression or mate fields.
            service.csSend(
                chat.user.userBase?.uId ?: "",
                messageLocal.localMId,
                content ?: "",
                messageLocal.content.qId,
                messageLocal.mType,
                messageLocal.content.width,
                messageLocal.content.height,
            )
        }
    }

    /**
     * Runs on io. On success it also resets the read status to UNREAD, which handleResendResponse
     * does not.
     */
    private fun handleSendResponse(msg: Msg, chat: Chat, data: ChatData): ChatData {
        if (data.hasError) {
            msg.mSendStatus = SendStatus.SEND_FAIL
        } else {
            msg.mSendStatus = SendStatus.SEND_DONE
            msg.mReadStatus = ReadStatus.UNREAD

            if (data.chat != null) {
                // the answer's chat holds the sent message with the id the server gave it, which
                // recalling and deleting it need
                data.chat!!.msgList.msg.firstOrNull { it.localMId == msg.localMId }?.let { msg.mId = it.mId }
                ChatDatabase.updateChat(chat)
            }
        }
        // Persists the status on both outcomes, after mId may have been filled in from the
        // server's answer.
        ChatDatabase.updateMsgStatusByLocalMId(msg)
        return data
    }

    private fun onSendFinished(msg: Msg, chat: Chat, data: ChatData) {
        // The cache entry is removed and MSG_UPDATE is posted on both outcomes, before the error
        // check. If the chain ends in onError instead, markSendFailed does the same.
        messageCache.remove(msg.localMId)
        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase?.uId ?: "", msg.localMId)
        )
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            return
        }
        ChatListSync.scheduleSync()
    }

    private fun logSendError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun markSendFailed(msg: Msg, chat: Chat) {
        // The in-memory status flips at once. The database write follows on io, and the UI event
        // after it on main.
        msg.mSendStatus = SendStatus.SEND_FAIL
        Observable.just(msg)
            .subscribeOn(Schedulers.io())
            .map { m -> ChatDatabase.updateMsgStatusByLocalMId(m) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Does the same cleanup as onSendFinished, so the cache entry does not stay behind
                // when the chain fails.
                messageCache.remove(msg.localMId)
                RxBus.get().post(
                    "msg_event",
                    ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase?.uId ?: "", msg.localMId)
                )
            }, { e -> logSendError(e) })
    }

    // ---------- delete ----------

    private fun applyDelete(msg: Msg, isLast: Boolean, chat: Chat, messageLocal: Msg): Msg {
        val chatDB = ChatDatabase
        // Runs on io. The row is removed before the chat's preview is touched.
        chatDB.deleteMsg(msg)
        if (isLast) {
            // When the deleted message was the chat's last one, the preview is cleared to no
            // message and empty text, then persisted by updateMsgShow.
            chat.updateLastMsg(null, "")
            chatDB.updateMsgShow(chat)
        }
        return msg
    }

    private fun postDeleteEvent(chat: Chat, msg: Msg, messageLocal: Msg?) {
        // MSG_DELETE is posted only after the local delete, so listeners no longer find the row.
        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_DELETE, chat.user.userBase?.uId ?: "", msg.localMId)
        )
    }

    private fun onDeleteDone(data: CommonData?) {
        // noOp
    }

    private fun logDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    private fun logDeleteStepError(e: Throwable) {
        e.printStackTrace()
    }

    // ---------- update ----------

    private fun onUpdateDone(data: CommonData?) {
        // noOp
    }

    private fun logUpdateError(e: Throwable) {
        e.printStackTrace()
    }

    // ---------- sendNew ----------

    private fun prepareChat(chat: Chat, msg: Msg, messageLocal: Msg): Msg {
        // The flag is cleared before saving, so the chat is stored as a real chat the first time a
        // message is sent in it.
        if (chat.isFake) {
            chat.isFake = false
            ChatDatabase.saveChat(chat)
        }
        val chatDB = ChatDatabase
        chatDB.insertMsg(chat.user.userBase?.uId ?: "", msg)
        // A null summary keeps the previous last message. The chat is still persisted by
        // updateMsgShow.
        val summary = MessageSummary.summarize(chat, msg)
        if (summary != null) {
            chat.updateLastMsg(msg, summary)
        }
        chatDB.updateMsgShow(chat)
        return msg
    }

    private fun cacheNew(msg: Msg, chat: Chat, messageLocal: Msg): Msg {
        // Posts MSG_NEW rather than MSG_UPDATE, since listeners have not yet seen this message.
        messageCache.put(msg.localMId, messageLocal)

        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_NEW, chat.user.userBase?.uId ?: "", msg.localMId)
        )
        return messageLocal
    }

    private fun buildResendRequest(
        msg: Msg,
        chat: Chat,
        fromType: Int,
        fromRId: Long,
        messageLocal: Msg,
    ): ObservableSource<ChatData> {
        var content = when {
            !messageLocal.content.voiceUrl.isNullOrBlank() -> messageLocal.content.voiceUrl
            !messageLocal.content.picUrl.isNullOrBlank() -> messageLocal.content.picUrl
            messageLocal.content.text.isNotBlank() -> messageLocal.content.text
            !messageLocal.content.content.isNullOrBlank() -> messageLocal.content.content
            else -> ""
        }
        // type 73 always sends its text
        if (messageLocal.mType == Msg.TYPE_GIF_EXPRESSION) {
            // This overrides any URL picked above. For example, a message of this type that has a
            // picUrl still sends its text.
            content = messageLocal.content.text
        }
        // type 32 and peers without bolCS == 0 go through csSend
        return if (msg.mType != Msg.TYPE_CS_QST_SELECTED
            && chat.user.userBase?.bolCS == 0
        ) {
            service.send2(
                chat.user.userBase?.uId ?: "",
                messageLocal.localMId,
                content ?: "",
                messageLocal.content.duration,
                messageLocal.mType,
                messageLocal.content.width,
                messageLocal.content.height,
                messageLocal.content.wId,
                messageLocal.mExpressionId,
                messageLocal.mBolEyExpression,
                messageLocal.content.qId,
                msg.content.isMate,
                fromType,
                fromRId,
            )
        } else {
            service.csSend(
                chat.user.userBase?.uId ?: "",
                messageLocal.localMId,
                content ?: "",
                messageLocal.content.qId,
                messageLocal.mType,
                messageLocal.content.width,
                messageLocal.content.height,
            )
        }
    }

    /**
     * Unlike handleSendResponse, it leaves the read status alone and persists the chat that came
     * back from the server.
     */
    private fun handleResendResponse(msg: Msg, data: ChatData): ChatData {
        if (data.hasError) {
            msg.mSendStatus = SendStatus.SEND_FAIL
        } else {
            msg.mSendStatus = SendStatus.SEND_DONE
            val chat = data.chat
            if (chat != null) {
                // the answer's chat holds the sent message with the id the server gave it, which
                // recalling and deleting it need
                chat.msgList.msg.firstOrNull { it.localMId == msg.localMId }?.let { msg.mId = it.mId }
                ChatDatabase.updateChat(chat)
            }
        }
        // Persisted on both outcomes, the same as in the send path.
        ChatDatabase.updateMsgStatusByLocalMId(msg)
        return data
    }

    private fun onResendFinished(msg: Msg, chat: Chat, data: ChatData) {
        // The cleanup and MSG_UPDATE happen before the error check, so the message is redrawn with
        // its final status in both cases.
        messageCache.remove(msg.localMId)
        RxBus.get().post(
            "msg_event",
            ImEvent(ImEventType.MSG_UPDATE, chat.user.userBase?.uId ?: "", msg.localMId)
        )
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application!!, data.error.usermsg)
            return
        }
        ChatListSync.scheduleSync()
    }

    private fun logResendError(e: Throwable) {
        e.printStackTrace()
    }
}
