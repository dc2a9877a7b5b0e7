/*
 * One page of blocked users; the paging fields default to zero and empty strings when absent.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class BlackList(
    var blackUser: List<BlackUser>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<BlackUser> {
    /**
     * Exposes blackUser directly as the page list.
     */
    override val list: List<BlackUser>
        get() = blackUser
}
