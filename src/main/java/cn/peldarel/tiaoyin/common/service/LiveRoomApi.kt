package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CpListData
import cn.peldarel.tiaoyin.common.bean.EggResult
import cn.peldarel.tiaoyin.common.bean.GashaponData
import cn.peldarel.tiaoyin.common.bean.GiftWallData
import cn.peldarel.tiaoyin.common.bean.GiftWallRes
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

import em.c_2
import em.d_2
import em.e_2
import em.f_2
import em.o_2
import em.t_2
import em.u_2

import io.reactivex.Observable

/**
 * The quoted string on each parameter, not the Kotlin parameter name, is the key the value is
 * bound to. Several differ, such as mid under "localMId" or index under "positionIndex", so
 * parameters can be renamed freely but the strings must stay as they are.
 */
interface LiveRoomApi {
    @f_2("zfm/join")
    fun joinRoom(@t_2("zId") zId: Long, @t_2("tab") tab: String, @t_2("minimize") minimize: Int): Observable<LiveJoinData>

    @f_2("zfm/info")
    fun getRoomInfo(@t_2("zId") zId: Long): Observable<LiveJoinData>

    /**
     * The map defaults to empty, so callers may pass only zId and add extra entries by key when
     * they need them.
     */
    @f_2("zfm/user")
    fun userList(@t_2("zId") zId: Long, @u_2 map: Map<String, String> = mapOf()): Observable<UserListData>

    @f_2("zfm/send")
    fun sendMsg(@t_2("zId") zId: Long, @t_2("localMId") mid: Long, @t_2("content") content: String, @t_2("mType") type: Int): Observable<SendMsgData>

    @e_2
    @o_2("zfm/redpick")
    fun pickRedPacket(@c_2("zId") zId: Long, @c_2("redId") redId: Int): Observable<RedPickData>

    /**
     * The extra map must be a MutableMap, so a read-only Map has to be converted before it can be
     * passed here.
     */
    @e_2
    @o_2("zfm/msg")
    fun getMsgFlow(@c_2("zId") zId: Long, @c_2("lastPkMId") mId: Long, @c_2("joinTime") timeStamp: Long, @d_2 map: MutableMap<String, String>): Observable<MsgFlow>

    /**
     * zId defaults to 0, so callers without a room id may leave it out; allGiftList uses the same
     * default.
     */
    @f_2("giftwall/lightGiftList")
    fun lightGiftList(@t_2("yUId") yuid: String, @t_2("zId") zId: Long = 0): Observable<GiftWallData>

    @f_2("zfm/hangup")
    fun hangUp(@t_2("zId") zId: Long, @t_2("yUId") yuid: String): Observable<CommonData>

    @e_2
    @o_2("zfmktv/agree")
    fun agreeKtvRequest(@c_2("zId") zId: Long, @c_2("yUId") yuid: String, @c_2("upType") type: Int, @c_2("mId") mId: Long): Observable<CommonData>

    @e_2
    @o_2("zfmktv/reject")
    fun rejectKtvRequest(@c_2("zId") zId: Long, @c_2("yUId") yuid: String, @c_2("upType") upType: Int, @c_2("mId") mid: Long): Observable<CommonData>

    @e_2
    @o_2("zfmktv/mic")
    fun setKtvMic(@c_2("zId") zId: Long, @c_2("yUId") yuid: String, @c_2("role") role: Int, @c_2("positionIndex") index: Int, @c_2("status") status: Int): Observable<CommonData>

    @e_2
    @o_2("zfmktv/down")
    fun downKtvMic(@c_2("zId") zId: Long, @c_2("role") role: Int, @c_2("positionIndex") index: Int): Observable<CommonData>

    @f_2("zfmktv/apply")
    fun applyKtv(@t_2("zId") zId: Long): Observable<CommonData>

    @e_2
    @o_2("zfmktv/invite")
    fun inviteKtvUser(@c_2("zId") zId: Long, @c_2("yUId") yuid: String): Observable<CommonData>

    @f_2("zfm/setbgpic")
    fun setBgPic(@t_2("zId") zId: Long, @t_2("bgPicKey") picKey: String, @t_2("bgSvgaKey") bgSvgaKey: String): Observable<CommonData>

    @e_2
    @o_2("zfmktv/chorusagree")
    fun agreeChorus(@c_2("zId") zId: Long, @c_2("yUId") yuid: String, @c_2("mId") mId: Long, @c_2("playId") playId: Long): Observable<CommonData>

