/*
 * Declares the Retrofit endpoints for voice posts, card feeds, rank lists, reports, likes and
 * pinning, and maps each method's arguments onto query parameters or form fields. Every method
 * except voiceSearchCards returns a cold RxJava Observable, so the request is sent when it is
 * subscribed to, and each new subscription sends it again. Several paths are declared twice with
 * different response beans, so one request can be parsed as either card data or whisper list data.
 * The methods share no state and need no particular call order.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ContentPreview
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.WhisperTopicListFlow
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.bean.live.LiveRoomListFlow
import cn.peldarel.tiaoyin.common.bean.whisper.WTopicListData
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable
import java.util.HashMap

/**
 * 录音 / 卡片 / 歌曲榜单等核心业务 API。
 */
interface WhisperService {
    /**
     * A path that starts with "/" resolves against the host root and drops any path segment of the
     * base URL. Paths without it, such as "w2/cardcitylist", are appended to the base URL's path.
     * With the default empty map this request carries no query parameters.
     */
    @GET("/topic/list")
    fun topicList(@QueryMap map: Map<String, String> = mapOf()): Observable<WTopicListData>

    /**
     * This sends the same GET as cardCityWhisperList, and only the bean that parses the JSON
     * differs. Map entries are appended after sex, so a map key "sex" would send that parameter
     * twice.
     */
    @GET("w2/cardcitylist")
    fun cardCityList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<CardListFlow>

    @GET("w2/cardcitylist")
    fun cardCityWhisperList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    @GET("/w2/cardgloballist")
    fun cardGlobalList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<CardListFlow>

    @GET("/w2/cardgloballist")
    fun cardGlobalWhisperList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    @GET("w2/cardlist")
    fun cardList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<CardListFlow>

    @GET("w2/cardlist")
    fun cardWhisperList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    /**
     * The form body carries both values as decimal text, for example type=1&relateId=42.
     */
    @FormUrlEncoded
    @POST("/w2/cardseen")
    fun markCardSeen(@Field("type") type: Int, @Field("relateId") relateId: Long): Observable<CommonData>

