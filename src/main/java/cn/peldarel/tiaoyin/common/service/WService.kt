/*
 * Declares Retrofit calls for fetching a profile by wId, posting replies and listing replies, each
 * returned as an RxJava Observable that sends its request on subscription.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.WProfile
import cn.peldarel.tiaoyin.common.bean.WhisperReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperReplyReponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 低语相关接口
 */
interface WService {

  /**
   * 低语详情
   */
  @GET("/w/profile")
  fun wProfile(@Query("wId")wId:Long): Observable<WProfile>

  @FormUrlEncoded
  @POST("/w/reply")
  fun wReply(@Field("wId")wId:Long, @Field("rId")rId:Long, @Field("content")content:String, @Field("identification") identification:String): Observable<WhisperReplyReponse>

  /**
   * Uses the same endpoint as the overload above but takes no rId, so no rId field is sent.
   */
  @FormUrlEncoded
  @POST("/w/reply")
  fun wReply(@Field("wId")wId:Long, @Field("content")content: String, @Field("identification") identification:String) : Observable<WhisperReplyReponse>

  /**
   * aId and aFloor default to 0. Each map entry is sent as an extra form field, and the default
   * empty map adds none.
   */
  @FormUrlEncoded
  @POST("/w/replylist")
  fun wReplylist(@Field("wId")wId:Long, @Field("aId")aId:Long = 0,
                 @Field("aFloor")aFloor:Int = 0, @FieldMap map:Map<String,String>? = HashMap<String,String>()): Observable<WhisperReplyData>

}
