/*
 * Declares the HTTP endpoints for a room service: joining, leaving and messages; mic and KTV
 * requests; gifts and gift walls; draws; exposure cards; and auctions. Retrofit builds the
 * implementation from the annotations. Each method maps to one relative path, resolved against the
 * Retrofit base URL, and returns an Observable of the parsed response, so nothing is sent until
 * that Observable is subscribed. GET methods put their arguments in the query string, while POST
 * methods are form-encoded and put them in the body. The interface holds no state, so callers pass
 * keys such as zId and yUId on every call.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CpListData
import cn.peldarel.tiaoyin.common.bean.EggResult
import cn.peldarel.tiaoyin.common.bean.GashaponData
import cn.peldarel.tiaoyin.common.bean.GiftWallData
import cn.peldarel.tiaoyin.common.bean.GiftWallDcinfo
import cn.peldarel.tiaoyin.common.bean.GiftWallListData
import cn.peldarel.tiaoyin.common.bean.GiftWallRes
import cn.peldarel.tiaoyin.common.bean.GiftwallPartyList
import cn.peldarel.tiaoyin.common.bean.HeadLineNews
import cn.peldarel.tiaoyin.common.bean.MoonDrawData
import cn.peldarel.tiaoyin.common.bean.gift.ExposureCardInfoResponse
import cn.peldarel.tiaoyin.common.bean.gift.SendExposureCardResponse
import cn.peldarel.tiaoyin.common.bean.gift.SendGftResponse
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.OverData
import cn.peldarel.tiaoyin.common.bean.live.RedPickData
import cn.peldarel.tiaoyin.common.bean.live.SendMsgData
import cn.peldarel.tiaoyin.common.bean.live.UserListData

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveRoomApi {
    /**
     * joinRoom and getRoomInfo parse into the same LiveJoinData type; only joinRoom also sends tab
     * and minimize.
     */
    @GET("zfm/join")
    fun joinRoom(@Query("zId") zId: Long, @Query("tab") tab: String, @Query("minimize") minimize: Int): Observable<LiveJoinData>

    @GET("zfm/info")
    fun getRoomInfo(@Query("zId") zId: Long): Observable<LiveJoinData>

    /**
     * The default empty map adds nothing, so the request carries only zId; each map entry k to v
     * is appended as another parameter, giving ?zId=…&k=v.
     */
    @GET("zfm/user")
    fun userList(@Query("zId") zId: Long, @QueryMap map: Map<String, String> = mapOf()): Observable<UserListData>

    /**
     * The message content is a query parameter on a GET, so Retrofit URL-encodes it into the
     * request URL; the Kotlin parameter mid goes out under the name localMId.
     */
    @GET("zfm/send")
    fun sendMsg(@Query("zId") zId: Long, @Query("localMId") mid: Long, @Query("content") content: String, @Query("mType") type: Int): Observable<SendMsgData>

    @FormUrlEncoded
    @POST("zfm/redpick")
    fun pickRedPacket(@Field("zId") zId: Long, @Field("redId") redId: Int): Observable<RedPickData>

    /**
     * Besides zId, the body carries mId under the name lastPkMId, timeStamp under joinTime, and
     * every entry of the map; Retrofit rejects a null value inside a FieldMap.
     */
    @FormUrlEncoded
    @POST("zfm/msg")
    fun getMsgFlow(@Field("zId") zId: Long, @Field("lastPkMId") mId: Long, @Field("joinTime") timeStamp: Long, @FieldMap map: MutableMap<String, String>): Observable<MsgFlow>

    /**
     * zId defaults to 0, so a call that passes no room still sends zId=0 rather than leaving the
     * parameter out.
     */
    @GET("giftwall/lightGiftList")
    fun lightGiftList(@Query("yUId") yuid: String, @Query("zId") zId: Long = 0): Observable<GiftWallData>

    @GET("zfm/hangup")
    fun hangUp(@Query("zId") zId: Long, @Query("yUId") yuid: String): Observable<CommonData>

    /**
     * agreeKtvRequest and rejectKtvRequest send the same four fields, so only the path
     * distinguishes agree from reject.
     */
    @FormUrlEncoded
    @POST("zfmktv/agree")
    fun agreeKtvRequest(@Field("zId") zId: Long, @Field("yUId") yuid: String, @Field("upType") type: Int, @Field("mId") mId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/reject")
    fun rejectKtvRequest(@Field("zId") zId: Long, @Field("yUId") yuid: String, @Field("upType") upType: Int, @Field("mId") mid: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/mic")
    fun setKtvMic(@Field("zId") zId: Long, @Field("yUId") yuid: String, @Field("role") role: Int, @Field("positionIndex") index: Int, @Field("status") status: Int): Observable<CommonData>

    /**
     * Unlike setKtvMic, this sends no yUId or status, so the target is named only by zId, role and
     * positionIndex.
     */
    @FormUrlEncoded
    @POST("zfmktv/down")
    fun downKtvMic(@Field("zId") zId: Long, @Field("role") role: Int, @Field("positionIndex") index: Int): Observable<CommonData>

    @GET("zfmktv/apply")
    fun applyKtv(@Query("zId") zId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/invite")
    fun inviteKtvUser(@Field("zId") zId: Long, @Field("yUId") yuid: String): Observable<CommonData>

    /**
     * bgSvgaKey is nullable, and Retrofit leaves it out of the URL when it is null, while bgPicKey
     * is always sent.
     */
    @GET("zfm/setbgpic")
    fun setBgPic(@Query("zId") zId: Long, @Query("bgPicKey") picKey: String, @Query("bgSvgaKey") bgSvgaKey: String?): Observable<CommonData>

    @FormUrlEncoded
    @POST("zfmktv/chorusagree")
    fun agreeChorus(@Field("zId") zId: Long, @Field("yUId") yuid: String, @Field("mId") mId: Long, @Field("playId") playId: Long): Observable<CommonData>

    /**
     * yUId and batterNum are nullable and dropped from the query when null; zId, localMId, giftId,
     * comboId and comboNum are always sent.
     */
    @GET("zfm/spackgift")
    fun sendPackGift(@Query("zId") zId: Long, @Query("localMId") mId: Long, @Query("giftId") id: Int, @Query("comboId") comboId: Int, @Query("comboNum") comboNum: Int, @Query("yUId") yUid: String?,@Query("batterNum")num:Int?): Observable<SendGftResponse>

    /**
     * The last three parameters default to null, so sendGiftInner(1, 2, 3, 4, 5) requests
     * zfm/sgift?zId=1&localMId=2&giftId=3&comboId=4&comboNum=5, with no batterNum, yUId or yUIds.
     */
    @GET("zfm/sgift")
    fun sendGiftInner(@Query("zId") zId: Long,
                      @Query("localMId") mId: Long,
                      @Query("giftId") id: Int,
                      @Query("comboId") comboId: Int,
                      @Query("comboNum") comboNum: Int,
                      @Query("batterNum") num: Int? = null,
                      @Query("yUId") yUid: String? = null,
                      @Query("yUIds") yUids: String? = null,): Observable<SendGftResponse>

    /**
     * Has the same query shape as sendGiftInner but no single yUId, and num and yUIds have no
     * defaults, so callers must pass them even when passing null.
     */
    @GET("zfmparty/spackgift")
    fun sendPartyPackGift(@Query("zId") zId: Long,
                          @Query("localMId") mId: Long,
                          @Query("giftId") id: Int,
                          @Query("comboId") comboId: Int,
                          @Query("comboNum") comboNum: Int,
                          @Query("batterNum") num: Int?,
                          @Query("yUIds") yUIds: String?,): Observable<SendGftResponse>

    /**
     * sendWallPackGift and sendWallGift send the same two parameters and both parse into
     * GiftWallRes; they differ only by path.
     */
    @GET("giftwall/spackgift")
    fun sendWallPackGift(@Query("yUId") yUId: String, @Query("giftId") id: Int): Observable<GiftWallRes>

    @GET("giftwall/sgift")
    fun sendWallGift(@Query("yUId") yUId: String, @Query("giftId") id: Int): Observable<GiftWallRes>

    /**
     * source defaults to 1 but sits before target, so a caller that omits it must name target:
     * share(zId = 7, target = 2) posts zId=7&source=1&target=2.
     */
    @FormUrlEncoded
    @POST("zfm/share")
    fun share(@Field("zId") zId: Long,
              @Field("source") source: Int = 1,
              @Field("target") target: Int): Observable<CommonData>


    @FormUrlEncoded
    @POST("zfm/over")
    fun overRoom(@Field("zId") zId: Long): Observable<OverData>

    @GET("zfmparty/createpk")
    fun createPk(@Query("zId") zId: Long, @Query("min") min: Int): Observable<CommonData>

    @GET("zfm/apply")
    fun applyRoom(@Query("zId") zId: Long): Observable<CommonData>

    @GET("zfm/cancel")
    fun cancelApply(@Query("zId") zId: Long): Observable<CommonData>

    @GET("zfm/reject")
    fun rejectUser(@Query("zId") zId: Long, @Query("yUId") yUId: String): Observable<CommonData>

    /**
     * getHeadLineNews and getHighMoment both parse into HeadLineNews; this one is keyed only by
     * type, while getHighMoment also sends a yUId.
     */
    @GET("zfm/headlinenews")
    fun getHeadLineNews(@Query("type") type: Int): Observable<HeadLineNews>

    /**
     * Keyed by wId instead of zId; tab and eventFrom are nullable and dropped from the query when
     * null.
     */
    @GET("w/sgift")
    fun sendWGift(@Query("wId") wid: Long,
                  @Query("giftId") giftId: Int,
                  @Query("tab") tab: String?,
                  @Query("localMId") mid: Long,
                  @Query("eventFrom") eventFrom: String?)
            : Observable<SendGftResponse>

    /**
     * Takes no tab, unlike sendWGift; eventFrom is still dropped when null.
     */
    @GET("w/spackgift")
    fun sendWPackGift(@Query("wId") wid: Long,
                      @Query("giftId") giftId: Int,
                      @Query("localMId") mid: Long,
                      @Query("eventFrom") eventFrom: String?)
            : Observable<SendGftResponse>


    /**
     * Shares the path giftwall/allGiftList with getGiftWallList. This one sends no type and parses
     * into GiftWallData, while getGiftWallList adds type and parses into GiftWallListData.
     */
    @GET("giftwall/allGiftList")
    fun allGiftList(@Query("yUId") yuid: String, @Query("zId") zId: Long = 0): Observable<GiftWallData>

    /** A party room's mic users with their gift wall counts. The path is a guess (the tree names none). */
    @GET("giftwall/partyList")
    fun getGiftWallPartyList(@Query("zId") zId: Long): Observable<GiftwallPartyList>

    /** One tab of the dialog-style gift wall (type 1 jd/zx, 2 dc series, 3 all). */
    @GET("giftwall/allGiftList")
    fun getGiftWallList(@Query("type") type: Int, @Query("yUId") yuid: String, @Query("zId") zId: Long = 0): Observable<GiftWallListData>

    /** The gift wall detail dialog's sends for a party room, a party PK, a prop, a badge, a frame. */
    @GET("zfmparty/sgift")
    fun sendPartyGift(@Query("zId") zId: Long, @Query("localMId") mId: Long, @Query("giftId") id: Int, @Query("yUId") yUId: String?): Observable<SendGftResponse>

    /**
     * Unlike sendPartyGift, yUId is non-null here, so every request carries it.
     */
    @GET("zfmpk/sgift")
    fun sendPartyPkGift(@Query("zId") zId: Long, @Query("localMId") mId: Long, @Query("giftId") id: Int, @Query("yUId") yUId: String): Observable<SendGftResponse>

    /**
     * sendProp, sendBadge and sendFrame send the same yUId and giftId as sendWallGift and return
     * GiftWallRes; only the path differs.
     */
    @GET("giftwall/sprop")
    fun sendProp(@Query("yUId") yUId: String, @Query("giftId") id: Int): Observable<GiftWallRes>

    @GET("giftwall/sbadge")
    fun sendBadge(@Query("yUId") yUId: String, @Query("giftId") id: Int): Observable<GiftWallRes>

    @GET("giftwall/sframe")
    fun sendFrame(@Query("yUId") yUId: String, @Query("giftId") id: Int): Observable<GiftWallRes>

    @GET("giftwall/dcGiftList")
    fun getDcGiftWall(@Query("dcId") dcId: Int, @Query("yUId") yuid: String): Observable<GiftWallDcinfo>

    /**
     * Every parameter after wId has a non-null default, so all six are always sent: moonboxdraw(1,
     * 2) sends zId=1, wId=2, giftId=0, batterNum=1, and yUId and yUIds as empty parameters rather
     * than omitting them.
     */
    @GET("moonbox/draw")
    fun moonboxdraw(@Query("zId") zId: Long, @Query("wId") wId: Long, @Query("giftId") giftId: Int = 0, @Query("yUId") yUId: String = "", @Query("yUIds") yUIds: String = "", @Query("batterNum") batterNum: Int = 1): Observable<MoonDrawData>

    /**
     * yUId, zId and wId are nullable and are left out of the form body when null; from, level,
     * eggId and smashNum are always sent.
     */
    @FormUrlEncoded
    @POST("smashegg/result")
    fun getSmashEggResult(@Field("from") from: Int, @Field("yUId") yuid: String?, @Field("zId") zId: Long?, @Field("wId") wId: Long?, @Field("level") level: Int, @Field("eggId") eggId: Long, @Field("smashNum") smashNum: Int): Observable<EggResult>

    /**
     * getGashaponInfo and buyGashapon take no parameters, so each request is just the path.
     */
    @GET("act/gashapon/info")
    fun getGashaponInfo(): Observable<GashaponData>

    @GET("act/gashapon/buy")
    fun buyGashapon(): Observable<CommonData>

    @GET("zfm/quit")
    fun quitRoom(@Query("zId") zId: Long, @Query("duration") duration: Long): Observable<CommonData>

    /**
     * sendImPackGift and sendImGift send identical parameters and differ only by path; eventFrom
     * is dropped when null.
     */
    @GET("im/spackgift")
    fun sendImPackGift(@Query("yUId") yuid: String, @Query("localMId") mId: Long, @Query("giftId") giftId: Int, @Query("eventFrom") eventFrom: String?): Observable<SendGftResponse>

    @GET("im/sgift")
    fun sendImGift(@Query("yUId") yuid: String, @Query("localMId") mId: Long, @Query("giftId") giftId: Int, @Query("eventFrom") eventFrom: String?): Observable<SendGftResponse>

    /**
     * Takes the same parameters and defaults as moonboxdraw and also parses into MoonDrawData, on
     * the zg/cpbox/draw path.
     */
    @GET("zg/cpbox/draw")
    fun cpdraw(@Query("zId") zId: Long, @Query("wId") wId: Long, @Query("giftId") giftId: Int = 0, @Query("yUId") yUId: String= "", @Query("yUIds") yUIds: String= "", @Query("batterNum") batterNum: Int = 1): Observable<MoonDrawData>

    @GET("zfm/hightmoment")
    fun getHighMoment(@Query("yUId") yuid: String, @Query("type") type: Int): Observable<HeadLineNews>

    @GET("zfm/banned")
    fun setUserBanned(@Query("zId") zId: Long, @Query("yUId") yUId: String, @Query("status") status: Int): Observable<CommonData>

    @GET("zg/cpcabin/cplist")
    fun getCpList(@Query("yUId") yuid: String): Observable<CpListData>

    @GET("zfm/agree")
    fun agreeRoomUser(@Query("zId") zId: Long, @Query("yUId") yuid: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("u/setamusemode")
    fun setAmuseMode(@Field("type") type: Int): Observable<CommonData>

    /**
     * Unlike setKtvMic, this sends no role or positionIndex, only zId, status and yUId.
     */
    @FormUrlEncoded
    @POST("zfm/mic")
    fun setMic(@Field("zId") zId: Long, @Field("status") status: Int, @Field("yUId") yUId: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("prop/exposurecard/info")
    fun getExposureCardInfo(@Field("wId") wId: Long, @Field("giftId") giftId: Int): Observable<ExposureCardInfoResponse>

    /**
     * wId is nullable here, unlike in getExposureCardInfo, and a null wId is left out of the form
     * body; giftId and type are always sent.
     */
    @FormUrlEncoded
    @POST("prop/exposurecard/send")
    fun sendExposureCard(@Field("wId") wId: Long?, @Field("giftId") giftId: Int, @Field("type") type: Int): Observable<SendExposureCardResponse>

    @GET("zfm/slight")
    fun sendSlight(@Query("zId") zId: Long, @Query("localMId") mId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("zfm/sfreegift")
    fun sendFreeGift(@Field("zId") zId: Long): Observable<CommonData>

    /**
     * applyAuction sends a price and name but no auctionId, while the other four auction calls
     * identify the auction by auctionId; bidAuction also carries a price.
     */
    @GET("auction/apply")
    fun applyAuction(@Query("zId") zid: Long, @Query("price") price: Int, @Query("name") name: String): Observable<CommonData>

    @GET("auction/over")
    fun overAuction(@Query("zId") zid: Long, @Query("auctionId") id: Int): Observable<CommonData>

    @GET("auction/refuse")
    fun refuseAuction(@Query("zId") zid: Long, @Query("auctionId") id: Int): Observable<CommonData>

    @GET("auction/agree")
    fun agreeAuction(@Query("zId") zid: Long, @Query("auctionId") id: Int): Observable<CommonData>

    @GET("auction/bid")
    fun bidAuction(@Query("zId") zid: Long, @Query("auctionId") id: Int, @Query("price") price: Int): Observable<CommonData>
}
