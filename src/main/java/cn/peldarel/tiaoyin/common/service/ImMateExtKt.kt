/*
 * Adds stat reporting to two ImApi calls. mateState and inviteState return the same Observable as
 * mate and invite, plus a doOnNext side effect that sends an EventStat event for each emitted
 * response before the subscriber receives it.
 */
package cn.peldarel.tiaoyin.common.service

import android.text.TextUtils
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.im.ChatResponse
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable

/**
 * isMate is sent as 0 when the response has an error or isWait is 1, and as 1 otherwise. A page of
 * "chat" is sent as ",chat,"; a null or empty page gives a null from.
 */
private fun reportMateStat(page: String?, firstUse: Int, chatResponse: ChatResponse) {
    EventStat.newEvent("im_mate")
        .putObject("isMate", if(chatResponse.hasError || chatResponse.isWait == 1) 0 else 1)
        .withFrom(if(TextUtils.isEmpty(page)) null else ",${page},")
        .putObject("firstUse", firstUse)
        .send()
}

private fun reportInviteShare(type: Int, userList: ResultUserList) {
    // Only type 5 sends a share_to event, with share type 6 and inviteType "vr". Every other type
    // sends nothing.
    when(type) {
        5 -> {
            EventStat.newEvent("share_to")
                .withShareType(6)
                .putObject("inviteType", "vr")
                .send()
        }
    }
}

fun ImApi.mateState(page: String?, firstUse: Int): Observable<ChatResponse> {
    return mate().doOnNext {
        reportMateStat(page, firstUse, it)
    }
}

fun ImApi.inviteState(yUId: String, wId: Long, type: Int, title: String = "",
                      content: String = "", mgUrl: String = "",
                      extra: String = "", tId: Int = 0,
                      rankYUId: String = "",
                      fromType: Int = 0,
                      fromRId: Long = 0): Observable<ResultUserList>
{
    // mgUrl fills invite's imgUrl slot by position.
    return invite(yUId, wId, type, title, content, mgUrl, extra, tId, rankYUId, fromType, fromRId).doOnNext {
        reportInviteShare(type, it)
    }
}
