/*
 * Fetches a WProfile for a wId by GET, with the path resolved from the host root.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.WProfile
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WhisperProfileApi {

    @GET("/w/profile")
    fun getWProfile(@Query("wId") wId:Long): Observable<WProfile>
}
