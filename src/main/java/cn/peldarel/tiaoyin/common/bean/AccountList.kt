/*
 * Response bean that carries a list of users as CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class AccountList(
    var userList: List<User>
) : CommonData()
