/*
 * Keeps a per-user local chat database in step with the server, first by paging through the full
 * chat list and then by fetching new messages page by page. startSync opens the database on an IO
 * thread and restores the saved phase and cursor. resume then starts the request loop. Each
 * response is saved on an IO thread by savePage, which advances and persists the cursor.
 * onSyncResult then runs on the main thread and decides whether to request the next page, queue
 * another round or stop. createChatObservable separately finds or builds the Chat for one user.
 */
package chat

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteFullException
import androidx.lifecycle.MutableLiveData
import cn.peldarel.tiaoyin.common.service.ImApi
import com.hwangjr.rxbus.RxBus
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.bean.ChatAll
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import app.context.AppContext
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.logging.Logger
import app.network.HttpClient
import app.session.UserSession
import chat.store.ChatDatabase
import chat.store.ChatDatabaseHelper
import app.util.ToastUtil

object ChatListSync {

    /**
     * A non-null value marks a request in flight; scheduleSync uses this, and onSyncResult and
     * onSyncError clear it.
     */
    private var subscription: Disposable? = null
    lateinit var helper: ChatDatabaseHelper

    // true once the full chat list has been pulled; afterwards only new messages are fetched
    @Volatile
    private var syncDone = false
    /**
     * Set when a sync is asked for while a request runs, or at the end of the full list;
     * onSyncResult consumes it once syncDone is true.
     */
    private var resyncPending = false
    /**
     * ready becomes true only after initialize succeeds, and requestSync does nothing until then;
     * starting blocks a second concurrent initialization.
     */
    private var ready = false
    private var starting = false
    private var imService = HttpClient.retrofit.create(ImApi::class.java)

    /**
     * The cursor is sent as a one-entry query map, or an empty map while pageKey is blank; it is
     * saved after every page and reloaded in initialize.
     */
    @Volatile
    private var pageKey = ""
    @Volatile
    private var pageValue = ""

    val chatLiveData = MutableLiveData<ChatAll>()

    /**
     * Runs on the IO thread. A full disk marks the page as failed, so onSyncResult takes the error
     * branch and requests nothing further.
     */
    private fun saveChatAll(all: ChatAll) {
        if (!all.hasError) {
            try {
                savePage(all)
            } catch (e: SQLiteFullException) {
                ToastUtil.toastRes(R.string.disk_full)
                all.error = ErrorData(-2, "磁盘空间已满", "磁盘空间已满")
            }
        }
    }

    private fun onSyncResult(all: ChatAll) {
        subscription = null
        if (all.hasError) {
            // The failure toast appears only during the full-list phase; incremental failures are
            // silent, and the loop stops until a later scheduleSync or startSync.
            if (!syncDone) {
                ToastUtil.postTextToast(AppContext.application!!, "同步私信失败,请稍后再试")
            }
            return
        }
        if (!all.chatList.chat.isNullOrEmpty()) {
            RxBus.get().post(
                "chat_event",
                ImEvent(ImEventType.CHAT_LIST_UPDATE)
            )
        }
        // savePage may already have set syncDone on the last page, so this check reads the updated
        // value; the last page then takes the else branch, where resyncPending starts the
        // incremental sync.
        if (!syncDone) {
            // A nonzero hasMore means another list page exists, so the cursor that savePage just
            // stored is requested at once.
            if (all.chatList.hasMore != 0) {
                requestSync()
            } else {
                syncDone = true
                scheduleSync()
            }
        } else {
            // subscription was cleared above and syncDone is true, so scheduleSync here requests
            // the next message page immediately.
            if (all.chatList.hasMore != 0) {
                scheduleSync()
            }
            if (resyncPending) {
                resyncPending = false
                requestSync()
            }
        }
    }

    private fun onSyncError(e: Throwable) {
        e.printStackTrace()
        subscription = null
    }

    private fun resume() {
        if (!syncDone) {
            requestSync()
        } else {
            scheduleSync()
        }
    }

    /**
     * Saves every chat with the current phase flag, then moves the cursor: list paging while more
     * list pages remain, message paging after the last one.
     */
    private fun savePage(chatAll: ChatAll) {
        chatAll.chatList.chat.forEach {
            ChatDatabase.saveChatAndMsgs(it, syncDone)
        }

        if (!syncDone) {
            if (chatAll.chatList.hasMore != 0) {
                chatAll.chatList.pageKey?.let { pageKey = it }
                chatAll.chatList.pageValue?.let { pageValue = it }
            } else {
                // last page of the chat list: continue from the message paging position
                chatAll.imMsgPageKey?.let { pageKey = it }
                chatAll.imMsgPageValue?.let { pageValue = it }
                syncDone = true
                // onSyncResult then sees syncDone set; this starts the incremental sync there.
                resyncPending = true
                ChatDatabase.updateSyncStatus(1)
            }
        } else {
            chatAll.chatList.pageKey?.let { pageKey = it }
            chatAll.chatList.pageValue?.let { pageValue = it }
        }

        // Persisting the cursor here lets a restart resume from this page rather than from the
        // beginning.
        ChatDatabase.saveImStatusPage(pageKey, pageValue)
    }

