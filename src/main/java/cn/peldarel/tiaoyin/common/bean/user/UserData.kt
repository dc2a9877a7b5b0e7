/*
 * Wraps one User in a CommonData data class, whose equality compares that user.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User

@Keep
data class UserData(
    val user: User
) : CommonData()
