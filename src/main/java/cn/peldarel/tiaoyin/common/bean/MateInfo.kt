/*
 * Holds mate counts and an optional user list that defaults to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
class MateInfo(val isNewMate: Int, val mateNum: Int, val mateUser: List<User>? = null)
