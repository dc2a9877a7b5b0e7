/*
 * Retrofit endpoints for song search and for listing, adding, fetching, marking seen and deleting
 * chorus items, each returning an RxJava Observable that sends its request on subscription. Every
 * path starts with a slash, so it resolves from the base URL's host root rather than below the
 * base URL's path.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ChorusSearchListFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.bean.chorus.ChorusAddResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable

interface ChorusApi {

    /**
     * Entries of other are added to the form body after the named fields, so a repeated key such
     * as keyword is sent twice, not replaced.
     */
    @POST("/song/search")
    @FormUrlEncoded
    fun search(@Field("type") type: Int, @Field("keyword") keyword: String, @Field("isHotSearch") isHotSearch: Int, @FieldMap other: Map<String, String>): Observable<ChorusSearchListFlow>

    /**
     * Callers that omit the map send no query parameters; the two list calls below share this
     * default.
     */
    @GET("/chorus/reclist2")
    fun chorusRecList(@QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>

    @GET("/chorus/followlist2")
    fun chorusFollowList(@QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>

    @GET("/chorus/latestlist")
    fun chorusLatestList(@QueryMap map: Map<String, String> = HashMap()): Observable<WhisperListFlow>

    /**
     * Unless overridden, bolChorus is sent as 1 and bolCv as 0, while bolAlign has no default and
     * must always be passed.
     */
    @FormUrlEncoded
    @POST("/v/add")
    fun chorusAdd(@Field("voiceKey") voiceKey: String, @Field("msDuration") msDuration: Int, @Field("sId") sId: Long, @Field("mood") mood: String, @Field("bolChorus") bolChorus: Int =1, @Field("bolAlign") bolAlign: Int, @Field("bolCv") bolCv: Int = 0): Observable<WhisperResponseData>

    @GET("/chorus/detail")
    fun getDetail(@Query("chorusId") chorusId: Long): Observable<ChorusAddResponse>

    @FormUrlEncoded
    @POST("/chorus/recsee")
    fun recSee(@Field("chorusId") chorusId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/chorus/del")
    fun delete(@Field("chorusId") chorusId: Long): Observable<CommonData>
}
