/*
 * Data binding adapter that runs only when a layout sets both msg and isSelf, and copies them onto
 * a MsgDmxResultView's msg and self properties.
 */
package cn.peldarel.tiaoyin.im.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.Msg

/**
 * 同时绑定 msg 与 isSelf 到 MsgDmxResultView。
 */
object MsgDmxBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["msg", "isSelf"], requireAll = true)
    fun bindMsgAndSelf(view: MsgDmxResultView, msg: Msg, isSelf: Boolean) {
        view.msg = msg
        view.self = isSelf
    }
}
