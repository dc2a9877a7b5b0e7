/*
 * Declares Retrofit endpoints under /sys, /s, /sync and /w, each returning an RxJava Observable of
 * a response bean. Nothing is sent until an Observable is subscribed. Form endpoints send their
 * @Field values as a URL-encoded body. Upload endpoints send the file as a multipart part and
 * their numbers as query parameters.
 */
package cn.peldarel.tiaoyin.common.service

import android.os.Build

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.NlinitData
import cn.peldarel.tiaoyin.common.bean.SongAsr
import cn.peldarel.tiaoyin.common.bean.SyncStatusData
import cn.peldarel.tiaoyin.common.bean.SysInitData
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.bean.SysTabData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVideoData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.modules.SysInit

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SysService {

  @GET("/sys/tab")
  fun sysTab(@Query("tabId")tabId:Int): Observable<SysTabData>

  /**
   * areaCode has a default but comes before the required telNum, so callers pass telNum by name;
   * the form encoder sends "+86" as %2B86.
   */
  @FormUrlEncoded
  @POST("/sys/vcode")
  fun sysVCode(@Field("areaCode")areaCode:String = "+86", @Field("telNum")telNum:String): Observable<CommonData>

  /**
   * Kotlin evaluates these defaults at each call, so Build.MODEL, Build.VERSION.RELEASE and
   * SysInit.gaid are read at that moment. A null deviceId, tdBlackBox, imei or gaid drops that
   * field, whereas the imei default "" sends it with an empty value.
   */
  @FormUrlEncoded
  @POST("/sys/init")
  fun sysInit(
    @Field("deviceId")deviceId:String?, @Field("tdBlackBox")tdBlackBox:String?,
    @Field("appVersion")appVersion:String, @Field("apiVersion")apiVersion:String,@Field("deviceType")deviceType:String = Build.MODEL, @Field("deviceOp")deviceOp:String = Build.VERSION.RELEASE, @Field("deviceOs")deviceOs:String = "Android", @Field("channel")channel:String,
    @Field("deviceToken")deviceToken:String, @Field("deviceTokenType")deviceTokenType:Int = 3, @Field("deviceInfo")deviceInfo:String,@Field("imei")imei:String? = "",  @Field("gaid")gaid:String? = SysInit.gaid
  ): Observable<SysInitData>

  @FormUrlEncoded
  @POST("/sys/resume")
  fun sysResume(@Field("counter")counter:Int = 0): Observable<SysResumeData>

  /**
   * Each upload request carries the header urlname: media. Only file goes into the multipart body;
   * the other values travel in the query string.
   */
  @Multipart
  @Headers("urlname:media")
  @POST("/s/uppic")
  fun uploadPic(@Part file: MultipartBody.Part, @Query("type")type:Int, @Query("bolFillWhite")bolFillWhite:Int = 0): Observable<UpPicData>

  /**
   * Each call carries a single file part. currBlockNum changes per call, while md5, fileTotalSize
   * and blockCount describe the whole file.
   */
  @Multipart
  @Headers("urlname:media")
  @POST("/s/upvideo")
  fun uploadVideo(@Part file:MultipartBody.Part, @Query("md5")md5:String, @Query("fileTotalSize")fileTotalSize:Int, @Query("blockCount")blockCount:Int,
                  @Query("currBlockNum")currBlockNum:Int, @Query("duration")duration:Int, @Query("msDuration")msDuration:Int,@Query("type")type:Int = 1) : Observable<UpVideoData>

  @Multipart
  @Headers("urlname:media")
  @POST("/s/upvoice")
  fun uploadVoice(@Part file: MultipartBody.Part, @Query("duration")duration:Int, @Query("msDuration")msDuration:Int, @Query("bolAsr")bolAsr:Int, @Query("bolEnduring")bolEnduring:Int,
                  @Query("bolCutBlank")bolCutBlank:Int, @Query("type")type:Int) : Observable<UpVoiceData>

  @FormUrlEncoded
  @POST("/s/asr")
  fun sAsr(@Field("voiceKey")voiceKey:String) : Observable<SongAsr>

  @FormUrlEncoded
  @POST("/sync/position")
  fun syncPosition(@Field("position")position:String,@Field("longitude")longitude:String, @Field("latitude")latitude:String) : Observable<CommonData>

  @FormUrlEncoded
  @POST("/sync/status")
  fun syncStatus(@Field("deviceId")deviceId:String?)  : Observable<SyncStatusData>

  /**
   * Shares /w/add with addAudio and differs in its wType default (6 here, 4 there) and in the
   * fields sent. Empty-string defaults such as videoKey are still sent as empty fields, unlike
   * null values, which are left out.
   */
  @FormUrlEncoded
  @POST("/w/add")
  fun addVideo(@Field("content")content:String, @Field("wType")wType:Int = 6, @Field("coverPicKey")coverPicKey:String,
               @Field("videoKey")videoKey:String = "", @Field("videoLen")videoLen:Int = 0, @Field("videoMsLen")videoMsLen:Int = 0,
               @Field("hidePosition")hidePosition:Int = 0, @Field("hide")hide:Int = 0,@Field("topicId")topicId:String = "0",
               @Field("addSource")addSource:Int = 0, @Field("abstract")abstractText:String = "", @Field("firstFramePicKey")firstFramePicKey:String = "",
               @Field("firstFrameWidth")firstFrameWidth:Int = 0, @Field("firstFrameHeight")firstFrameHeight:Int = 0): Observable<WhisperResponseData>

  @FormUrlEncoded
  @POST("/w/add")
  fun addAudio(@Field("content")content:String, @Field("wType")wType:Int = 4, @Field("coverPicKey")coverPicKey:String = "",
               @Field("picKey")picKey:String = "", @Field("voiceKey")voiceKey:String= "", @Field("voiceLen")voiceLen:Int = 0,
               @Field("voiceMsLen")voiceMsLen:Int = 0, @Field("hidePosition")hidePosition:Int = 0, @Field("hide")hide:Int = 0,
               @Field("topicId")topicId:String = "0", @Field("addSource")addSource:Int = 0,
               @Field("abstract")abstractText:String = ""): Observable<WhisperResponseData>

  @POST("/sys/nlinit")
  fun nlinit(): Observable<NlinitData>

}
