/*
 * Passes a message and its chat to a MsgDmxPlayView; requireAll makes it run only when the layout
 * binds both attributes, and neither value may be null here.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg

object MsgDmxPlayBindings {

    @JvmStatic
    @BindingAdapter(value = ["msg", "chat"], requireAll = true)
    fun bindDmxPlay(playView: MsgDmxPlayView, msg: Msg, chat: Chat) {
        playView.msg = msg
        playView.chat = chat
    }
}
