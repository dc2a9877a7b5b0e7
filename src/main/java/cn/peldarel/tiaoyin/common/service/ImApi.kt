/*
 * Declares the Retrofit endpoints for chat, matching, in-chat games and customer-service messages.
 * Each method maps one HTTP call to a response bean wrapped in an RxJava Observable. GET methods
 * send their values as query parameters. POST methods marked FormUrlEncoded send theirs as form
 * fields named by the Field annotations. Every path starts with a slash, so Retrofit resolves it
 * from the host root of the base URL. ImMateExtKt wraps mate and invite so that stat events are
 * sent on their responses.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ChatData
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImBgData
import cn.peldarel.tiaoyin.common.bean.ImExpressionListData
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.im.ChatResponse
import cn.peldarel.tiaoyin.common.bean.im.MateInfoResponse
import cn.peldarel.tiaoyin.im.bean.ChatAll
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Query
import io.reactivex.Observable

interface ImApi {
    @GET("/cs/questionlist")
    fun getQuestionList(): Observable<CommonData>

    @POST("/im/like")
    @FormUrlEncoded
    fun like(@Field("yUId") yUId: String, @Field("wId") wId: Long): Observable<CommonData>

    @POST("/im/truthinvite")
    @FormUrlEncoded
    fun truthInvite(@Field("yUId") yUId: String, @Field("fromType") fromType: Int, @Field("fromRId") fromRId: Long): Observable<CommonData>

    @POST("/im/dareinvite")
    @FormUrlEncoded
    fun dareInvite(@Field("yUId") yUId: String, @Field("fromType") fromType: Int, @Field("fromRId") fromRId: Long): Observable<CommonData>

    @GET("/im/getbg")
    fun getBackground(@Query("yUId") yUId: String): Observable<ImBgData>

    @GET("/im/entering")
    fun entering(@Query("yUId") yUId: String): Observable<CommonData>

    /**
     * inviteState passes its arguments to this method by position, so reordering these parameters
     * would shift values into the wrong form fields there.
     */
    @POST("/im/invite")
    @FormUrlEncoded
    fun invite(@Field("yUId") yUId: String,
                         @Field("wId") wId: Long,
                         @Field("type") type: Int,
                         @Field("title") title: String,
                         @Field("content") content: String,
                         @Field("imgUrl") imgUrl: String,
                         @Field("extra") extra: String,
                         @Field("tId") tId: Int,
                         @Field("rankYUId") rankYUId: String,
                         @Field("fromType") fromType: Int,
                         @Field("fromRId") fromRId: Long): Observable<ResultUserList>

    @POST("/im/recallmsg")
    @FormUrlEncoded
    fun recallMessage(@Field("mId") mId: Long): Observable<CommonData>

    @POST("/im/delmsg")
    @FormUrlEncoded
    fun deleteMessage(@Field("mId") mId: Long): Observable<CommonData>

    @GET("/im/getmateinfo")
    fun getMateInfo(@Query("yUId") yUId: String): Observable<MateInfoResponse>

    @POST("/im/guesssonganswer")
    @FormUrlEncoded
    fun guessSongAnswer(@Field("yUId") yUId: String, @Field("content") content: String): Observable<CommonData>

    @POST("/im/deluserchat")
    @FormUrlEncoded
    fun deleteUserChat(@Field("yUId") yUId: String): Observable<CommonData>

    @POST("/im/dareinvitereply")
    @FormUrlEncoded
    fun dareInviteReply(@Field("yUId") yUId: String, @Field("type") type: Int, @Field("mId") mId: Long): Observable<CommonData>

    /**
     * The named parameters are always sent, with Kotlin defaults when the caller omits them.
     * Entries in params are appended as extra query parameters, and the default empty map adds
     * none. A key that repeats one of the named parameters is sent twice rather than replacing it.
     */
    @GET("/im/expressionlist")
    fun expressionList(@Query("keyword") keyword: String,
                       @Query("newChat") newChat: Int = 0,
                       @Query("lastMType") lastMType: Int = 0,
                       @Query("yUId") yUId: String = "",
                       @QueryMap params: Map<String, String> = LinkedHashMap()): Observable<ImExpressionListData>

    /**
     * mateState in ImMateExtKt wraps this call to report whether a mate was found.
     */
    @GET("/im/mate")
    fun mate(): Observable<ChatResponse>

    @POST("/im/sendquestion")
    @FormUrlEncoded
    fun sendQuestion(@Field("yUId") yUId: String, @Field("mType") mType: Int): Observable<CommonData>

    @POST("/cs/enter")
    @FormUrlEncoded
    fun enterCs(@Field("yUId") yUId: String): Observable<CommonData>

    /**
     * Unlike send2, width and height are non-null here, so both fields are sent on every call,
     * even for messages without an image.
     */
    @POST("/cs/send")
    @FormUrlEncoded
    fun csSend(@Field("yUId") yUId: String,
               @Field("localMId") localMId: Long,
               @Field("content") content: String,
               @Field("qId") qId: Int,
               @Field("mType") mType: Int,
               @Field("width") width: Int,
               @Field("height") height: Int): Observable<ChatData>

    /**
     * The caller's map supplies every query parameter for sync and msg, so the request carries
     * only what that map holds.
     */
    @GET("/im/sync")
    fun sync(@QueryMap map: Map<String, String>): Observable<ChatAll>

    @GET("/im/msg")
    fun msg(@QueryMap map: Map<String, String>): Observable<ChatAll>

    @POST("/im/dareplay")
    @FormUrlEncoded
    fun darePlay(@Field("yUId") yUId: String, @Field("dareId") dareId: Int): Observable<CommonData>

    @POST("/im/guesssongstart")
    @FormUrlEncoded
    fun guessSongStart(@Field("yUId") yUId: String, @Field("fromType") fromType: Int, @Field("fromRId") fromRId: Long): Observable<CommonData>

    @POST("/im/msgread")
    @FormUrlEncoded
    fun readMsg(@Field("yUId") yUId: String): Observable<CommonData>

    @POST("/im/clearchatmsg")
    @FormUrlEncoded
    fun clearChatMsg(@Field("yUId") yUId: String): Observable<CommonData>

    /**
     * Retrofit omits a Field whose value is null. A null duration, width, height or wId is
     * therefore left out of the body, and expressionId is left out unless a caller sets it. mType
     * defaults to 1. content and isMate have no defaults, so every caller must supply them.
     */
    @POST("/im/send2")
    @FormUrlEncoded
    fun send2(@Field("yUId") yUId: String,
              @Field("localMId") localMId: Long = 0,
              @Field("content") content: String,
              @Field("duration") duration: Int?,
              @Field("mType") mType: Int = 1,
              @Field("width") width: Int?,
              @Field("height") height: Int?,
              @Field("wId") wId: Long? = 0,
              @Field("expressionId") expressionId: Long? = null,
              @Field("bolEyExpression") bolEyExpression: Int = 0,
              @Field("qId") qId: Int = 0,
              @Field("isMate") isMate: Int,
              @Field("fromType") fromType: Int = 0,
              @Field("fromRId") fromRId: Long = 0): Observable<ChatData>
}
