/*
 * Wraps a GiftLogList so paging code can read it as an IPage of Log entries through pageData.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class LogListData(val logList:GiftLogList) :IPageWapper<Log> (){
    override fun pageData(): IPage<Log> {
        return logList
    }
}
