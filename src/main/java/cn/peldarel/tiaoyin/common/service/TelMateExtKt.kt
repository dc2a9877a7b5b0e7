/*
 * Wraps TelApi calls so that a stat event is sent as each response is emitted, while the
 * subscriber receives the response unchanged. Every reporter skips a response whose hasError is
 * set. A request that fails into onError never reaches doOnNext, so it sends no event either.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.mate.TelMatchResponse
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.bean.mate.VoiceMateWaitResponse
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable

fun TelApi.matchState(): Observable<TelMatchResponse> {
    return match().doOnNext {
        if(it.hasError) {
            return@doOnNext
        }
        EventStat.newEvent("rtel_match").send()
    }
}

/**
 * eventFrom and liveTime are read from telRoom when the response arrives, not when overState is
 * called, so changes made to the room in between are what get reported.
 */
private fun reportOver(telRoom: TelRoom, data: CommonData) {
    if(data.hasError) {
        return
    }
    EventStat.newEvent("rtel_over")
            .withFrom(telRoom.eventFrom)
            .putObject("liveTime", telRoom.liveTime)
            .send()
}

fun TelApi.overState(telRoom: TelRoom): Observable<CommonData> {
    return over(telRoom.roomId).doOnNext {
        reportOver(telRoom, it)
    }
}

/**
 * This uses the same fields as reportOver and differs only in the event name, rtel_timeout.
 */
private fun reportTimeout(telRoom: TelRoom, data: CommonData) {
    if(data.hasError) {
        return
    }
    EventStat.newEvent("rtel_timeout")
            .withFrom(telRoom.eventFrom)
            .putObject("liveTime", telRoom.liveTime)
            .send()
}

fun TelApi.timeoutState(telRoom: TelRoom): Observable<CommonData> {
    return timeout(telRoom.roomId).doOnNext {
        reportTimeout(telRoom, it)
    }
}

/**
 * A response without a telRoom sends nothing, so across repeated wait calls only the responses
 * that carry a room are reported as rtel_matchsucc.
 */
private fun reportMatchSuccess(matchResponse: VoiceMateWaitResponse) {
    if(matchResponse.hasError) {
        return
    }
    if(matchResponse.telRoom != null) {
        EventStat.newEvent("rtel_matchsucc").send()
    }
}

fun TelApi.waitState(): Observable<VoiceMateWaitResponse> {
    return wait().doOnNext {
        reportMatchSuccess(it)
    }
}
