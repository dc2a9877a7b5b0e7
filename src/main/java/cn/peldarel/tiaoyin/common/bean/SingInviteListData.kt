/*
 * Wraps a SingInviteList so IPageWapper callers can reach its SingInvite entries and paging state
 * through pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SingInviteListData(
    val singInviteList: SingInviteList
) : IPageWapper<SingInvite>() {

    /**
     * Returns the nested SingInviteList itself, which must therefore implement IPage of
     * SingInvite.
     */
    override fun pageData(): IPage<SingInvite> {
        return singInviteList
    }
}
