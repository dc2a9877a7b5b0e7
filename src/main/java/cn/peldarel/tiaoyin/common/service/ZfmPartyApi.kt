/*
 * Retrofit endpoints under zfmparty for applying, cancelling, inviting, rejecting, agreeing, mic
 * changes, host transfer, role and position moves, bulletins and a background list, each returning
 * an Observable sent on subscription. The paths have no leading slash, so they resolve relative to
 * the base URL's path, unlike the slash-prefixed paths of the other two interfaces. Every call
 * except swapPosition passes its arguments as GET query parameters.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.Query
import io.reactivex.Observable

interface ZfmPartyApi {

    @GET("zfmparty/apply")
    fun apply(@Query("zId") zId: Long): Observable<CommonData>

    @GET("zfmparty/cancel")
    fun cancel(@Query("zId") zId: Long): Observable<CommonData>

    @GET("zfmparty/invite")
    fun invite(@Query("zId") zId: Long, @Query("yUId") yUId: String): Observable<CommonData>

    /**
     * The bulletin content travels in the query string, so it is percent-encoded into the URL
     * rather than sent in a body.
     */
    @GET("zfmparty/bulletin")
    fun bulletin(@Query("zId") zId: Long, @Query("content") content: String): Observable<CommonData>

    /**
     * mId defaults to 0, which is still sent as mId=0; agree below shares this signature.
     */
    @GET("zfmparty/reject")
    fun reject(@Query("zId") zId: Long, @Query("yUId") yUId: String, @Query("upType") upType: Int, @Query("mId") mId: Long = 0L): Observable<CommonData>

    @GET("zfmparty/agree")
    fun agree(@Query("zId") zId: Long, @Query("yUId") yUId: String, @Query("upType") upType: Int, @Query("mId") mId: Long = 0L): Observable<CommonData>

    @GET("zfmparty/mic")
    fun mic(@Query("zId") zId: Long, @Query("yUId") yUId: String, @Query("role") role: Int, @Query("positionIndex") positionIndex: Int, @Query("status") status: Int): Observable<CommonData>

    /**
     * 转给另外一个用户
     */
    @GET("zfmparty/transferhost")
    fun transferHost(@Query("zId") zId: Long, @Query("yUId") yUId: String, @Query("positionIndex") positionIndex: Int): Observable<CommonData>

    @GET("zfmparty/down")
    fun stepDown(@Query("zId") zId: Long, @Query("role") role: Int, @Query("positionIndex") positionIndex: Int): Observable<CommonData>

    @GET("zfmparty/setrole")
    fun setRole(@Query("zId") zId: Long, @Query("role") role: Int, @Query("positionIndex") positionIndex: Int): Observable<CommonData>

    /**
     * The only POST in this interface: the three values go in a form-encoded body instead of the
     * query string.
     */
    @POST("zfmparty/swapposition")
    @FormUrlEncoded
    fun swapPosition(@Field("zId") zId: Long,
                     @Field("curPosition") curPosition: Int,
                     @Field("swapPosition") swapPosition: Int): Observable<CommonData>

    @GET("zfmparty/up")
    fun moveUp(@Query("zId") zId: Long, @Query("role") role: Int, @Query("positionIndex") positionIndex: Int): Observable<CommonData>

    @GET("zfmparty/bglist")
    fun getBgList(): Observable<LiveReadyInfo>
}
