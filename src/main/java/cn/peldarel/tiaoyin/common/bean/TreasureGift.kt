/*
 * Describes one gift and how it is shown, drawing its background, label text and count string from
 * status, starNum, needStarNum and giftNum.
 */
package cn.peldarel.tiaoyin.common.bean

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.context.AppContext
import cn.peldarel.tiaoyin.common.R

@Keep
data class TreasureGift(
    var giftName:String?,
    var giftPic:String?,
    var giftPicGray:String?,
    var giftId:Int,
    var status:Int,// 0 未解锁
    var starNum:Int,//只有星星数>=这个数才能开始夺宝
    val giftNum:Int,//夺宝获得的礼物个数
    var unLockNum:Int,
    var stockNum:Int,//夺宝库存
    var level:Int,
    var isSelected:Boolean,
    var needStarNum:Int//距离可以夺宝的距离
){

    /**
     * Status 1 with isSelected picks the selected drawable, status 1 or 2 the unselected one, any
     * other status the third; the !! throws if AppContext.application is null.
     */
    fun getBackgroundImage():Drawable = AppContext.application!!.resources.getDrawable(
        if (status == 1 && isSelected) R.drawable.duobao_xuanzhong else if(status == 1 || status == 2) R.drawable.duobao_weixuanzhong else R.drawable.duobao_weixuanzhonghui)

    fun getDescription():String{
        // Status 0 reads as locked, 1 shows starNum, any other status shows needStarNum, which
        // reflects the star count only after TreasureConfig.getGiftList has run.
        return when(status){
            0->{
                "未解锁"
            }
            1 ->
                "${starNum}兑换"
            else ->{
                "还差$needStarNum"
            }
        }
    }

    fun giftStr():String{
        // A giftNum of 3 gives "x3".
        return "x${giftNum}"
    }
}
