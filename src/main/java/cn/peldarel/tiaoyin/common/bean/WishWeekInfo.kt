/*
 * Carries one wish-week state: the viewing user, the host, three level tiers, the previous level,
 * a rule link, expiry text and gifts.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class WishWeekInfo(
    var user: User? = null,
    var hostUser: UserBase? = null,
    var bolNova: Int = 0,
    var novaUrl: String? = null,
    val level: Int = 1,
    val totalUserNum: Int = 0,
    val level1: WishWeekLevel? = null,
    val level2: WishWeekLevel? = null,
    val level3: WishWeekLevel? = null,
    val ruleUrl: String? = null,
    val beforeLevel: BeforeLevel? = null,
    val expiryTime: String? = null,
    val giftList: List<WishWeekGift>? = null,
) : CommonData()
