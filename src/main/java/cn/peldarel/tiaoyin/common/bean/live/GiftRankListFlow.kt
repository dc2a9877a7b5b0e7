/*
 * Gift ranking result carrying totals, one User and a UserList of ranked users; as an IPageWapper
 * it returns that list from pageData so generic paging code can read it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.inter.IPageWapper

//用户直播间礼物排行榜
@Keep
class GiftRankListFlow(  //1 魅力 2贡献
        val type: Int,
        val totalGainNum: Int,
        val strTotalGainNum: String,
        val userList: UserList,
        val user: User) : IPageWapper<User>() {
    override fun pageData(): IPage<User>? {
        return userList
    }

}
