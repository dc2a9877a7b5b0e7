/*
 * Passes a message and its chat to a MsgDmxInviteView; requireAll makes it run only when the
 * layout sets both attributes.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg

object MsgDmxInviteBindings {

    @JvmStatic
    @BindingAdapter(value = ["msg", "chat"], requireAll = true)
    fun bindDmxInvite(view: MsgDmxInviteView, msg: Msg?, chat: Chat?) {
        view.msg = msg
        view.chat = chat
    }
}
