/*
 * Keeps one chat's message list in step with the local ChatDatabase and pushes results to
 * subscribers through six Observables whose emitters are captured when they are subscribed. Every
 * database call runs on the io scheduler and results come back on the main thread, where
 * firstLocalMId and lastLocalMId mark the oldest and newest messages delivered so far.
 * loadInitialMsgs must run first: it registers for bus events and sets both cursors. After that,
 * MSG_NEW events page forward from lastLocalMId and loadOld pages backward from firstLocalMId.
 * release unregisters, disposes pending loads and drops every emitter, so nothing is emitted after
 * it.
 */
package chat

import android.annotation.SuppressLint
import android.content.Context
import callback.BooleanCallback
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatLocalExt
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import com.hwangjr.rxbus.thread.EventThread
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatMessageManager(val context: Context, private var chat: Chat) {

    companion object {
        /**
         * Set by the constructor and refreshCurrentUId, cleared by release and clearCurrentUId, so
         * it holds the user id of whichever manager set it last.
         */
        var currentUId: String? = null
            private set
    }

    /**
     * A non-null disposable also marks its load as running: refreshChat, loadNewMsgs and loadOld
     * return early until the result arrives and sets it back to null.
     */
    private var initDisposable: Disposable? = null
    private var loadNewDisposable: Disposable? = null
    private var loadOldDisposable: Disposable? = null
    private var chatDisposable: Disposable? = null

    /**
     * Null until the matching Observable is subscribed and again after release; every emit uses ?.
     * so values are silently dropped in those states.
     */
    private var initEmitter: ObservableEmitter<MsgList>? = null
    private var loadNewEmitter: ObservableEmitter<MsgList>? = null
    private var loadOldEmitter: ObservableEmitter<MsgList>? = null
    private var updateEmitter: ObservableEmitter<Msg>? = null
    private var chatEmitter: ObservableEmitter<Chat>? = null
    private var deleteEmitter: ObservableEmitter<Msg>? = null

    /**
     * Each subscription overwrites the stored emitter, so only the latest subscriber of each
     * Observable receives values.
     */
    val initObservable : Observable<MsgList> = Observable.create<MsgList> { initEmitter = it }

    val loadNewObservable : Observable<MsgList> = Observable.create<MsgList> { loadNewEmitter = it }

    val loadOldObservable : Observable<MsgList> = Observable.create<MsgList> { loadOldEmitter = it }

    val updateObservable : Observable<Msg> = Observable.create<Msg> { updateEmitter = it }

    val deleteObservable : Observable<Msg> = Observable.create<Msg> { deleteEmitter = it }

    val chatObservable : Observable<Chat> = Observable.create<Chat> { chatEmitter = it }

    private var registered = false
    /**
     * Both cursors stay 0 until loadInitialMsgs returns a non-empty list.
     */
    private var firstLocalMId: Long = 0
    private var lastLocalMId: Long = 0
    /**
     * Captured once: refreshChat replaces chat but not uId, so queries keep using the id from
     * construction, or "" when it was null.
     */
    private var uId = chat.user.userBase?.uId
    init {
        currentUId = chat.user.userBase?.uId
    }

    private fun refreshChat() {
        if (chatDisposable != null) return
        // If the database has no chat for uId, the current chat object is kept and emitted again.
        chatDisposable = Single.just("").subscribeOn(Schedulers.io())
            .map {
                val newChat = ChatDatabase.findChat(uId ?: "")
                newChat ?: chat
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                chatDisposable = null
                chat = it
                chatEmitter?.onNext(it)
            }
    }

    private fun loadNewMsgs() {
        if (loadNewDisposable != null) return
        // With true, listMsgs is given the newest delivered id, for example 42, to fetch what
        // follows it.
        loadNewDisposable = Single.just("").subscribeOn(Schedulers.io()).map {
            ChatDatabase.listMsgs(uId ?: "", lastLocalMId, true)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadNewDisposable = null
                it.msg.forEach { msg ->
                    if (msg.isSelf == 1 && msg.mType != Msg.TYPE_INTERACT_MENU) {
                        chat.hasReply = true
                    }
                }
                // An empty page emits nothing and leaves the cursor, so the next MSG_NEW queries
                // from the same id again.
                if (it.msg.isEmpty()) {
                    return@subscribe
                }
                loadNewEmitter?.onNext(it)
                // The last element's id becomes the new forward cursor.
                lastLocalMId = it.msg.last().localMId

            }
        // Runs alongside the message query rather than after it, and is skipped while an earlier
        // refresh is pending.
        refreshChat()
    }

    fun loadOld() {
        if (loadOldDisposable != null) return
        loadOldDisposable = Single.just("").subscribeOn(Schedulers.io()).map {
            ChatDatabase.listMsgs(uId ?: "", firstLocalMId, false)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { msgList ->
                loadOldDisposable = null
                msgList.msg.forEach { msg ->
                    if (msg.isSelf == 1 && msg.mType != Msg.TYPE_INTERACT_MENU) {
                        chat.hasReply = true
                    }
                }
                // Unlike loadNewMsgs, an empty page is still emitted, so the subscriber learns
                // there is nothing older; the cursor then stays put.
                loadOldEmitter?.onNext(msgList)
                if (msgList.msg.isEmpty()) {
                    return@subscribe
                }
                // The first element's id becomes the new backward cursor.
                firstLocalMId = msgList.msg.first().localMId
            }
    }

    private fun emitDeletedMsg(localMid: Long) {
        // Only localMId is filled in; subscribers are expected to match the deleted message by
        // that id.
        val msg = Msg()
        msg.localMId = localMid
        deleteEmitter?.onNext(msg)
    }

    @SuppressLint("CheckResult")
    fun clearChat(chat: Chat) {
        // Works on the chat passed in, not the field: clears its unread count and last message,
        // saves it, then reloads the full list. Errors are only printed.
        Observable.just(chat)
            .subscribeOn(Schedulers.io())
            .map {
                val chatDatabase = ChatDatabase
                val uId = chat.user.userBase?.uId ?: ""
                chatDatabase.clearUnreadCount(uId)
                it.updateLastMsg(null, "")
                chatDatabase.updateMsgShow(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadInitialMsgs()
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun removeChat(chat: Chat) {
        // Same flow as clearChat, except the chat row is deleted before the list is reloaded.
        Observable.just(chat).subscribeOn(Schedulers.io())
            .map {
                val chatDatabase = ChatDatabase
                val uId = chat.user.userBase?.uId ?: ""
                chatDatabase.clearUnreadCount(uId)
                chatDatabase.deleteChat(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadInitialMsgs()
            }, {
                it.printStackTrace()
            })
    }

    fun loadInitialMsgs() {
        if (!registered) {
            RxBus.get().register(this)
            registered = true
        }
        initDisposable = Single.just("")
            .subscribeOn(Schedulers.io())
            .map {
                val chatDatabase = ChatDatabase
                chatDatabase.clearUnreadCount(uId ?: "")

                // A null cursor asks for the first page; its ends then seed both cursors.
                chatDatabase.listMsgs(uId ?: "", null, true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initDisposable = null
                it.msg.forEach { msg ->
                    if (msg.isSelf == 1 && msg.mType != Msg.TYPE_INTERACT_MENU || (msg.mType == Msg.TYPE_EVALUATION_LEAD) || (msg.mType == Msg.TYPE_EVALUATION) || (msg.mType == Msg.TYPE_SING_SAME)) {
                        chat.hasReply = true
                    }
                }
                // Emitted before the empty check so an empty chat still reaches the subscriber;
                // the cursors keep their previous values.
                initEmitter?.onNext(it)
                if (it.msg.isEmpty()) {
                    return@subscribe
                }
                lastLocalMId = it.msg.last().localMId
                firstLocalMId = it.msg.first().localMId
            }
    }

    @SuppressLint("CheckResult")
    fun updateMsg(localMid: Long) {
        Single.just("").subscribeOn(Schedulers.io())
            .map {
                val chatDatabase = ChatDatabase
                // A message missing from the database emits nothing, and errors are swallowed by
                // the empty handler.
                chatDatabase.findMsgByLocalMId(localMid)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    updateEmitter?.onNext(it)
                }
            }, {

            })

    }

    /**
     * Delivered on the main thread, and only while registered by loadInitialMsgs.
     */
    @Subscribe(tags = [Tag("msg_event")], thread = EventThread.MAIN_THREAD)
    fun onMsgEvent(event: ImEvent) {
        val msgUid = event.uId
        // Compared with the user of the current chat field, so events for any other conversation
        // are ignored.
        if (msgUid != chat.user.userBase?.uId) {
            return
        }
        when (event.type) {
            ImEventType.MSG_NEW -> {
                loadNewMsgs()
            }
            ImEventType.MSG_UPDATE -> {
                updateMsg(event.localMid)
            }
            ImEventType.MSG_DELETE -> {
                emitDeletedMsg(event.localMid)
            }
            ImEventType.CHAT_UPDATE -> {
                refreshChat()
            }
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    fun release() {
        // The Single emits on the calling thread and observeOn moves the unread-count reset onto
        // io; it is not kept and cannot be cancelled.
        Single.just("")
            .observeOn(Schedulers.io())
            .subscribe {
                val chatDatabase = ChatDatabase
                chatDatabase.clearUnreadCount(uId ?: "")
            }

        if (registered) {
            RxBus.get().unregister(this)
            registered = false
        }
        initDisposable?.dispose()
        initDisposable = null
        chatDisposable?.dispose()
        chatDisposable = null
        loadNewDisposable?.dispose()
        loadNewDisposable = null
        loadOldDisposable?.dispose()
        loadOldDisposable = null
        // Cleared unconditionally, even if another manager has set it since.
        currentUId = null
        initEmitter = null
        updateEmitter = null
        loadNewEmitter = null
        loadOldEmitter = null
        deleteEmitter = null
        chatEmitter = null
    }

    @SuppressLint("CheckResult")
    fun loadLocalExtWithCallback(callback: BooleanCallback<ChatLocalExt>) {
        Single.just("")
            .subscribeOn(Schedulers.io())
            .map {
                val uId = chat.user.userBase?.uId ?: ""
                // The Rx result is ignored; output reaches the caller only through whatever
                // fetchChatLocalExt does with the callback.
                ChatDatabase.fetchChatLocalExt(uId, callback)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //dose nothing
            },{

            })
    }

    @SuppressLint("CheckResult")
    fun saveMsg(msg: Msg) {
        Single.just("")
            .subscribeOn(Schedulers.io())
            .map {
                val chatDatabase = ChatDatabase
                // Writes the message against the current chat, then re-reads it by localMId so
                // subscribers get the stored version.
                chatDatabase.updateMsg(chat, msg)
                chatDatabase.findMsgByLocalMId(msg.localMId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   if (it != null){
                       updateEmitter?.onNext(it)
                   }
            },{

            })
    }

    fun clearCurrentUId() {
        currentUId = null
    }

    fun refreshCurrentUId() {
        // Restores the shared id from the current chat, for example after clearCurrentUId.
        currentUId = chat.user.userBase?.uId
    }
}
