/*
 * Holds one UserInfo in a reassignable var, as a CommonData subtype.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserInfoData(var userInfo:UserInfo): CommonData()
