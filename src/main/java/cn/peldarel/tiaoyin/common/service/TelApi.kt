/*
 * Declares the Retrofit endpoints for voice-call matching under the rtel paths, plus abuse
 * reporting. The form POSTs identify a call by an Int room id, while match, cancel and wait take
 * no arguments. TelMateExtKt wraps match, over, timeout and wait so that stat events are sent on
 * their responses.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.mate.TelMatchResponse
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgResponse
import cn.peldarel.tiaoyin.common.bean.mate.VoiceMateWaitResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable

interface TelApi {
    /**
     * All four arguments are non-null Ints, so every poll sends each field as given.
     */
    @POST("/rtel/msg")
    @FormUrlEncoded
    fun pollMsg(
            @Field("roomId") roomId: Int,
            @Field("lastMId") lastMId: Int,
            @Field("onPhone") onPhone: Int,
            @Field("background") background: Int
    ): Observable<TelMsgResponse>

    @GET("/rtel/match")
    fun match(): Observable<TelMatchResponse>

    @POST("/rtel/timeout")
    @FormUrlEncoded
    fun timeout(@Field("roomId") roomId: Int): Observable<CommonData>

    @GET("/rtel/cancel")
    fun cancel(): Observable<CommonData>

    /**
     * The room id goes out under the field name rTelRoomId here, not roomId as in the other rtel
     * calls.
     */
    @POST("/anti/report")
    @FormUrlEncoded
    fun reportAnti(@Field("yUId") yUId: String, @Field("rTelRoomId") rTelRoomId: Int, @Field("rType") rType: Int, @Field("source") source: Int): Observable<CommonData>

    @POST("/rtel/over")
    @FormUrlEncoded
    fun over(@Field("roomId") roomId: Int): Observable<CommonData>

    @GET("/rtel/wait")
    fun wait(): Observable<VoiceMateWaitResponse>

    @POST("/rtel/error")
    @FormUrlEncoded
    fun reportError(@Field("roomId") roomId: Int, @Field("errno") errno: Int, @Field("errmsg") errmsg: String): Observable<CommonData>
}
