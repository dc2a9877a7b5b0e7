/*
 * Pairs a user count with the list of LivePostionUser entries.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class LiveUserList(val userNum: Int, val userList: List<LivePostionUser>)
