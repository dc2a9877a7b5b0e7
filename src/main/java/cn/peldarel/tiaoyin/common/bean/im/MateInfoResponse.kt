/*
 * Pairs two User records, user and yUser, with one MateInfo, as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean.im

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class MateInfoResponse(
        val user: User,
        val yUser: User,
        val mateInfo: MateInfo
) : CommonData()
