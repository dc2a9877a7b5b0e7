/*
 * Keeps a per-account private-message store in step with the server. init opens the account's
 * database on an io thread and restores the saved sync flag and paging cursor. On the main thread
 * it then marks the center ready and starts fetching. requestMsg first pages through the sync
 * endpoint until hasMore is zero, then uses the msg endpoint for incremental updates. dealMsgSync
 * writes each response to the database and saves the cursor, while the main-thread handler posts
 * list-update events and chains the next request.
 */
package cn.peldarel.tiaoyin.im.fork.service

import android.annotation.SuppressLint
import app.context.AppContext
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.im.bean.ChatAll
import cn.peldarel.tiaoyin.im.fork.db.BBDataBaseHelper
import cn.peldarel.tiaoyin.im.fork.db.PersonalChatDao
import cn.peldarel.tiaoyin.im.fork.event.ImBus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import cn.peldarel.tiaoyin.im.service.ImService
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ImCenter {

    var mInited: Boolean = false
    lateinit var mHelper: BBDataBaseHelper
    /**
     * Set when a notification arrives while a request is in flight or before the initial sync is
     * done; it is replayed after an incremental response.
     */
    private var mHasPending = false

    @Volatile
    private var mSyncDone: Boolean = false

    /**
     * Paging cursor sent as a single query entry; a blank key sends an empty map.
     */
    @Volatile
    private var mPageKey: String = ""

    @Volatile
    private var mPageValue: String = ""

    private var mDispose: Disposable? = null

    var mImService: ImService = RetrofitClient.retrofit.create(ImService::class.java)!!

    @SuppressLint("CheckResult")
    fun init() {
        // Logged out: mark not ready and still post an update so listeners refresh.
        if (!Account.isLogin()) {
            mInited = false
            ImBus.bus.post("chat_event", ImEvent(ImEventType.CHAT_LIST_UPDATE))
            return
        }
        // The same account is already open; a different UID falls through and reopens the
        // database.
        if (::mHelper.isInitialized) {
            if (mHelper.uId == Account.UID) {
                return
            }
        }
        mInited = false
        Flowable
            .just("")
            .subscribeOn(Schedulers.io())
            .map {
                mHelper = BBDataBaseHelper(AppContext.application!!, Account.UID!!)
                val db = mHelper.writableDatabase
                db.attachedDbs.forEach {
                    BBLog.i("ModuleIm", it.first + " " + it.second)
                }
                PersonalChatDao.setDBHelper(mHelper)
                // Restoring the persisted state lets a restart resume paging instead of starting
                // over.
                PersonalChatDao.queryStatus().also {
                    mSyncDone = it.mSyncDone != 0
                    mPageKey = it.mPageKey
                    mPageValue = it.mPageValue
                }
                PersonalChatDao.resetSendStatus()
                PersonalChatDao.clearDeletedMsg()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // requestMsg returns early until this is set, so fetching waits for the database.
                mInited = true
                checkNeedSyncOrDoRequest()
            }
    }

    fun checkNeedSyncOrDoRequest() {
        if (!mSyncDone) {
            requestMsg()
        } else {
            notifyNewMsg()
        }
    }

    fun notifyNewMsg() {

        // Fetch now only if idle and synced; otherwise defer to the running chain.
        if (mDispose == null && mSyncDone) {
            requestMsg()
        } else {
            mHasPending = true
        }
    }

    private fun requestMsg() {
        if (!mInited) {
            return
        }
        mDispose?.dispose()
        // Example: sync pages with hasMore 1, 1, 0 give three sync calls; later calls go to msg
        // with the cursor taken from imMsgPageKey.
        mDispose = (if (!mSyncDone) {
            mImService.sync(hashMapOf<String, String>().apply {
                if (mPageKey.isNotBlank()) {
                    this[mPageKey] = mPageValue
                }
            })
        } else {
            mImService.msg(hashMapOf<String, String>().apply {
                if (mPageKey.isNotBlank()) {
                    this[mPageKey] = mPageValue
                }
            })
        })
            .observeOn(Schedulers.io())
            .doOnNext({
                if (!it.hasError) {
                    dealMsgSync(it)
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cleared before chaining so notifyNewMsg below sees no request in flight.
                mDispose = null
                if (it.hasError) {
                    if (!mSyncDone) {
                        ToastUtils.showToast(AppContext.application!!, "同步私信失败,请稍后再试")
                    }
                    return@subscribe
                }
                if (!it.chatList.chat.isNullOrEmpty()) {
                    ImBus.bus.post("chat_event", ImEvent(ImEventType.CHAT_LIST_UPDATE))
                }
                // dealMsgSync has already updated mSyncDone and the cursor on the io thread, so
                // this reads the state after the page.
                if (!mSyncDone) {
                    if (it.chatList.hasMore != 0) {
                        requestMsg()
                    } else {
                        mSyncDone = true
                        notifyNewMsg()
                    }
                } else {
                    // A nonzero hasMore means more updates are waiting; notifyNewMsg requests at
                    // once because mDispose is null.
                    if (it.chatList.hasMore != 0) {
                        notifyNewMsg()
                    }
                    if (mHasPending) {
                        mHasPending = false
                        requestMsg()
                    }
                }
            })
    }

    /**
     * Looks up the stored chat by the user's uId on an io thread, falls back to
     * FakeUtil.createChat, and emits exactly one value on the main thread.
     */
    fun getChatByUser(user: User): Observable<Chat> {
        return Observable.create { emitter ->
            Flowable.just(user).subscribeOn(Schedulers.io())
                .map({
                    PersonalChatDao.queryChatByUid(
                        user.userBase!!.uId
                    ) ?: FakeUtil.createChat(user)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    emitter.onNext(it!!)
                    emitter.onComplete()
                })

        }
    }

    /**
     * Runs on an io thread; the DAO receives the sync flag with each chat.
     */
    fun dealMsgSync(chatAll: ChatAll) {
        chatAll.chatList.chat.forEach { chat ->
            PersonalChatDao.dealOneChat(chat, mSyncDone)
        }
        // During the initial sync the cursor follows chat-list paging; on the last page it
        // switches to the msg cursor and sync completion is persisted.
        if (!mSyncDone) {
            if (chatAll.chatList.hasMore != 0) {
                chatAll.chatList.pageKey?.let {
                    mPageKey = it
                }
                chatAll.chatList.pageValue?.let {
                    mPageValue = it
                }
            } else {
                // use msg pageKey
                chatAll.imMsgPageKey?.let {
                    mPageKey = it
                }
                chatAll.imMsgPageValue?.let {
                    mPageValue = it
                }
                mSyncDone = true
                PersonalChatDao.updateSyncStatus(1)
            }
        } else {
            chatAll.chatList.pageKey?.let {
                mPageKey = it
            }
            chatAll.chatList.pageValue?.let {
                mPageValue = it
            }
        }
        // Saved after every response so a restart resumes from the latest cursor.
        PersonalChatDao.updatePage(mPageKey, mPageValue)
    }
}
