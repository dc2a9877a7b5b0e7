/*
 * Exposes a page of User entries through IPage; @JvmOverloads gives Java constructors that fill
 * trailing defaults.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class UserList @JvmOverloads constructor(val userNum: Int =0, val user: MutableList<User> = mutableListOf(),
                    override var hasMore: Int = 0, override var pageKey: String? = "",
                    override var pageValue: String? = "") : IPage<User> {
    /**
     * Returns the user instance itself, not a copy, so edits show through both.
     */
    override val list: MutableList<User> get() {
        return user
    }
}
