/*
 * Declares the Retrofit endpoints under cw/ for acting on circle whispers and for listing them.
 * Each method returns an RxJava Observable that performs its request when it is subscribed. The
 * POST methods are form-encoded and send each argument as a form field. The GET list methods take
 * a QueryMap, empty by default, whose pairs are added to the query string beside any fixed @Query
 * values. The Kotlin default arguments help only Kotlin callers; Retrofit sees whatever value
 * actually arrives.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.RecommendCWhisperListFlow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable

interface CWhisperApi {


    /**
     * tab is sent as a plain form field next to the id of the liked whisper.
     */
    @FormUrlEncoded
    @POST("cw/like")
    fun likeCWhisper(@Field("cWhisperId") cWhisperId: Long,
                     @Field("tab") tab: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/del")
    fun deleteCWhisper(@Field("cWhisperId") cWhisperId: Long): Observable<CommonData>

    /**
     * The map carries any extra query pairs, such as paging keys chosen by the caller; with the
     * default empty map, the request has no query string.
     */
    @GET("cw/reclist")
    fun getHomeRecommendCWhisper(@QueryMap map: Map<String, String> = HashMap()): Observable<RecommendCWhisperListFlow>

    @GET("cw/rechistory")
    fun getHomeRecommendCWhisperHistory(@QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    @FormUrlEncoded
    @POST("cw/best")
    fun setCWhisperBest(@Field("circleId") circleId: Long,
                        @Field("cWhisperId") cWhisperId: Long,
                        @Field("type") type: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/report")
    fun reportWhisper(@Field("circleId") circleId: Long,
                      @Field("cWhisperId") cWhisperId: Long,
                      @Field("reportType") reportType: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/ignore")
    fun ignoreCWhisper(@Field("circleId") circleId: Long,
                      @Field("cWhisperId") cWhisperId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/share")
    fun shareCWhisper(@Field("cWhisperId") cWhisperId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/sticktop")
    fun cwStickTop(@Field("circleId") circleId: Long,
                   @Field("cWhisperId") cWhisperId: Long,
                   @Field("type") type: Int,
                   @Field("stReason") stReason: String? = null): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/shield")
    fun shieldCWhisper(@Field("circleId") circleId: Long,
                   @Field("cWhisperId") cWhisperId: Long,
                   @Field("type") type: Int): Observable<CommonData>

    /**
     * Here the id field is named cWId, not the cWhisperId used by the other POSTs.
     */
    @FormUrlEncoded
    @POST("cw/pub")
    fun publishCWhisper(@Field("cWId") cWId: Long,
                        @Field("pub") pub: Int): Observable<CommonData>

    @GET("cw/recvideolist")
    fun recVideoList(@QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    @GET("cw/creportlist")
    fun getCircleReportWhisper(@Query("circleId") circleId: Long,
                               @QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    /**
     * The Kotlin parameter cId is sent under the query name circleId.
     */
    @GET("cw/reccirclevideolist")
    fun recCircleVideoList(@Query("circleId") cId: Long,
                           @QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    /**
     * type and circleId always appear in the query; the map adds any further pairs after them.
     */
    @GET("cw/cbestlist")
    fun getCircleBestWhisper(@Query("type") type: Int,
                             @Query("circleId") circleId: Long,
                             @QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    @GET("cw/clatestlist")
    fun getCircleAllWhisper(@Query("type") type: Int,
                            @Query("circleId") circleId: Long,
                            @QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

    @GET("cw/csticktoplist")
    fun getStickTopWhisper(@Query("circleId") circleId: Long,
                           @QueryMap map: Map<String, String> = HashMap()): Observable<CWhisperListFlow>

}
