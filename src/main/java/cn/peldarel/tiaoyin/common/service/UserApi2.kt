/*
 * Declares user-related Retrofit endpoints: shielding and reporting, remark names, profiles,
 * sharing, the know and falls lists, sticking chats to the top, info upload, invitations, identity
 * auth, wx binding and deleting from the know list. Each call returns an RxJava Observable of a
 * response bean. Paths with a leading slash resolve against the host root, while paths without
 * one, such as im/setremarkname, resolve relative to the base URL's path.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.FallsFlow
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi2 {

    @POST("/anti/shield")
    @FormUrlEncoded
    fun shieldUser(@Field("yUId") yUId: String): Observable<CommonData>

    /**
     * reportUser and reportContent both post to /anti/report. reportUser sends its option
     * parameter as rType, while reportContent sends its rType parameter under the field name
     * tType.
     */
    @POST("/anti/report")
    @FormUrlEncoded
    fun reportUser(@Field("yUId") yUId: String, @Field("rType") option: Int, @Field("source") source: Int): Observable<CommonData>

    @POST("/anti/report")
    @FormUrlEncoded
    fun reportContent(
        @Field("yUId") yUId: String,
        @Field("tType") rType: Int,
        @Field("picKey") picKey: String,
        @Field("content") content: String,
        @Field("source") source: Int
    ): Observable<CommonData>

    @POST("im/setremarkname")
    @FormUrlEncoded
    fun setRemarkName(@Field("yUId") yUId: String, @Field("remarkName") remark: String): Observable<CommonData>

    /**
     * Profile lookup is a form POST, and bolAlbum is passed as an Int.
     */
    @FormUrlEncoded
    @POST("/u/profile")
    fun getUserProfile(
        @Field("yUId") uId: String,
        @Field("eventFrom")
        eventFrom: String,
        @Field("bolAlbum") bolAlbum: Int
    ): Observable<UserProfileRsp>

    @FormUrlEncoded
    @POST("w/share")
    fun shareWhisper(@Field("wId") wId: Long, @Field("source") source: Int, @Field("target") target: Int): Observable<CommonData>

    /**
     * With the default empty HashMap, the request carries an empty form body.
     */
    @FormUrlEncoded
    @POST("/u/knowlist")
    fun knowList(
        @FieldMap other: Map<String, String> = HashMap()
    ): Observable<ResultUserList>

    @POST("/u/closeknowlist")
    fun closeKnowList(): Observable<CommonData>

    @FormUrlEncoded
    @POST("u/fallslist")
    fun fallList(@FieldMap other: Map<String, String> = emptyMap()): Observable<FallsFlow>

    @FormUrlEncoded
    @POST("im/sticktop")
    fun stickTop(@Field("yUId") yUId: String, @Field("type") type: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("u/upinfo")
    fun upInfo(
        @Field("ip") ip: String? = null,
        @Field("gyroStatus") gyroStatus: String? = null,
        @Field("chargeStatus") chargeStatus: String,
        @Field("netType") netType: String? = null,
        @Field("regDuration") regDuration: String? = null,
        @Field("nicknameDuration") nicknameDuration: String? = null,
        @Field("appList") appList: String? = null,
        @Field("wifiList") wifiList: String
    ): Observable<CommonData>

    /**
     * wId and cwId are left out of the form whenever they are null.
     */
    @FormUrlEncoded
    @POST("invite/shareacceptmsg")
    fun shareAcceptMsg(@Field("yUId")yUId: String, @Field("type")type: String, @Field("wId")wId:Long?, @Field("cwId")cwId:Long?): Observable<CommonData>

    @GET("/vip/exposureuser")
    fun exposureUsers():Observable<ResultUserList>

    /**
     * All fourteen named fields are non-null and are sent on every call. The other map adds any
     * extra form fields, and the response decodes as ResultUserList.
     */
    @FormUrlEncoded
    @POST("/im/invite")
    fun inviteUser(
        @Field("yUId")
        yUId: String,
        @Field("wId")
        wId: Long,
        @Field("cvId")
        cvId: Long,
        @Field("type")
        type: Int,
        @Field("title")
        title: String,
        @Field("content")
        content: String,
        @Field("imgUrl")
        imgUrl: String,
        @Field("extra")
        extra: String,
        @Field("tId")
        tId: Int,
        @Field("rankYUId")
        rankYUId: String,
        @Field("circleId")
        circleId: Long,
        @Field("cWhisperId")
        cWhisperId: Long,
        @Field("zId")
        zId: Long,
        @Field("tagName")
        tagName: String,
        @FieldMap other: Map<String, String>
    ): Observable<ResultUserList>

    /**
     * Only idPicKey is required. cId, IdNumber and realName are dropped when null, and the field
     * names keep their leading capitals.
     */
    @FormUrlEncoded
    @POST("u/auth")
    fun identityAuth(
        @Field("cId") cId: Long? = null,
        @Field("IdPicKey") idPicKey: String,
        @Field("IdNumber") idNumber: String? = null,
        @Field("realName") realName: String? = null
    ): Observable<CommonData>

    /**
     * type defaults to 0, so most callers pass only code.
     */
    @FormUrlEncoded
    @POST("/u/wxbind")
    fun wxBind(
        @Field("code") code: String,
        @Field("type") type: Int = 0
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/delknow")
    fun deleteKnow(@Field("yUId")  yUId: String): Observable<CommonData>
}
