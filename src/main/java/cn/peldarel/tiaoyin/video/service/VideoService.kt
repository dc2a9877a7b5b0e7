/*
 * Declares Retrofit endpoints for video features, each returning an RxJava Observable of a parsed
 * response bean. Methods marked FormUrlEncoded send their Field and FieldMap values as a form
 * body. followVideoList has no such mark, so its map goes into the query string. The optional map
 * parameters default to empty maps, so callers may leave them out.
 */
package cn.peldarel.tiaoyin.video.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SameStyleFlow
import cn.peldarel.tiaoyin.common.bean.VideoTopicData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.video.bean.SubTitle
import cn.peldarel.tiaoyin.video.bean.VideoConf

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VideoService {
    @FormUrlEncoded
    @POST("/w/addconf")
    fun addconf(@Field("uId") uId: String): Observable<VideoConf>

    /**
     * Without FormUrlEncoded, each map entry becomes a URL query parameter of this POST rather
     * than a body field.
     */
    @POST("/w/followlist")
    fun followVideoList(@QueryMap map: Map<String, String>? = HashMap()): Observable<WhisperListFlow>

    @FormUrlEncoded
    @POST("/w/dislike")
    fun dislike(@Field("wId") wId: Long, @Field("identification") identification: String): Observable<CommonData>


    @FormUrlEncoded
    @POST("/w/nextsubtitle")
    fun nextSubtitle(@Field("subtitleTopicId") subtitleTopicId: Int, @Field("subtitleId") subtitleId: Int): Observable<SubTitle>

    /**
     * The fixed type field is sent with whatever extra fields the map holds.
     */
    @FormUrlEncoded
    @POST("/w/topiclist")
    fun wTopiclist(@Field("type") type: Int, @FieldMap other: Map<String, String>? = HashMap()): Observable<VideoTopicData>

    @FormUrlEncoded
    @POST("/anti/report")
    fun report(@Field("yUId") yUId: String, @Field("wId") wId: Long, @Field("rType") rType: Int, @Field("source") source: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/share/samestylelist")
    fun sameStyle(@Field("wId") wId: Long, @FieldMap other: Map<String, String>? = HashMap()): Observable<SameStyleFlow>

    @FormUrlEncoded
    @POST("/w/shield")
    fun shield(@Field("wId") wId: Long): Observable<CommonData>

}
