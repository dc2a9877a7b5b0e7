/*
 * Holds an optional UserList and a flag field, exposed to paging code as an IPageWapper of users.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ZpkList(var bolDisTopList: Int = 0, var userList: UserList? = null) : IPageWapper<User>() {
    /**
     * Returns null when no userList was set, so callers must handle a missing page; the defaults
     * let the class be built with no arguments.
     */
    override fun pageData(): IPage<User>? {
        return userList
    }
}