    fun createChatObservable(user: User): Observable<Chat> {
        return Observable.create<Chat> { emitChat(user, it) }
    }

    private fun emitChat(user: User, emitter: ObservableEmitter<Chat>) {
        Single.just(user)
            .subscribeOn(Schedulers.io())
            .map { findOrCreateChat(user, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { emitResult(emitter, it) }
    }

    /**
     * A missing uid is looked up as an empty string. If no stored chat exists, a chat from
     * ChatFactory.createErrorChat carrying the user is returned instead.
     */
    private fun findOrCreateChat(user: User, it: User): Chat? {
        val uid = user.userBase?.uId ?: ""
        var chat = ChatDatabase.findChat(uid)

        // keep the stored chat's follow state in line with the given user
        if (chat != null && chat.user.userFollow?.hasFollow != user.userFollow?.hasFollow) {
            chat.user = user
            ChatDatabase.saveChat(chat)
        }

        if (chat == null) {
            chat = ChatFactory.createErrorChat(user)
            chat.user = user
        }

        return chat
    }

    private fun emitResult(emitter: ObservableEmitter<Chat>, chat: Chat?) {
        emitter.onNext(chat!!)
        emitter.onComplete()
    }

    /**
     * syncDone is left as is; initialize reloads it from the stored status.
     */
    fun reset() {
        ready = false
        subscription?.dispose()
        pageKey = ""
        pageValue = ""
        subscription = null
    }

    /**
     * Runs on the IO thread and needs a logged-in uid, which is dereferenced with !!. It opens
     * that user's database, loads the phase and cursor, then resets pending send status and
     * deletes expired messages.
     */
    private fun initialize(it: String) {
        helper = ChatDatabaseHelper(
            AppContext.application!!,
            UserSession.uid!!
        )

        var dbList = helper.getWritableDatabase().getAttachedDbs();

        for (i in dbList) {
            Logger.debug("ModuleIm " + i.first + " " + i.second)

        }

        ChatDatabase.open(helper)
        val imStatus = ChatDatabase.getImStatus()
        syncDone = imStatus.mSyncDone != 0
        pageKey = imStatus.mPageKey
        pageValue = imStatus.mPageValue
        ChatDatabase.resetPendingSendStatus()
        ChatDatabase.deleteExpiredMsgs()
    }

    /**
     * Called on the main thread after initialize; marks the sync as usable and starts the loop.
     */
    private fun onInitDone(unit: Unit) {
        ready = true
        starting = false
        resume()
    }

    private fun onInitError(e: Throwable) {
        e.printStackTrace()
        starting = false
    }

    private fun postLiveData(all: ChatAll) {
        if (!all.hasError) {
            chatLiveData.postValue(all)
        }
    }

    /**
     * A request starts now only when none is running and the full list is done. Otherwise the flag
     * is set, for example when a call arrives mid list sync; onSyncResult then acts on it after
     * the last page.
     */
    fun scheduleSync() {
        if (subscription == null && syncDone) {
            requestSync()
        } else {
            resyncPending = true
        }
    }

    private fun requestSync() {
        if (!UserSession.isLoggedIn()) {
            return
        }

        if (!ready) {
            return
        }

        subscription?.dispose()

        // The list phase calls sync. The message phase calls msg and also posts each successful
        // response to chatLiveData before it is saved.
        val request = if (!syncDone) {
            imService.sync(if (pageKey.isNotBlank()) mapOf(pageKey to pageValue) else HashMap<String, String>())
        } else {
            imService.msg(if (pageKey.isNotBlank()) mapOf(pageKey to pageValue) else HashMap<String, String>())
                .doOnNext { postLiveData(it) }
        }

        // Saving happens on the IO thread, and the result is handled on the main thread, where the
        // loop state is changed.
        subscription = request
            .observeOn(Schedulers.io())
            .doOnNext { saveChatAll(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSyncResult(it) }, { onSyncError(it) })
    }

    @SuppressLint("CheckResult")
    fun startSync() {
        if (!UserSession.isLoggedIn()) {
            reset()
            RxBus.get().post(
                "chat_event",
                ImEvent(ImEventType.CHAT_LIST_UPDATE)
            )
            return
        }

        // Initialization is skipped when the database is already open for the same uid and ready.
        if (::helper.isInitialized && UserSession.uid == helper.uId && ready) {
            return
        }

        if (starting) {
            return
        }
        // Set before the asynchronous init starts, so that calls arriving during it return at the
        // check above.
        starting = true
        reset()

        Single.just("")
            .subscribeOn(Schedulers.io())
            .map { initialize(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onInitDone(it) },
                { onInitError(it) })
    }

}
