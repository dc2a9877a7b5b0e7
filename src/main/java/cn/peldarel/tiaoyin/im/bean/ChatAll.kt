/*
 * Wraps a chat-list response so that paging code can read it through IPageWapper.
 */
package cn.peldarel.tiaoyin.im.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ChatList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ChatAll(val chatNum: Int, val chatList: ChatList, val imMsgPageKey: String? = null, val imMsgPageValue: String? = null) :
    IPageWapper<Chat>() {
    /**
     * Returns chatList itself as the page, so chatNum and the imMsgPage fields are not part of it.
     */
    override fun pageData(): IPage<Chat> {
        return chatList
    }

}
