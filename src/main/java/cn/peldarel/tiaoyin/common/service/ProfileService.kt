/*
 * Declares form-posted HTTP endpoints for user profile features: reply, listener, voice, image,
 * song sheet and reminder lists, user and school search, blocking, visibility and interest-tag
 * settings. Retrofit generates the implementation, and each call yields an RxJava Observable that
 * sends the request when subscribed and emits the decoded response type. Many list endpoints take
 * an optional map, `other`, whose entries are added to the form body next to any named fields, so
 * callers can pass extra parameters without new signatures.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ApmFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.InterestTagListData
import cn.peldarel.tiaoyin.common.bean.InviteData
import cn.peldarel.tiaoyin.common.bean.ListenerListData
import cn.peldarel.tiaoyin.common.bean.LyricFlow
import cn.peldarel.tiaoyin.common.bean.MSheetFlow
import cn.peldarel.tiaoyin.common.bean.RemindLikeListData
import cn.peldarel.tiaoyin.common.bean.RemindReplyListData
import cn.peldarel.tiaoyin.common.bean.ResultMysongreplyList
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.SchoolListData
import cn.peldarel.tiaoyin.common.bean.SeeMeList
import cn.peldarel.tiaoyin.common.bean.UserConf
import cn.peldarel.tiaoyin.common.bean.UserInfoData
import cn.peldarel.tiaoyin.common.bean.VreplyListData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProfileService {

    /**
     * The default empty map lets callers omit `other`, in which case the form body carries no
     * fields from it.
     */
    @FormUrlEncoded
    @POST("w/vreplylist")
    fun vreplylist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    @FormUrlEncoded
    @POST("u/mysongreplylist")
    fun mysongreplylist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<ResultMysongreplyList>

    @FormUrlEncoded
    @POST("u/vreplylist")
    fun myvreplylist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    /**
     * Retrofit requires at least one field for form encoding, so argument-less endpoints like this
     * one are plain POSTs with no form annotation.
     */
    @POST("/u/inviteinfo")
    fun inviteinfo(
    ): Observable<InviteData>

    @FormUrlEncoded
    @POST("/invite/clickshare")
    fun clickshare(
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    /**
     * keywd defaults to an empty string, which is still sent as a form field.
     */
    @FormUrlEncoded
    @POST("/u/search")
    fun userSearch(
        @Field("keywd") keywd: String = ""
    ): Observable<ResultUserList>

    @FormUrlEncoded
    @POST("/u/info")
    fun info(
        @Field("yUId") yUId: String
    ): Observable<UserInfoData>

    /**
     * wId is sent as a named field alongside whatever entries `other` holds, and a key in `other`
     * also named wId would add a second field with that name.
     */
    @FormUrlEncoded
    @POST("w/likerlist")
    fun likerlist(
        @Field("wId") wId: Int,
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<ListenerListData>

    /**
     * black and rmblack take the same single yUId field and differ only in path.
     */
    @FormUrlEncoded
    @POST("/anti/black")
    fun black(
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/rmblack")
    fun rmblack(
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    @POST("/u/conf")
    fun conf(
    ): Observable<UserConf>

    @POST("/u/interesttaglist")
    fun interesttaglist(
    ): Observable<InterestTagListData>

    @FormUrlEncoded
    @POST("/u/upbgpic")
    fun updateBgPic(@Field("bgPicKey") bgPicKey: String): Observable<CommonData>


    @FormUrlEncoded
    @POST("/u/whoseenme")
    fun whoSeenMe(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<SeeMeList>

    /**
     * Both flags are sent as integers and default to 0, so a call with no arguments sends both as
     * 0.
     */
    @POST("/u/invisibleswitch")
    @FormUrlEncoded
    fun invisibleSwitch(
        @Field("allInvisible") allInvisible: Int = 0,
        @Field("sameInvisible") sameInvisible: Int = 0
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/addinteresttag")
    fun addinteresttag(@Field("tagIds") tagIds: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("u/listenerlist")
    fun listenerlist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<ListenerListData>

    /**
     * Paths with a leading slash resolve against the host root and those without against the base
     * URL path, so the two forms differ only if the base URL has a path.
     */
    @FormUrlEncoded
    @POST("w/mylist")
    fun mylist(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    /**
     * delmyvreply and delvreplymy post the same wId field to different paths, and here wId is a
     * String, unlike the Int in likerlist.
     */
    @FormUrlEncoded
    @POST("/u/delmyvreply")
    fun delmyvreply(
        @Field("wId") wId: String
    ): Observable<CommonData>


    @FormUrlEncoded
    @POST("/u/delvreplymy")
    fun delvreplymy(
        @Field("wId") wId: String
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/se/school")
    fun schoolSearch(
        @Field("keyword") keyword: String = ""
    ): Observable<SchoolListData>

    @FormUrlEncoded
    @POST("u/remind")
    fun remindlist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    @FormUrlEncoded
    @POST("u/remindlike")
    fun remindlike(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<RemindLikeListData>

    @FormUrlEncoded
    @POST("u/remindreply")
    fun remindReplylist(
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<RemindReplyListData>

    @FormUrlEncoded
    @POST("u/voicelist")
    fun voicelist(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    /**
     * Unlike the neighbouring per-user lists, yUId has no default here, so callers must pass it.
     */
    @FormUrlEncoded
    @POST("/u/voiceimglist")
    fun voiceimglist(
        @Field("yUId") yUId: String,
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<ImageListData>

    @FormUrlEncoded
    @POST("u/msheetlist")
    fun mSheetList(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<MSheetFlow>

    @FormUrlEncoded
    @POST("u/apmlist")
    fun apmList(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<ApmFlow>

    @FormUrlEncoded
    @POST("/u/songlist")
    fun getSongList(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<LyricFlow>

    @FormUrlEncoded
    @POST("u/whisperlist")
    fun whisperlist(
        @Field("yUId") yUId: String = "",
        @FieldMap other: Map<String, String>? = HashMap(0)
    ): Observable<VreplyListData>

    /**
     * tagId is sent as an Int form field, and the result is the same CommonData type as the other
     * write endpoints.
     */
    @FormUrlEncoded
    @POST("u/delsingtag")
    fun delsingtag(
        @Field("tagId") tagId: Int
    ): Observable< CommonData>

}
