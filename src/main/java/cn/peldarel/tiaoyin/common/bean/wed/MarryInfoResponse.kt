/*
 * Bundles a User, a GiftItemData and three text strings, including button text, into one immutable
 * value extending CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData

@Keep
data class MarryInfoResponse(
    val yUser: User,
    val desc: String,
    val grayDesc: String,
    val gift: GiftItemData,
    val buttonText: String
) : CommonData()
