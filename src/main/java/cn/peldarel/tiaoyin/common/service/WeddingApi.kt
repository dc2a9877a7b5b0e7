/*
 * Holds the marriage, divorce, blessing, gift wall and prop invitation requests. Most calls post a
 * form carrying the other user's yUId as a String; marry, bless and gift-wall sends each come in a
 * plain and a pack variant that differ only in path, and only getWeddingInfo and the two gift-wall
 * calls are GETs.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWallRes
import cn.peldarel.tiaoyin.common.bean.wed.DivorceInfoResponse
import cn.peldarel.tiaoyin.common.bean.wed.MarryInfoResponse
import cn.peldarel.tiaoyin.common.bean.wed.MarryProfileInfoResponse
import cn.peldarel.tiaoyin.common.bean.wed.SendBlessResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WeddingApi {
    /**
     * 用户申请离婚
     */
    @FormUrlEncoded
    @POST("wed/divorce/apply")
    fun applyDivorce(@Field("yUId") id: String): Observable<CommonData>


    /**
     * 同意离婚
     */
    @FormUrlEncoded
    @POST("wed/divorce/agree")
    fun agreeDivorce(@Field("yUId") guardId: String): Observable<CommonData>


    /**
     * 拒绝离婚
     */
    @FormUrlEncoded
    @POST("wed/divorce/refuse")
    fun refuseDivorce(@Field("yUId") id: String): Observable<CommonData>


    /**
     * 强制离婚
     */
    @FormUrlEncoded
    @POST("wed/divorce/force")
    fun forceDivorce(@Field("yUId") id: String): Observable<CommonData>


    /**
     * 求婚
     */
    @FormUrlEncoded
    @POST("wed/marry/send")
    fun sendMarry(@Field("yUId") id: String, @Field("giftId") giftId: Int, @Field("zId") zId: Long): Observable<CommonData>

    /**
     * 求婚背包
     */
    @FormUrlEncoded
    @POST("wed/marry/packsend")
    fun sendMarryPack(@Field("yUId") id: String, @Field("giftId") giftId: Int, @Field("zId") zId: Long): Observable<CommonData>

    /**
     * 拒绝求婚
     */
    @FormUrlEncoded
    @POST("wed/marry/refuse")
    fun refuseMarry(@Field("yUId") id: String): Observable<CommonData>

    /**
     * 同意求婚
     */
    @FormUrlEncoded
    @POST("wed/marry/agree")
    fun agreeMarry(@Field("yUId") guardId: String): Observable<CommonData>

    /**
     * 获取结婚信息
     */
    @FormUrlEncoded
    @POST("wed/marry/info")
    fun getMarryInfo(@Field("yUId") id: String, @Field("giftId") pId: Int, @Field("from") from: Int): Observable<MarryInfoResponse>

    /**
     * 同意道具邀请
     */
    @FormUrlEncoded
    @POST("prop/item/agree")
    fun agreePropItem(@Field("yUId") id: String, @Field("propId") propId: Int, @Field("invitationId") invitationId: Int): Observable<CommonData>

    /**
     * 拒绝道具邀请
     */
    @FormUrlEncoded
    @POST("prop/item/refuse")
    fun refusePropItem(@Field("yUId") guardId: String, @Field("propId") id: Int, @Field("invitationId") invitationId: Int): Observable<CommonData>


    /**
     * 获取离婚信息
     */
    @FormUrlEncoded
    @POST("wed/divorce/info")
    fun getDivorceInfo(@Field("yUId") guardId: String): Observable<DivorceInfoResponse>


    /**
     * 获取婚礼信息
     */
    @GET("wed/wedding/info")
    fun getWeddingInfo(): Observable<MarryProfileInfoResponse>


    /**
     * 送祝福
     */
    @FormUrlEncoded
    @POST("wed/bless/send")
    fun sendBless(@Field("marryId") yUId: Long, @Field("giftId") giftId: Int, @Field("eventFrom") eventFrom: String?): Observable<SendBlessResponse>


    /**
     * 背包送祝福
     */
    @FormUrlEncoded
    @POST("wed/bless/packsend")
    fun sendBlessPack(@Field("marryId") yUId: Long, @Field("giftId") giftId: Int, @Field("eventFrom") eventFrom: String?): Observable<SendBlessResponse>

    /**
     * 礼物墙送礼
     */
    @GET("wed/giftwall/send")
    fun sendGiftWall(@Query("yUId") yUId: String, @Query("giftId") GiftId: Int): Observable<GiftWallRes>


    /**
     * 礼物墙背包送礼
     */
    @GET("wed/giftwall/packsend")
    fun sendGiftWallPack(@Query("yUId") yUId: String, @Query("giftId") GiftId: Int): Observable<GiftWallRes>
}
