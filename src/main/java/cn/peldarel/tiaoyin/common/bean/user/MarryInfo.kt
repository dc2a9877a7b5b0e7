/*
 * Holds one marriage record, with user shown on the left and yUser on the right, plus gift and
 * invitation display data. Two getters pick each side's portrait frame from userPortraitFramePic.
 * blessScore and the list fields stay mutable after construction.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.UserPortraitFramePic
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift

@Keep
data class MarryInfo(
    val marryId: Long, //结婚id
    val stage: Int, //结婚阶段
    var blessScore: Int, //幸福值
    val createTime: Int, //结婚时间
    val strCreateTime: String, //结婚时间
    val user: cn.peldarel.tiaoyin.common.bean.User, //左边user
    val yUser: cn.peldarel.tiaoyin.common.bean.User, //右边user
    val rankUrl: String, //幸福排行榜
    val giftId:Int , //婚礼礼物
    val giftImg:String,
    val giftSvga:String,
    val wedBgHeadWidth:Float,
    val wedBgHeadHeight:Float,
    val wedInvitationBgHead:String,
    val wedInvitationBgSvga:String,
    var giftRankUser: List<CardGiftItem>? = null, // 婚礼送礼贡献值
    var eventFrom: String = "",
    var giftList: List<WhisperGift>? = null,
    var userPortraitFramePic: List<UserPortraitFramePic>? = null
){

    /**
     * Recomputed on each read: the first entry whose eyId equals user's userBase eyId wins, and a
     * null list or no match gives an empty string.
     */
    val leftFramePic: String
        get() {
            userPortraitFramePic?.forEach {
                if (user.userBase?.eyId == it.eyId)
                    return it.portraitFramePic;
            }
            return ""
        }
    /**
     * Same scan as leftFramePic, but matched against yUser.
     */
    val rightFramePic: String
        get() {
            userPortraitFramePic?.forEach {
                if (yUser.userBase?.eyId == it.eyId)
                    return it.portraitFramePic;
            }
            return ""
        }

}
