package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.AccountList
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.ResultSetFLoatBottle
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Account calls of the login pages, the profile and the settings. The login calls are suspend
 * functions, called from the view models' coroutines; the others are Observables.
 */
interface UserApi {

    @FormUrlEncoded
    @POST("/sys/login")
    suspend fun sysLogin(
        @Field("type") type: Int,
        @Field("deviceId") deviceId: String?,
        @Field("code") code: String,
        @Field("telNum") telNum: String,
        @Field("verifyCode") verifyCode: String,
        @Field("areaCode") areaCode: String,
        @Field("gyToken") gyToken: String,
        @Field("gyUid") gyUid: String,
        @Field("accessToken") accessToken: String,
        @Field("openId") openId: String,
        @Field("password") password: String,
        @Field("publicKey") publicKey: String
    ): LoginData

    @FormUrlEncoded
    @POST("/sys/login")
    suspend fun sysLoginWithMap(@FieldMap params: Map<String, String>, @Field("deviceId") deviceId: String?): LoginData

    /**
     * Logs in to one of the accounts of a phone number, with the phoneLoginToken of the first
     * login.
     */
    @FormUrlEncoded
    @POST("/sys/login")
    suspend fun phoneLogin(@FieldMap params: Map<String, String>): LoginData

    @FormUrlEncoded
    @POST("/u/update")
    fun updateProfile(@FieldMap map: Map<String, String>): Observable<UserProfileRsp>

    @POST("/sys/logout")
    fun logout(): Observable<CommonData>

    @FormUrlEncoded
    @POST("u/settings")
    fun settings(@FieldMap map: Map<String, Int>): Observable<ResultSetFLoatBottle>

    /** The accounts the user can switch to (their own and their child accounts). */
    @FormUrlEncoded
    @POST("/sys/accountlist")
    fun accountList(@Field("uId") uId: String): Observable<AccountList>

    @FormUrlEncoded
    @POST("/sys/accountlogin")
    fun accountLogin(@Field("yUId") yUId: String, @Field("deviceId") deviceId: String): Observable<LoginData>

    /** Binds the phone number to the signed-in account with the code sent to it. */
    @FormUrlEncoded
    @POST("/u/bindtel")
    fun bindTelInner(
        @Field("type") type: Int,
        @Field("areaCode") areaCode: String,
        @Field("telNum") telNum: String,
        @Field("verifyCode") verifyCode: String
    ): Observable<CommonData>
}
