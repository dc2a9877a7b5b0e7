/*
 * Registers the Chat bean with the item_chat layout in ViewTypeDelegate, but only when the code
 * runs in the main process.
 */
package app.chat

import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.im.R
import app.util.ProcessUtils

object ChatRegistrar {

    fun register() {
        if (ProcessUtils.isMainProcess()) {
            bindChatItem()
        }
    }

    /**
     * 注册Chat类型
     */
    private fun bindChatItem() {
        ViewTypeDelegate.need(Chat::class.java, R.layout.item_chat)
    }

}
