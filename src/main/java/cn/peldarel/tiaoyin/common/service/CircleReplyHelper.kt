/*
 * Keeps one reply tag for the whole process and adds it to every reply sent through addReply, so a
 * tag set once applies until it is replaced or cleared.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommentAdd
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

object CircleReplyHelper {

    // Sent as the "tab" field of every reply; empty when unset.
    private var replyTag: String?=null

    @JvmStatic
    fun addReply(
        circleReplyService: CircleReplyApi,
        cWId: Long,
        rId: Long,
        text: String,
        map: Map<String, String>
    ): Observable<CommentAdd> {
        // A null tag is sent as an empty string because the tab field is a non-null String.
        return circleReplyService.addReply(cWId, rId, text,  replyTag?:"" , map)
    }

    fun setReplyTag(tag: String?) {
        replyTag = tag
    }
}
