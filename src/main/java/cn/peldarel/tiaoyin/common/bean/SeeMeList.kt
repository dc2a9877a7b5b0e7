/*
 * Carries total and today counts alongside a UserList, which serves as the page for the paging
 * wrapper.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SeeMeList(
    val totalNum: Int,
    val todayNum: Int,
    val userList: UserList
) : IPageWapper<User>() {
    override fun pageData(): IPage<User> = userList
}
