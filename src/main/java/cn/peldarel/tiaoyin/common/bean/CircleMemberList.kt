/*
 * Pairs two non-null UserList values, adminList and ownerList, on a CommonData base.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CircleMemberList(
        val adminList: UserList,
        val ownerList: UserList
) : CommonData()
