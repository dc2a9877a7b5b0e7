/*
 * Wraps SongService.inviteUser so that each result it emits also sends analytics events: always a
 * share_to event with share type 6 and inviteType "v", plus a v_clickinvite event when a page is
 * given.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.stat.EventStat

import io.reactivex.Observable

private fun trackInviteClick(page: String?, data: CommonData) {
    EventStat.newEvent("share_to")
        .withShareType(6)
        .putString("inviteType", "v")
        .send()

    // A null page skips only this second event; the share_to event above is still sent.
    if (page != null) {
            EventStat.newEvent("v_clickinvite")
                .putString("page", page)
                .send()
    }
}


fun SongService.inviteAndTrack(
    sId: Long,
    yUId: String,
    inviteType: Int,
    page: String?,
): Observable<CommonData> {
    // doOnNext runs only when inviteUser emits, so a failed request logs no events.
    return inviteUser(sId, yUId, inviteType)
        .doOnNext {
            trackInviteClick(page, it)
        }
}
