/*
 * Retrofit service for the paper endpoints, and each method returns an RxJava Observable of a
 * typed response. Every method except fetchPaperResult and fetchPaperCatalog is a form-url-encoded
 * POST, and those two are GETs. Most calls are keyed by paperId. As with Retrofit's RxJava
 * adapter, no request is sent until the Observable is subscribed.
 */
package cn.peldarel.tiaoyin.profile.test

import cn.peldarel.tiaoyin.common.bean.PaperListData
import cn.peldarel.tiaoyin.profile.data.PaperAddData
import cn.peldarel.tiaoyin.profile.data.PaperDetail
import cn.peldarel.tiaoyin.profile.data.PaperExamResult
import cn.peldarel.tiaoyin.profile.data.PaperInfoData
import cn.peldarel.tiaoyin.profile.data.PaperList
import cn.peldarel.tiaoyin.profile.data.PaperResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaperApi {
    /**
     * The FieldMap entries are sent as extra form fields next to listType, and the default empty
     * HashMap sends listType alone.
     */
    @FormUrlEncoded
    @POST("/paper/paperlist")
    fun fetchPaperList(
        @Field("listType") listType: Int,
        @FieldMap params: Map<String, String> = HashMap()
    ): Observable<PaperListData>

    @FormUrlEncoded
    @POST("/paper/paperInfo")
    fun fetchPaperInfo(@Field("paperId") paperId: Int): Observable<PaperInfoData>
    @POST("/paper/report")
    @FormUrlEncoded
    fun reportPaperAnswer(
        @Field("paperId") paperId: Int,
        @Field("answer") answer: String
    ): Observable<PaperResult>

    /**
     * The uid argument is sent as the yUId query parameter.
     */
    @GET("/paper/result")
    fun fetchPaperResult(@Query("yUId") uid: String): Observable<PaperExamResult>

    @FormUrlEncoded
    @POST("/paper/detail")
    fun fetchPaperDetail(@Field("paperId") paperId: Int): Observable<PaperDetail>

    @FormUrlEncoded
    @POST("/paper/paperres")
    fun fetchPaperRes(@Field("paperId") paperId: Int): Observable<PaperAddData>

    /**
     * TestInstruViewModel calls this with the voiceKey returned by the voice upload and the sheet
     * chords serialized as JSON array text.
     */
    @FormUrlEncoded
    @POST("/paper/add")
    fun addPaper(
        @Field("paperId") paperId: Int,
        @Field("voiceKey") voiceKey: String,
        @Field("mSheetChords") mSheetChords: String,
        @Field("mSheetId") mSheetId: Int
    ): Observable<PaperAddData>

    @GET("/paper/list")
    fun fetchPaperCatalog(): Observable<PaperList>
}
