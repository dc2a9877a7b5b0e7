/*
 * Keeps a LiveData of the personal chat list in step with the local chat store, and sends chat
 * deletions and reports to the server. Building the object registers it on ImBus, so a chat_event
 * of type CHAT_LIST_UPDATE calls refresh. refresh reads PersonalChatDao on the IO scheduler and
 * posts the result on the main thread. The delete, report and clear-unread actions change the
 * local store and call refresh first; only after that do delete and report make their network
 * call. release unregisters the object from the bus and must be called when it is no longer
 * needed.
 */
package cn.peldarel.tiaoyin.im.fork.service

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import android.content.Context

import app.context.AppContext
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.modules.IChatSession
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.fork.db.PersonalChatDao
import cn.peldarel.tiaoyin.im.fork.event.ImBus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import cn.peldarel.tiaoyin.im.service.ImService

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChatSession(val context: Context) : IChatSession {
    private val chatListLiveData = MutableLiveData<ChatList>()

    override fun getChatListLiveData() = chatListLiveData

    var mImService: ImService =
        RetrofitClient.retrofit.create(ImService::class.java)
    val mUserService = RetrofitClient.retrofit.create(UserApi2::class.java)
    /**
     * Holds the refresh subscription in flight; each refresh call overwrites it, and the
     * subscriber sets it back to null once the list has been delivered.
     */
    var disposable: Disposable? = null

    init {
        ImBus.bus.register(this)
    }

    @Subscribe(tags = [Tag("chat_event")], thread = EventThread.MAIN_THREAD)
    fun onChatEvent(event: ImEvent) {
        when (event.type) {
            ImEventType.CHAT_LIST_UPDATE -> {
                refresh()
            }
            else -> {}
        }
    }

    override fun refresh() {
        // Flowable.just("") only triggers the chain so the DAO query runs off the main thread; the
        // LiveData value is assigned after observeOn because setValue must run on the main thread.
        disposable = Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.queryChatList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                chatListLiveData.value = it
                disposable = null
            }

    }

    override fun release() {
        ImBus.bus.unregister(this)
    }

    @SuppressLint("CheckResult")
    fun delChat(chat: Chat) {
        Observable.just(chat)
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.deleteChat(chat)
                refresh()
                return@map chat
            }.flatMap {
                // Runs after the local row is gone, keyed by the other user's uId, and userBase is
                // asserted non-null here.
                mImService.deluserchat(chat.user.userBase!!.uId)
            }
            .subscribe()
    }

    @SuppressLint("CheckResult")
    fun reportChat(chat: Chat, reportType: Int) {
        Observable.just(chat)
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.deleteChat(chat)
                refresh()
                return@map chat
            }.flatMap {
                // Passes the caller's reportType through, with a fixed last argument of 5.
                mUserService.reportUser(chat.user.userBase!!.uId, reportType, 5)
            }
            .subscribe {
                // The toast shows the server's usermsg when the response has an error, and the
                // report_done string otherwise.
                if (it.hasError) {
                    ToastUtils.showToast(AppContext.application!! as Context, it.error.usermsg)
                } else {
                    ToastUtils.showToast(
                        AppContext.application!! as Context, AppContext.application!!.getString(R.string.report_done)
                    )
                }
            }
    }

    @SuppressLint("CheckResult")
    fun clearAllUnread() {
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.clearAllUnread()
                refresh()
            }.subscribe()
    }

}
