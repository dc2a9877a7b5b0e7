package cn.peldarel.tiaoyin.im.fork.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatExt
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.bean.DeleteStatus
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.MsgList
import cn.peldarel.tiaoyin.common.bean.ReadStatus
import cn.peldarel.tiaoyin.common.bean.SendStatus
import cn.peldarel.tiaoyin.im.fork.event.ImBus
import cn.peldarel.tiaoyin.im.fork.event.ImEvent
import cn.peldarel.tiaoyin.im.fork.event.ImEventType
import cn.peldarel.tiaoyin.im.fork.service.IMStatus
import cn.peldarel.tiaoyin.im.util.MsgUtil

object PersonalChatDao {
    private val VERBOSE = false
    private val MIN_LOCAL_MID = 1000000L
    private val MSG_SEG = 50

    private val mMainHandler = Handler(Looper.getMainLooper())
    lateinit var mDBHelper: BBDataBaseHelper
    lateinit var mWritableDB: SQLiteDatabase
    lateinit var mReadableDB: SQLiteDatabase

    fun setDBHelper(helper: BBDataBaseHelper) {
        if (this::mWritableDB.isInitialized) {
            mWritableDB.close()
        }
        if (this::mReadableDB.isInitialized) {
            mReadableDB.close()
        }
        mDBHelper = helper
        mWritableDB = mDBHelper.writableDatabase
        mReadableDB = mDBHelper.readableDatabase
    }

    @Synchronized
    fun insertOrUpdateChat(chat: Chat) {
        val values = ContentValues(10)
        values.put(Keys.UID, chat.user.userBase!!.uId)
        values.put(Keys.LAST_MSG_TIME, chat.timeInt)
        values.put(Keys.CHAT_JSON, chat.toDBJson())
        values.put(Keys.EXTRA_JSON, chat.toExtJson())
        val success = mWritableDB.insertWithOnConflict(Tables.PERSONAL_CHAT,
            null, values, SQLiteDatabase.CONFLICT_IGNORE) >= 0
        if (!success) {
            val where = "${Keys.UID}=?"
            mWritableDB.update(Tables.PERSONAL_CHAT, values,
                where, arrayOf(chat.user.userBase!!.uId))
        }
    }

    @Synchronized
    private fun increaseUnreadNum(chat: Chat) {
        val sql = "UPDATE `${Tables.PERSONAL_CHAT}` SET ${Keys.UNREAD_NUM}=${Keys.UNREAD_NUM}+${chat.unReadNum} WHERE `${Keys.UID}`=?;"
        mWritableDB.execSQL(sql, arrayOf<Any>(chat.user.userBase!!.uId))
        if (VERBOSE) {
            BBLog.i(sql)
        }
    }

    @Synchronized
    fun clearUnread(chat: Chat) {
        val values = ContentValues(10)
        values.put(Keys.UID, chat.user.userBase!!.uId)
        values.put(Keys.UNREAD_NUM, "0")
        val where = "${Keys.UID}=?"
        mWritableDB.updateWithOnConflict(Tables.PERSONAL_CHAT, values,
            where, arrayOf(chat.user.userBase!!.uId), SQLiteDatabase.CONFLICT_IGNORE)
        mMainHandler.post {
            ImBus.bus.post("chat_event",
                ImEvent(ImEventType.CHAT_LIST_UPDATE, chat.user.userBase!!.uId))
        }
    }

    @Synchronized
    fun clearAllUnread() {
        val values = ContentValues(10)
        values.put(Keys.UNREAD_NUM, "0")
        mWritableDB.updateWithOnConflict(Tables.PERSONAL_CHAT, values,
            null, null, SQLiteDatabase.CONFLICT_IGNORE)
        mMainHandler.post {
            ImBus.bus.post("chat_event",
                ImEvent(ImEventType.CHAT_LIST_UPDATE, ""))
        }
    }

    @Synchronized
    fun resetSendStatus() {
        val sql = "UPDATE  OR IGNORE ${Tables.PERSONAL_MSG} SET ${Keys.SEND_STATUS}=${SendStatus.SEND_FAIL} WHERE ${Keys.SEND_STATUS}=${SendStatus.SENDING};"
        mWritableDB.execSQL(sql)
    }

