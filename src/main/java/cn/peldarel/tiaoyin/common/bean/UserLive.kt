/*
 * Holds a user's live-room profile: level, earnings, experience, coin count, gift tallies, ranking
 * flags, and decoration resources such as portrait frame and nameplate images. Two values are
 * derived from the fields: getGradeKey folds whether a background key is present into the level
 * number, and isLiveRoomTop reduces three ranking flags to one boolean.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.NamePlate

@Keep
data class UserLive(
        var grade: Int,
        // 用户收益
        val earning: Int,
        // 用户经验
        val experience: Int,
        // 用户升级所需经验
        val experienceToNext: Int,
        // 用户当前经验相较于上一等级
        val experienceFromLast: Int,
        // 用户贝壳数量
        var coinNum: Int,
        // 送礼数量
        val donateNum: Int,
        // 收礼数量
        val gainNum: Int,
        // 总的魅力值
        val totalGainNum: Int,
        // 魅力值
        var totalPartyGainNum: Int,
        // 总直播时长
        val totalLiveNum: Int,
        // 掌声id
        var zId: Long,
        // 是否是周榜
        val isWeekTop : Int,
        // 是否是日榜
        val isDayTop : Int,

        val isDonateTop : Int,
        // 直播间榜单展示
        val hasTop: Int,
        // 直播间展示
        val bolDisProfile: Int,
        val portraitFramePic : String,
        val portraitFramePicScale : Double = 2.5,
        val portraitFramePicType: Int,
        val nameplatePic: String,
        val namePlateList: List<NamePlate>,
        val bolSZIng: Int,
        val hostLevel: Int,
        val bolDisProfileCoin :Int,
        val giftWallInfo: GiftWallInfo?,
        //等级勋章+直播间背景色
        val gradeBgKey:String?,
        val gradeSmallBgKey:String?,
        //等级勋章+个人中心背景色
        val gradeBigBgKey:String?,
        val portraitCover:String?,

) {
    fun getGradeKey() : Int{
        // Adds 10000 when gradeBgKey is null or blank, so grade 5 with no key gives 10005 and with
        // a key gives 5.
        return grade + 10000 * if (gradeBgKey == null || gradeBgKey.isBlank()) 1 else 0
    }
    /**
     * 是否在直播间榜单展示
     * */
    fun isLiveRoomTop(): Boolean{
        // Only a flag equal to exactly 1 counts, so any other nonzero value does not place the
        // user on a list.
        return isDayTop == 1 || isWeekTop == 1 || isDonateTop == 1
    }
}