    @GET("/v/cardchoruslist")
    fun cardChorusList(@QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    /**
     * All five arguments are non-null primitives, so every request carries each parameter,
     * including chorusId=0.
     */
    @GET("/v/lyricpreview")
    fun lyricPreview(
        @Query("sId") sId: Long, @Query("duration") duration: Int,
        @Query("msDuration") msDuration: Int, @Query("singType") singType: Int,
        @Query("chorusId") chorusId: Long
    ): Observable<ContentPreview>

    /**
     * Calling with only sex sends just sex, because the default HashMap adds no parameters.
     */
    @GET("v/cardselfielist")
    fun cardselfielist(@Query("sex") sex: Int, @QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>

    @GET("zfm/citylist")
    fun cityList(): Observable<LiveRoomListFlow>

    /**
     * This posts to the same path as reportWhisper, but the caller supplies every form field name
     * and value, so nothing here fixes which fields are sent.
     */
    @FormUrlEncoded
    @POST("/anti/report")
    fun reportAbuse(@FieldMap map: Map<String, String>): Observable<CommonData>

    /**
     * All four fields are always present in the form body.
     */
    @FormUrlEncoded
    @POST("/anti/report")
    fun reportWhisper(
        @Field("yUId") yUId: String,
        @Field("wId") wId: Long,
        @Field("rType") rType: Int,
        @Field("source") source: Int
    ): Observable<CommonData>

    @GET("/w/followlist")
    fun followList(): Observable<WhisperListFlow>

    /**
     * This sends the same request as followList, plus the extra query entries.
     */
    @GET("/w/followlist")
    fun followListWithParams(@QueryMap extra: Map<String, String>): Observable<WhisperListFlow>

    /**
     * Retrofit leaves null form fields out of the body, so a call with only wId and identification
     * posts two fields.
     */
    @FormUrlEncoded
    @POST("/w/like")
    fun wLike(
        @Field("wId") wId: Long,
        @Field("identification") identification: String,
        @Field("from") from: String? = null,
        @Field("eventFrom") eventFrom: String? = null
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/w/dellike")
    fun wDellike(@Field("wId") wId: Long, @Field("eventFrom") eventFrom: String? = null): Observable<CommonData>

    @FormUrlEncoded
    @POST("/w/dislike")
    fun dislikeWhisper(
        @Field("wId") wId: Long,
        @Field("identification") identification: String
    ): Observable<CommonData>

    @GET("/w2/coverlatestlist")
    fun latestList(
        @Query("sId") sId: Long,
        @Query("isAuth") isAuth: Int,
        @Query("type") type: Int,
        @QueryMap extra: Map<String, String> = mapOf()
    ): Observable<WhisperListFlow>

    /**
     * The Kotlin parameter msLen is sent under the query name voiceMsLen.
     */
    @GET("/w/contentpreview")
    fun contentPreview(
        @Query("content") content: String,
        @Query("voiceLen") voiceLen: Int,
        @Query("voiceMsLen") msLen: Int
    ): Observable<ContentPreview>

    @GET("/w/latestlist")
    fun wLatestlist(@QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>

    @GET("/w/reclist")
    fun recList(@Query("sex") sex: Int, @QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    @GET("w/sysimglist")
    fun sysImgList(@Query("sId") sId: Long, @QueryMap extra: Map<String, String> = HashMap()): Observable<ImageListData>

    @FormUrlEncoded
    @POST("w/pub")
    fun publishWhisper(@Field("wId") wId: Long, @Field("pub") pub: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/w/del")
    fun deleteWhisper(@Field("wId") wId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/w/shield")
    fun shieldWhisper(@Field("wId") wId: Long): Observable<CommonData>

    @GET("/w/singerrank")
    fun singerRank(@Query("tId") tId: Long, @Query("rankType") rankType: Int, @QueryMap map: Map<String, String>): Observable<SingRankList>

    @GET("/w/songrank")
    fun songRank(
        @Query("tId") tId: Long, @Query("rankType") rankType: Int,
        @QueryMap extra: Map<String, String>
    ): Observable<SingRankList>

    /**
     * This is the same request as singRankList without any extra query entries.
     */
    @GET("/w/singranklist")
    fun singRankListBasic(
        @Query("yUId") yUId: String, @Query("tId") tId: Long,
        @Query("rankType") rankType: Int
    ): Observable<SingRankList>

    @GET("/w/singranklist")
    fun singRankList(
        @Query("yUId") yUId: String, @Query("tId") tId: Long,
        @Query("rankType") rankType: Int, @QueryMap extra: Map<String, String>
    ): Observable<SingRankList>

    @GET("v/carddayrank")
    fun cardDayRank(
        @Query("sex") sex: Int, @Query("rankType") rankType: Int,
        @QueryMap extra: Map<String, String>
    ): Observable<WhisperListFlow>

    @GET("/v/cardgainrank")
    fun gainRank(@QueryMap extra: Map<String, String>): Observable<WhisperListFlow>

    /**
     * As a suspend function this returns the parsed body directly and throws on a non-2xx response
     * instead of emitting an error. It must be called from a coroutine.
     */
    @FormUrlEncoded
    @POST("/w2/voicesea")
    suspend fun voiceSearchCards(@FieldMap map: Map<String, String>): CardListFlow

    @FormUrlEncoded
    @POST("/song/search")
    fun searchSong(
        @Field("type") type: Int, @Field("keyword") keyword: String,
        @Field("isHotSearch") isHot: Int, @FieldMap extra: Map<String, String>
    ): Observable<SingRankList>

    /**
     * Calling with no arguments sends pageNum=0 and leaves pageValue out, because Retrofit omits
     * null query values.
     */
    @GET("/w/topiclist")
    fun wTopiclist(@Query("pageNum") pageNum: Int = 0, @Query("pageValue") pageValue: String? = null): Observable<WhisperTopicListFlow>

    @GET("/w2/topiclatest")
    fun topicLatest(@Query("tId") tId: Long, @QueryMap extra: Map<String, String> = HashMap()): Observable<SingRankList>

    @FormUrlEncoded
    @POST("/w/collect")
    fun collectWhisper(@Field("wId") wId: Long, @Field("type") type: Int): Observable<SingRankList>

    @GET("/u/collectlist")
    fun userCollectList(@Query("yUId") yUId: String, @QueryMap extra: Map<String, String>): Observable<WhisperListFlow>

    @GET("/v/cardfollowlist")
    fun cardFollowList(@QueryMap map: Map<String, String>): Observable<WhisperListFlow>

    @GET("/w2/topicrank")
    fun wTopicRank(@Query("tId") tId: Long, @Query("rankType") rankType: Int, @QueryMap extra: Map<String, String> = HashMap()): Observable<SingRankList>

    /**
     * Calling with no arguments sends topicId=0 and type=0 with no extra parameters.
     */
    @GET("/w/topicwhisper")
    fun wTopicwhisper(@Query("topicId") topicId: Int = 0, @Query("type") type: Int = 0, @QueryMap extra: Map<String, String> = mapOf()): Observable<WhisperListFlow>

    /**
     * This uses GET, so wId and type go in the query string rather than in a form body.
     */
    @GET("w/unsticktop")
    fun unstickTop(@Query("wId") wId: Long, @Query("type") type: Int): Observable<CommonData>

    @GET("w/sticktop")
    fun stickTop(@Query("wId") wId: Long, @Query("type") type: Int): Observable<CommonData>

    /**
     * Although this is a form POST, the extra entries go into the URL query string; only uId is in
     * the form body.
     */
    @FormUrlEncoded
    @POST("u/followvideolist")
    fun uFollowVideoList(@Field("uId") uId: String, @QueryMap extra: Map<String, String> = HashMap()): Observable<WhisperListFlow>
}
