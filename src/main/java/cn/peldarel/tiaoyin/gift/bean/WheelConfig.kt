/*
 * Carries wheel settings in two parallel sets, base and gold-prefixed, each with draw buttons,
 * violence maximum value and seconds, smelt and treasure-mode flags and a gift list, beside shared
 * rule URLs, panel tips and an ad list.
 */
package cn.peldarel.tiaoyin.gift.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.AdListData
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn

/**
 * The bol fields are Int flags; the ones documented use 1 for on and 0 for off.
 */
@Keep
data class WheelConfig(
    val gameRuleUrl: String,
    val drawBtn: MutableList<DrawBtn>,
    val violenceMaxValue: Int,
    val violenceMaxSecond: Int,
    val goldDrawBtn: List<DrawBtn>,
    val goldViolenceMaxValue: Int,
    val goldViolenceMaxSecond: Int,
    val bolShowDebrisUrl: Int,
    val bolShowSmelt: Int,
    val bolGoldShowSmelt: Int,
    val bolTreasureMode: Int, //是否为心动模式 1在心动模式 0不在心动模式
    val bolGoldTreasureMode: Int, //是否为夺宝模式 1在夺宝模式 0不在夺宝模式
    val bolShowSkillNoble: Int, //技能转盘是否不支持贵族
    val adList: AdListData, //下一台转盘可得广告位配置
    var panelTips: String?,
    var wheelGiftList: List<WheelGift>? = null,
    var goldWheelGiftList: List<WheelGift>? = null,
    var bolOpenAmuseMode: Int, //是否支持使用萌宠- 0不支持  1支持
    var amuseModeRuleUrl: String?,//萌宠模式规则页
) : CommonData()
