/*
 * Wraps one chat's message-list response so that paging code can read it through IPageWapper.
 */
package cn.peldarel.tiaoyin.im.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class MsgListAll(val bolShowTopAlert: Int, val topAlertMsg: String, val chat: Chat) :
    IPageWapper<Msg>() {
    /**
     * The Msg page comes from chat.msgList, and the top-alert fields stay outside it.
     */
    override fun pageData(): IPage<Msg> {
        return chat.msgList
    }

}
