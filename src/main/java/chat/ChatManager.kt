/*
 * Keeps the chat list in a MutableLiveData by reading ChatDatabase on an io thread and publishing
 * the result on the main thread. Each write, whether marking, saving, clearing unread counts,
 * blocking or reporting, runs on Schedulers.io() and then calls reloadChats. reloadChats lets only
 * one reload be pending at a time. The object registers on RxBus when it is created, so
 * CHAT_LIST_UPDATE events posted with the chat_event tag also trigger a reload. refresh is the
 * only load that drops chats based on their messages.
 */
package chat

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteFullException
import androidx.lifecycle.MutableLiveData
import app.context.AppContext
import app.network.HttpClient
import app.session.ChatListSource
import app.util.ToastUtil
import chat.store.ChatDatabase
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tiaoyin.common.service.ImApi
import com.hwangjr.rxbus.RxBus

object ChatManager : ChatListSource {

    private var loadDisposable: Disposable? = null

    private val chatListLiveData = MutableLiveData<ChatList>()

    init {
        // Because registration happens in init, chat events are handled from the object's first
        // access onward.
        RxBus.get().register(this)
    }

    override val chatLive: MutableLiveData<ChatList>
        get() = chatListLiveData

    /**
     * Loads on a worker via Schedulers.io() and publishes on the main thread. loadDisposable is cleared
     * on success and on error, and nothing here reads it.
     */
    override fun refresh() {
        // The empty string only serves to start the chain so that listChats runs off the main
        // thread.
        loadDisposable = Single.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    return@map ChatDatabase.listChats()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // keep only chats that have messages and whose last message is not a thrown bottle
                    it.chat = it.chat?.filter { chat ->
                        val msgList = ChatDatabase.listMsgs(chat.user.userBase?.uId ?: "")
                        msgList.msgNum > 0 && msgList.msg.last().content.bottleThrowType == 0
                    }?.toMutableList() ?: ArrayList()
                    chatListLiveData.value = it
                    loadDisposable = null
                }, {
                    it.printStackTrace()
                    loadDisposable = null
                })
    }

    private var reloadDisposable: Disposable? = null

    @Synchronized
    fun reloadChats() {
        // A call made while a reload is pending returns at once. The method and both callbacks
        // lock the same ChatManager instance, so at most one reload is in flight, and a later call
        // succeeds once the callbacks clear the field.
        if (reloadDisposable != null) {
            return
        }

        reloadDisposable = Single.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    return@map ChatDatabase.listChats()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    chatListLiveData.value = it
                    synchronized(this) { reloadDisposable = null }
                }, {
                    // Errors are swallowed here. Only the guard is cleared, so later reloads can
                    // still run.
                    synchronized(this) { reloadDisposable = null }
                })

    }

    @SuppressLint("CheckResult")
    fun markChat(chat: Chat, mark: Boolean) {
        // There is no observeOn, so reloadChats runs on the io thread. It only schedules the read,
        // and the LiveData is set later on the main thread.
        Observable.just(chat)
                .subscribeOn(Schedulers.io())
                .map {
                    ChatDatabase.setChatTop(chat, mark)
                    return@map chat
                }
                .subscribe({
                    reloadChats()
                }, {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    fun updateChatState(chat: Chat) {
        Observable.just(chat)
                .subscribeOn(Schedulers.io())
                .map {
                    ChatDatabase.saveChat(chat)
                    return@map chat
                }
                .subscribe({
                    reloadChats()
                }, {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    fun clearAndReload() {
        // A full-disk error is caught inside map, so the chain still completes and the reload
        // runs. Any other exception goes to the error callback and the reload is skipped.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    try {
                        ChatDatabase.clearUnreadCounts()
                    } catch (e: SQLiteFullException) {
                        ToastUtil.toastRes(R.string.disk_full)
                    }
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    reloadChats()
                }, {
                    it.printStackTrace()
                })
    }

    override fun release() {
    }

    @Subscribe(tags = [Tag("chat_event")], thread = EventThread.MAIN_THREAD)
    fun onChatEvent(event: ImEvent) {
        when (event.type) {
            // Only CHAT_LIST_UPDATE is acted on; every other event type is ignored.
            ImEventType.CHAT_LIST_UPDATE -> reloadChats()
            else -> {
            }
        }
    }


    /**
     * Both Retrofit services are created during object initialization from HttpClient's shared
     * instance.
     */
    private val userChatApi = HttpClient.retrofit.create(ImApi::class.java)
    private val reportService = HttpClient.retrofit.create(UserApi2::class.java)

    @SuppressLint("CheckResult")
    fun blockUser(chat: Chat) {
        Observable.just(chat)
                .subscribeOn(Schedulers.io())
                .map {
                    // The local delete and reload happen before the server call, so the chat
                    // leaves the list even if deleteUserChat fails. The server's result is
                    // ignored.
                    ChatDatabase.deleteChat(chat)
                    reloadChats()
                    return@map chat
                }
                .flatMap {
                    return@flatMap userChatApi.deleteUserChat(chat.user.userBase?.uId ?: "")
                }
                .subscribe({

                }, {
                    it.printStackTrace()
                })

    }

    @SuppressLint("CheckResult")
    fun reportChat(chat: Chat, reportType: Int) {
        Observable.just(chat)
                .subscribeOn(Schedulers.io())
                .map {
                    ChatDatabase.deleteChat(chat)
                    reloadChats()
                    return@map chat
                }
                .flatMap {
                    // The report sends the caller's reportType along with a fixed third argument
                    // of 5, after the chat has already been deleted locally.
                    return@flatMap reportService.reportUser(chat.user.userBase?.uId
                            ?: "", reportType, 5)
                }
                .subscribe({
                    // The toast shows the server's usermsg when the response has an error and the
                    // report_done string otherwise. Both use the application context, which must
                    // be non-null.
                    if (it.hasError) {
                        ToastUtil.postTextToast(AppContext.application!!, it.error.usermsg)
                    } else {
                        ToastUtil.postResToast(AppContext.application!!, R.string.report_done)
                    }
                }, {
                    it.printStackTrace()
                })

    }

}
