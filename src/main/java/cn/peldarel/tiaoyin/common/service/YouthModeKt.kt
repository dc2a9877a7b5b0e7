/*
 * Adds a youth-mode close call that also records a youth_switch event with switch 0 once the
 * server reports success.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.stat.EventStat
import io.reactivex.Observable

private fun trackYouthSwitch(data: CommonData) {
    // Error responses skip tracking but still reach the subscriber unchanged.
    if (data.hasError) {
        return
    }
    EventStat.newEvent("youth_switch").putInt("switch", 0).send()
}

fun YouthService.closeYouthMode(password: String): Observable<CommonData> =
        closeYouth(password).doOnNext(::trackYouthSwitch)
