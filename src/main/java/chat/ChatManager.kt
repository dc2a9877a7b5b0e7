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
import io.reactivex.g_2
import io.reactivex.o_2
import renralin.ImApi
import mi.a_2
import u4.EventBus

object ChatManager : ChatListSource {

    private var loadDisposable: Disposable? = null

    private val chatListLiveData = MutableLiveData<ChatList>()

    init {
        // Registration happens on first access to the object, which is what lets onChatEvent
        // receive "chat_event" posts.
        EventBus.instance.bus.register(this)
    }

    override val chatLive: MutableLiveData<ChatList>
        get() = chatListLiveData

    /**
     * Loads on a worker via a_2.b() and publishes on the main thread. loadDisposable is cleared
     * only on success, and nothing here reads it.
     */
    override fun refresh() {
        loadDisposable = g_2.e("")
                .r(a_2.b())
                .f {
                    return@f ChatDatabase.instance.listChats()
                }.g(AndroidSchedulers.mainThread())
                .n({
                    // keep only chats that have messages and whose last message is not a thrown bottle
                    it.chat = it.chat?.filter { chat ->
                        val msgList = ChatDatabase.instance.listMsgs(chat.user.userBase?.uId ?: "")
                        // && short-circuits, so last() is reached only when msgNum > 0. A null
                        // chat list becomes an empty list.
                        msgList.msgNum > 0 && msgList.msg.last().content.bottleThrowType == 0
                    } ?: ArrayList()
                    chatListLiveData.value = it
                    loadDisposable = null
                }, {


                })
    }

    private var reloadDisposable: Disposable? = null

    fun reloadChats() {
        // Ignores calls while a reload is in flight. The guard is cleared on both success and
        // error, so a failed load never blocks later reloads.
        if (reloadDisposable != null) {
            return
        }

        reloadDisposable = g_2.e("")
                .r(a_2.b())
                .f {
                    return@f ChatDatabase.instance.listChats()
                }.g(AndroidSchedulers.mainThread())
                .n({
                    // Unlike refresh(), this publishes the stored list unfiltered.
                    chatListLiveData.value = it
                    reloadDisposable = null
                }, {
                    reloadDisposable = null
                })

    }

    @SuppressLint("CheckResult")
    fun markChat(chat: Chat, mark: Boolean) {
        o_2.just(chat)
                .subscribeOn(a_2.b())
                .map {
                    ChatDatabase.instance.setChatTop(chat, mark)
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
        o_2.just(chat)
                .subscribeOn(a_2.b())
                .map {
                    ChatDatabase.instance.saveChat(chat)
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
        o_2.just("")
                .subscribeOn(a_2.b())
                .map {
                    try {
                        ChatDatabase.instance.clearUnreadCounts()
                    } catch (e: SQLiteFullException) {
                        // A full disk is only reported. The exception is swallowed, so the chain
                        // continues and the list still reloads.
                        ToastUtil.show(R.string.disk_full)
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
            // All other event types are ignored.
            ImEventType.CHAT_LIST_UPDATE -> reloadChats()
            else -> {
            }
        }
    }


    private val userChatApi = HttpClient.retrofit.create(ImApi::class.java)
    private val reportService = HttpClient.retrofit.create(UserApi2::class.java)

    @SuppressLint("CheckResult")
    fun blockUser(chat: Chat) {
        o_2.just(chat)
                .subscribeOn(a_2.b())
                .map {
                    ChatDatabase.instance.deleteChat(chat)
                    // The local delete and reload happen before the network call, so the chat
                    // disappears locally even if the server request fails.
                    reloadChats()
                    return@map chat
                }
                .flatMap {
                    // A missing userBase sends an empty uId.
                    return@flatMap userChatApi.deleteUserChat(chat.user.userBase?.uId ?: "")
                }
                .subscribe({

                }, {
                    it.printStackTrace()
                })

    }

    @SuppressLint("CheckResult")
    fun reportChat(chat: Chat, reportType: Int) {
        o_2.just(chat)
                .subscribeOn(a_2.b())
                .map {
                    // Like blockUser, the chat is removed locally before the report is sent.
                    ChatDatabase.instance.deleteChat(chat)
                    reloadChats()
                    return@map chat
                }
                .flatMap {
                    return@flatMap reportService.reportUser(chat.user.userBase?.uId
                            ?: "", reportType, 5)
                }
                .subscribe({
                    // A server-side error shows its usermsg. Transport failures only reach the
                    // error callback and show nothing.
                    if (it.hasError) {
                        ToastUtil.showText(AppContext.instance.application!!, it.error.usermsg)
                    } else {
                        ToastUtil.showText(AppContext.instance.application!!, AppContext.instance.application!!.getString(R.string.report_done))
                    }
                }, {
                    it.printStackTrace()
                })

    }

}
