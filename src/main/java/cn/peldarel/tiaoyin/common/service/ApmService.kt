/*
 * Declares Retrofit form-encoded POST calls for a song's accompaniments: listing them, publishing
 * and uploading recordings, reporting one, and liking or unliking it. Each method returns an
 * RxJava Observable that carries one parsed response, with CommonData for plain actions and a flow
 * type for lists. Several calls end in an optional field map defaulting to an empty HashMap, whose
 * entries are sent as extra form fields beside the named ones.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.ApmFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.song.AccompanyFlow

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApmService {
    /** One page of a song's accompaniments; sort 0 hottest, 1 newest. */
    @FormUrlEncoded
    @POST("/apm/list")
    fun apmList(@Field("sId") sId: Long, @Field("sort") sort: Int, @FieldMap map: Map<String, String> = HashMap()): Observable<ApmFlow>

    /** Publishes a recorded accompaniment with its test take. */
    @FormUrlEncoded
    @POST("/apm/add")
    fun addApm(@Field("sId") sId: Long,
               @Field("apmType") apmType: Int,
               @Field("apmVoiceKey") apmVoiceKey: String,
               @Field("apmMsDuration") apmMsDuration: Int,
               @Field("instrument") instrument: Int,
               @Field("testVoiceKey") testVoiceKey: String,
               @Field("testMsDuration") testMsDuration: Int): Observable<CommonData>

    /**
     * 音乐录制上传
     */
    @FormUrlEncoded
    @POST("/apm/upload")
    fun apmUpload(@Field("sId") sId: Long,
                 @Field("apmType") apmType: Int,
                 @Field("apmJson") apmJson: String,
                 @Field("apmVoiceKey") apmVoiceKey: String,
                 @Field("apmMsDuration") apmMsDuration: Int,
                 @Field("testVoiceKey") testVoiceKey: String,
                 @Field("testMsDuration") testMsDuration: Int,
                 @FieldMap map:Map<String,String> = HashMap(),
    ): Observable<CommonData>

    /**
     * Lists accompaniments for song sId, also keyed by an accompaniment id, and parses them into
     * the same AccompanyFlow type as UserService.accompanyList.
     */
    @FormUrlEncoded
    @POST("/apm/songapmlist")
    fun songApmList(@Field("sId")sId:Long, @Field("apmId") apmId:Long,@FieldMap map:Map<String,String> = HashMap()): Observable<AccompanyFlow>

    /**
     * Takes no field map, so only sId, apmId and type are sent.
     */
    @FormUrlEncoded
    @POST("/apm/error")
    fun apmError(@Field("sId")sId:Long, @Field("apmId") apmId:Long,@Field("type") type:Int): Observable<CommonData>

    /**
     * apmDelLike and apmLike below share one signature and differ only in path.
     */
    @FormUrlEncoded
    @POST("/apm/dellike")
    fun apmDelLike(@Field("apmId")apmId:Long, @FieldMap map:Map<String,String> = HashMap()): Observable<CommonData>

    @FormUrlEncoded
    @POST("/apm/like")
    fun apmLike(@Field("apmId")apmId:Long, @FieldMap map:Map<String,String> = HashMap()): Observable<CommonData>

    /**
     * Posts under /v rather than /apm, and its field map has no default, so every caller must pass
     * one, an empty map when there are no extra fields.
     */
    @FormUrlEncoded
    @POST("/v/learnsinglist")
    fun learnSingList(@Field("sId") sId: Long,
                      @Field("type") type:Int,
                      @FieldMap map:Map<String,String>
    ): Observable<WhisperListFlow>
}
