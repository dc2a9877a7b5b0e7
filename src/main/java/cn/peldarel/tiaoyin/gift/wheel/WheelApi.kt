/*
 * Declares Retrofit GET endpoints for the lucky wheel, the zfmw wheel, treasure boxes, noble
 * skills and lucky-event rankings, each returning an RxJava Observable of the parsed response.
 * Every argument becomes a URL query parameter under the name in its annotation; ids are sent as
 * Long, and yUId as a String. Paths have no leading slash, so Retrofit resolves them against the
 * base URL's path. Draw calls share WheelDrawData, and user and host rankings share
 * WheelUserRankData and WheelHostRankData, so callers can handle results from different wheels
 * with the same types.
 */
package cn.peldarel.tiaoyin.gift.wheel

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SkillConfig
import cn.peldarel.tiaoyin.common.bean.TreasureConfig
import cn.peldarel.tiaoyin.common.bean.TreasureSeize
import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.common.bean.live.WheelHostRankData
import cn.peldarel.tiaoyin.common.bean.live.WheelInfoData
import cn.peldarel.tiaoyin.common.bean.live.WheelLogData
import cn.peldarel.tiaoyin.common.bean.live.WheelUserRankData
import cn.peldarel.tiaoyin.gift.bean.WheelConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getWheelLog's default empty map adds no query parameters, so Kotlin callers can omit it.
 * getWheelMsg sends the last message id the caller already holds, so only later messages need to
 * come back.
 */
interface WheelApi {

    /**
     * 抽奖
     */
    @GET("wwheel/draw")
    fun drawWheel(
        @Query("wId") id: Long,
        @Query("yUId") yuId: String,
        @Query("drawType") drawType: Int
    ): Observable<WheelDrawData>

    /**
     * 幸运转盘配置
     */
    @GET("wwheel/config")
    fun getWheelConfig(
        @Query("wId") id: Long,
        @Query("yUId") yuId: String
    ): Observable<WheelConfig>

    /**
     * 贵族技能抽奖
     * 通用返回
     */
    @GET("skill/nobledraw")
    fun drawNobleSkill(
        @Query("skillId") skillId: Int,
        @Query("nobleId") nobleId: Int,
    ): Observable<CommonData>

    /**
     * 获得名声大作战中奖记录
     */
    @GET("zfmw/myrec")
    fun getWheelLog(
        @QueryMap params: Map<String, String> = emptyMap()
    ): Observable<WheelLogData>

    /**
     * 获得贡献榜
     */
    @GET("wwheel/userrank")
    fun getWheelUserRank(): Observable<WheelUserRankData>

    /**
     * 幸运转盘抽奖（金币方式）
     */
    @GET("wwheel/golddraw")
    fun drawWheelGold(
        @Query("wId") id: Long,
        @Query("yUId") yuId: String,
        @Query("drawType") drawType: Int
    ): Observable<WheelDrawData>

    /**
     * 抢夺宝箱
     */
    @GET("treasure/seize")
    fun seizeTreasure(
        @Query("zId") id: Long,
        @Query("giftId") giftId: Int,
        @Query("level") level: Int,
        @Query("yUId") yuId: String
    ): Observable<TreasureSeize>

    /**
     * 获取宝箱配置
     */
    @GET("treasure/config")
    fun getTreasureConfig(): Observable<TreasureConfig>

    /**
     * 名声转盘的用户排行版
     */
    @GET("zfmw/userrank")
    fun getZfmwUserRank(): Observable<WheelUserRankData>

    /**
     * Unlike getZfmwHostRank, this sends no wheel id, only rankType, which is passed through
     * unchanged as the rankType query parameter.
     */
    @GET("wwheel/hostrank")
    fun getWheelHostRank(@Query("rankType") rankType: Int): Observable<WheelHostRankData>

    /**
     * 获得幸运礼物UI排行榜,贡献帮
     */
    @GET("zg/luckyevent/userrank")
    fun getLuckyEventUserRank(@Query("luckyEventId") luckyEventId: Int): Observable<WheelUserRankData>

    /**
     * 名声大噪中奖请求
     */
    @GET("zfmw/golddraw")
    fun drawZfmwGold(
        @Query("zId") id: Long,
        @Query("drawType") drawType: Int
    ): Observable<WheelDrawData>

    /**
     * 获得当前房间内的贵族信息
     */
    @GET("skill/nobleinfo")
    fun getNobleInfo(@Query("zId") id: Long): Observable<SkillConfig>

    /**
     * 获得幸运礼物UI排行榜, 礼物排行榜
     */
    @GET("zg/luckyevent/hostrank")
    fun getLuckyEventHostRank(@Query("luckyEventId") luckyEventId: Int): Observable<WheelHostRankData>

    /**
     * 名声大噪中奖请求
     */
    @GET("zfmw/draw")
    fun drawZfmw(
        @Query("zId") id: Long,
        @Query("drawType") drawType: Int
    ): Observable<WheelDrawData>

    /**
     * 幸运转盘信息同步
     */
    @GET("wwheel/msg")
    fun getWheelMsg(
        @Query("wId") id: Long,
        @Query("yUId") yuId: String,
        @Query("lastWheelMsgId") lastWheelMsgId: Long
    ): Observable<WheelInfoData>

    /**
     * 获取名声大作战配置接口
     */
    @GET("zfmw/config")
    fun getZfmwConfig(@Query("zId") id: Long): Observable<WheelConfig>

    /**
     * 获得名声大作战的礼物排行版
     */
    @GET("zfmw/hostrank")
    fun getZfmwHostRank(
        @Query("zId") id: Long,
        @Query("rankType") rankType: Int
    ): Observable<WheelHostRankData>

}
