/*
 * Wraps a UserList so paging code that works on an IPageWapper can reach its users.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class UserListData
(
        val userList: UserList
): IPageWapper<User>() {
    // Returns the wrapped list itself as the page, so UserList must implement IPage<User> for this
    // to compile.
    override fun pageData(): IPage<User> {
        return userList
    }
}