    /**
     * batterNum is nullable but has no default, so every caller must pass it, even if only as
     * null.
     */
    @f_2("zfm/spackgift")
    fun sendPackGift(@t_2("zId") zId: Long, @t_2("localMId") mId: Long, @t_2("giftId") id: Int, @t_2("comboId") comboId: Int, @t_2("comboNum") comboNum: Int, @t_2("yUId") yUid: String,@t_2("batterNum")num:Int?): Observable<SendGftResponse>

    /**
     * num, yUid and yUids all default to null, so a caller names whichever target it uses. The
     * signature also allows all three to be left out.
     */
    @f_2("zfm/sgift")
    fun sendGiftInner(@t_2("zId") zId: Long,
                      @t_2("localMId") mId: Long,
                      @t_2("giftId") id: Int,
                      @t_2("comboId") comboId: Int,
                      @t_2("comboNum") comboNum: Int,
                      @t_2("batterNum") num: Int? = null,
                      @t_2("yUId") yUid: String? = null,
                      @t_2("yUIds") yUids: String? = null,): Observable<SendGftResponse>

    /**
     * Unlike sendGiftInner, num and yUIds have no defaults here and must be given, null included.
     */
    @f_2("zfmparty/spackgift")
    fun sendPartyPackGift(@t_2("zId") zId: Long,
                          @t_2("localMId") mId: Long,
                          @t_2("giftId") id: Int,
                          @t_2("comboId") comboId: Int,
                          @t_2("comboNum") comboNum: Int,
                          @t_2("batterNum") num: Int?,
                          @t_2("yUIds") yUIds: String?,): Observable<SendGftResponse>

    @f_2("giftwall/spackgift")
    fun sendWallPackGift(@t_2("yUId") yUId: String, @t_2("giftId") id: Int): Observable<GiftWallRes>

    @f_2("giftwall/sgift")
    fun sendWallGift(@t_2("yUId") yUId: String, @t_2("giftId") id: Int): Observable<GiftWallRes>

    /**
     * source has a default but comes before target, so a call that relies on it must name target,
     * for example share(zId, target = 2).
     */
    @e_2
    @o_2("zfm/share")
    fun share(@c_2("zId") zId: Long,
              @c_2("source") source: Int = 1,
              @c_2("target") target: Int): Observable<CommonData>


    @e_2
    @o_2("zfm/over")
    fun overRoom(@c_2("zId") zId: Long): Observable<OverData>

    @f_2("zfmparty/createpk")
    fun createPk(@t_2("zId") zId: Long, @t_2("min") min: Int): Observable<CommonData>

    @f_2("zfm/apply")
    fun applyRoom(@t_2("zId") zId: Long): Observable<CommonData>

    @f_2("zfm/cancel")
    fun cancelApply(@t_2("zId") zId: Long): Observable<CommonData>

    @f_2("zfm/reject")
    fun rejectUser(@t_2("zId") zId: Long, @t_2("yUId") yUId: String): Observable<CommonData>

    @f_2("zfm/headlinenews")
    fun getHeadLineNews(@t_2("type") type: Int): Observable<HeadLineNews>

    @f_2("w/sgift")
    fun sendWGift(@t_2("wId") wid: Long,
                  @t_2("giftId") giftId: Int,
                  @t_2("tab") tab: String,
                  @t_2("localMId") mid: Long,
                  @t_2("eventFrom") eventFrom: String)
            : Observable<SendGftResponse>

    @f_2("w/spackgift")
    fun sendWPackGift(@t_2("wId") wid: Long,
                      @t_2("giftId") giftId: Int,
                      @t_2("localMId") mid: Long,
                      @t_2("eventFrom") eventFrom: String)
            : Observable<SendGftResponse>


    @f_2("giftwall/allGiftList")
    fun allGiftList(@t_2("yUId") yuid: String, @t_2("zId") zId: Long = 0): Observable<GiftWallData>

    /**
     * Only zId and wId are required. The defaults are giftId 0, empty strings for both user
     * fields, and batterNum 1.
     */
    @f_2("moonbox/draw")
    fun moonboxdraw(@t_2("zId") zId: Long, @t_2("wId") wId: Long, @t_2("giftId") giftId: Int = 0, @t_2("yUId") yUId: String = "", @t_2("yUIds") yUIds: String = "", @t_2("batterNum") batterNum: Int = 1): Observable<MoonDrawData>

