/*
 * Holds up to three nullable result lists and picks one as the page.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class SearchResultFlow(
    val songList: SearchResultList?,
    val userList: SearchResultList?,
    val chorusList: SearchResultList?

) : IPageWapper<Any>() {

    /**
     * Songs win over users, and users over chorus: empty songs plus two users yields userList.
     */
    override fun pageData(): IPage<Any>? {
        return if (!songList?.song.isNullOrEmpty()) songList
        else if (!userList?.user.isNullOrEmpty()) userList else chorusList
    }

    /**
     * Uses the same order as pageData, giving 0 only when it falls through to a null chorusList.
     */
    fun resultType() = if (!songList?.song.isNullOrEmpty()) songList!!.type
    else if (!userList?.user.isNullOrEmpty()) userList!!.type else chorusList?.type ?: 0
}
