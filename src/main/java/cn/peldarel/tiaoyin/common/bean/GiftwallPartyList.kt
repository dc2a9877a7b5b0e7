/*
 * Wraps a nullable list of party gift-wall items as CommonData; the list defaults to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class GiftwallPartyList(var userList: List<GiftWallPartyItem>? = null
) : CommonData()
