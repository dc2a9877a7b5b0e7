/*
 * Covers the recharge and mall flow: listing purchasable and exchangeable items, reporting a new
 * order, reading its payment result and exchanging an item.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.pay.ECItemListFlow
import cn.peldarel.tiaoyin.common.bean.pay.NewPayData
import cn.peldarel.tiaoyin.common.bean.pay.PayListData
import cn.peldarel.tiaoyin.common.bean.pay.PayResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * newPay and payResult both carry pType, and payResult names the order by its string orderId plus
 * the client's pResult. A Kotlin caller that leaves out from in getPayItemList sends from=2, while
 * a Java caller has to pass it.
 */
interface PayApi {

    /**
     * 上报订单，获取支付相关信息
     */
    @FormUrlEncoded
    @POST("pay/new")
    fun newPay(@Field("pType") pType: Int, @Field("itemId") itemId: Long, @Field("eventFrom") eventFrom: String): Observable<NewPayData>

    /**
     * 支付结果获取
     */
    @FormUrlEncoded
    @POST("pay/result")
    fun payResult(@Field("pType") pType: Int, @Field("orderId") orderId: String, @Field("pResult") pResult: Int): Observable<PayResult>

    /**
     * 兑换商品
     */
    @FormUrlEncoded
    @POST("mall/exchange")
    fun exchangeItem(@Field("itemId") itemId: Int): Observable<CommonData>


    /**
     * 获取消费 会员列表
     */
    @GET("mall/ecitemlist")
    fun getEcItemList(): Observable<ECItemListFlow>

    /**
     *
     * 获取充值支付项目
     */
    @GET("mall/itemlist")
    fun getPayItemList(@Query("from") from:Int=2): Observable<PayListData>

}
