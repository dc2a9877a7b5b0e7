package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.stat.EventStat

import io.reactivex.Observable

private fun trackInviteClick(page: String?, data: CommonData) {
    // "share_to" is recorded on every call, while "v_clickinvite" is added only when page is
    // non-null.
    EventStat.instance.newEvent("share_to")
        .channel(6)
        .param("inviteType", "v")
        .state()

    if (page != null) {
            EventStat.instance.newEvent("v_clickinvite")
                .page(page)
                .state()
    }
}


fun SongService.inviteAndTrack(
    sId: Long,
    yUId: String,
    inviteType: Int,
    page: String?,
): Observable<CommonData> {
    // doOnNext runs only when inviteInner emits, so a failed request logs no events.
    return inviteInner(sId, yUId, inviteType)
        .doOnNext {
            trackInviteClick(page, it)
        }
}
