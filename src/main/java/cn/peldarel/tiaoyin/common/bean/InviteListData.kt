/*
 * Paged invite response. pageData returns inviteList, while the required shareInfo travels
 * alongside as extra data outside paging.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class InviteListData(val inviteList: InviteList, val shareInfo: ShareInfo): IPageWapper<InviteItem>(){
    override fun pageData(): IPage<InviteItem> {
        return inviteList
    }
}
