/*
 * Declares Retrofit POST endpoints for reporting comments, whispers and two other kinds of
 * content. Each sends form-encoded fields and returns the server's CommonData.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable

interface ReportService {


  /**
   * 举报评论
   */
  @POST("cr/report")
  @FormUrlEncoded
  fun reportComment(
      @Field("rType") rType: Int,
      @Field("cWId") cWId: Long,
      @Field("cWRId") cWRId: Long
  ): Observable<CommonData>

  /**
   * 举报动态
   */
  @POST("cw/report")
  @FormUrlEncoded
  fun reportWhisper(
      @Field("circleId") circleId: Long,
      @Field("cWhisperId") cWhisperId: Long,
      @Field("reportType") reportType: Int
  ): Observable<CommonData>


  /**
   * Each map entry becomes one form field, so the caller chooses all keys for these two reports.
   */
  @POST("/anti/report")
  @FormUrlEncoded
  fun reportAnti(@FieldMap map: Map<String, String>): Observable<CommonData>

  @POST("/drama/report")
  @FormUrlEncoded
  fun reportDrama(@FieldMap map: Map<String, String>): Observable<CommonData>

}
