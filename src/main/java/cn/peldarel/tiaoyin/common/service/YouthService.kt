/*
 * Retrofit endpoints for youth mode: set, check, close and relieve. Each is a form-encoded POST
 * that sends the password as a single field. closeYouthMode in YouthModeKt wraps closeYouth to add
 * event tracking.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CheckPwdData
import cn.peldarel.tiaoyin.common.bean.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface YouthService {
    @POST("/youth/pwset")
    @FormUrlEncoded
    fun setPassword(@Field("password") password: String) : Observable<CommonData>

    @POST("/youth/pwcheck")
    @FormUrlEncoded
    fun checkPassword(@Field("password") password: String) : Observable<CheckPwdData>

    @POST("/youth/close")
    @FormUrlEncoded
    fun closeYouth(@Field("password") password: String) : Observable<CommonData>

    @POST("/youth/relieve")
    @FormUrlEncoded
    fun relieveYouthMode(@Field("password") password: String) : Observable<CommonData>


}
