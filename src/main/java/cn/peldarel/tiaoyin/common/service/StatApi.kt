/*
 * Retrofit endpoints that post form-encoded statistics and events under /app, each returning an
 * Observable of CommonData that is sent on subscription. Most calls pair an sId with a json
 * string; where json is String?, Retrofit leaves a null value out of the body instead of sending
 * it empty.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable

interface StatApi {

    /**
     * With the default null json only sId is posted; statzfm, statmy and stats share this default.
     */
    @POST("/app/stat")
    @FormUrlEncoded
    fun stat(@Field("sId") sId: Int, @Field("json") json: String? = null): Observable<CommonData>

    /**
     * Here json is non-null with no default, so callers must supply a payload; statPaper, statIm
     * and statC are declared the same way.
     */
    @POST("/app/statcw")
    @FormUrlEncoded
    fun statCw(@Field("sId") sId: Int, @Field("json") json: String): Observable<CommonData>

    @POST("/app/statzfm")
    @FormUrlEncoded
    fun statzfm(@Field("sId") sId: Int, @Field("json") json: String? = null): Observable<CommonData>

    @POST("/app/statpaper")
    @FormUrlEncoded
    fun statPaper(@Field("sId") sId: Int, @Field("json") json: String): Observable<CommonData>

    @POST("/app/statim")
    @FormUrlEncoded
    fun statIm(@Field("sId") sId: Int, @Field("json") json: String): Observable<CommonData>

    @POST("/app/statad")
    @FormUrlEncoded
    fun statAd(@Field("sId") sId: Int, @Field("json") json: String?): Observable<CommonData>

    @POST("/app/statp")
    @FormUrlEncoded
    fun statP(@Field("yUId") yUId: String, @Field("sId") sId: Int, @Field("json") json: String?): Observable<CommonData>

    @POST("/app/statmy")
    @FormUrlEncoded
    fun statmy(@Field("sId") sId: Int, @Field("json") json: String? = null): Observable<CommonData>

    @POST("/app/statc")
    @FormUrlEncoded
    fun statC(@Field("sId") sId: Int, @Field("json") json: String): Observable<CommonData>

    @POST("/app/stats")
    @FormUrlEncoded
    fun stats(@Field("sId") sId: Int, @Field("json") json: String? = null): Observable<CommonData>

    @POST("/app/statw")
    @FormUrlEncoded
    fun statW(@Field("sId") sId: Int, @Field("json") json: String?): Observable<CommonData>

    @POST("/app/statcv")
    @FormUrlEncoded
    fun statCv(@Field("sId") sId: Int, @Field("json") json: String?): Observable<CommonData>

    /**
     * The parameter named json is sent under the form key event, and no sId is posted.
     */
    @POST("/app/event")
    @FormUrlEncoded
    fun event(@Field("event") json: String): Observable<CommonData>

    @POST("/app/statv")
    @FormUrlEncoded
    fun statV(@Field("sId") sId: Int, @Field("json") json: String?): Observable<CommonData>

}