    /**
     * zId and wId are both nullable, so a call can carry only the id that applies to it.
     */
    @e_2
    @o_2("smashegg/result")
    fun getSmashEggResult(@c_2("from") from: Int, @c_2("yUId") yuid: String, @c_2("zId") zId: Long?, @c_2("wId") wId: Long?, @c_2("level") level: Int, @c_2("eggId") eggId: Long, @c_2("smashNum") smashNum: Int): Observable<EggResult>

    @f_2("act/gashapon/info")
    fun getGashaponInfo(): Observable<GashaponData>

    @f_2("act/gashapon/buy")
    fun buyGashapon(): Observable<CommonData>

    @f_2("zfm/quit")
    fun quitRoom(@t_2("zId") zId: Long, @t_2("duration") duration: Long): Observable<CommonData>

    @f_2("im/spackgift")
    fun sendImPackGift(@t_2("yUId") yuid: String, @t_2("localMId") mId: Long, @t_2("giftId") giftId: Int, @t_2("eventFrom") eventFrom: String): Observable<SendGftResponse>

    @f_2("im/sgift")
    fun sendImGift(@t_2("yUId") yuid: String, @t_2("localMId") mId: Long, @t_2("giftId") giftId: Int, @t_2("eventFrom") eventFrom: String): Observable<SendGftResponse>

    /**
     * This uses the same parameter defaults as moonboxdraw and returns the same result type.
     */
    @f_2("zg/cpbox/draw")
    fun cpdraw(@t_2("zId") zId: Long, @t_2("wId") wId: Long, @t_2("giftId") giftId: Int = 0, @t_2("yUId") yUId: String= "", @t_2("yUIds") yUIds: String= "", @t_2("batterNum") batterNum: Int = 1): Observable<MoonDrawData>

    @f_2("zfm/hightmoment")
    fun getHighMoment(@t_2("yUId") yuid: String, @t_2("type") type: Int): Observable<HeadLineNews>

    @f_2("zfm/banned")
    fun setUserBanned(@t_2("zId") zId: Long, @t_2("yUId") yUId: String, @t_2("status") status: Int): Observable<CommonData>

    @f_2("zg/cpcabin/cplist")
    fun getCpList(@t_2("yUId") yuid: String): Observable<CpListData>

    @f_2("zfm/agree")
    fun agreeRoomUser(@t_2("zId") zId: Long, @t_2("yUId") yuid: String): Observable<CommonData>

    @e_2
    @o_2("u/setamusemode")
    fun setAmuseMode(@c_2("type") type: Int): Observable<CommonData>

    @e_2
    @o_2("zfm/mic")
    fun setMic(@c_2("zId") zId: Long, @c_2("status") status: Int, @c_2("yUId") yUId: String): Observable<CommonData>

    @e_2
    @o_2("prop/exposurecard/info")
    fun getExposureCardInfo(@c_2("wId") wId: Long, @c_2("giftId") giftId: Int): Observable<ExposureCardInfoResponse>

    /**
     * wId is nullable here, while getExposureCardInfo requires a non-null wId.
     */
    @e_2
    @o_2("prop/exposurecard/send")
    fun sendExposureCard(@c_2("wId") wId: Long?, @c_2("giftId") giftId: Int, @c_2("type") type: Int): Observable<SendExposureCardResponse>

    @f_2("zfm/slight")
    fun sendSlight(@t_2("zId") zId: Long, @t_2("localMId") mId: Long): Observable<CommonData>

    @e_2
    @o_2("zfm/sfreegift")
    fun sendFreeGift(@c_2("zId") zId: Long): Observable<CommonData>

    @f_2("auction/apply")
    fun applyAuction(@t_2("zId") zid: Long, @t_2("price") price: Int, @t_2("name") name: String): Observable<CommonData>

    @f_2("auction/over")
    fun overAuction(@t_2("zId") zid: Long, @t_2("auctionId") id: Int): Observable<CommonData>

    @f_2("auction/refuse")
    fun refuseAuction(@t_2("zId") zid: Long, @t_2("auctionId") id: Int): Observable<CommonData>

    @f_2("auction/agree")
    fun agreeAuction(@t_2("zId") zid: Long, @t_2("auctionId") id: Int): Observable<CommonData>

    @f_2("auction/bid")
    fun bidAuction(@t_2("zId") zid: Long, @t_2("auctionId") id: Int, @t_2("price") price: Int): Observable<CommonData>
}
