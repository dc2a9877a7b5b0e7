/*
 * Response bean wrapping a single UserList, marked @Keep so shrinkers leave it intact.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CircleSearchUser(val userList: UserList) : CommonData()
