/*
 * Wraps a LogList of WheelLog entries for paging code built on IPageWapper.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class WheelLogData
(
        val logList: LogList
): IPageWapper<WheelLog>() {
    // Hands back the held LogList as the page, which requires LogList to implement
    // IPage<WheelLog>.
    override fun pageData(): IPage<WheelLog> {
        return logList
    }
}
