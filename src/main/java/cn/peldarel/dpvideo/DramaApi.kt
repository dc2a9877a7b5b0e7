/*
 * Declares the Retrofit endpoints for dramas. Each method returns an RxJava Observable, and the
 * request runs only when a caller subscribes. The read calls are GETs with query parameters. The
 * write calls are form-encoded POSTs that each return a CommonData.
 */
package cn.peldarel.dpvideo

import cn.peldarel.dpvideo.data.DramaDetail
import cn.peldarel.dpvideo.data.DramaListData
import cn.peldarel.tiaoyin.common.bean.CommonData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable

interface DramaApi {
    @GET("/drama/detail")
    fun fetchDramaDetail(@Query("dramaId") dramaId: Long): Observable<DramaDetail>

    @GET("/drama/list")
    fun fetchDramaList(@QueryMap map: Map<String, String>): Observable<DramaListData>

    @FormUrlEncoded
    @POST("/drama/sub")
    fun subscribeDrama(
        @Field("dramaId") dramaId: Long,
        @Field("status") status: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/drama/episodeunlock")
    fun unlockEpisode(
        @Field("dramaId") dramaId: Long,
    ): Observable<CommonData>

    @GET("/drama/list")
    fun fetchAllDramas(): Observable<DramaListData>

    /**
     * Sends the episode number and a duration for the given drama.
     */
    @FormUrlEncoded
    @POST("/drama/upepisode")
    fun updateEpisodeProgress(
        @Field("dramaId") dramaId: Long,
        @Field("episode") episode: Int,
        @Field("duration") duration: Long
    ): Observable<CommonData>

    /**
     * Tells the server that the drama SDK returned nothing for dramaId.
     */
    @FormUrlEncoded
    @POST("/drama/report")
    fun reportMissingDrama(
        @Field("dramaId") dramaId: Long,
        @Field("type") type: Int
    ): Observable<CommonData>
}
