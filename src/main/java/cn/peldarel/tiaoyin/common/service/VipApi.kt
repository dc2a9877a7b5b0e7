/*
 * Retrofit interface for two form-encoded POST endpoints that return CommonData; vipGift sends
 * type 2 by default, while vipDrawProp requires it.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
interface VipApi {

    @FormUrlEncoded
    @POST("/vip/gift")
    fun vipGift(
        @Field("type") type: Int = 2
    ): io.reactivex.Observable<CommonData>

    @FormUrlEncoded
    @POST("/vip/drawprop")
    fun vipDrawProp(
        @Field("type") type: Int
    ): io.reactivex.Observable<CommonData>

}
