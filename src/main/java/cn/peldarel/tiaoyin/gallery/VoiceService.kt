/*
 * Declares the voice and card HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable of its response type, and its path is resolved against the Retrofit base URL.
 * GET methods send their arguments as query parameters. Form-encoded POST methods send each @Field
 * as a form body entry.
 */
package cn.peldarel.tiaoyin.gallery

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GuideCardInfoData
import cn.peldarel.tiaoyin.common.bean.GuideResData
import cn.peldarel.tiaoyin.common.bean.GuideResultData
import cn.peldarel.tiaoyin.common.bean.TestCardData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.gallery.bean.WhisperReplayData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VoiceService {
    @GET("v/guideresinfo")
    fun guideResInfo(): Observable<GuideResData>

    @GET("v/guidecardinfo")
    fun guideCardInfo(): Observable<GuideCardInfoData>


    /**
     * sex is always sent; the default empty map adds no further query parameters.
     */
    @GET("v/cardlist")
    fun vCardlist(@Query("sex") sex: Int, @QueryMap map: Map<String, String> = emptyMap()): Observable<WhisperListFlow>


    /**
     * Optional fields are still sent at their defaults: empty strings go out as empty values, and
     * volume as -1.
     */
    @FormUrlEncoded
    @POST("v/cardreply")
    fun vCardreply(@Field("voiceKey") voiceKey: String,
                   @Field("duration") duration: Int,
                   @Field("vId") vId: Int,
                   @Field("from") from: Int,
                   @Field("instrument") instrument: String = "", // 乐器
                   @Field("acoustics") acoustics: Int = 0,
                   @Field("mSheetId") mSheetId: Int = 0, // 谱型
                   @Field("identification") identification: String = "",
                   @Field("volume") volume: Int = -1
    ): Observable<WhisperReplayData>

    @FormUrlEncoded()
    @POST("u/toneres")
    fun toneres(@Field("voiceKey") voiceKey: String): Observable<GuideResultData>

    /**
     * Neither form-encoded nor given parameters, so the POST carries no fields.
     */
    @POST("u/tonecardlist")
    fun tonecardlist(): Observable<TestCardData>


    /**
     * Sends only the card's vId and returns a CommonData result.
     */
    @FormUrlEncoded()
    @POST("v/carddislike")
    fun vCarddislike(@Field("vId") vId: Int): Observable<CommonData>


    /**
     * voiceKey, duration, msDuration, picKey and sId must be supplied. The other fields default to
     * 0, an empty instrument, or -1 for volume.
     */
    @FormUrlEncoded
    @POST("v/add")
    fun add(@Field("voiceKey") voiceKey: String, @Field("duration") duration: Int, @Field("msDuration") msDuration: Int, @Field("picKey") picKey: String, @Field("sId") sId: Int,
            @Field("isCustomSing") isCustomSing: Int = 0,
            @Field("apmId") apmId: Int = 0,
            @Field("bolManualApm") bolManualApm: Int = 0,
            @Field("instrument") instrument: String = "",
            @Field("acoustics") acoustics: Int = 0,
            @Field("mSheetId") mSheetId: Int = 0,
            @Field("volume") volume: Int = -1,
            @Field("pub") pub: Int = 0,
            @Field("bolUsePortrait") bolUsePortrait: Int = 0): Observable<WhisperResponseData>

    /**
     * Deletes by listId and returns a CommonData result.
     */
    @FormUrlEncoded()
    @POST("v/del")
    fun del(@Field("listId") listId: Int): Observable<CommonData>
}
