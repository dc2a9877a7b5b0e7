/*
 * Declares Retrofit calls for a user's profile and social data: lists of their chorus, cards,
 * songs, accompaniments, photos and replies, deletions, reminders, true-love invitations, the
 * blacklist, school search, pinning, and the prop mall and pack. Each method returns an RxJava
 * Observable of one parsed response, with CommonData for plain actions. Form-encoded POSTs put
 * parameters in the body, GET methods put them in the query string, and list calls mostly take an
 * optional map defaulting to an empty HashMap.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.BlackListData
import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.InterestTagListData
import cn.peldarel.tiaoyin.common.bean.InviteData
import cn.peldarel.tiaoyin.common.bean.ListenerListData
import cn.peldarel.tiaoyin.common.bean.LiveStatResult
import cn.peldarel.tiaoyin.common.bean.LyricFlow
import cn.peldarel.tiaoyin.common.bean.MSheetFlow
import cn.peldarel.tiaoyin.common.bean.MallInfoData
import cn.peldarel.tiaoyin.common.bean.MallListData
import cn.peldarel.tiaoyin.common.bean.PackInfoData
import cn.peldarel.tiaoyin.common.bean.PackListData
import cn.peldarel.tiaoyin.common.bean.RemindLikeListData
import cn.peldarel.tiaoyin.common.bean.RemindReplyListData
import cn.peldarel.tiaoyin.common.bean.SchoolListData
import cn.peldarel.tiaoyin.common.bean.SeeMeList
import cn.peldarel.tiaoyin.common.bean.SingInviteListData
import cn.peldarel.tiaoyin.common.bean.UserConf
import cn.peldarel.tiaoyin.common.bean.UserInfoData
import cn.peldarel.tiaoyin.common.bean.VreplyListData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.bean.song.AccompanyFlow
import cn.peldarel.tiaoyin.common.bean.user.ImageInfoResponse

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserService {
    /**
     * yUId defaults to null, and Retrofit leaves a null field out of the form, so a call with no
     * argument sends only the map's entries.
     */
    @FormUrlEncoded
    @POST("/u/choruslist2")
    fun chorusList(@Field("yUId") yUId:String?=null,
                   @FieldMap map: Map<String, String> = HashMap()
    ): Observable<WhisperListFlow>

    /**
     * Unlike cardListBrief on the same path, this call needs a query map with no default, and
     * eventFrom must be given.
     */
    @GET("/u2/cardlist")
    fun cardList(@Query(value = "yUId") yUId: String, @QueryMap map: Map<String, String>,@Query(value = "eventFrom") eventFrom:String): Observable<CardListFlow>

    /**
     * eventFrom defaults to an empty string, which, unlike null, is still sent as eventFrom with
     * an empty value.
     */
    @FormUrlEncoded
    @POST("/u2/singlist")
    fun singList(@Field("yUId") yUId: String?=null,
                    @FieldMap map: Map<String, String> = HashMap(),
                    @Field("eventFrom") eventFrom:String="",
    ): Observable<CardListFlow>

    @FormUrlEncoded
    @POST("/u/apmlist")
    fun accompanyList(@Field("yUId") yUId: String?=null,
                 @FieldMap map: Map<String, String> = HashMap()): Observable<AccompanyFlow>


    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while a leading-slash path resolves from the host root.
     */
    @FormUrlEncoded
    @POST("u/listenerlist")
    fun listenerList(@FieldMap map: Map<String,String> = HashMap()): Observable<ListenerListData>

    @FormUrlEncoded
    @POST("/u/whoseenme")
    fun whoSeenMe(@FieldMap map: Map<String, String> = HashMap()): Observable<SeeMeList>

    /**
     * yUId defaults to an empty string here rather than null, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("u/msheetlist")
    fun mSheetList(@Field("yUId") yUId: String = "",
                   @FieldMap map: Map<String, String> = HashMap(),
    ): Observable<MSheetFlow>

    /**
     * voiceList and whisperList take the same parameters and both parse into VreplyListData.
     */
    @FormUrlEncoded
    @POST("u/voicelist")
    fun voiceList(@Field("yUId") yUId:String="",
                   @FieldMap map: Map<String,String> = HashMap()): Observable<VreplyListData>

    @FormUrlEncoded
    @POST("u/whisperlist")
    fun whisperList(@Field("yUId") yUId: String="",
                    @FieldMap map: Map<String, String> = HashMap()): Observable<VreplyListData>
    /**
     * myVreplyList posts under u/ and vreplyList under w/, and both take only a field map.
     */
    @FormUrlEncoded
    @POST("u/vreplylist")
    fun myVreplyList(@FieldMap map: Map<String, String> = HashMap()):Observable<VreplyListData>
    @FormUrlEncoded
    @POST("w/vreplylist")
    fun vreplyList(@FieldMap map: Map<String, String> = HashMap()):Observable<VreplyListData>
    /**
     * deleteVreply and deleteVreplyMy send the same single wId field to different paths.
     */
    @FormUrlEncoded
    @POST("/u/delmyvreply")
    fun deleteVreply(@Field("wId")wId: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/delvreplymy")
    fun deleteVreplyMy(@Field("wId") wId: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/singinvitelist")
    fun singInviteList(@FieldMap map: Map<String, String> = HashMap()):Observable<SingInviteListData>

    /**
     * Takes an Int logicId and parses the reply as SingInviteListData, not CommonData.
     */
    @FormUrlEncoded
    @POST("/u/singinvitedel")
    fun deleteSingInvite(@Field("logicId") logicId: Int): Observable<SingInviteListData>

    @POST("/u/conf")
    fun userConf():Observable<UserConf>

    @POST("/u/livestat")
    fun liveStat(): Observable<LiveStatResult>

    /**
     * Photos are deleted by a Long photoId, while chorus and reply deletions send a String wId.
     */
    @FormUrlEncoded
    @POST("/u/delphoto")
    fun deletePhoto(@Field("photoId") photoId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u/delchorusmy")
    fun deleteChorus(@Field("wId") wId: String): Observable<CommonData>

    /**
     * voiceImgList and albumList both need a non-null yUId and both parse into ImageListData.
     */
    @FormUrlEncoded
    @POST("/u/voiceimglist")
    fun voiceImgList(@Field("yUId") yUId: String, @FieldMap map:Map<String,String> = HashMap()): Observable<ImageListData>

    @FormUrlEncoded
    @POST("/u/albumlist")
    fun albumList(@Field("yUId") yUId: String, @FieldMap map: Map<String, String> = HashMap()): Observable<ImageListData>

    @FormUrlEncoded
    @POST("/u/upphoto")
    fun uploadPhoto(@Field("photoId") photoId:Long, @Field("picUrl") picUrl:String): Observable<ImageInfoResponse>


    /**
     * Posts to /u/delmychorus, a different path from deleteChorus's /u/delchorusmy, with the same
     * wId field.
     */
    @FormUrlEncoded
    @POST("/u/delmychorus")
    fun deleteMyChorus(@Field("wId") wId:String): Observable<CommonData>

    @POST("/u/interesttaglist")
    fun interestTagList(): Observable<InterestTagListData>

    /**
     * All tag ids travel in one string field, so the caller must encode them into a single string.
     */
    @FormUrlEncoded
    @POST("/u/addinteresttag")
    fun addInterestTag(@Field("tagIds") tagIds:String): Observable<CommonData>

    /**
     * The map is non-null, as Retrofit rejects a null field map.
     */
    @FormUrlEncoded
    @POST("/u/chorusjoinlist")
    fun chorusJoinList(@FieldMap map:Map<String,String> =HashMap()): Observable<WhisperListFlow>

    @FormUrlEncoded
    @POST("/u/upbgpic")
    fun updateBgPic(@Field("bgPicKey") bgPicKey:String): Observable<CommonData>

    /**
     * The map is non-null, as in chorusJoinList.
     */
    @FormUrlEncoded
    @POST("/u/chorusjoinedlist")
    fun chorusJoinedList(@FieldMap map: Map<String, String> =HashMap()): Observable<WhisperListFlow>

    @FormUrlEncoded
    @POST("u/remindlike")
    fun remindLike(@FieldMap map:Map<String,String> = HashMap()): Observable<RemindLikeListData>

    @FormUrlEncoded
    @POST("u/remindreply")
    fun remindReply(@FieldMap map:Map<String,String> = HashMap()): Observable<RemindReplyListData>

    @FormUrlEncoded
    @POST("/u/remindgift")
    fun remindGift(@FieldMap map:Map<String,String> = HashMap()): Observable<RemindLikeListData>

    @POST("/u/inviteinfo")
    fun inviteInfo(): Observable<InviteData>

    /**
     * yUId and eventFrom default to empty strings, so both are sent even when the caller does not
     * give them.
     */
    @FormUrlEncoded
    @POST("/u/songlist")
    fun songList(@Field("yUId") yUId:String="",
                 @FieldMap map:Map<String,String> = HashMap(),
                 @Field("eventFrom") eventFrom:String="",
    ): Observable<LyricFlow>

    /**
     * Both switches default to 0, so a call with no arguments sends allInvisible and sameInvisible
     * as 0.
     */
    @FormUrlEncoded
    @POST("/u/invisibleswitch")
    fun invisibleSwitch(@Field("allInvisible") allInvisible: Int=0,
                        @Field("sameInvisible") sameInvisible:Int=0
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/truelove/invite")
    fun inviteTrueLove(@Field("yUId") yUId:String): Observable<CommonData>

    /**
     * The msgTime argument is sent under the form name timeInt, as it is in denyTrueLove.
     */
    @FormUrlEncoded
    @POST("/truelove/pass")
    fun passTrueLove(@Field("yUId") yUId:String,@Field("timeInt") msgTime:Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/truelove/deny")
    fun denyTrueLove(@Field("yUId") yUId:String,@Field("timeInt") msgTime:Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/truelove/del")
    fun deleteTrueLove(@Field("yUId") yUId:String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/black")
    fun addBlack(@Field("yUId") yUId:String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/rmblack")
    fun removeBlack(@Field("yUId") yUId:String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/blacklist")
    fun blackList( @FieldMap map:Map<String,String> = HashMap()): Observable<BlackListData>

    @FormUrlEncoded
    @POST("/se/school")
    fun searchSchool(@Field("keyword") keyword:String): Observable<SchoolListData>

    /**
     * A null yUId is left out of the form, which leaves a request with no fields.
     */
    @FormUrlEncoded
    @POST("/u/info")
    fun userInfo(@Field("yUId") yUId:String?): Observable<UserInfoData>

    @FormUrlEncoded
    @POST("/u/upagearea")
    fun uploadPageArea(@Field("area") area:Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/invite/clickshare")
    fun clickShare(@Field("yUId")yUId:String): Observable<CommonData>

    /**
     * wId and cWId both default to 0 and are always sent, so the id a call does not use goes as 0;
     * unstickTop takes the same fields.
     */
    @FormUrlEncoded
    @POST("/u2/sticktop")
    fun stickTop(@Field("type")type:Int, @Field("wId") wId:Long=0,@Field("cWId") cWId:Long=0): Observable<CommonData>

    @FormUrlEncoded
    @POST("/u2/unsticktop")
    fun unstickTop(@Field("type")type:Int, @Field("wId") wId:Long=0,@Field("cWId") cWId:Long=0): Observable<CommonData>

    /**
     * Uses the same GET path as cardList but has no query map, so only yUId and eventFrom are
     * sent.
     */
    @GET("/u2/cardlist")
    fun cardListBrief(@Query(value = "yUId") yUId: String, @Query(value = "eventFrom") eventFrom:String): Observable<CardListFlow>

    /**
     * eventFrom defaults to an empty string and is still added to the URL as an empty query
     * parameter.
     */
    @GET("/u/cwlist")
    fun cWhisperList(@Query(value = "yUId") yUId:String,
                          @QueryMap map: Map<String, String>  = HashMap(),
                          @Query(value = "eventFrom") eventFrom:String="",
    ): Observable<CWhisperListFlow>

    /**
     * The query map has Int values, which Retrofit turns into strings, and buyProp takes the same
     * parameters.
     */
    @GET("/prop/mall/proprebuy")
    fun rebuyProp(@Query("propId") propId:Int, @QueryMap map: Map<String,Int>): Observable<CommonData>

    /**
     * usePackItem and cancelPackItem send identical propId, yUId and itemId queries to different
     * paths.
     */
    @GET("/prop/pack/itemuse")
    fun usePackItem(@Query("propId") propId:Int, @Query("yUId") yUId:String, @Query("itemId") itemId:Int): Observable<CommonData>

    @GET("/prop/pack/itemlist")
    fun packItemList(@Query("type") type:Int): Observable<PackListData>

    @GET("/prop/pack/itemcancel")
    fun cancelPackItem(@Query("propId") propId:Int, @Query("yUId") yUId:String, @Query("itemId") itemId:Int): Observable<CommonData>

    @GET("/prop/mall/propinfo")
    fun mallPropInfo(@Query("propId") propId:Int): Observable<MallInfoData>

    @GET("/prop/pack/iteminfo")
    fun packItemInfo(@Query("itemId") itemId:Int): Observable<PackInfoData>

    @GET("/prop/mall/propbuy")
    fun buyProp(@Query("propId") propId:Int, @QueryMap map: Map<String,Int>): Observable<CommonData>

    @GET("/prop/mall/proplist")
    fun mallPropList(): Observable<MallListData>
}
