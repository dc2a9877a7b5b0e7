/*
 * Models a chat with one user: its message list, unread count, time and last message. msgList
 * serves as its page data, and timeInt is formatted through TimeShowHelper on each read of
 * timeStr.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import app.util.GsonUtils
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.util.TimeShowHelper

@Keep
data class Chat(
    var user: User,
    val msgList: MsgList = MsgList(0),
    var unReadNum: Int = 0,
    var timeInt: Int = 0,
    var ext: ChatExt? = null,
    @Transient var isFake: Boolean = false,
    @Transient var msgShow: String = "",
    @Transient var hasReply:Boolean = false,
    @Transient var hasReplied:Boolean = false,
    @Transient var topTime: Int = 0,
    @Transient var localExt:ChatLocalExt? = null,
    var lastMsg:Msg? = null,
    var lastMsgShow:String? = null
): IPageWapper<Msg>() {

    // only the user is kept when the chat is stored
    fun toDBJson():String{
        val item = Chat(user)
        return GsonUtils.toJson(item)
    }

    /**
     * lastMsgShow keeps the given text, while msgShow holds the message's own DB JSON, or an empty
     * string when msg is null.
     */
    fun updateLastMsg(msg: Msg?, msgShow:String?){
        this.lastMsg = msg
        this.lastMsgShow = msgShow
        this.msgShow = msg?.toDBJson()?:""
    }

    val timeStr: String
        get() = TimeShowHelper.getNewTimeString(timeInt)

    /**
     * Paging reads this chat's own msgList, so both share one message list.
     */
    override fun pageData(): IPage<Msg> {
        return msgList
    }

    fun toExtJson(): String? {
        return GsonUtils.toJson(ext)
    }

}
