/*
 * Hides the reply tip. dismissReplyTip sets replyTipVisible to false, passes false to each
 * registered listener, then stores false under show_reply_tip in KvStore.
 */
package cn.peldarel.tiaoyin.gallery

import app.kv.KvStore
import io.reactivex.functions.Consumer
object ReplyTipManager {
    private val listeners = ArrayList<Consumer<Boolean>>()
    private var replyTipVisible = false

    fun dismissReplyTip() {
        replyTipVisible = false
        for (l in listeners) {
            l.accept(false)
        }
        KvStore.putBoolean2("show_reply_tip", false)
    }
}
