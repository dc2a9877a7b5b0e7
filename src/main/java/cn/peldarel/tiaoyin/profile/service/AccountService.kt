/*
 * Declares Retrofit endpoints for login, logout, profile updates, phone binding, adding and
 * listing contacts and a float bottle setting, each returning an RxJava Observable of a response
 * bean. Form-encoded methods send their parameters as form fields, while uUpdate and contactlist
 * take free-form field maps. Default argument values apply only when Kotlin callers leave them
 * out. When sysLogin is called without a loginToken, the default is read from SysInit.mNlinitData
 * on that call and is null if that data is absent.
 */
package cn.peldarel.tiaoyin.profile.service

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

/**
 * Paths that start with a slash resolve from the host root, while the u/ paths resolve relative to
 * the base URL's own path.
 */
interface AccountService {

    /*
    * 登录
    * @loginToken 一键登录标识
    * @tdBlackBox 设备指纹
    * @telNum 手机号
    * @verifyCode 验证码
    * @areaCode  地区码
    * */
    @FormUrlEncoded
    @POST("/sys/login")
    fun sysLogin(@Field("type") type: Int,
                 @Field("deviceId") deviceId: String?,
                 @Field("code") code: String?,
                 @Field("tdBlackBox") tdBlackBox: String,
                 @Field("telNum") telNum: String? = "",
                 @Field("verifyCode") verifyCode: String? = "",
                 @Field("areaCode") areaCode: String? = "+86",
                 @Field("loginToken") loginToken: String? = SysInit.mNlinitData?.loginToken
    ): Observable<LoginData>


    /**
     * This method is not form-encoded, so the logout request carries no fields.
     */
    @POST("/sys/logout")
    fun sysLogout(): Observable<CommonData>


    /**
     * Retrofit leaves out fields whose value is null, so callers send only the profile fields they
     * pass.
     */
    @FormUrlEncoded
    @POST("/u/update")
    fun userUpdate(
            @Field("nickName") nickName: String? = null,
            @Field("sex") sex: Int? = null,
            @Field("portraitKey") portraitKey: String? = null,
            @Field("portraitUrl") portraitUrl: String? = null,
            @Field("birthday") birthday: String? = null
    ): Observable<UserProfileRsp>


    /*
   *  通用扩展接口
   * */
    @FormUrlEncoded
    @POST("/u/update")
    fun uUpdate(@FieldMap map: Map<String, String>): Observable<UserProfileRsp>


    /*
   *  获取绑定手机号验证码
   * */
    @FormUrlEncoded
    @POST("u/bindtelcode")
    fun userbindtelcode(@Field("areaCode") type: String?, @Field("telNum") telNum: String): Observable<CommonData>


    /*
    * 绑定手机号
    * */
    @FormUrlEncoded
    @POST("u/bindtel")
    fun userBindTel(@Field("areaCode") type: String?,
                    @Field("telNum") telNum: String,
                    @Field("verifyCode") verifyCode: String): Observable<CommonData>


    /*
     * 加好友
     *
     * */
    @FormUrlEncoded
    @POST("u/addcontact")
    fun addcontact(@Field("contacts") contacts: String): Observable<ResultContact>


    /*
   *  通讯录
   * */
    @FormUrlEncoded
    @POST("u/contactlist")
    fun contactlist(@FieldMap map: Map<String, String> = HashMap()): Observable<ResultUserList>

    @FormUrlEncoded
    @POST("u/settings")
    fun setFloatBottle(@Field("uId") uId: String?, @Field("floatBottle") floatBottle: Int): Observable<ResultSetFLoatBottle>
}
