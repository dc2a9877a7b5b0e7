/*
 * Posts voice results: tone test lookup and saving, the tone card list, replies to cards and
 * publishing a voice work. replyCard and addWhisper share most of their form fields, among them
 * voiceKey, duration, instrument, acoustics, mSheetId, volume, chordInfo, mode, bolLocal, wId,
 * drums, bolHarmony and bolAlign.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.GuideResultData
import cn.peldarel.tiaoyin.common.bean.TestCardData
import cn.peldarel.tiaoyin.common.bean.WhisperReplayData
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every call returns an RxJava Observable. addWhisper mixes defaulted and required parameters, so
 * a Kotlin caller who skips any defaulted one must name the later required ones such as bolLocal,
 * source, apmId, wId, drums, isSearch, bolAlign and picFrom; skipped defaults send 0 or an empty
 * string, -1 for volume, and 1 for bolShowMaskTag and bolShowInviteTag.
 */
interface VoiceApi {
    /**
     * Sends voiceKey as a form field and returns GuideResultData, the same type saveTone returns.
     */
    @FormUrlEncoded
    @POST("u/toneres")
    fun getToneResult(@Field("voiceKey") voiceKey: String): Observable<GuideResultData>

    @FormUrlEncoded
    @POST("u/tonesave")
    fun saveTone(@Field("sId") voiceId: Long,
                 @Field("voiceType") from: Int,
                 @Field("voiceKey") voiceKey: String,
                 @Field("startNum") voiceType: Int,
                 @Field("firstLyric") firstLyric: String,
                 @Field("secondLyric") secondLyric: String,
                 @Field("msDuration") msDuration: Int): Observable<GuideResultData>


    @POST("u/tonecardlist")
    fun getToneCardList(): Observable<TestCardData>


    /**
     * Several parameter names differ from their wire names: picId is sent as vId, bId as
     * identification, harmony as chordInfo, pitchActual as mode and isSearch as bolHarmony; no
     * parameter has a default.
     */
    @FormUrlEncoded
    @POST("v/cardreply")
    fun replyCard(@Field("voiceKey") voiceKey: String,
                  @Field("duration") secDuration: Int,
                  @Field("vId") picId: Int,
                  @Field("from") from: Int,
                  @Field("instrument") instrument: String,
                  @Field("acoustics") acousticsId: Int,
                  @Field("mSheetId") mSouceId: Int,
                  @Field("identification") bId: String,
                  @Field("volume") volume: Int,
                  @Field("environment") environment: Int,
                  @Field("instrument2") instrument2: Int,
                  @Field("chordInfo") harmony: String,
                  @Field("mode") pitchActual: Int,
                  @Field("bolLocal") bolLocal: Int,
                  @Field("wId") wId: Long,
                  @Field("drums") drums: Int,
                  @Field("bolHarmony") isSearch: Int,
                  @Field("bolAlign") bolAlign: Int): Observable<WhisperReplayData>

    /**
     * 发布声音作品
     */
    @FormUrlEncoded
    @POST("v/add")
    fun addWhisper(
        @Field("voiceKey") voiceKey: String,
        @Field("duration") secDuration: Int,
        @Field("msDuration") msDuration: Int,
        @Field("picKey") imgKey: String,
        @Field("sId") id: Long,
        @Field("isCustomSing") isCustomSing: Int = 0,
        @Field("bolManualApm") bolManualApm: Int = 0,
        @Field("instrument") instrument: String = "",
        @Field("acoustics") acousticsId: Int = 0,
        @Field("mSheetId") mSouceId: Int = 0,
        @Field("volume") volume: Int = -1,
        @Field("pub") pub: Int = 0,
        @Field("bolUsePortrait") bolUsePortrait: Int = 0,
        @Field("bolSameStyle") bolSameStyle: Int = 0,
        @Field("environment") environment: Int = 0,
        @Field("instrument2") instrument2: Int = 0,
        @Field("chordInfo") harmony: String = "",
        @Field("mode") pitchActual: Int = 0,
        @Field("mood") mood: String = "",
        @Field("bolInvite") bolInvite: Int = 0,
        @Field("bolLocal") bolLocal: Int,
        @Field("source") source: Int,
        @Field("apmId") apmId: Long,
        @Field("chorusId") chorusId: Long = 0,
        @Field("wId") wId: Long,
        @Field("drums") drums: Int,
        @Field("bolHarmony") isSearch: Int,
        @Field("bolChorus") bolChorus: Int = 0,
        @Field("bolAlign") bolAlign: Int,
        @Field("picFrom") picFrom: String,
        @Field("bolCv") bolCv: Int = 0,
        @Field("topicId") topicId: Long = 0,
        @Field("bolMask") bolMask: Int = 0,
        @Field("bolShowMaskTag") bolShowMaskTag: Int = 1,
        @Field("bolShowInviteTag") bolShowInviteTag: Int = 1): Observable<WhisperResponseData>

}
