/*
 * Adapts a UserList to the IPageWapper contract: pageData returns userList directly, or null when
 * none was set.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class CircleBanList(
        var userList: UserList? = null
) : IPageWapper<User>() {
    override fun pageData(): IPage<User>? {
        return userList
    }
}
