/*
 * Immutable record of one party-room auction: its status, the users involved, the item name, the
 * starting price and the current bid price.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class PartyAuction constructor(
    val status : Int,
    val auctionId: Int,
    val nickName: String,
    val opUserId: String,
    val bidUserId: String,
    val name: String,//物品名字
    val price: Int,//起拍价
    val bidPrice : Int//初始价，竞拍过会改变，这里会更随竞拍更新
)
