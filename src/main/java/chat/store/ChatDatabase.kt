package chat.store

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import app.util.GsonUtils
import app.util.TimeFormatter
import callback.BooleanCallback
import chat.summary.MessageSummary
import chat.store.ColumnNames as C
import chat.store.TableNames as T
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatExt
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.ChatLocalExt
import cn.peldarel.tiaoyin.common.bean.DeleteStatus
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import cn.peldarel.tiaoyin.im.fork.service.IMStatus
import com.hwangjr.rxbus.RxBus

/**
 * Reads and writes the chats, messages and sync cursor of ChatDatabaseHelper's tables. Every value
 * goes into the SQL as a parameter.
 */
object ChatDatabase {
    private const val MIN_LOCAL_MID = 1000000L
    private const val MSG_SEG = 50

    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var db: SQLiteDatabase

    fun open(helper: ChatDatabaseHelper) {
        db = helper.writableDatabase
    }

    private fun uIdOf(chat: Chat) = chat.user.userBase?.uId ?: ""

    private fun post(tag: String, event: ImEvent) {
        mainHandler.post { RxBus.get().post(tag, event) }
    }

    fun getImStatus(): IMStatus {
        val status = IMStatus()
        db.query(T.statusTableName, null, "${C.idColumn}=?", arrayOf("1"), null, null, null).use {
            if (it.moveToFirst()) {
                status.mPageKey = it.getString(it.getColumnIndexOrThrow(C.pageKeyColumn)) ?: ""
                status.mPageValue = it.getString(it.getColumnIndexOrThrow(C.pageValueColumn)) ?: ""
                status.mSyncDone = it.getInt(it.getColumnIndexOrThrow(C.syncDoneColumn))
            }
        }
        return status
    }

    @Synchronized
    fun updateSyncStatus(syncDone: Int): Int {
        val values = ContentValues(1)
        values.put(C.syncDoneColumn, syncDone)
        return db.update(T.statusTableName, values, "${C.idColumn}=?", arrayOf("1"))
    }

    @Synchronized
    fun saveImStatusPage(pageKey: String, pageValue: String): Int {
        val values = ContentValues(2)
        values.put(C.pageKeyColumn, pageKey)
        values.put(C.pageValueColumn, pageValue)
        return db.update(T.statusTableName, values, "${C.idColumn}=?", arrayOf("1"))
    }

    /** Messages still marked as sending when the app stopped are marked failed. */
    @Synchronized
    fun resetPendingSendStatus() {
        val values = ContentValues(1)
        values.put(C.sendStatusColumn, SendStatus.SEND_FAIL)
        db.update(T.messageTableName, values, "${C.sendStatusColumn}=?", arrayOf(SendStatus.SENDING.toString()))
    }

    /** Removes the rows marked deleted, keeping the newest row so local ids are not reused. */
    @Synchronized
    fun deleteExpiredMsgs() {
        db.delete(T.messageTableName, "${C.deleteStatusColumn}=? AND ${C.localMidColumn}<?",
            arrayOf(DeleteStatus.DELETED.toString(), (nextLocalMId() - 1).toString()))
    }

    private fun chatValues(chat: Chat): ContentValues {
        val values = ContentValues(4)
        values.put(C.uIdColumn, uIdOf(chat))
        values.put(C.lastMsgTimeColumn, chat.timeInt)
        values.put(C.chatJsonColumn, chat.toDBJson())
        values.put(C.extJsonColumn, chat.toExtJson())
        return values
    }

    @Synchronized
    fun saveChat(chat: Chat) {
        val values = chatValues(chat)
        if (db.insertWithOnConflict(T.chatTableName, null, values, SQLiteDatabase.CONFLICT_IGNORE) < 0) {
            db.update(T.chatTableName, values, "${C.uIdColumn}=?", arrayOf(uIdOf(chat)))
        }
    }

    @Synchronized
    fun updateChat(chat: Chat): Int {
        return db.update(T.chatTableName, chatValues(chat), "${C.uIdColumn}=?", arrayOf(uIdOf(chat)))
    }

