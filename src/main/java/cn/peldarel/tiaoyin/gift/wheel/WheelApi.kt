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
import em.f_2
import em.t_2
import em.u_2
import io.reactivex.o_2

/**
 * Wheel endpoints identify the wheel by wId plus yUId. The zfmw, treasure and noble info endpoints
 * take zId instead. Each plain draw and its gold draw variant take identical arguments and differ
 * only in path. getWheelLog defaults its params to an empty map, so callers may omit them.
 */
interface WheelApi {

    /**
     * 抽奖
     */
    @f_2("wwheel/draw")
    fun drawWheel(
        @t_2("wId") id: Long,
        @t_2("yUId") yuId: String,
        @t_2("drawType") drawType: Int
    ): o_2<WheelDrawData>

    /**
     * 幸运转盘配置
     */
    @f_2("wwheel/config")
    fun getWheelConfig(
        @t_2("wId") id: Long,
        @t_2("yUId") yuId: String
    ): o_2<WheelConfig>

    /**
     * 贵族技能抽奖
     * 通用返回
     */
    @f_2("skill/nobledraw")
    fun drawNobleSkill(
        @t_2("skillId") skillId: Int,
        @t_2("nobleId") nobleId: Int,
    ): o_2<CommonData>

    /**
     * 获得名声大作战中奖记录
     */
    @f_2("zfmw/myrec")
    fun getWheelLog(
        @u_2 params: Map<String, String> = emptyMap()
    ): o_2<WheelLogData>

    /**
     * 获得贡献榜
     */
    @f_2("wwheel/userrank")
    fun getWheelUserRank(): o_2<WheelUserRankData>

    /**
     * 幸运转盘抽奖（金币方式）
     */
    @f_2("wwheel/golddraw")
    fun drawWheelGold(
        @t_2("wId") id: Long,
        @t_2("yUId") yuId: String,
        @t_2("drawType") drawType: Int
    ): o_2<WheelDrawData>

    /**
     * 抢夺宝箱
     */
    @f_2("treasure/seize")
    fun seizeTreasure(
        @t_2("zId") id: Long,
        @t_2("giftId") giftId: Int,
        @t_2("level") level: Int,
        @t_2("yUId") yuId: String
    ): o_2<TreasureSeize>

    /**
     * 获取宝箱配置
     */
    @f_2("treasure/config")
    fun getTreasureConfig(): o_2<TreasureConfig>

    /**
     * 名声转盘的用户排行版
     */
    @f_2("zfmw/userrank")
    fun getZfmwUserRank(): o_2<WheelUserRankData>

    /**
     * Unlike getZfmwHostRank, this takes only rankType and no zId. getLuckyEventHostRank returns
     * the same WheelHostRankData type, keyed by luckyEventId instead.
     */
    @f_2("wwheel/hostrank")
    fun getWheelHostRank(@t_2("rankType") rankType: Int): o_2<WheelHostRankData>

    /**
     * 获得幸运礼物UI排行榜,贡献帮
     */
    @f_2("zg/luckyevent/userrank")
    fun getLuckyEventUserRank(@t_2("luckyEventId") luckyEventId: Int): o_2<WheelUserRankData>

    /**
     * 名声大噪中奖请求
     */
    @f_2("zfmw/golddraw")
    fun drawZfmwGold(
        @t_2("zId") id: Long,
        @t_2("drawType") drawType: Int
    ): o_2<WheelDrawData>

    /**
     * 获得当前房间内的贵族信息
     */
    @f_2("skill/nobleinfo")
    fun getNobleInfo(@t_2("zId") id: Long): o_2<SkillConfig>

    /**
     * 获得幸运礼物UI排行榜, 礼物排行榜
     */
    @f_2("zg/luckyevent/hostrank")
    fun getLuckyEventHostRank(@t_2("luckyEventId") luckyEventId: Int): o_2<WheelHostRankData>

    /**
     * 名声大噪中奖请求
     */
    @f_2("zfmw/draw")
    fun drawZfmw(
        @t_2("zId") id: Long,
        @t_2("drawType") drawType: Int
    ): o_2<WheelDrawData>

    /**
     * 幸运转盘信息同步
     */
    @f_2("wwheel/msg")
    fun getWheelMsg(
        @t_2("wId") id: Long,
        @t_2("yUId") yuId: String,
        @t_2("lastWheelMsgId") lastWheelMsgId: Long
    ): o_2<WheelInfoData>

    /**
     * 获取名声大作战配置接口
     */
    @f_2("zfmw/config")
    fun getZfmwConfig(@t_2("zId") id: Long): o_2<WheelConfig>

    /**
     * 获得名声大作战的礼物排行版
     */
    @f_2("zfmw/hostrank")
    fun getZfmwHostRank(
        @t_2("zId") id: Long,
        @t_2("rankType") rankType: Int
    ): o_2<WheelHostRankData>

}
