/*
 * Declares the Retrofit endpoints for reply lists and floor lists, and for adding, liking,
 * unliking, deleting and reporting replies. Each call returns an RxJava Observable that performs
 * the request when subscribed and maps the body into the given bean.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommentAdd
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.FloorFlow
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommentService {
    /**
     * aId and param have Kotlin defaults (0 and an empty map), so Kotlin callers may omit them.
     * Each map entry becomes an extra query parameter.
     */
    @GET("/r/list")
    fun getCommentList(
        @Query("wId") wId: Long,
        @Query("scanStatus") scanStatus: Int,
        @Query("aId") aId: Long = 0,
        @QueryMap param: Map<String, String> = HashMap()
    ): Observable<CommentFlow>

    /**
     * This is a GET, so the reply content travels URL-encoded in the query string.
     */
    @GET("/r/add")
    fun addReply(
        @Query("wId") wId: Long,
        @Query("rId") rId: Long,
        @Query("content") content: String,
        @Query("from") from: String,
        @Query("identification") identification: String,
        @Query("eventFrom") eventFrom: String
    ): Observable<CommentAdd>

    @FormUrlEncoded
    @POST("/anti/report")
    fun reportReply(
        @Field("yUId") yUId: String,
        @Field("wId") wId: Long,
        @Field("wRId") wRId: Long,
        @Field("rType") rType: Int,
        @Field("source") source: Int
    ): Observable<CommonData>


    @GET("/r/like")
    fun likeReply(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/r/dellike")
    fun deleteLike(@Query("rId") rId: Long): Observable<CommonData>

    /**
     * param has no default, so callers must pass a map, even an empty one.
     */
    @GET("/r/floorlist")
    fun getFloorList(
        @Query("rId") rId: Long,
        @QueryMap param: Map<String, String>
    ): Observable<FloorFlow>

    @GET("/r/del")
    fun deleteReply(@Query("rId") rId: Long): Observable<CommonData>
}
