/*
 * Bundles a user with their lit and unlit gift wall lists and a wall description, as a CommonData
 * subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallData(
    var lightWallInfo: GiftWallInfo,//点亮列表
    var unLightWallInfo: GiftWallInfo,//未点亮列表
    var user: User,
    var giftWallDec:String
) :CommonData()
