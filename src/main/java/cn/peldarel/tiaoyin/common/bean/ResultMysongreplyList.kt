/*
 * Wraps a MysongreplyList so code built on IPageWapper can page through MysongReply items via
 * pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class ResultMysongreplyList(
    val songReplyList: MysongreplyList
) : IPageWapper<MysongReply>() {
    override fun pageData(): IPage<MysongReply> {
        return songReplyList
    }
}
