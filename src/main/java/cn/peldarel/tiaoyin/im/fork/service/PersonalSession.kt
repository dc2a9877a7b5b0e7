/*
 * Keeps one personal chat's message window in step with the local database and with IM bus events
 * for its user. Each public observable only captures its emitter on subscription, and `init` (or
 * later loads) then pushes results through those emitters on the main thread. `init` loads the
 * first page and records the highest and lowest `localMId`, which `loadMore` and `loadPre` then
 * page from, while `onMsgEvent` turns bus events into appends, single-message refreshes or delete
 * notices. Subscribers must subscribe before the matching load runs, or its result is lost.
 * `release` unregisters, disposes pending loads and drops every emitter.
 */
package cn.peldarel.tiaoyin.im.fork.service

import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.im.fork.db.PersonalChatDao
import cn.peldarel.tiaoyin.im.fork.event.ImBus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PersonalSession(val context: Context, var chat: Chat) {

    /**
     * Read once here, and `!!` throws if `userBase` is null; `onMsgEvent` instead re-reads the id
     * from `chat`, which `loadChat` may replace.
     */
    var uId = chat.user.userBase!!.uId
    /**
     * Each emitter stays null until its observable is subscribed, and a later subscription
     * overwrites it, so only the latest subscriber of each stream receives values.
     */
    private var initEmitter: ObservableEmitter<MsgList>? = null
    private var loadMoreEmitter: ObservableEmitter<MsgList>? = null
    private var loadPreEmitter: ObservableEmitter<MsgList>? = null
    private var updateEmitter: ObservableEmitter<Msg>? = null
    private var deleteEmitter: ObservableEmitter<Msg>? = null
    private var chatEmitter: ObservableEmitter<Chat>? = null
    /**
     * Bounds of the loaded window; both stay 0 until a non-empty page arrives.
     */
    private var maxLocalMid: Long = 0
    private var minLocalMid: Long = 0


    val initObservable: Observable<MsgList> = Observable.create { emitter ->
        initEmitter = emitter
    }

    val loadMoreObservable: Observable<MsgList> = Observable.create { emitter ->
        loadMoreEmitter = emitter
    }

    val loadPreObservable: Observable<MsgList> = Observable.create { emitter ->
        loadPreEmitter = emitter
    }

    val updateObservable: Observable<Msg> = Observable.create { emitter ->
        updateEmitter = emitter
    }

    val deleteObservable: Observable<Msg> = Observable.create { emitter ->
        deleteEmitter = emitter
    }

    val chatObservable: Observable<Chat> = Observable.create { emitter ->
        chatEmitter = emitter
    }


    /**
     * Each load disposable is nulled by its own subscriber, so non-null means a query is still in
     * flight.
     */
    var disposable: Disposable? = null
    var mLoadMoreDisposable: Disposable? = null
    private var loadMorePending = false
    var mLoadChatDisposable: Disposable? = null
    var mLoadPreDisposable: Disposable? = null


    fun init() {
        if (!ImBus.bus.hasRegistered(this)) {
            ImBus.bus.register(this)
        }

        // The dummy item only carries the block onto the io thread; unread is cleared before the
        // first page is queried without a cursor.
        disposable = Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.clearUnread(chat)
                PersonalChatDao.queryMsgList(uId, null, true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msgList ->
                disposable = null
                initEmitter?.onNext(msgList)
                // An empty page leaves the bounds untouched; a page with ids 10..20 sets max 20
                // and min 10.
                if (msgList.msg.isNotEmpty()) {
                    maxLocalMid = msgList.msg.last().localMId
                    minLocalMid = msgList.msg.first().localMId
                }
            }

    }


    private fun loadMore() {
        // A load already in flight defers this call, including the loadChat below, until it completes.
        if (mLoadMoreDisposable != null) {
            loadMorePending = true
            return
        }
        // Cleared before starting, so any call that arrives during this load sets it again.
        loadMorePending = false

        mLoadMoreDisposable = Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                // Pages from the newest known id with the same flag as `init`, then advances
                // `maxLocalMid` to the last item returned.
                PersonalChatDao.queryMsgList(uId, maxLocalMid, true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msgList ->
                mLoadMoreDisposable = null
                // An empty page emits nothing and keeps the cursor, so a later call retries from
                // the same point.
                if (msgList.msg != null && msgList.msg.isNotEmpty()) {
                    loadMoreEmitter?.onNext(msgList)
                    maxLocalMid = msgList.msg.last().localMId
                }
                // However many calls were deferred, only one follow-up query runs; three
                // new-message events during a load produce a single extra query.
                if (loadMorePending) {
                    loadMore()
                }

            }

        // The chat is refreshed alongside every started load, but calls are skipped while a chat
        // query is pending.
        loadChat()
    }

    private fun loadChat() {
        if (mLoadChatDisposable != null) {
            return
        }

        mLoadChatDisposable = Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                // Falls back to the current chat when the database has no row for this user.
                PersonalChatDao.queryChatByUid(uId) ?: chat
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mLoadChatDisposable = null
                this.chat = it
                chatEmitter?.onNext(chat)
            }
    }

    /**
     * Unlike `loadMore`, calls made while a load is running are dropped rather than deferred, and
     * even an empty page is emitted.
     */
    fun loadPre() {
        if (mLoadPreDisposable != null) {
            return
        }

        mLoadPreDisposable = Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.queryMsgList(uId, minLocalMid, false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msgList ->
                mLoadPreDisposable = null
                loadPreEmitter?.onNext(msgList)
                if (msgList.msg != null && msgList.msg.isNotEmpty()) {
                    minLocalMid = msgList.msg.first().localMId
                }

            }
    }

    @SuppressLint("CheckResult")
    fun msgUpdate(localMid: Long) {
        Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.queryMsgByLocalMid(localMid)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ msg ->
                if (msg != null) {
                    updateEmitter?.onNext(msg)
                }
            }, {
                // errors are ignored
            })
    }

    @SuppressLint("CheckResult")
    fun updateMsg(msg: Msg) {
        Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.updateMsgByMid(chat, msg)
                PersonalChatDao.queryMsgByLocalMid(msg.localMId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null) {
                    updateEmitter?.onNext(result)
                }
            }, {
                // errors are ignored
            })

    }

    /**
     * The notice carries only `localMId`; every other field keeps the defaults of a new `Msg`.
     */
    private fun msgDelete(localMid: Long) {
        val msg = Msg()
        msg.localMId = localMid
        deleteEmitter?.onNext(msg)
    }

    @SuppressLint("CheckResult")
    fun release() {
        Flowable.just("").observeOn(Schedulers.io()).subscribe {
            PersonalChatDao.clearUnread(chat)
        }

        if (ImBus.bus.hasRegistered(this)) {
            ImBus.bus.unregister(this)
        }

        mLoadChatDisposable?.dispose()

        mLoadMoreDisposable?.dispose()

        mLoadPreDisposable?.dispose()

        initEmitter = null
        updateEmitter = null
        loadMoreEmitter = null
        loadPreEmitter = null
        deleteEmitter = null
        chatEmitter = null
    }

    @SuppressLint("CheckResult")
    fun delAllMsg(chat: Chat) {
        Observable.just(chat)
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.deleteMsgByUid(chat.user.userBase!!.uId)
                chat.msgShow = ""
                PersonalChatDao.updateChatLastMsg(chat)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                init()
            }

    }


    @SuppressLint("CheckResult")
    fun delChat(chat: Chat) {
        Observable.just(chat)
            .subscribeOn(Schedulers.io())
            .map {
                PersonalChatDao.deleteMsgByUid(chat.user.userBase!!.uId)
                PersonalChatDao.deleteChat(chat)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                init()
            }

    }

    /**
     * Delivery on the main thread keeps `loadMorePending` and the disposable fields on the same
     * thread as the load callbacks that change them.
     */
    @Subscribe(tags = [Tag("msg_event")], thread = EventThread.MAIN_THREAD)
    fun onMsgEvent(event: ImEvent) {
        // Events for other users and unlisted event types are ignored.
        if (event.uId != chat.user.userBase!!.uId) {
            return
        }

        when (event.type) {
            ImEventType.MSG_NEW -> loadMore()
            ImEventType.MSG_UPDATE -> msgUpdate(event.localMid)
            ImEventType.MSG_DELETE -> msgDelete(event.localMid)
            else -> {}
        }
    }

}
