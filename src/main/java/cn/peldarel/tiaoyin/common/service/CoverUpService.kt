/*
 * Declares the Retrofit calls for cover items. add creates one, several lists fetch items by sId
 * in different orders, and other calls act on a single item by cvId to like, publish, delete or
 * scan it. Writes are form POSTs and reads are GETs with query parameters. Each call returns an
 * Observable of CommonData or a CvListFlow page.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CvListFlow

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CoverUpService {
    /**
     * mSheetId is a non-null Int, so its default 0 is still sent as the string 0 rather than
     * omitted.
     */
    @FormUrlEncoded
    @POST("/cv/add")
    fun add(@Field("sId") sId: Int,
            @Field("mSheetId") mSheetId: Int = 0,//原调谱SheetID
            @Field("instrument") instrument: String,//乐器类型
            @Field("voiceKey") voiceKey: String,
            @Field("msDuration") msDuration: Int,
            @Field("pub") pub: Int): Observable<CommonData>

    /**
     * Entries in map are added as extra query parameters after sId, and the empty default adds
     * none.
     */
    @GET("/cv/list")
    fun list(@Query("sId") sId: Int, @QueryMap map: Map<String, String> = emptyMap()): Observable<CvListFlow>

    /**
     * isAuth and type are always sent, while paging or filter keys can go through map.
     */
    @GET("/cv/latestlist")
    fun latestList(@Query("sId") sId: Int,
                   @Query("isAuth") isAuth: Int,
                   @Query("type") type: Int,
                   @QueryMap map: Map<String, String> = emptyMap()): Observable<CvListFlow>

    @GET("/cv/hotlist")
    fun hotList(@Query("sId") sId: Int,
                @Query("type") type: Int,
                @QueryMap map: Map<String, String> = emptyMap()): Observable<CvListFlow>

    @GET("/cv/like")
    fun like(@Query("cvId") cvId: Int): Observable<CommonData>

    /**
     * Changes the pub flag of an existing item, the same flag that add sets at creation.
     */
    @FormUrlEncoded
    @POST("/cv/pub")
    fun pub(@Field("cvId") cvId: Int, @Field("pub") pub: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/cv/del")
    fun delete(@Field("cvId") cvId: Int): Observable<CommonData>

    @GET("/cv/scan")
    fun scan(@Query("cvId") cvId: Int): Observable<CommonData>

    /**
     * This call sits under /u rather than /cv and is keyed by the yUId string instead of sId.
     */
    @GET("/u/cvList")//用户翻唱单
    fun uCvList(@Query("yUId") yUId: String, @QueryMap map: Map<String, String> = emptyMap()): Observable<CvListFlow>
}
