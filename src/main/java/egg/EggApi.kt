/*
 * Declares three Retrofit GET endpoints under /smashegg, each returning an RxJava Observable: host
 * rank, user rank and a record.
 */
package egg

import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.gift.bean.EggMyRecord
import retrofit2.http.GET
import io.reactivex.Observable

interface EggApi {
    @GET("/smashegg/hostrank")
    fun getHostRank(): Observable<WheelHostRankData>

    @GET("/smashegg/userrank")
    fun getUserRank(): Observable<WheelUserRankData>

    @GET("/smashegg/record")
    fun getRecord(): Observable<EggMyRecord>
}