    /** Stores the chat's last message text (Chat.msgShow) for the chat list. */
    @Synchronized
    fun updateMsgShow(chat: Chat): Int {
        val values = ContentValues(1)
        values.put(C.lastMsgContentColumn, chat.msgShow)
        return db.update(T.chatTableName, values, "${C.uIdColumn}=?", arrayOf(uIdOf(chat)))
    }

    @Synchronized
    fun setChatTop(chat: Chat, top: Boolean): Int {
        chat.topTime = if (top) TimeFormatter.currentServerTimeSeconds() else 0
        val values = ContentValues(1)
        values.put(C.topTimeColumn, chat.topTime)
        return db.update(T.chatTableName, values, "${C.uIdColumn}=?", arrayOf(uIdOf(chat)))
    }

    @Synchronized
    fun clearUnreadCount(uId: String) {
        val values = ContentValues(1)
        values.put(C.unreadNumColumn, 0)
        db.update(T.chatTableName, values, "${C.uIdColumn}=?", arrayOf(uId))
        post("chat_event", ImEvent(ImEventType.CHAT_LIST_UPDATE, uId))
    }

    @Synchronized
    fun clearUnreadCounts() {
        val values = ContentValues(1)
        values.put(C.unreadNumColumn, 0)
        db.update(T.chatTableName, values, null, null)
        post("chat_event", ImEvent(ImEventType.CHAT_LIST_UPDATE))
    }

    @Synchronized
    fun deleteChat(chat: Chat): Int {
        val uId = uIdOf(chat)
        val count = db.delete(T.chatTableName, "${C.uIdColumn}=?", arrayOf(uId))
        val values = ContentValues(1)
        values.put(C.deleteStatusColumn, DeleteStatus.DELETED)
        db.update(T.messageTableName, values, "${C.uIdColumn}=?", arrayOf(uId))
        return count
    }

    /**
     * Reads the chat's local extension, hands it to the callback, and stores what the callback
     * left in it.
     */
    @Synchronized
    fun fetchChatLocalExt(uId: String, callback: BooleanCallback<ChatLocalExt>) {
        var json: String? = null
        db.query(T.chatTableName, arrayOf(C.localExtJsonColumn), "${C.uIdColumn}=?", arrayOf(uId), null, null, null).use {
            if (it.moveToFirst()) json = it.getString(0)
        }
        val ext = json?.let { GsonUtils.fromJson(it, ChatLocalExt::class.java) } ?: ChatLocalExt()
        callback.callback(ext)
        val values = ContentValues(1)
        values.put(C.localExtJsonColumn, GsonUtils.toJson(ext))
        db.update(T.chatTableName, values, "${C.uIdColumn}=?", arrayOf(uId))
    }

