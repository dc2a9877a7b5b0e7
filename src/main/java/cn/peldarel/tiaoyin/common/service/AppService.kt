/*
 * Declares the form POST reporting calls under /app. Each sends an integer sId with an optional
 * json string and returns an Observable of CommonData. The four calls differ only in path.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AppService {
    /**
     * A null sheetJson is left out of the form, so a call with only sId posts just that field.
     */
    @FormUrlEncoded
    @POST("/app/stats")
    fun stats(@Field("sId") sId:Int,
              @Field("json") sheetJson:String? = null
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/app/stat")
    fun stat(@Field("sId") sId:Int,
             @Field("json") sheetJson:String? = null //阶段Json
    ): Observable<CommonData>

    //种草耗时
    @FormUrlEncoded
    @POST("/app/statw")
    fun statw(@Field("sId") sId:Int,
             @Field("json") sheetJson:String? = null //阶段Json
    ):  Observable<CommonData>


    @FormUrlEncoded
    @POST("/app/statim")
    fun statIM(@Field("sId") sId:Int,
             @Field("json") sheetJson:String? = null //阶段Json
              ): Observable<CommonData>

}
