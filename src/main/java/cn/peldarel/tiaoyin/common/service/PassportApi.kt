/*
 * Wraps password change, password reset and verification code requests, posting passwords
 * form-encoded alongside a publickey field and getting CommonData back.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PassportApi {

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("passport/password")
    fun changePassword(@Field("password") password: String,
                       @Field("publickey") publickey: String): Observable<CommonData>

    /**
     * Posts the code as the verifyCode form field; getVerifyCode below is the argument-free GET
     * that asks for a code.
     */
    @FormUrlEncoded
    @POST("passport/verifycode")
    fun verifyCode(@Field("verifyCode") verifyCode: String): Observable<CommonData>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("passport/resetpassword")
    fun resetPassword(@Field("type") passportType: Long, @Field("password") password: String, @Field("newPassword") newPassword: String, @Field("publickey") publickey: String): Observable<CommonData>

    /*
     *获取验证码
     */
    @GET("passport/vcode")
    fun getVerifyCode(): Observable<CommonData>

}