    private fun fillChat(cursor: Cursor): Chat? {
        val chat = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(C.chatJsonColumn)), Chat::class.java)
            ?: return null
        cursor.getString(cursor.getColumnIndexOrThrow(C.extJsonColumn))?.let {
            chat.ext = GsonUtils.fromJson(it, ChatExt::class.java)
        }
        cursor.getString(cursor.getColumnIndexOrThrow(C.localExtJsonColumn))?.let {
            chat.localExt = GsonUtils.fromJson(it, ChatLocalExt::class.java)
        }
        chat.unReadNum = cursor.getInt(cursor.getColumnIndexOrThrow(C.unreadNumColumn))
        chat.timeInt = cursor.getInt(cursor.getColumnIndexOrThrow(C.lastMsgTimeColumn))
        chat.topTime = cursor.getInt(cursor.getColumnIndexOrThrow(C.topTimeColumn))
        chat.msgShow = cursor.getString(cursor.getColumnIndexOrThrow(C.lastMsgContentColumn)) ?: ""
        // The column keeps the last message's JSON (Chat.updateLastMsg); the list row shows its summary.
        GsonUtils.fromJson(chat.msgShow, Msg::class.java)?.let { chat.updateLastMsg(it, MessageSummary.summarize(chat, it)) }
        return chat
    }

    fun findChat(uId: String): Chat? {
        db.query(T.chatTableName, null, "${C.uIdColumn}=?", arrayOf(uId), null, null, null).use {
            return if (it.moveToFirst()) fillChat(it) else null
        }
    }

    /** Pinned chats first, then the latest message first. */
    fun listChats(): ChatList {
        if (!this::db.isInitialized) return ChatList(0)
        val chats = arrayListOf<Chat>()
        db.query(T.chatTableName, null, null, null, null, null,
            "${C.topTimeColumn} DESC, ${C.lastMsgTimeColumn} DESC").use {
            while (it.moveToNext()) {
                chats.add(fillChat(it) ?: continue)
            }
        }
        return ChatList(chats.size, chats)
    }

    private fun fillMsg(cursor: Cursor): Msg {
        val msg = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(C.msgJsonColumn)), Msg::class.java) ?: Msg()
        msg.mId = cursor.getLong(cursor.getColumnIndexOrThrow(C.midColumn))
        msg.localMId = cursor.getLong(cursor.getColumnIndexOrThrow(C.localMidColumn))
        msg.isSelf = cursor.getInt(cursor.getColumnIndexOrThrow(C.isSelfColumn))
        msg.mType = cursor.getInt(cursor.getColumnIndexOrThrow(C.msgTypeColumn))
        msg.mReadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(C.readStatusColumn))
        msg.mSendStatus = cursor.getInt(cursor.getColumnIndexOrThrow(C.sendStatusColumn))
        msg.mDeleteStatus = cursor.getInt(cursor.getColumnIndexOrThrow(C.deleteStatusColumn))
        msg.timeInt = cursor.getInt(cursor.getColumnIndexOrThrow(C.timestampColumn))
        return msg
    }

    fun findMsgByLocalMId(localMId: Long): Msg? {
        db.query(T.messageTableName, null, "${C.localMidColumn}=?", arrayOf(localMId.toString()), null, null, null).use {
            return if (it.moveToFirst()) fillMsg(it) else null
        }
    }

    private fun findMsgByMId(mId: Long): Msg? {
        db.query(T.messageTableName, null, "${C.midColumn}=?", arrayOf(mId.toString()), null, null, null).use {
            return if (it.moveToFirst()) fillMsg(it) else null
        }
    }

    /**
     * One page of a chat's messages in ascending order: the newest page when localMId is null,
     * else the page after (isNext) or before localMId.
     */
    fun listMsgs(uId: String, localMId: Long? = null, isNext: Boolean = true): MsgList {
        var where = "${C.uIdColumn}=? AND ${C.deleteStatusColumn}=?"
        val args = arrayListOf(uId, DeleteStatus.UNDELETE.toString())
        val ascending = localMId != null && isNext
        if (localMId != null) {
            where += if (isNext) " AND ${C.localMidColumn}>?" else " AND ${C.localMidColumn}<?"
            args.add(localMId.toString())
        }
        val msgs = arrayListOf<Msg>()
        db.query(T.messageTableName, null, where, args.toTypedArray(), null, null,
            "${C.localMidColumn} " + if (ascending) "ASC" else "DESC", MSG_SEG.toString()).use {
            while (it.moveToNext()) {
                msgs.add(fillMsg(it))
            }
        }
        if (!ascending) msgs.reverse()
        return MsgList(msgs.size, msgs, hasMore = if (msgs.size == MSG_SEG) 1 else 0)
    }

    private fun nextLocalMId(): Long {
        db.rawQuery("SELECT MAX(${C.localMidColumn}) FROM ${T.messageTableName}", null).use {
            if (it.moveToFirst()) return Math.max(it.getLong(0) + 1, MIN_LOCAL_MID)
        }
        return MIN_LOCAL_MID + 1
    }

    private fun msgValues(uId: String, msg: Msg): ContentValues {
        val values = ContentValues(10)
        values.put(C.uIdColumn, uId)
        values.put(C.midColumn, msg.mId)
        values.put(C.isSelfColumn, msg.isSelf)
        values.put(C.msgTypeColumn, msg.mType)
        values.put(C.timestampColumn, msg.timeInt)
        values.put(C.msgJsonColumn, msg.toDBJson())
        values.put(C.sendStatusColumn, msg.mSendStatus)
        values.put(C.readStatusColumn, msg.mReadStatus)
        return values
    }

    /** Inserts a message written here, giving it the next local id. */
    @Synchronized
    fun insertMsg(uId: String, msg: Msg): Long {
        msg.localMId = nextLocalMId()
        val values = msgValues(uId, msg)
        values.put(C.localMidColumn, msg.localMId)
        return db.insertWithOnConflict(T.messageTableName, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /** Writes the message's content and states back to its row; the row keeps its chat. */
    @Synchronized
    fun updateMsg(chat: Chat?, msg: Msg): Int {
        val values = msgValues("", msg)
        values.remove(C.uIdColumn)
        return db.update(T.messageTableName, values, "${C.localMidColumn}=?", arrayOf(msg.localMId.toString()))
    }

    @Synchronized
    fun updateMsgStatusByLocalMId(msg: Msg): Int {
        val values = ContentValues(2)
        values.put(C.readStatusColumn, msg.mReadStatus)
        values.put(C.sendStatusColumn, msg.mSendStatus)
        if (msg.mId > 0) values.put(C.midColumn, msg.mId)
        return db.update(T.messageTableName, values, "${C.localMidColumn}=?", arrayOf(msg.localMId.toString()))
    }

    @Synchronized
    fun deleteMsg(msg: Msg): Int {
        val values = ContentValues(1)
        values.put(C.deleteStatusColumn, DeleteStatus.DELETED)
        return db.update(T.messageTableName, values, "${C.localMidColumn}=?", arrayOf(msg.localMId.toString()))
    }

    /** Saves a message that came from the server; a message sent from here keeps its local id. */
    @Synchronized
    private fun saveServerMsg(uId: String, msg: Msg): Long {
        val values = msgValues(uId, msg)
        if (msg.localMId > 0 && msg.isSelf != 0) {
            values.put(C.localMidColumn, msg.localMId)
            values.put(C.sendStatusColumn, SendStatus.SEND_DONE)
            return db.replace(T.messageTableName, null, values)
        }
        values.put(C.localMidColumn, nextLocalMId())
        val row = db.insertWithOnConflict(T.messageTableName, null, values, SQLiteDatabase.CONFLICT_IGNORE)
        if (row > 0) msg.localMId = row
        return row
    }

    /**
     * Stores one synced chat and its new messages: counts the unread ones, keeps the last one's
     * text, and posts msg_event for the chat. Type 12 removes the chat; type 37 rewrites an
     * earlier message.
     */
    @Synchronized
    fun saveChatAndMsgs(chat: Chat, syncDone: Boolean = true) {
        saveChat(chat)
        val uId = uIdOf(chat)
        val msgs = chat.msgList.msg
        if (msgs.isEmpty()) return
        var unread = 0
        var inserted = 0
        loop@ for (msg in msgs) {
            when (msg.mType) {
                3 -> if (msg.isSelf == 0) msg.mReadStatus = ReadStatus.VOICE_UNREAD
                12 -> {
                    deleteChat(chat)
                    return
                }
                37 -> {
                    val refer = findMsgByMId(msg.content.mId) ?: continue@loop
                    msg.mId = refer.mId
                    msg.localMId = refer.localMId
                    msg.mType = -1
                    updateMsg(chat, msg)
                    post("msg_event", ImEvent(ImEventType.MSG_UPDATE, uId, refer.localMId))
                    continue@loop
                }
            }
            if (!syncDone) msg.localMId = 0
            if (saveServerMsg(uId, msg) < 0) continue
            inserted++
            val summary = MessageSummary.summarize(chat, msg) ?: continue
            if (msg.isSelf == 0) unread++
            chat.updateLastMsg(msg, summary)
        }
        if (chat.lastMsg != null) updateMsgShow(chat)
        // The full sync takes the server's unread count; later pages add the new unread messages.
        if (!syncDone) unread = chat.unReadNum
        if (unread > 0) {
            db.execSQL("UPDATE `${T.chatTableName}` SET ${C.unreadNumColumn}=${C.unreadNumColumn}+? WHERE `${C.uIdColumn}`=?",
                arrayOf<Any>(unread, uId))
        }
        if (inserted > 0) post("msg_event", ImEvent(ImEventType.MSG_NEW, uId))
    }
}
