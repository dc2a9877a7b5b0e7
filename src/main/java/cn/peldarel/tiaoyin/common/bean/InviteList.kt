/*
 * Adapts a page of invite entries to IPage: list returns invite, while hasMore, pageKey and
 * pageValue carry paging state.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class InviteList(val userNum: Int, val invite: List<InviteItem>, override var hasMore: Int,
                      override var pageKey: String?,
                      override var pageValue: String?): IPage<InviteItem> {
    override val list: List<InviteItem>? get() {
        return invite
    }

}
