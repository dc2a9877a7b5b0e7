/*
 * Declares Retrofit endpoints for replies under /cr: adding, deleting, listing, floor listing,
 * liking and unliking. Each call returns an RxJava Observable of a response bean. The GET calls
 * put rId or cWId in the query string, while addReply sends a form-encoded body.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommentAdd
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.FloorFlow
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CircleReplyApi {

    /**
     * The fixed fields and every addMap entry go into one form body.
     */
    @FormUrlEncoded
    @POST("/cr/add")
    fun addReply(
        @Field("cWId") cWId: Long,
        @Field("rId") rId: Long,
        @Field("text") text: String,
        @Field("tab") tab: String,
        @FieldMap
        addMap: Map<String, String>
    ): Observable<CommentAdd>

    @GET("/cr/del")
    fun deleteReply(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/cr/list")
    fun listComments(@Query("cWId") wId: Long, @QueryMap queryMap: Map<String, String> = HashMap()): Observable<CommentFlow>

    @GET("/cr/floorlist")
    fun floorList(@Query("rId") rId: Long, @QueryMap queryMap: Map<String, String>): Observable<FloorFlow>

    @GET("/cr/like")
    fun likeReply(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/cr/dellike")
    fun deleteLike(@Query("rId") rId: Long): Observable<CommonData>
}
