/*
 * Declares a Retrofit GET endpoint that fetches a user's first guard by yUId, returning UserData.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.user.UserData
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable

interface GuardService {


  @GET("guard/getfirstguard")
  fun fetchGuard(@Query("yUId") yUId: String): Observable<UserData>
}
