/*
 * Declares the app's general Retrofit endpoints: system init and resume, tabs, verification codes,
 * speech recognition, position sync, media uploads, posting whispers and videos, circle replies
 * and child accounts. Each method returns an RxJava Observable of its response bean. Default
 * values read android.os.Build and SysDataManager.gaid at each call, so callers pass only what
 * varies. Upload methods carry the urlname:media header, send the file as a multipart part and put
 * their options in the query string.
 */
package cn.peldarel.tiaoyin.common.service

import android.os.Build
import app.session.SysDataManager
import cn.peldarel.tiaoyin.common.bean.CircleAddReplyData
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.NlinitData
import cn.peldarel.tiaoyin.common.bean.SongAsr
import cn.peldarel.tiaoyin.common.bean.SysInitData
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.bean.SysTabData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVideoData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.bean.user.ChildAccountAddResponse
import cn.peldarel.tiaoyin.common.bean.user.ChildAccountList
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MainApi {

    /**
     * Both fields have defaults, so a bare sysNlinit() sends the current gaid, or an empty string
     * when it is null, along with the device brand.
     */
    @FormUrlEncoded
    @POST("/sys/nlinit")
    fun sysNlinit(
        @Field("gaid") gaid: String = SysDataManager.gaid ?: "",
        @Field("deviceBrand") deviceBrand: String = Build.BRAND
    ): Observable<NlinitData>

    @GET("/sys/tab")
    fun fetchSysTab(@Query("tabId") tabId: Int): Observable<SysTabData>

    /**
     * Required and defaulted fields are mixed, so Kotlin callers must use named arguments to skip
     * deviceType. The oaid field defaults to the same SysDataManager.gaid value as gaid.
     */
    @FormUrlEncoded
    @POST("/sys/init")
    fun sysInit(
        @Field("deviceId") deviceId: String,
        @Field("tdBlackBox") tdBlackBox: String,
        @Field("deviceType") deviceType: String = Build.MODEL,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceTokenType") deviceTokenType: Int = 3,
        @Field("deviceInfo") deviceInfo: String,
        @Field("gaid") gaid: String = SysDataManager.gaid ?: "",
        @Field("oaid") oaid: String = SysDataManager.gaid ?: "",
        @Field("deviceBrand") deviceBrand: String = Build.BRAND
    ): Observable<SysInitData>

    /**
     * Called with no arguments, this sends imei and meid as empty strings.
     */
    @FormUrlEncoded
    @POST("/sys/initext")
    fun sysInitText(
        @Field("imei") imei: String = "",
        @Field("meid") meid: String = "",
        @Field("gaid") gaid: String = SysDataManager.gaid ?: ""
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/sys/vcode")
    fun sendVcode(@Field("areaCode") areaCode: String, @Field("telNum") telNum: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/s/asr")
    fun recognizeAsr(@Field("voiceKey") voiceKey: String): Observable<SongAsr>

    /**
     * All three values are Strings, so callers must format the position and coordinates before the
     * call.
     */
    @FormUrlEncoded
    @POST("/sync/position")
    fun syncPosition(
        @Field("position") position: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String
    ): Observable<CommonData>

    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic(
        @Part file: MultipartBody.Part,
        @Query("type") type: Int,
        @Query("bolFillWhite") bolFillWhite: Int
    ): Observable<UpPicData>

    /**
     * Posts to /w/add like addVideo. The two differ in their wType default and in sending picture
     * and voice fields instead of video fields.
     */
    @POST("/w/add")
    @FormUrlEncoded
    fun addWhisper(
        @Field("content") content: String,
        @Field("wType") wType: Int = 4,
        @Field("coverPicKey") coverPicKey: String = "",
        @Field("picKey") picKey: String = "",
        @Field("voiceKey") voiceKey: String = "",
        @Field("voiceLen") voiceLen: Int = 0,
        @Field("voiceMsLen") voiceMsLen: Int = 0,
        @Field("hidePosition") hidePosition: Int = 0,
        @Field("hide") hide: Int = 0,
        @Field("topicId") topicId: String = "0",
        @Field("addSource") addSource: Int = 0,
        @Field("abstract") abstract: String = ""

    ): Observable<WhisperResponseData>

    /**
     * Each call sends one file part together with the whole file's md5, total size, block count
     * and the current block number. Because fileTotalSize is an Int, the total must fit in an Int.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo(
        @Part file: MultipartBody.Part,
        @Query("md5") md5: String,
        @Query("fileTotalSize") fileTotalSize: Int,
        @Query("blockCount") blockCount: Int,
        @Query("currBlockNum") currBlockNum: Int,
        @Query("duration") duration: Int,
        @Query("msDuration") msDuration: Int,
        @Query("type") type: Int = 1
    ): Observable<UpVideoData>

    /**
     * None of the flags has a default, so every caller passes all six Ints.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvoice")
    fun uploadVoice(
        @Part file: MultipartBody.Part,
        @Query("duration") duration: Int,
        @Query("msDuration") msDuration: Int,
        @Query("bolAsr") bolAsr: Int,
        @Query("bolEnduring") bolEnduring: Int,
        @Query("bolCutBlank") bolCutBlank: Int,
        @Query("type") type: Int
    ): Observable<UpVoiceData>

    /**
     * Unlike addWhisper, coverPicKey has no default here and must always be given.
     */
    @FormUrlEncoded
    @POST("/w/add")
    fun addVideo(
        @Field("content") content: String,
        @Field("wType") wType: Int = 6,
        @Field("coverPicKey") coverPicKey: String,
        @Field("videoKey") videoKey: String = "",
        @Field("videoLen") videoLen: Int = 0,
        @Field("videoMsLen") videoMsLen: Int = 0,
        @Field("hidePosition") hidePosition: Int = 0,
        @Field("hide") hide: Int = 0,
        @Field("topicId") topicId: String = "0",
        @Field("addSource") addSource: Int = 0,
        @Field("abstract") abstract: String = "",
        @Field("firstFramePicKey") firstFramePicKey: String = "",
        @Field("firstFrameWidth") firstFrameWidth: Int = 0,
        @Field("firstFrameHeight") firstFrameHeight: Int = 0
    ): Observable<WhisperResponseData>

    /**
     * addMap entries are added after circleId and pub. A key that repeats one of those names is
     * sent as a second field, not as a replacement.
     */
    @FormUrlEncoded
    @POST("/cw/add")
    fun addCircleReply(
        @Field("circleId") circleId: Long,
        @Field("pub") pub: Int,
        @FieldMap
        addMap: Map<String, String>
    ): Observable<CircleAddReplyData>

    /**
     * Both values are required Ints, and this interface gives them no defaults.
     */
    @FormUrlEncoded
    @POST("/sys/resume")
    fun sysResume(@Field("counter") counter: Int, @Field("sysPush")sysPush : Int) : Observable<SysResumeData>


    /**
     * Takes no parameters and decodes to the same ChildAccountAddResponse type that childLogin
     * returns.
     */
    @GET("/sys/childadd")
    fun childAdd(): Observable<ChildAccountAddResponse>

    @GET("/sys/childlist")
    fun childList(): Observable<ChildAccountList>

    @FormUrlEncoded
    @POST("/sys/childlogin")
    fun childLogin(
        @Field("yUId") yUId: String,
        @Field("deviceId") deviceId: String
    ): Observable<ChildAccountAddResponse>

}
