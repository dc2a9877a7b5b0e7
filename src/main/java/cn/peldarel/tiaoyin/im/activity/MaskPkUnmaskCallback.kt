/*
 * Runs when an unmask request finishes. On success with info, it stores both sides' whispers and
 * users in the message content and marks it as unmasked. It then redraws the message in the
 * activity's list and saves it with ChatDatabase. A failure or missing info leaves the message
 * untouched.
 */
package cn.peldarel.tiaoyin.im.activity

import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper
import chat.store.ChatDatabase

internal class MaskPkUnmaskCallback : (Boolean, MaskPkInfo?) -> Unit {

    private val msg: Msg
    private val activity: MsgListActivity

    constructor(msg: Msg, activity: MsgListActivity) : super() {
        this.msg = msg
        this.activity = activity
    }

    override fun invoke(success: Boolean, info: MaskPkInfo?) {
        if (success && info != null) {
            msg.content.curWhisper = MsgMaskWhisper(info.whisper, info.user!!)
            msg.content.yWhisper = MsgMaskWhisper(info.yWhisper, info.yUser!!)
            msg.content.isJieMian = true
            activity.adapter.refreshItem(msg)
            ChatDatabase.updateMsg(activity.chat!!, msg)
        }
    }
}
