/*
 * Declares the Retrofit form POST calls for the account: phone binding, profile and settings
 * updates, contacts, login and logout. Each call returns an RxJava Observable of a parsed response
 * bean. Phone binding takes two calls in order. First, userbindtelcode asks for a code for the
 * number. Then userBindTel sends the same number back with that code. Kotlin defaults let callers
 * skip fields. A null @Field is left out of the form, but a default empty string is still sent.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ResultContact
import cn.peldarel.tiaoyin.common.bean.ResultSetFLoatBottle
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.profile.bean.LoginData

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountService {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * paths below that begin with / resolve from the host root instead.
     */
    @FormUrlEncoded
    @POST("u/bindtelcode")
    fun userbindtelcode(@Field("areaCode") areaCode: String?, @Field("telNum") telNum: String): Observable<CommonData>

    /**
     * A null areaCode is omitted from the form.
     */
    @FormUrlEncoded
    @POST("u/bindtel")
    fun userBindTel(@Field("areaCode") areaCode: String?, @Field("telNum") telNum: String, @Field("verifyCode") verifyCode: String): Observable<CommonData>

    //更新自己的资料
    @FormUrlEncoded
    @POST("/u/update")
    fun userUpdate(@Field("nickName") nickName: String? = null,
                   @Field("sex") sex: Int? = null,
                   @Field("portraitKey") portraitKey: String? = null,
                   @Field("portraitUrl") portraitUrl: String? = null,
                   @Field("birthday") birthday: String? = null
    ): Observable<UserProfileRsp>

    /**
     * Posts to the same endpoint as userUpdate, but sends whatever keys the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST("/u/update")
    fun uUpdate(@FieldMap map: Map<String, String>): Observable<UserProfileRsp>

    /**
     * The Int values are sent as strings. With the default empty map, no setting fields are
     * posted.
     */
    @FormUrlEncoded
    @POST("u/settings")
    fun settings(@FieldMap map: Map<String, Int> = HashMap()): Observable<ResultSetFLoatBottle>

    //添加好友
    @FormUrlEncoded
    @POST("u/addcontact")
    fun addcontact(@Field("contacts") contacts: String): Observable<ResultContact>


    @FormUrlEncoded
    @POST("u/contactlist")
    fun contactlist(@FieldMap map: Map<String, String> = HashMap()): Observable<ResultUserList>


    /**
     * mobileSerial goes out under the field name deviceId. Defaults are evaluated on each call:
     * telNum and verifyCode are sent empty and areaCode as +86. loginToken is read from
     * SysInit.mNlinitData at call time and is omitted when that data is null.
     */
    @FormUrlEncoded
    @POST("/sys/login")
    fun sysLogin(@Field("type") type: Int,
                 @Field("deviceId") mobileSerial: String?,
                 @Field("code") code: String?,
                 @Field("tdBlackBox") tdBlackBox: String,
                 @Field("telNum") telNum: String? = "",
                 @Field("verifyCode") verifyCode: String? = "",
                 @Field("areaCode") areaCode: String? = "+86",
                 @Field("loginToken") token: String? = SysInit.mNlinitData?.loginToken): Observable<LoginData>

    /**
     * This call is not form-encoded, so the POST carries no parameters.
     */
    @POST("/sys/logout")
    fun sysLogout(): Observable<CommonData>


}
