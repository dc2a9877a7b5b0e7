/*
 * Wraps a BlackList so IPageWapper reaches its page through pageData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class  BlackListData(
    val blackList :BlackList
) : IPageWapper<BlackUser>(){
    /**
     * Returns the held blackList itself.
     */
    override fun pageData(): IPage<BlackUser> =blackList

}
