/*
 * Carries a UserList page plus a separate userCount, which pageData does not pass on to paging
 * code.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ResultUserList(val userCount: Int, val userList: UserList) : IPageWapper<User>() {
    override fun pageData(): IPage<User> {
        return userList
    }
}
