package egg

import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.gift.bean.EggMyRecord
import http.GetRequest
import io.reactivex.Observable

/**
 * Each call issues a GET to the annotated path; none takes parameters.
 */
interface EggApi {
    @GetRequest("/smashegg/hostrank")
    fun getHostRank(): Observable<WheelHostRankData>

    @GetRequest("/smashegg/userrank")
    fun getUserRank(): Observable<WheelUserRankData>

    @GetRequest("/smashegg/record")
    fun getRecord(): Observable<EggMyRecord>
}
