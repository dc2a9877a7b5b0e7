/*
 * Exposes a RemindLikeList to IPageWapper-based paging code through pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class RemindLikeListData(
    val remindLike: RemindLikeList
) : IPageWapper<RemindLike>() {
    /**
     * Hands back the wrapped list itself, not a copy.
     */
    override fun pageData(): IPage<RemindLike> {
        return remindLike
    }
}
