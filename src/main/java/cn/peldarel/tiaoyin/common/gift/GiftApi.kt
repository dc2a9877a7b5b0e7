/*
 * Declares the Retrofit endpoints that sync the gift catalogue, the pack gifts for a given source
 * and room, and the gold egg list. Each returns an RxJava Observable of the parsed body.
 */
package cn.peldarel.tiaoyin.common.gift

import cn.peldarel.tiaoyin.common.bean.live.GoldEggListData
import cn.peldarel.tiaoyin.common.gift.data.GiftData
import cn.peldarel.tiaoyin.common.gift.data.PackGiftData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface GiftApi {
    @GET("/sync/gift")
    fun syncGift(@Query("version") version:Long?):Observable<GiftData>

    @GET("/sync/packgift")
    fun syncPackGift(@Query("fromType") fromType:Int,@Query("rId") rId:String):Observable<PackGiftData>

    @GET("/sync/egg")
    fun syncGoldEgg():Observable<GoldEggListData>
}