    @Synchronized
    private fun updateChatExtra(chat: Chat) {
        val values = ContentValues(10)
        values.put(Keys.UID, chat.user.userBase!!.uId)
        values.put(Keys.EXTRA_JSON, chat.toExtJson())
        val where = "${Keys.UID}=?"
        mWritableDB.updateWithOnConflict(Tables.PERSONAL_CHAT, values,
            where, arrayOf(chat.user.userBase!!.uId), SQLiteDatabase.CONFLICT_REPLACE)
    }

    @Synchronized
    fun updateChatLastMsg(chat: Chat) {
        val values = ContentValues(10)
        values.put(Keys.UID, chat.user.userBase!!.uId)
        values.put(Keys.LAST_MSG_CONTENT, chat.msgShow)
        val where = "${Keys.UID}=?"
        mWritableDB.updateWithOnConflict(Tables.PERSONAL_CHAT, values,
            where, arrayOf(chat.user.userBase!!.uId), SQLiteDatabase.CONFLICT_IGNORE)
    }

    @Synchronized
    fun updateMsgByMid(chat: Chat, msg: Msg): Long {
        val values = ContentValues(10)
        values.put(Keys.MID, msg.mId)
        values.put(Keys.IS_SELF, msg.isSelf)
        values.put(Keys.MSG_JSON, msg.toDBJson())
        values.put(Keys.SEND_STATUS, msg.mSendStatus)
        values.put(Keys.M_TYPE, msg.mType)
        values.put(Keys.TIMESTAMP, msg.timeInt)
        values.put(Keys.READ_STATUS, msg.mReadStatus)
        values.put(Keys.UID, chat.user.userBase!!.uId)
        val where = "${Keys.MID}=?"
        return mWritableDB.updateWithOnConflict(Tables.PERSONAL_MSG, values,
            where, arrayOf(msg.mId.toString()), SQLiteDatabase.CONFLICT_IGNORE).toLong()
    }

    @Synchronized
    fun updateMsgStatus(msg: Msg): Long {
        val values = ContentValues(10)
        values.put(Keys.READ_STATUS, msg.mReadStatus)
        values.put(Keys.SEND_STATUS, msg.mSendStatus)
        val where = "${Keys.LOCAL_MID}=?"
        return mWritableDB.update(Tables.PERSONAL_MSG, values,
            where, arrayOf(msg.localMId.toString())).toLong()
    }

    @Synchronized
    fun clearDeletedMsg() {
        val local = getNextLocalMid() - 1
        val where = "${Keys.DELETE_STATUS}=? AND ${Keys.LOCAL_MID}<?"
        mWritableDB.delete(Tables.PERSONAL_MSG, where,
            arrayOf(DeleteStatus.DELETED.toString(), local.toString()))
    }

    @Synchronized
    fun deleteMsgByUid(uId: String): Long {
        val values = ContentValues(2)
        values.put(Keys.DELETE_STATUS, DeleteStatus.DELETED)
        val where = "${Keys.UID}=?"
        return mWritableDB.updateWithOnConflict(Tables.PERSONAL_MSG, values,
            where, arrayOf(uId), SQLiteDatabase.CONFLICT_IGNORE).toLong()
    }

    @Synchronized
    fun deleteMsg(msg: Msg): Long {
        val values = ContentValues(2)
        values.put(Keys.DELETE_STATUS, DeleteStatus.DELETED)
        val where = "${Keys.LOCAL_MID}=?"
        return mWritableDB.updateWithOnConflict(Tables.PERSONAL_MSG, values,
            where, arrayOf(msg.localMId.toString()), SQLiteDatabase.CONFLICT_IGNORE).toLong()
    }

    @Synchronized
    fun deleteChat(chat: Chat): Int {
        val where = "${Keys.UID}=?"
        val count = mWritableDB.delete(Tables.PERSONAL_CHAT, where, arrayOf(chat.user.userBase!!.uId))
        deleteMsgByUid(chat.user.userBase!!.uId)
        return count
    }

