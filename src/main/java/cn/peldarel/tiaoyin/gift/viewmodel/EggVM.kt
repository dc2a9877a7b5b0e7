/*
 * Exposes the wheel host and user rank lists as Observables taken straight from the
 * Retrofit-created EggApi, leaving subscription and threading to the caller. The wheel callback is
 * a plain settable property with no use inside this class.
 */
package cn.peldarel.tiaoyin.gift.viewmodel

import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import egg.EggApi
import io.reactivex.Observable
import app.network.HttpClient

class EggVM : ObservableViewModel() {
    var wheel: WheelVM.Callback? = null
    private val rankApi = HttpClient.retrofit.create(EggApi::class.java)

    fun getWheelHostRanks(isGoldenWheel: Boolean): Observable<WheelHostRankData> {
        return rankApi.getHostRank()
    }

    fun getWheelUserRanks(): Observable<WheelUserRankData> {
        return rankApi.getUserRank()
    }
}
