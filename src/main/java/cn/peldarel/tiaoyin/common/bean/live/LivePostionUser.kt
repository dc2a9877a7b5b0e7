/*
 * Models one seat in a live room. Constructor values carry mic, role, stream, pk and ktv state.
 * Properties in the body hold local UI flags for gifts, dice, emoji and animations.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so a
 * copy resets every body property to its default.
 */
@Keep
data class LivePostionUser(var user:User?,
                      var bolMic:Int,       //是否闭麦 0：表示我说话，自己可见, 1：表示我闭麦，都不可见
                      var bolRChampion:Int,
                      val positionIndex:Int,
                      val role:Int,         //0：普通人, 1：主持人, 2：观众
                      var pubUrl:String? = null,    //语聊相关stream
                      var subUrl:List<LiveUrlData>? = null,      //语聊相关stream
                      var gainNum:Int =0,   //积分
                      val pkRole: Int = 0,  //当红人气：0主持人，1：大哥 2：闺蜜
                      val bidPrice: Int = 0,   //只在pk房用到竞拍
                      val bidStatus: Int = 0,  //only pk
                      var bolSing:Int = 0,      //ktv房是否演唱用
                      var roomType: Int = 1   //用来区分单个用户的直播类型，兼容混合商业模式，0：video, 1audio
) {
    //送礼相关
    var isSelect: Boolean = false
    /**
     * Defaults to 0 until a gift is assigned.
     */
    var giftId = 0
    var giftShow: Boolean = false
    var diceShow: Boolean = false
    var showAnim: Boolean = false
    var msg: LiveMsg? = null
    var emojiShow = false
    var emojiText: String = ""

    /**
     * Builds the bid label by appending the suffix to bidPrice. For example, 150 gives "150钻出价",
     * and the default 0 gives "0钻出价".
     */
    fun getAuctionPrice(): String ="${bidPrice}钻出价"
}
