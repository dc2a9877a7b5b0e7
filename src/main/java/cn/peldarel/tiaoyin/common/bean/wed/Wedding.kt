/*
 * One entry of ActivityInfo's weddingList: two Users, a Long id, an integer score and a time
 * string.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class Wedding(
    val zId: Long,
    val blessScore: Int,
    val liveTime: String,
    val user: User,
    val yUser: User,
)