    @Synchronized
    fun insertLocalFakeMsg(yUid: String, msg: Msg): Long {
        val values = ContentValues(10)
        values.put(Keys.IS_SELF, msg.isSelf)
        values.put(Keys.MSG_JSON, msg.toDBJson())
        values.put(Keys.SEND_STATUS, msg.mSendStatus)
        values.put(Keys.M_TYPE, msg.mType)
        values.put(Keys.TIMESTAMP, msg.timeInt)
        values.put(Keys.READ_STATUS, msg.mReadStatus)
        values.put(Keys.UID, yUid)
        msg.localMId = getNextLocalMid()
        values.put(Keys.LOCAL_MID, msg.localMId)
        return mWritableDB.insertWithOnConflict(Tables.PERSONAL_MSG,
            null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    @Synchronized
    fun updatePage(pageKey: String, pageValue: String): Int {
        val values = ContentValues(2)
        values.put(Keys.PAGE_KEY, pageKey)
        values.put(Keys.PAGE_VALUE, pageValue)
        val where = "${Keys.ID}=?"
        return mWritableDB.update(Tables.PERSONAL_STATUS, values, where, arrayOf("1"))
    }


    @Synchronized
    fun updateSyncStatus(syncStatus: Int): Int {
        val values = ContentValues(1)
        values.put(Keys.SYNC_DONE, syncStatus)
        val where = "${Keys.ID}=?"
        return mWritableDB.update(Tables.PERSONAL_STATUS, values, where, arrayOf("1"))
    }

    fun queryStatus(): IMStatus {
        var status = IMStatus()
        val sql = "${Keys.ID}=?"
        val cursor = mReadableDB.query(Tables.PERSONAL_STATUS, null, sql, arrayOf("1"), null, null, null)
        try {
            if (cursor.moveToFirst()) {
                status.mPageKey = cursor.getString(cursor.getColumnIndex(Keys.PAGE_KEY))
                status.mPageValue = cursor.getString(cursor.getColumnIndex(Keys.PAGE_VALUE))
                status.mSyncDone = cursor.getInt(cursor.getColumnIndex(Keys.SYNC_DONE))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return status
    }

    private fun getNextLocalMid(): Long {
        val sql = "SELECT MAX(${Keys.LOCAL_MID}) FROM ${Tables.PERSONAL_MSG}"
        val cursor = mReadableDB.rawQuery(sql, null)
        try {
            if (cursor.moveToFirst()) {
                return Math.max(cursor.getLong(0) + 1,
                    PersonalChatDao.MIN_LOCAL_MID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return PersonalChatDao.MIN_LOCAL_MID + 1
    }

    @Synchronized
    private fun insertOrUpdateMsg(uId: String, msg: Msg): Long {
        val values = ContentValues(10)
        values.put(Keys.MID, msg.mId)
        values.put(Keys.IS_SELF, msg.isSelf)
        values.put(Keys.TIMESTAMP, msg.timeInt)
        values.put(Keys.MSG_JSON, msg.toDBJson())
        values.put(Keys.M_TYPE, msg.mType)
        values.put(Keys.READ_STATUS, msg.mReadStatus)
        values.put(Keys.UID, uId)
        var row = -1L
        if (msg.localMId > 0 && msg.isSelf != 0) {
            values.put(Keys.LOCAL_MID, msg.localMId)
            values.put(Keys.SEND_STATUS, SendStatus.SEND_DONE)
            row = mWritableDB.replace(Tables.PERSONAL_MSG, null, values)
        } else {
            values.put(Keys.LOCAL_MID, getNextLocalMid())

            row = mWritableDB.insertWithOnConflict(Tables.PERSONAL_MSG,
                null, values, SQLiteDatabase.CONFLICT_IGNORE)
            if (row > 0) {
                msg.localMId = row
            }
        }
        return row
    }

    private fun queryMsgByMid(mId: Long): Msg? {
        val sql = "SELECT * FROM ${Tables.PERSONAL_MSG} WHERE ${Keys.MID}=?"
        val cursor = mReadableDB.rawQuery(sql, arrayOf(mId.toString()))
        try {
            if (cursor.moveToFirst()) {
                return fillMsg(cursor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return null
    }

    fun queryMsgByLocalMid(localMid: Long): Msg? {
        val sql = "SELECT * FROM ${Tables.PERSONAL_MSG} WHERE ${Keys.LOCAL_MID}=?"
        val cursor = mReadableDB.rawQuery(sql, arrayOf(localMid.toString()))
        try {
            if (cursor.moveToFirst()) {
                return fillMsg(cursor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return null
    }

    private fun fillMsg(cursor: Cursor): Msg {
        val jstring = cursor.getString(cursor.getColumnIndex(Keys.MSG_JSON))
        var msg = JsonUtil.convertJson(jstring, Msg::class.java) ?: Msg()
        msg.mId = cursor.getLong(cursor.getColumnIndex(Keys.MID))
        msg.localMId = cursor.getLong(cursor.getColumnIndex(Keys.LOCAL_MID))
        msg.mType = cursor.getInt(cursor.getColumnIndex(Keys.M_TYPE))
        msg.mReadStatus = cursor.getInt(cursor.getColumnIndex(Keys.READ_STATUS))
        msg.mSendStatus = cursor.getInt(cursor.getColumnIndex(Keys.SEND_STATUS))
        msg.timeInt = cursor.getInt(cursor.getColumnIndex(Keys.TIMESTAMP))
        return msg
    }

    private fun fillChat(cursor: Cursor): Chat? {
        val cString = cursor.getString(cursor.getColumnIndex(Keys.CHAT_JSON))
        val eString = cursor.getString(cursor.getColumnIndex(Keys.EXTRA_JSON))
        val chat = JsonUtil.convertJson(cString, Chat::class.java)
        chat?.ext = JsonUtil.convertJson(eString, ChatExt::class.java)
        chat?.unReadNum = cursor.getInt(cursor.getColumnIndex(Keys.UNREAD_NUM))
        chat?.timeInt = cursor.getInt(cursor.getColumnIndex(Keys.LAST_MSG_TIME))
        if (!cursor.isNull(cursor.getColumnIndex(Keys.LAST_MSG_CONTENT))) {
            chat?.msgShow = cursor.getString(cursor.getColumnIndex(Keys.LAST_MSG_CONTENT))
        }
        return chat
    }

    fun queryChatByUid(uId: String): Chat? {
        val sql = "${Keys.UID}=?"
        var cursor = mReadableDB.query(Tables.PERSONAL_CHAT, null, sql, arrayOf(uId), null, null, null)
        try {
            if (cursor.moveToFirst()) {
                val json = cursor.getString(cursor.getColumnIndex(Keys.CHAT_JSON))
                val chat = JsonUtil.convertJson(json, Chat::class.java)
                val extra = cursor.getString(cursor.getColumnIndex(Keys.EXTRA_JSON))
                val ext = JsonUtil.convertJson(extra, ChatExt::class.java)
                chat?.ext = ext
                return chat
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return null
    }

    fun queryChatList(): ChatList {
        if (!this::mReadableDB.isInitialized) return ChatList(0)
        val cursor = mReadableDB.query(
            Tables.PERSONAL_CHAT,
            null,
            null,
            null,
            null,
            null,
            Keys.LAST_MSG_TIME + " DESC"
        )
        try {
            val chatList = arrayListOf<Chat>()
            while (cursor.moveToNext()) {
                chatList.add(fillChat(cursor)?: continue)
            }
            return ChatList(chatList.size, chatList)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return ChatList(0)
    }

    fun queryMsgList(uId: String, localMid: Long? = null, isNext: Boolean = true): MsgList {
        var msgSum: Int
        // 按降序查询的结果需要翻转成升序
        val isReverse: Boolean
        var cursor: Cursor
        when (localMid) {
            null -> {
                val sql = "${Keys.UID}=? AND ${Keys.DELETE_STATUS}=?  "
                cursor = mReadableDB.query(Tables.PERSONAL_MSG, null, sql, arrayOf(uId, DeleteStatus.UNDELETE.toString()), null, null, "${Keys.LOCAL_MID} DESC", "$MSG_SEG")
                isReverse = true
            }
            else -> when(isNext) {
                true -> {
                    cursor = mReadableDB.query(
                        Tables.PERSONAL_MSG,
                        null,
                        "${Keys.UID}=? AND ${Keys.DELETE_STATUS}=? AND ${Keys.LOCAL_MID}>?",
                        arrayOf(uId, DeleteStatus.UNDELETE.toString(), localMid.toString() ),
                        null,
                        null,
                        "${Keys.LOCAL_MID} ASC",
                        "${PersonalChatDao.MSG_SEG}"
                    )
                    isReverse = false
                }
                false -> {
                    cursor = mReadableDB.query(
                        Tables.PERSONAL_MSG,
                        null,
                        "${Keys.UID}=? AND ${Keys.DELETE_STATUS}=? AND ${Keys.LOCAL_MID}<?",
                        arrayOf(uId, DeleteStatus.UNDELETE.toString(), localMid.toString() ),
                        null,
                        null,
                        "${Keys.LOCAL_MID} DESC",
                        "${PersonalChatDao.MSG_SEG}"
                    )
                    isReverse = true
                }
            }
        }
        var msgList = arrayListOf<Msg>()

        msgSum = 0

        try {
            while (cursor.moveToNext()) {
                msgList.add(fillMsg(cursor))
                msgSum ++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }

        if (isReverse) {
            msgList.reverse()
        }
        return MsgList(msgSum, msgList, hasMore = if (msgSum == PersonalChatDao.MSG_SEG) 1 else 0)
    }

    fun dealOneChat(chat: Chat, syncDone: Boolean = true) {
        //更新chat
        insertOrUpdateChat(chat)

        val msgs = chat.msgList?.msg
        if (!msgs.isNullOrEmpty()) {
            //更新msg
            var unReadCount = 0
            var insertCount = 0
            loop@ for (msg in msgs) {
                //对方发送语音的已读 未的更新
                if (msg.mType == Msg.TYPE_VOICE && msg.isSelf == 0) {
                    msg.mReadStatus = ReadStatus.VOICE_UNREAD
                } else if (msg.mType == Msg.TYPE_DELETE) {
                    // 删除该会话，不再处理后面的消息
                    deleteChat(chat)
                    break@loop
                } else if (msg.mType == Msg.TYPE_RECALL) {
                    // 更新已存在的消息
                    msg.mId = msg.content.mId
                    msg.mType = -1

                    val referMsg = queryMsgByMid(msg.mId)
                    if (referMsg != null) {
                        val show = MsgUtil.getMsgShow(msg)
                        if (!show.isNullOrEmpty()) {
                            chat.msgShow = show
                        }
                        updateMsgByMid(chat, msg)
                        mMainHandler.post {
                            ImBus.bus.post("msg_event",
                                ImEvent(ImEventType.MSG_UPDATE,
                                    chat.user.userBase!!.uId,
                                    referMsg.localMId))
                        }
                    }
                    continue@loop
                }
                if (!syncDone) msg.localMId = 0
                if (insertOrUpdateMsg(chat.user.userBase!!.uId, msg) >= 0) {

                    insertCount ++
                    when (msg.mType) {
                        10, 22, 24, 25, 31, 54
                        -> {
                            // 这些类型不计入未读数和最后一条消息
                            continue@loop
                        }
                    }
                    if (msg.isSelf == 0) {
                        unReadCount++
                    }
                    val show = MsgUtil.getMsgShow(msg)
                    if (!show.isNullOrEmpty()) {
                        chat.msgShow = show
                    }
                }
            }
            if (syncDone) {
                chat.unReadNum = unReadCount
            }

            updateChatLastMsg(chat)
            if (unReadCount > 0) {
                increaseUnreadNum(chat)
            }

            if (insertCount > 0) {
                mMainHandler.post {
                    ImBus.bus.post("msg_event",
                        ImEvent(ImEventType.MSG_NEW,
                            chat.user.userBase!!.uId))
                }
            }
        }
    }
}
