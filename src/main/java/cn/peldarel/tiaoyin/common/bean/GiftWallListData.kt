/*
 * Bundles three nullable gift-wall summaries, a list of items, two users and an optional rule
 * string into a CommonData response.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftWallListData(var allInfo: GiftWallList?, var jdInfo: GiftWallList?, var zxInfo: GiftWallList?, var dcList: List<DcGiftWallItem>,var weekUser:User?,var rule:String?,var user:User):CommonData()
