/*
 * Holds today's and total listener counts alongside a pageable list of users.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ListenerListData(
    val todayNum: Int,
    val totalNum: Int,
    val userList: UserList
) : IPageWapper<User>() {
    /**
     * Paging reads its users straight from userList.
     */
    override fun pageData(): IPage<User>? {
        return userList
    }

}
